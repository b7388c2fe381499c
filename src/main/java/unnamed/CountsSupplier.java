package unnamed;

import io.reactivex.Observable;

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
            return Observable.merge(((BeverageRepository) ((DrinksDao) this.drinksDao)).getUserFavoritesCount(), Preconditions.refreshOn((Observable) this.forceRefresh, ((BeverageRepository) ((DrinksDao) this.drinksDao)).getUserFavoritesCount()).map(FavoritesCountSelector.INSTANCE));
        }
        if (i == 1) {
            return Observable.merge(((BeverageRepository) ((DrinksDao) this.drinksDao)).getUserMixesCount(), Preconditions.refreshOn((Observable) this.forceRefresh, ((BeverageRepository) ((DrinksDao) this.drinksDao)).getUserMixesCount()).map(MixesCountSelector.INSTANCE));
        }
        throw null;
    }
}
