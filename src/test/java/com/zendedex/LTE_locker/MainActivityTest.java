/*
 * Tests MainActivity's buttons and settings dialog: which settings activity each path starts, the
 * toasts shown when starting fails, and the banner and interstitial ads. Failures are produced in
 * two ways. checkActivities(true) makes starting an unresolved intent throw, and RefusedActivity
 * makes every start throw SecurityException. clickInSettingsDialog opens the dialog through
 * R.id.button before pressing a button inside it.
 */
package com.zendedex.LTE_locker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Looper;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static final String SETTINGS = "com.android.settings.";
    /**
     * The expected failure toast contains the device manufacturer, so the text is built at runtime
     * from Build.MANUFACTURER.
     */
    private static final String BLOCKED = Build.MANUFACTURER + " blocked to access this settings,Iam really sorry";

    /** Refuses every settings screen. */
    public static class RefusedActivity extends MainActivity {
        @Override
        public void startActivity(Intent intent) {
            throw new SecurityException();
        }
    }

    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    private static void clickInSettingsDialog(MainActivity activity, int id) {
        activity.findViewById(R.id.button).performClick();
        // Takes the most recent dialog, which relies on the click above having just shown the
        // settings dialog.
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
    }

    private String nextStarted() {
        // Pops the next started intent and returns its component's class name. It throws
        // NullPointerException if nothing was started or the intent has no explicit component.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void launcherStartsMainActivityWithBanner() {
        // Resolves the launcher intent from the manifest, confirming that MainActivity is the
        // launch entry point.
        Intent launch = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        MainActivity launched = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        // With the stub AdView, the banner container's first child proves only that an AdView was
        // added.
        assertTrue(((LinearLayout) launched.findViewById(R.id.banner_ad)).getChildAt(0) instanceof AdView);
    }

    @Test
    public void buttonOpensUndimmedSettingsDialog() {
        activity.findViewById(R.id.button).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Masking with FLAG_DIM_BEHIND and expecting 0 checks that the window behind the dialog is
        // left undimmed.
        assertEquals(0, dialog.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    @Test
    public void continueStartsRadioInfoElseToasts() {
        clickInSettingsDialog(activity, R.id.CONTINUE);
        assertEquals(SETTINGS + "RadioInfo", nextStarted());
        // After this, an intent that no activity resolves throws, so the second CONTINUE press
        // produces the blocked toast.
        shadowOf(activity.getApplication()).checkActivities(true);
        clickInSettingsDialog(activity, R.id.CONTINUE);
        assertEquals(BLOCKED, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void refusedSettingsShowToasts() {
        MainActivity refused = Robolectric.buildActivity(RefusedActivity.class).setup().get();
        clickInSettingsDialog(refused, R.id.CONTINUE);
        assertEquals(BLOCKED, ShadowToast.getTextOfLatestToast());
        // button2 is pressed on the main screen rather than in the dialog, and its refusal gives a
        // different toast.
        refused.findViewById(R.id.button2).performClick();
        assertEquals("Your device not support this settings.Check help for more information",
                ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void helpShowsLoadedInterstitialAndStartsLteHelp() throws Exception {
        final boolean[] shown = {false};
        // Reflection replaces the private interstitialAd field with an InterstitialAd whose show()
        // records the call, because the stub's show() does nothing.
        Field interstitialAd = MainActivity.class.getDeclaredField("interstitialAd");
        interstitialAd.setAccessible(true);
        interstitialAd.set(activity, new InterstitialAd(activity, "test") {
            @Override
            public void show() {
                shown[0] = true;
            }
        });
        clickInSettingsDialog(activity, R.id.HELP);
        assertEquals(LteHelp.class.getName(), nextStarted());
        // shown[0] is asserted only after idle(), so show() is expected through posted main-looper
        // work rather than during the click.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown[0]);
    }

    @Test
    public void button2StartsTestingSettingsElseOlderElseToasts() {
        // checkActivities is enabled before any settings activity is registered, so the first
        // click must fail with the blocked toast.
        shadowOf(activity.getApplication()).checkActivities(true);
        activity.findViewById(R.id.button2).performClick();
        assertEquals(BLOCKED, ShadowToast.getTextOfLatestToast());
        // Each round registers one more component with an ACTION_MAIN filter and expects the click
        // to start the component just registered.
        for (String name : new String[] {"TestingSettings", "Settings$TestingSettingsActivity"}) {
            ComponentName settings = new ComponentName("com.android.settings", SETTINGS + name);
            shadowOf(activity.getPackageManager()).addActivityIfNotPresent(settings);
            shadowOf(activity.getPackageManager()).addIntentFilterForActivity(settings, new IntentFilter(Intent.ACTION_MAIN));
            activity.findViewById(R.id.button2).performClick();
            assertEquals(SETTINGS + name, nextStarted());
        }
    }
}
