/*
 * Tests the LteHelp screen. One test checks the collapsing toolbar title and that each step image
 * ends up with its expected drawable. The other checks that the rate button opens the store page,
 * or toasts when nothing can handle that intent. NATIVE graphics mode gives bitmaps real pixels,
 * so drawables can be compared by colour.
 */
package com.zendedex.LTE_locker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.widget.ImageView;

import com.google.android.material.appbar.CollapsingToolbarLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
public class LteHelpTest {
    /**
     * JUnit builds a new test instance per test method, so each test gets a freshly created and
     * resumed activity.
     */
    private final LteHelp activity = Robolectric.buildActivity(LteHelp.class).setup().get();

    /**
     * Samples the pixel at (8, 8), so the drawable must be a BitmapDrawable at least 9 pixels wide
     * and high. Any other drawable type throws ClassCastException.
     */
    private static int colour(Drawable drawable) {
        return ((BitmapDrawable) drawable).getBitmap().getPixel(8, 8);
    }

    @Test
    public void helpScreenShowsTitleAndEachStep() throws InterruptedException {
        assertNotNull(activity.getSupportActionBar());
        assertEquals("LTE help", ((CollapsingToolbarLayout) activity.findViewById(R.id.toolbar_layout)).getTitle());
        int[] images = {R.id.forg, R.id.contdialog, R.id.clicklte, R.id.setlte, R.id.ping, R.id.full_set, R.id.dualsim,
                R.id.dual_full_set};
        int[] steps = {R.drawable.forg_settings, R.drawable.continue_dialog, R.drawable.click_lte, R.drawable.set_lte,
                R.drawable.run_ping_test, R.drawable.full_settings, R.drawable.dual_sim, R.drawable.dual_full_settings};
        for (int i = 0; i < images.length; i++) {
            ImageView image = activity.findViewById(images[i]);
            // Polls up to 250 times at 20 ms each, about 5 seconds, idling the main looper so
            // posted work can set the image. If the drawable is still null afterwards, colour()
            // throws NullPointerException.
            for (int tries = 0; tries < 250 && image.getDrawable() == null; tries++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
            // The drawables are compared by the colour of one pixel rather than by identity.
            assertEquals(colour(activity.getDrawable(steps[i])), colour(image.getDrawable()));
        }
    }

    @Test
    public void rateOpensStorePageElseToasts() {
        activity.findViewById(R.id.rate).performClick();
        assertEquals(Uri.parse("market://details?id=com.zendedex.LTE_locker"),
                shadowOf(activity).getNextStartedActivity().getData());
        // From here startActivity throws when no activity resolves the intent, so the second click
        // takes the no-store path and shows the toast.
        shadowOf(activity.getApplication()).checkActivities(true);
        activity.findViewById(R.id.rate).performClick();
        assertEquals("Market not found", ShadowToast.getTextOfLatestToast());
    }
}
