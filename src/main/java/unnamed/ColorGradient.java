/*
 * Uses the same repetition scheme on float percentages: each colour is added once per started ten
 * percent.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The colour stops of a favourite flavour's tile: each colour with the share (in percent) it
 * takes of the tile.
 */
public final class ColorGradient {
    public final List<Integer> stops = new ArrayList<>();

    public final void addColor(int color, float percentage) {
        // 25.0 gives ceil(2.5) = 3 entries, and 0 or below still gives one.
        int parts = Math.max(1, (int) Math.ceil(percentage / 10f));
        for (int i = 0; i < parts; i++) {
            stops.add(color);
        }
    }
}
