/*
 * Plain int constants written as literals rather than read from the generated resources. They stay
 * fixed if the layout's ids change and must then be updated by hand, together with ViewIds2.
 */
package unnamed;

/**
 * Ids of the mixes tab (layout fragment_your_mixes) as the mixes list reads them; the same values
 * as ViewIds2.
 */
public final class R_id {
    public static final int fragment_your_mixes_empty_plus_button = 2131362158;
    public static final int fragment_your_mixes_first_use_subtitle = 2131362159;
    public static final int fragment_your_mixes_first_use_title = 2131362161;
    public static final int fragment_your_mixes_progress_bar = 2131362162;
    public static final int fragment_your_mixes_rv = 2131362163;
    public static final int fragment_your_mixes_top_plus_button = 2131362164;

    private R_id() {
    }
}
