/*
 * Answers one query signal with the user's favourite flavours. It reads the id list from the DAO,
 * then swaps in the flavour lookup for the newest id list.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.List;

/**
 * Runs one query of the favourites: the user's favourite flavour ids, resolved to the flavours of
 * the catalogue.
 */
public class FavoritesRefreshFunction implements Function<Object, Observable<List<DrinkFlavor>>> {
    public final FavoritesCallable callable;

    public FavoritesRefreshFunction(FavoritesCallable callable) {
        this.callable = callable;
    }

    @Override
    public Observable<List<DrinkFlavor>> apply(Object query) {
        // The DAO is read from the callable when the query arrives, not when the function is
        // built.
        final DrinksDao drinksDao = callable.drinksDao;
        // switchMap drops the lookup for an older id list once a new list arrives, so a stale
        // flavour list can never follow a newer one.
        return drinksDao.getUserFavoriteFlavorIds()
            .switchMap(new Function<List<Integer>, Observable<List<DrinkFlavor>>>() {
                @Override
                public Observable<List<DrinkFlavor>> apply(List<Integer> flavorIds) {
                    return drinksDao.getFlavorsByIds(flavorIds);
                }
            });
    }
}
