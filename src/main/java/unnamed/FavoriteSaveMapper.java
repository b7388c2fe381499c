/*
 * switchMap step that swaps a Boolean trigger for the repository's drink lookup by the mix's first
 * flavor id.
 */
package unnamed;

import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import kotlin.jvm.internal.Intrinsics;

public final class FavoriteSaveMapper<T, R> implements Function {

    public final DrinksDao drinksDao;
    public final DrinkMix drinkMix;

    @Override
    public final Object apply(Object it) {
        if ((Boolean) it == null) {
            Intrinsics.checkNotNullParameter(null, "it");
            throw null;
        }

        // The trigger's value is ignored beyond the null check. The DAO must be a
        // BeverageRepository, and results are observed on the io scheduler.
        return ((BeverageRepository) this.drinksDao).getDrinkByMaterial(this.drinkMix.getFlavors().get(0).getFlavorId()).observeOn(Schedulers.io());
    }

    public FavoriteSaveMapper(DrinksDao drinksDao, DrinkMix drinkMix) {
        super();
        this.drinksDao = drinksDao;
        this.drinkMix = drinkMix;
    }

}
