package unnamed;

import io.reactivex.Observable;

/**
 * Inputs of the popular tab. Its list has no add button, so no add clicks come from it.
 */
public final class FirstDrinkHelper {

    public final Observable<Object> provideMixEvents(FirstDrinkFragment fragment) {
        return Observable.never();
    }
}
