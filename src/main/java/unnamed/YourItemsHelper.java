/*
 * Supplies the your-items view model's inputs from the fragment. Each provideItemCount call makes
 * a new BehaviorSubject, which replays its latest count to a new subscriber. The item and action
 * streams never emit or complete. Reload events come straight from the fragment's reloadSubject.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;
import kotlin.Unit;

/**
 * Inputs of the "your items" tabs: the subject the view model counts the user's mixes and
 * favourites into, and the reload requests. The tabs send no item or action events of their own.
 */
public final class YourItemsHelper {

    public final Subject<Integer> provideItemCount(YourItemsFragment fragment) {
        return BehaviorSubject.create();
    }

    public final Observable<Object> provideItemEvents(YourItemsFragment fragment) {
        return Observable.never();
    }

    public final Observable<Object> provideActionEvents(YourItemsFragment fragment) {
        return Observable.never();
    }

    public final Observable<Unit> provideReloadEvents(YourItemsFragment fragment) {
        return fragment.reloadSubject;
    }
}
