/*
 * Tests how ChooseDrinkViewModel turns flavor clicks into either a new mix or a larger selection,
 * depending on the current list held in a BehaviorSubject. With an empty selection a click is
 * emitted on flavorClicks; with a non-empty one the selection plus the clicked flavor is emitted
 * on confirmedFlavorIds, unless three flavors are already chosen.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

import io.reactivex.observers.TestObserver;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

/** J10/J11: a flavor click starts a mix, or adds to the mix being composed, up to three flavors. */
public class ChooseDrinkViewModelTest {

    @Test
    public void clickWithoutPreselectionStartsANewMix() {
        BehaviorSubject<ArrayList<Integer>> selected = BehaviorSubject.createDefault(new ArrayList<>());
        PublishSubject<Integer> clicks = PublishSubject.create();
        ChooseDrinkViewModel viewModel = new ChooseDrinkViewModel(selected, clicks);
        TestObserver<Integer> started = viewModel.flavorClicks.test();
        TestObserver<ArrayList<Integer>> confirmed = viewModel.confirmedFlavorIds.test();

        clicks.onNext(12);

        // With an empty selection, 12 goes to flavorClicks and confirmedFlavorIds stays silent.
        started.assertValue(12);
        confirmed.assertNoValues();
    }

    @Test
    public void clickWithPreselectionAddsTheFlavorButNeverAFourth() {
        BehaviorSubject<ArrayList<Integer>> selected = BehaviorSubject.createDefault(new ArrayList<>(Arrays.asList(1, 2)));
        PublishSubject<Integer> clicks = PublishSubject.create();
        ChooseDrinkViewModel viewModel = new ChooseDrinkViewModel(selected, clicks);
        TestObserver<ArrayList<Integer>> confirmed = viewModel.confirmedFlavorIds.test();

        // [1, 2] plus a click on 3 confirms [1, 2, 3].
        clicks.onNext(3);
        // The test itself moves the selection to three flavors, so the next click, on 4, must be
        // ignored, leaving a single confirmed value.
        selected.onNext(new ArrayList<>(Arrays.asList(1, 2, 3)));
        clicks.onNext(4);

        confirmed.assertValueCount(1);
        assertEquals(Arrays.asList(1, 2, 3), confirmed.values().get(0));
        // A fresh subscriber to flavorClicks receives nothing.
        assertEquals(Collections.emptyList(), viewModel.flavorClicks.test().values());
    }
}
