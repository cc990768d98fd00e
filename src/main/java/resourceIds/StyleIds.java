/*
 * Holds four int ids named as styles; they are set in a static block, so other classes read them
 * at run time instead of inlining them.
 */
package resourceIds;

public final class StyleIds {
    public static final int styleAccent;
    public static final int styleBase;
    public static final int styleSubtitle;
    public static final int styleTitle;

    static {
        styleBase = 2131820949;
        styleAccent = 2131820550;
        styleTitle = 2131820962;
        styleSubtitle = 2131820961;
    }
}
