/*
 * Turns each change in the saved mixes count into a live stream of the user's saved mixes. The
 * stream reloads on start and on every forced refresh.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import kotlin.Unit;

import java.util.List;

/**
 * For each new count of saved mixes: the user's saved mixes, loaded now and again on every forced
 * refresh.
 */
public final class ForceRefreshMapper implements Function<Integer, Observable<List<DrinkMix>>> {
    public final LoadMixesCallable callable;

    public ForceRefreshMapper(LoadMixesCallable callable) {
        this.callable = callable;
    }

    @Override
    public Observable<List<DrinkMix>> apply(Integer mixesCount) {
        final DrinksDao drinksDao = callable.drinksDao;
        // startWith triggers the first load at once. switchMap then drops the previous DAO stream
        // on each refresh, so only the latest load emits.
        return ((Observable<Object>) callable.forceRefresh)
            .startWith(Unit.INSTANCE)
            .switchMap(new Function<Object, Observable<List<DrinkMix>>>() {
                @Override
                public Observable<List<DrinkMix>> apply(Object refresh) {
                    return drinksDao.getUserSavedMixes();
                }
            });
    }
}
