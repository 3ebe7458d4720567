package c.a.a.b;

/** Attribute ids that the theme overlay helper reads. */
public final class b_2 {
  public static final int theme = androidx.appcompat.R.attr.theme;
  public static final int materialThemeOverlay = com.google.android.material.R.attr.materialThemeOverlay;
}
