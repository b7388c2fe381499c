/*
 * Both streams are taken from the fragment itself. Each subscriber therefore sees the same subject
 * that the fragment or its adapter pushes into.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import kotlin.Unit;

/**
 * Inputs of the favourites list: the clicked rows and the refresh requests.
 */
public final class DrinkListHelper {

    public final PublishSubject<Integer> provideItemClicks(DrinkListFragment fragment) {
        return fragment.adapter.itemClicks;
    }

    public final Observable<Unit> provideAcceptClicks(DrinkListFragment fragment) {
        return fragment.refreshSubject;
    }
}
