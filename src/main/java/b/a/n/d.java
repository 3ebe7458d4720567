package b.a.n;

import android.content.Context;

import androidx.appcompat.view.ContextThemeWrapper;

/** A context wrapper that carries the theme resource id it was built with. */
public class d extends ContextThemeWrapper {
  public d(Context base, int themeResId) {
    super(base, themeResId);
  }

  public int b() {
    return getThemeResId();
  }
}
