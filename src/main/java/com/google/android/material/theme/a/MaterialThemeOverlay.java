/*
 * Wraps a view's context in a ContextThemeWrapper for the materialThemeOverlay style, then layers
 * the view's own android:theme or theme attribute on top. wrap() first resolves the overlay id,
 * which honours defStyleAttr and defStyleRes. It returns the context unchanged when that id is 0
 * or the context already uses it. Only after that does it read the theme attribute, from the
 * original context and attrs. Each helper recycles its TypedArray before returning the resolved
 * id.
 */
package com.google.android.material.theme.a;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.view.ContextThemeWrapper;

import com.google.android.material.R;

/** Helper class for wrapping contexts with theme overlays. */
public class MaterialThemeOverlay {
  /**
   * Index order sets precedence: obtainAndroidThemeOverlayId() reads index 0 (android:theme) before
   * index 1 (theme), so the platform attribute wins when both are set.
   */
  private static final int[] ANDROID_THEME_OVERLAY_ATTRS =
      new int[] {android.R.attr.theme, R.attr.theme};
  /**
   * A single-element array, so the overlay id is always read at index 0.
   */
  private static final int[] MATERIAL_THEME_OVERLAY_ATTR = new int[] {R.attr.materialThemeOverlay};

  /**
   * Passes no default style attribute or resource, unlike the overlay lookup. The result is 0 when
   * neither theme attribute resolves.
   */
  private static int obtainAndroidThemeOverlayId(Context context, AttributeSet attrs) {
    TypedArray typedArray = context.obtainStyledAttributes(attrs, ANDROID_THEME_OVERLAY_ATTRS);
    int themeId = typedArray.getResourceId(0, 0);
    // A resource id of 0 means android:theme is absent, so the second attribute is used instead.
    if (themeId == 0) {
      themeId = typedArray.getResourceId(1, 0);
    }
    typedArray.recycle();
    return themeId;
  }

  /**
   * Passing defStyleAttr and defStyleRes lets a widget's default style supply the overlay even
   * when the layout attrs do not set it.
   */
  private static int obtainMaterialThemeOverlayId(
      Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    TypedArray typedArray = context.obtainStyledAttributes(
        attrs, MATERIAL_THEME_OVERLAY_ATTR, defStyleAttr, defStyleRes);
    int themeOverlayResId = typedArray.getResourceId(0, 0);
    typedArray.recycle();
    return themeOverlayResId;
  }

  /**
   * Wraps the provided context with a {@link ContextThemeWrapper} carrying the {@code
   * materialThemeOverlay} theme, unless no overlay is set or the context already carries that
   * overlay.
   *
   * <p>The theme from {@code android:theme}, or else from {@code theme}, is applied on top of the
   * overlay.
   */
  public static Context wrap(
      Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    final int themeOverlayResId =
        obtainMaterialThemeOverlayId(context, attrs, defStyleAttr, defStyleRes);

    // The comparison only runs for a ContextThemeWrapper. Any other context is always wrapped
    // when the overlay id is nonzero.
    boolean wrapped =
        context instanceof ContextThemeWrapper
            && ((ContextThemeWrapper) context).getThemeResId() == themeOverlayResId;
    if (themeOverlayResId == 0 || wrapped) {
      // No overlay, or the context is already wrapped with this overlay
      return context;
    }

    // The wrapper's theme is built from the base context's theme plus the overlay style.
    Context wrappedContext = new ContextThemeWrapper(context, themeOverlayResId);

    // Read the theme from the attributes of the original context and apply it to the new Context
    final int themeResId = obtainAndroidThemeOverlayId(context, attrs);
    if (themeResId != 0) {
      // Passing force=true lets values from the view's theme replace those the overlay already
      // set.
      wrappedContext.getTheme().applyStyle(themeResId, true);
    }
    return wrappedContext;
  }
}
