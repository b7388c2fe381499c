/*
 * Maps the user's favorite flavor ids to whether they include the id of the mix's first flavor. It
 * is used for single-flavor mixes.
 */
package unnamed;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class FavoriteFlavorCheck<T, R> implements Function<T, R> {

    public final DrinkMix drinkMix;

    @Override
    public final R apply(T favorites) {
        if ((List<Integer>) favorites == null) {
            Intrinsics.checkNotNullParameter(null, "favorites");
            throw null;
        } else {
            // A list holding the first flavor's id yields true. A mix with no flavors fails at
            // get(0).
            return (R) (Object) ((List<Integer>) favorites).contains(drinkMix.getFlavors().get(0).getFlavorId());
        }
    }

    public FavoriteFlavorCheck(DrinkMix drinkMix) {
        super();
        this.drinkMix = drinkMix;
    }

}
