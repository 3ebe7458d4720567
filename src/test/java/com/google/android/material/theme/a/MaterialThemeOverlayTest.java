/*
 * Checks that wrap() applies the materialThemeOverlay first and then the theme attribute, once for
 * android:theme and once for the app's theme attribute. It also checks that a second wrap and a
 * missing overlay both return the context they were given.
 */
package com.google.android.material.theme.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.view.ContextThemeWrapper;

import com.zendedex.LTE_locker.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MaterialThemeOverlayTest {
    @Test
    public void wrapsContextInOverlayWithThemeOnTop() {
        Context context = RuntimeEnvironment.getApplication();
        for (int themeAttr : new int[] {android.R.attr.theme, R.attr.theme}) {
            AttributeSet attrs = Robolectric.buildAttributeSet()
                    .addAttribute(R.attr.materialThemeOverlay, "@style/ThemeOverlay.MaterialComponents.Dark")
                    .addAttribute(themeAttr, "@style/ThemeOverlay.AppCompat.Light").build();
            Context wrapped = MaterialThemeOverlay.wrap(context, attrs, 0, 0);
            assertEquals(R.style.ThemeOverlay_MaterialComponents_Dark, ((ContextThemeWrapper) wrapped).getThemeResId());
            TypedValue isLight = new TypedValue();
            wrapped.getTheme().resolveAttribute(R.attr.isLightTheme, isLight, true);
            // A nonzero isLightTheme shows that the Light theme's value won over the Dark overlay
            // underneath it.
            assertTrue(isLight.data != 0);
            // Wrapping the result again returns the same object, because its theme id already
            // equals the overlay id.
            assertSame(wrapped, MaterialThemeOverlay.wrap(wrapped, attrs, 0, 0));
        }
        // With no attributes the overlay id resolves to 0, so the application context comes back
        // unwrapped.
        assertSame(context, MaterialThemeOverlay.wrap(context, Robolectric.buildAttributeSet().build(), 0, 0));
    }
}
