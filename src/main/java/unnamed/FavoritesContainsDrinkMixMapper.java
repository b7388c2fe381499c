/*
 * Maps each emitted list of favourite mixes to whether the drink's mix is in it, which gives the
 * save toggle its stored state.
 */
package unnamed;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Checks whether the favorite mixes contain the drink's mix.
 */

public final class FavoritesContainsDrinkMixMapper<T, R> implements Function<T, R> {

    @Override
    public Object apply(Object mixes) {
        if (((List) mixes) == null) {
            Intrinsics.checkNotNullParameter(null, "mixes");
            throw null;
        }
        // The drink is converted to a mix anew on every emission before the lookup.
        return DrinkMixes.containsDrinkMix(((List) mixes), DrinkMixMapper.toDrinkMix(this.drinkMix));
    }

    public FavoritesContainsDrinkMixMapper(TrendingDrink drinkMix) {
        this.drinkMix = drinkMix;
    }

    public final TrendingDrink drinkMix;
}
