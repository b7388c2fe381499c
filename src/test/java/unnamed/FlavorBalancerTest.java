/*
 * Checks FlavorBalancer.balanceFlavors with a minimum share of 10 on mixes built from plain
 * percentages, comparing the resulting percentages in order.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** J11: the shares of a composed mix always total 100, each at least the minimum. */
public class FlavorBalancerTest {

    /**
     * Flavor ids are 100, 101 and so on in argument order; only the percentages matter here.
     */
    private static DrinkMix mix(int... percentages) {
        List<MixFlavor> flavors = new ArrayList<>();
        for (int i = 0; i < percentages.length; i++) {
            flavors.add(new MixFlavor(100 + i, percentages[i]));
        }
        return new DrinkMix(flavors, "mix");
    }

    private static List<Integer> shares(DrinkMix mix) {
        List<Integer> result = new ArrayList<>();
        for (MixFlavor flavor : mix.getFlavors()) {
            result.add(flavor.getFlavorPercentage());
        }
        return result;
    }

    @Test
    public void raisesAWeakFlavorToTheMinimumFromTheStrongest() {
        // 70, 25, 5 with a minimum of 10: the 5 is raised to 10 and those 5 points come off the
        // strongest, giving 65, 25, 10.
        assertEquals(Arrays.asList(65, 25, 10), shares(new FlavorBalancer().balanceFlavors(mix(70, 25, 5), 10)));
    }

    @Test
    public void roundedEvenSharesTotalExactlyOneHundred() {
        // 34+34+34 is 102, so even shares of 100 round to 33 and 33 and the last takes the
        // remaining 34; 50+49 is 99, so the missing point goes to the first, giving 51, 49.
        assertEquals(Arrays.asList(33, 33, 34), shares(new FlavorBalancer().balanceFlavors(mix(34, 34, 34), 10)));
        assertEquals(Arrays.asList(51, 49), shares(new FlavorBalancer().balanceFlavors(mix(50, 49), 10)));
    }
}
