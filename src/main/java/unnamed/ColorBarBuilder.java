/*
 * Appends each colour repeatedly to colors; a caller reads the list once every flavour has been
 * added.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the colour bar of a mix tile: each flavour's colour, once per started tenth of its
 * percentage, so the bar shows the flavours in their proportions.
 */
public final class ColorBarBuilder {
    public final List<Integer> colors = new ArrayList<>();

    public final void addColor(int color, int percentage) {
        // Rounds up to the next ten and keeps at least one entry: 25 gives (25+9)/10 = 3, and 0
        // gives 1.
        int parts = Math.max(1, (percentage + 9) / 10);
        for (int i = 0; i < parts; i++) {
            colors.add(color);
        }
    }
}
