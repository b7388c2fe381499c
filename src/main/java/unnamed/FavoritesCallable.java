/*
 * Builds the favourites stream lazily for Observable.defer, so each subscriber gets a fresh query.
 * The constructor used decides the source: with a refresh stream, the favourites count drives two
 * switchMap steps; without one, the drinks list is switched into favourites.
 */
package unnamed;

import io.reactivex.Observable;

import java.util.List;
import java.util.concurrent.Callable;

public final class FavoritesCallable implements Callable<Observable<List<DrinkFlavor>>> {

    @Override
    public Observable<List<DrinkFlavor>> call() {
        // Made with a refresh stream (DrinkListStreams): the user's favorites, queried again on refresh.
        if (this.forceRefresh != null) {
            // The cast requires the DAO to be a BeverageRepository; any other DrinksDao here
            // throws ClassCastException.
            Observable favorites = ((BeverageRepository) this.drinksDao).getUserFavoritesCount()
                .switchMap(new FavoritesQueryFunction(this))
                .switchMap(new FavoritesRefreshFunction(this));
            return favorites;
        }
        return this.drinksDao.getDrinks().switchMap(new DrinksToFavoritesMapper(this));
    }

    public FavoritesCallable(DrinksDao drinksDao, TrendingDrink drinkMix) {
        this.drinksDao = drinksDao;
        this.drinkMix = drinkMix;
        this.forceRefresh = null;
    }

    public FavoritesCallable(DrinksDao drinksDao, Observable observable) {
        this.drinksDao = drinksDao;
        this.forceRefresh = observable;
        this.drinkMix = null;
    }

    public final DrinksDao drinksDao;
    public final TrendingDrink drinkMix;
    public final Observable forceRefresh;
}
