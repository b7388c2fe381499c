/*
 * Factory for Observable.defer, where the mode picks the count to stream: 0 streams user
 * favorites, 1 streams user mixes, and any other mode throws. Each stream merges the repository
 * count with a second copy. That copy re-emits the latest count whenever forceRefresh fires and
 * keeps only the second element of each pair through SecondOfPairMapper.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.rxkotlin.ObservablesKt;

import java.util.concurrent.Callable;

public final class CountsSupplier implements Callable {
    public final int mode;
    public final Object drinksDao;
    public final Object forceRefresh;

    public CountsSupplier(int i, Object obj, Object obj2) {
        this.mode = i;
        this.drinksDao = obj;
        this.forceRefresh = obj2;
    }

    @Override
    public final Object call() {
        int i = this.mode;
        if (i == 0) {
            // drinksDao must be a DrinksDao that is also a BeverageRepository, and forceRefresh
            // must be an Observable, or these casts fail when call runs.
            return Observable.merge(((BeverageRepository) ((DrinksDao) this.drinksDao)).getUserFavoritesCount(), ObservablesKt.withLatestFrom((Observable) this.forceRefresh, ((BeverageRepository) ((DrinksDao) this.drinksDao)).getUserFavoritesCount()).map(SecondOfPairMapper.ZERO_MAPPER));
        }
        if (i == 1) {
            return Observable.merge(((BeverageRepository) ((DrinksDao) this.drinksDao)).getUserMixesCount(), ObservablesKt.withLatestFrom((Observable) this.forceRefresh, ((BeverageRepository) ((DrinksDao) this.drinksDao)).getUserMixesCount()).map(SecondOfPairMapper.ONE_MAPPER));
        }
        throw null;
    }
}
