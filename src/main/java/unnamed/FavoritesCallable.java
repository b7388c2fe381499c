package unnamed;

import io.reactivex.Observable;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Used as the source of Observable.defer, so the drinks query runs anew for every subscription.
 */
public final class FavoritesCallable implements Callable<Observable<List<DrinkFlavor>>> {

    @Override
    public Observable<List<DrinkFlavor>> call() {
        // switchMap drops the inner result for an older drinks list once a newer list arrives.
        return this.drinksDao.getDrinks().switchMap(new DrinksToFavoritesMapper(this));
    }

    public FavoritesCallable(DrinksDao drinksDao, ParcelableDrinkMix drinkMix) {
        this.drinksDao = drinksDao;
        this.drinkMix = drinkMix;
    }

    public final DrinksDao drinksDao;
    public final ParcelableDrinkMix drinkMix;
}
