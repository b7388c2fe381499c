/*
 * Maps a list of saved mixes to whether DrinkMixes.containsDrinkMix finds the held mix in it. It
 * is used for mixes that do not have exactly one flavor.
 */
package unnamed;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class MixListContainsCheck<T, R> implements Function<T, R> {

    public final DrinkMix drinkMix;

    @Override
    public final R apply(T mixes) {
        // A null list throws NullPointerException through the Kotlin parameter check.
        if ((List<? extends DrinkMix>) mixes == null) {
            Intrinsics.checkNotNullParameter(null, "mixes");
            throw null;
        } else {
            return (R) (Object) DrinkMixes.containsDrinkMix((List) mixes, drinkMix);
        }
    }

    public MixListContainsCheck(DrinkMix drinkMix) {
        super();
        this.drinkMix = drinkMix;
    }

}
