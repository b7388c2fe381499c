/*
 * Turns a toggle event into the favourites write for one drink. A single-flavour drink is stored
 * by its flavour id and any other drink by its whole mix, and each write's result is mapped to the
 * shared result type.
 */
package unnamed;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adds (index 0) or removes (index 1) the flavor or drink mix from favorites.
 */

public final class FavoriteToggleMapper<T, R> implements Function<T, R> {

    @Override
    public final R apply(T it) {
        // Index 1 removes and index 0 adds; the Boolean is only checked for null, and any other
        // index throws NullPointerException.
        if (index != 0) {
            if (index != 1) {
                throw null;
            }
            if (((Boolean) it) == null) {
                Intrinsics.checkNotNullParameter(null, "it");
                throw null;
            }

            // A size of exactly 1 picks the flavour path; an empty or multi-flavour list goes to
            // the mix path, so get(0) is only reached when one flavour exists.
            return (R) (this.drinkMix.getFlavours().size() == 1
                    ? this.drinksDao.removeFavoriteFlavor(this.drinkMix.getFlavours().get(0).getFlavorId()).map(RemoveFlavorResultMapper.INSTANCE)
                    : this.drinksDao.removeFavoriteMix(DrinkMixMapper.toDrinkMix(this.drinkMix)).map(RemoveMixResultMapper.INSTANCE));
        } else {
            if (((Boolean) it) == null) {
                Intrinsics.checkNotNullParameter(null, "it");
                throw null;
            }

            return (R) (this.drinkMix.getFlavours().size() == 1
                    ? this.drinksDao.addFavoriteFlavor(this.drinkMix.getFlavours().get(0).getFlavorId()).map(AddFlavorResultMapper.INSTANCE)
                    : this.drinksDao.addFavoriteMix(DrinkMixMapper.toDrinkMix(this.drinkMix)).map(AddMixResultMapper.INSTANCE));
        }
    }

    public FavoriteToggleMapper(int index, TrendingDrink parcelableDrinkMix, DrinksDao drinksDao) {
        this.index = index;
        this.drinkMix = parcelableDrinkMix;
        this.drinksDao = drinksDao;
    }

    public final int index;

    public final TrendingDrink drinkMix;

    public final DrinksDao drinksDao;
}
