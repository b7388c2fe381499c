package unnamed;

import io.reactivex.Observable;

import java.util.concurrent.Callable;

public final class FavoritesCallable implements Callable {
    public final DrinksDao drinksDao;
    public final Observable forceRefresh;

    public FavoritesCallable(DrinksDao drinksDao, Observable observable) {
        this.drinksDao = drinksDao;
        this.forceRefresh = observable;
    }

    @Override
    public Object call() {
        return ((BeverageRepository) this.drinksDao).getUserFavoritesCount()
                .switchMap(new FavoritesQueryFunction(this))
                .switchMap(new FavoritesRefreshFunction(this));
    }
}
