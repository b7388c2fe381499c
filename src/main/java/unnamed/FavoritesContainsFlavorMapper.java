/*
 * Maps each list of favourite flavour ids to a Boolean that tells whether the drink's first
 * flavour id is among them.
 */
package unnamed;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Checks whether the favorite flavor ids contain the drink's only flavor.
 */
public final class FavoritesContainsFlavorMapper<T, R> implements Function<T, R> {

    @Override
    public Object apply(Object favorites) {
        if (((List<Integer>) favorites) == null) {
            Intrinsics.checkNotNullParameter(null, "favorites");
            throw null;
        }
        // Requires at least one flavour, since an empty list makes get(0) throw; callers choose
        // this mapper only when exactly one flavour exists.
        return ((List<Integer>) favorites).contains(this.drinkMix.getFlavours().get(0).getFlavorId());
    }

    public FavoritesContainsFlavorMapper(TrendingDrink drinkMix) {
        this.drinkMix = drinkMix;
    }

    public final TrendingDrink drinkMix;
}
