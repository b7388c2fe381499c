/*
 * Checks the DrinkMixes helpers containsDrinkMix and minusDrinkMix on mixes built from id and
 * percentage pairs.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;
import org.junit.Test;

/** Saved mixes are matched by their flavors and percentages, not by name or flavor order. */
public class DrinkMixesTest {

    /**
     * Arguments are read in pairs of id and percentage: mix("Berry", 1, 60, 2, 40) gives flavor 1
     * at 60 and flavor 2 at 40, and an odd trailing value is dropped by the halving.
     */
    private static DrinkMix mix(String name, int... idAndPercentage) {
        MixFlavor[] flavors = new MixFlavor[idAndPercentage.length / 2];
        for (int i = 0; i < flavors.length; i++) {
            flavors[i] = new MixFlavor(idAndPercentage[2 * i], idAndPercentage[2 * i + 1]);
        }
        return new DrinkMix(Arrays.asList(flavors), name);
    }

    @Test
    public void sameFlavorsUnderAnotherNameCountAsTheSameMix() {
        List<DrinkMix> saved = Arrays.asList(mix("Berry", 1, 60, 2, 40), mix("Lime", 3, 100));
        assertTrue(DrinkMixes.containsDrinkMix(saved, mix("Renamed", 2, 40, 1, 60)));
        // The same flavor ids with other percentages, 50/50 instead of 60/40, do not match.
        assertFalse(DrinkMixes.containsDrinkMix(saved, mix("Berry", 1, 50, 2, 50)));
        // Removal uses the same match: "Other" with Berry's flavors removes Berry and leaves only
        // Lime.
        List<DrinkMix> rest = DrinkMixes.minusDrinkMix(saved, mix("Other", 1, 60, 2, 40));
        assertEquals(1, rest.size());
        assertEquals("Lime", rest.get(0).getName());
    }
}
