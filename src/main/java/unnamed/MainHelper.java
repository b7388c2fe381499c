/*
 * Observable.never neither emits nor completes, so the view model's switchMap stays on its single
 * start lookup.
 */
package unnamed;

import com.renrirex.freestyle.feature.home.MainActivity;

import io.reactivex.Observable;
import kotlin.Unit;

/**
 * Inputs of the home screen. The view model picks the first tab on its own start event; the
 * home screen sends no later events.
 */
public final class MainHelper {

    public final Observable<Unit> provideEvents(MainActivity activity) {
        return Observable.never();
    }
}
