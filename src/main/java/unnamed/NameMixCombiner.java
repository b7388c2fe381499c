/*
 * Ignores the click and pairs the latest name text with the mix as a Kotlin Pair of (name, mix).
 */
package unnamed;

import io.reactivex.functions.Function3;
import kotlin.Pair;

public final class NameMixCombiner<T1, T2, T3, R> implements Function3<Object, T1, T2, R> {

    @Override
    public final R apply(Object click, T1 name, T2 mix) {
        DrinkMix drinkMix = (DrinkMix) mix;
        String text = (String) name;
        return (R) new Pair<>(text, drinkMix);
    }
}
