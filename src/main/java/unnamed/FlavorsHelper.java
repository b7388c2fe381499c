/*
 * Passes the mix flavours fragment's own argument, subjects and click streams to dependency
 * injection. Every consumer gets the same instances, so events the fragment pushes reach all of
 * them.
 */
package unnamed;

import java.util.ArrayList;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/**
 * Inputs of the mix flavours list: the flavour id argument, the percentages, the removed
 * positions, the add and the done clicks, all the fragment's own.
 */
public final class FlavorsHelper {

    public final ArrayList<Integer> provideFlavors(MixFlavorsFragment fragment) {
        // The fragment's list is returned as it is, not copied.
        return fragment.getFlavorIds();
    }

    public final PublishSubject<ArrayList<FlavorUiModel>> provideFlavorsItems(MixFlavorsFragment fragment) {
        // The fragment pushes percentage lists into this subject, and injected consumers subscribe
        // to it.
        return fragment.flavorPercentages;
    }

    public final PublishSubject<Integer> providePosition(MixFlavorsFragment fragment) {
        return fragment.removeFlavorPositions;
    }

    public final Observable<Object> provideEvents(MixFlavorsFragment fragment) {
        return fragment.addClicks;
    }

    public final Observable<Object> provideAuthEvents(MixFlavorsFragment fragment) {
        return fragment.doneClicks;
    }
}
