package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

/** A mix is balanced so every flavor reaches the minimum and the percentages add up to 100. */
public class FlavorBalancerTest {

    private static List<Integer> balance(int minimum, int... percentages) {
        List<MixFlavor> flavors = new ArrayList<>();
        for (int i = 0; i < percentages.length; i++) {
            flavors.add(new MixFlavor(i + 1, percentages[i]));
        }
        DrinkMix mix = new FlavorBalancer().balanceFlavors(new DrinkMix(flavors, "mix"), minimum);
        List<Integer> result = new ArrayList<>();
        for (MixFlavor flavor : mix.getFlavors()) {
            result.add(flavor.getFlavorPercentage());
        }
        return result;
    }

    @Test
    public void raisesWeakFlavorToMinimumFromStrongest() {
        assertEquals("[65, 25, 10]", balance(10, 70, 25, 5).toString());
    }

    @Test
    public void trimsTotalAboveHundredFromStrongest() {
        assertEquals("[50, 50]", balance(10, 60, 50).toString());
    }

    @Test
    public void fillsTotalBelowHundredOnStrongest() {
        assertEquals("[60, 30, 10]", balance(10, 50, 30, 10).toString());
    }
}
