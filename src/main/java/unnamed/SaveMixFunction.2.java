package unnamed;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

/**
 * Chooses one of four repository calls from the checked flag and whether the mix has exactly one
 * flavor.
 */
public final class SaveMixFunction<T, R> implements Function {

    public final DrinkMix drinkMix;

    public final DrinksDao drinksDao;

    @Override
    public final Object apply(Object value) {
        Pair3 pair = (Pair3) value;
        if (pair == null) {
            Intrinsics.checkNotNullParameter(null, "checkedDrinkMixPair");
            throw null;
        } else {
            Observable result,
                    source;
            // True means save: set the single flavor as favorite, or save the whole mix.
            if ((Boolean) pair.first) {
                if (this.drinkMix.getFlavors().size() == 1) {
                    source = ((BeverageRepository) this.drinksDao).setFavoriteFlavor(this.drinkMix.getFlavors().get(0).getFlavorId());
                    result = source.map(new PairMapper(0, pair));
                } else {
                    source = ((BeverageRepository) this.drinksDao).saveMix(this.drinkMix);
                    result = source.map(new WrapValueMapper(0, pair));
                }
            } else if (this.drinkMix.getFlavors().size() == 1) {
                source = ((BeverageRepository) this.drinksDao).unsetFavoriteFlavor(this.drinkMix.getFlavors().get(0).getFlavorId());
                result = source.map(new PairMapper(1, pair));
            } else {
                source = ((BeverageRepository) this.drinksDao).removeMix(this.drinkMix);
                result = source.map(new WrapValueMapper(1, pair));
            }
            return result;
        }
    }

    public SaveMixFunction(DrinkMix drinkMix, DrinksDao drinksDao) {
        this.drinkMix = drinkMix;
        this.drinksDao = drinksDao;
    }

}
