/*
 * Builds the mixes stream when subscribed. The repository's user-mix count stream is switch-mapped
 * through ForceRefreshMapper, which receives this callable and so its forceRefresh observable.
 */
package unnamed;

import io.reactivex.Observable;

import java.util.concurrent.Callable;

public final class LoadMixesCallable implements Callable {
    public final DrinksDao drinksDao;
    public final Observable forceRefresh;

    public LoadMixesCallable(DrinksDao drinksDao, Observable forceRefresh) {

        this.drinksDao = drinksDao;
        this.forceRefresh = forceRefresh;
    }

    @Override
    public Object call() {
        return ((BeverageRepository) drinksDao).getUserMixesCount().switchMap(new ForceRefreshMapper(this));
    }

}
