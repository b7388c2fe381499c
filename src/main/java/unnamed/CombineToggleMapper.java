package unnamed;

import io.reactivex.functions.BiFunction;

/**
 * Combines the two consent toggles into the accept button's enabled state (index 0)
 * or color (index 1).
 *
 * @param <T1> Terms And Conditions Switch Event Type
 * @param <T2> Other Switch's (e.g. Marketing And Consent For Minors Switch) Event Type
 * @param <R> Button Enabled State or Color
 */

public final class CombineToggleMapper<T1, T2, R> implements BiFunction<T1, T2, R> {
    @Override
    public final R apply(T1 first, T2 second) {
        // Index 1 picks the color, index 0 the enabled flag; any other index throws.
        if (index != 0) {
            if (index != 1) {
                throw null;
            }
            boolean otherAccepted = (Boolean)second;
            // The red color when both toggles are on, otherwise the light grey one.
            return (R) (Integer.valueOf((Boolean)first && otherAccepted
                    ? com.cocacola.droid.pushplay.R.color.cola_red
                    : com.cocacola.droid.pushplay.R.color.text_light_grey));
        } else {
            boolean otherAccepted = (Boolean)second;
            // Unboxes both values, so a null toggle event throws.
            return (R) (Boolean.valueOf((Boolean)first && otherAccepted));
        }
    }

    public CombineToggleMapper(int index) {
        this.index = index;
    }

    public final int index;
}
