/*
 * Maps a pair to a DAO operation in one of two modes, chosen by the constructor used. Built with
 * only a DAO, apply takes a (name, mix) pair, names the mix, sets the first_drink_created
 * preference flag, and returns saveMix. Built with a fixed mix, apply goes through applyChecked,
 * which adds or removes based on a boolean.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class SaveMixFunction<T, R> implements Function {

    public final DrinksDao drinksDao;

    public final DrinkMix drinkMix;

    @Override
    public Object apply(Object value) {
        // Made with a mix (DrinkMixPresenter): the pair is (checked, ...) and the mix is fixed.
        if (this.drinkMix != null) {
            return applyChecked(value);
        }
        Pair pair = (Pair) value;
        if (pair == null) {
            Intrinsics.checkNotNullParameter(null, "it");
            throw null;
        }
        DrinkMix mixToSave = (DrinkMix) pair.getSecond();
        Object name = pair.getFirst();
        Intrinsics.checkNotNullExpressionValue(name, "it.first");
        mixToSave.setName((String) name);
        // The flag is written only when it is not yet set, so later saves leave it as it is.
        if (!Prefs.isFlagSet("first_drink_created")) {
            Prefs.setFlag("first_drink_created");
        }
        DrinksDao dao = drinksDao;
        Intrinsics.checkNotNullExpressionValue(mixToSave, "mixToSave");
        // drinksDao is cast to BeverageRepository, so a DAO of any other type fails here with
        // ClassCastException.
        return ((BeverageRepository) dao).saveMix(mixToSave);
    }

    public SaveMixFunction(DrinksDao drinksDao) {
        this.drinksDao = drinksDao;
        this.drinkMix = null;
    }

    public final Object applyChecked(Object value) {
        Pair pair = (Pair) value;
        if (pair == null) {
            Intrinsics.checkNotNullParameter(null, "checkedDrinkMixPair");
            throw null;
        } else {
            Observable result,
                    source;
            // true means add: a single-flavor mix gets its flavor favorited, otherwise the whole
            // mix is saved. false mirrors this with unfavorite or removeMix, so a two-flavor mix
            // with false goes to removeMix.
            if ((Boolean) pair.getFirst()) {
                if (this.drinkMix.getFlavors().size() == 1) {
                    source = ((BeverageRepository) this.drinksDao).setFavoriteFlavor(this.drinkMix.getFlavors().get(0).getFlavorId());
                    // The first mapper argument marks the add branches with 0 and the remove
                    // branches with 1, and each mapper also receives the original pair.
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
