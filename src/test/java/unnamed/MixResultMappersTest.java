/*
 * Checks the save-result mapper and its filters. A successful save maps to a present mix name and
 * passes savedFilter; a failed save maps to an empty name that savedFilter rejects and
 * unsavedFilter accepts. It also checks that ResolutionFilter passes Left values through
 * resolvedFilter and Right values through placeFilter.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Collections;
import kotlin.Pair;
import org.junit.Test;

/** A save result shows the saved mix's name only when the save succeeded. */
public class MixResultMappersTest {

    private static final DrinkMix MIX = new DrinkMix(Collections.singletonList(new MixFlavor(7, 100)), "Berry");

    @Test
    public void successfulSaveCarriesTheMixName() throws Exception {
        // The mapper turns a pair of save result and flag into a pair of optional name and flag;
        // here Success of MIX gives "Berry".
        Pair<BrandSet<String>, Boolean> shown =
                MixSaveResultMapper.mixSaveResult.apply(new Pair<>(new Pair2.Success<>(MIX), true));
        assertTrue(shown.getFirst().isPresent());
        assertEquals("Berry", shown.getFirst().get());
        assertTrue(MixPredicate.savedFilter.test(shown));
    }

    @Test
    public void failedSaveCarriesNoName() throws Exception {
        Pair<BrandSet<String>, Boolean> shown =
                MixSaveResultMapper.mixSaveResult.apply(new Pair<>(new Pair2.Error<>("Server down"), true));
        assertTrue(shown.getFirst().isEmpty());
        assertFalse(MixPredicate.savedFilter.test(shown));
        // unsavedFilter is tried with the empty name paired with false, not with the true flag the
        // mapper returned.
        assertTrue(MixPredicate.unsavedFilter.test(new Pair<>(shown.getFirst(), false)));
    }

    @Test
    public void resolutionFiltersSplitFailuresFromPlaces() throws Exception {
        Pair2 failure = new Pair2.Left<>("not found");
        Pair2 place = new Pair2.Right<>("place");
        // resolvedFilter accepts the Left failure and rejects the Right place, and placeFilter
        // does the opposite.
        assertTrue(ResolutionFilter.resolvedFilter.test(failure));
        assertFalse(ResolutionFilter.resolvedFilter.test(place));
        assertTrue(ResolutionFilter.placeFilter.test(place));
        assertFalse(ResolutionFilter.placeFilter.test(failure));
    }
}
