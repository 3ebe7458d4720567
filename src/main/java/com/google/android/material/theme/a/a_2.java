package com.google.android.material.theme.a;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.view.ContextThemeWrapper;

import com.google.android.material.R;

/** Helper class for wrapping contexts with theme overlays. */
public class a_2 {
  /**
   * Index order sets precedence: a() reads index 0 (android:theme) before index 1 (theme), so the
   * platform attribute wins when both are set.
   */
  private static final int[] a = new int[] {android.R.attr.theme, R.attr.theme};
  private static final int[] b = new int[] {R.attr.materialThemeOverlay};

  private static int a(Context context, AttributeSet attrs) {
    TypedArray typedArray = context.obtainStyledAttributes(attrs, a);
    int themeId = typedArray.getResourceId(0, 0);
    // A resource id of 0 means android:theme is absent, so the second attribute is used instead.
    if (themeId == 0) {
      themeId = typedArray.getResourceId(1, 0);
    }
    typedArray.recycle();
    return themeId;
  }

  private static int b(
      Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    TypedArray typedArray = context.obtainStyledAttributes(attrs, b, defStyleAttr, defStyleRes);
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
  public static Context c(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    final int themeOverlayResId = b(context, attrs, defStyleAttr, defStyleRes);

    // The comparison only runs for a ContextThemeWrapper. Any other context is always wrapped
    // when the overlay id is nonzero.
    boolean wrapped =
        context instanceof ContextThemeWrapper
            && ((ContextThemeWrapper) context).getThemeResId() == themeOverlayResId;
    if (themeOverlayResId == 0 || wrapped) {
      // No overlay, or the context is already wrapped with this overlay
      return context;
    }

    Context wrappedContext = new ContextThemeWrapper(context, themeOverlayResId);

    // Read the theme from the attributes of the original context and apply it to the new Context
    final int themeResId = a(context, attrs);
    if (themeResId != 0) {
      wrappedContext.getTheme().applyStyle(themeResId, true);
    }
    return wrappedContext;
  }
}
