/*
 * Pairs each flavor click with the latest selection, then splits that one shared pair stream into
 * two outputs according to the selection's size.
 */
package unnamed;

import java.util.ArrayList;

import io.reactivex.Observable;
import kotlin.Pair;

/**
 * Decides what a flavor click on the choose-drink screen does. Started without a preselection, a
 * click starts a new mix with that flavor (flavorClicks). Started from the mix screen with the
 * mix's flavors, a click adds the flavor to them and the list is returned (confirmedFlavorIds);
 * a mix holds at most MAX_FLAVORS flavors, so a click on a full list is ignored.
 */
public final class ChooseDrinkViewModel {
    public static final int MAX_FLAVORS = 3;

    public final Observable<Integer> flavorClicks;
    public final Observable<ArrayList<Integer>> confirmedFlavorIds;

    public ChooseDrinkViewModel(Observable<ArrayList<Integer>> selectedFlavorIds, Observable<Integer> flavorClickEvents) {
        // share() lets both outputs reuse a single withLatestFrom subscription. Clicks that arrive
        // before the first selection are dropped.
        Observable<Pair<Integer, ArrayList<Integer>>> clicks = flavorClickEvents
                .withLatestFrom(selectedFlavorIds, (Integer flavorId, ArrayList<Integer> selected) -> new Pair<>(flavorId, selected))
                .share();
        // With an empty selection, a click on 5 emits 5 here.
        flavorClicks = clicks
                .filter(click -> click.getSecond().isEmpty())
                .map(Pair::getFirst);
        // The selection [4, 7] with a click on 9 emits [4, 7, 9]. The selection [4, 7, 9] has
        // reached MAX_FLAVORS and passes neither filter.
        confirmedFlavorIds = clicks
                .filter(click -> !click.getSecond().isEmpty() && click.getSecond().size() < MAX_FLAVORS)
                .map(click -> {
                    // The list is copied so the one held by the selection stream stays as it was.
                    ArrayList<Integer> flavorIds = new ArrayList<>(click.getSecond());
                    flavorIds.add(click.getFirst());
                    return flavorIds;
                });
    }
}
