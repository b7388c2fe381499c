/*
 * Holds three resource ids as ints; linkBuilderStyle is set in a static block, so it is not a
 * compile-time constant.
 */
package unnamed;

public final class LinkStyles {
  public static final int defaultTextColorOfHighlightedLink = 2130968776;
  public static final int defaultLinkColor = 2130968774;
  public static final int linkBuilderStyle;

  static {
    linkBuilderStyle = 2130968968;
  }
}
