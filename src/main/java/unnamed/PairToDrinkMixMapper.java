/*
 * Turns a pair of a selected index and the favorites list into a DrinkMix by converting the flavor
 * at that index.
 */
package unnamed;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import kotlin.Pair;

public final class PairToDrinkMixMapper<T, R> implements Function<T, R> {
    public static final PairToDrinkMixMapper INSTANCE = new PairToDrinkMixMapper();

    @Override
    public Object apply(Object obj) {
        Pair pair3 = (Pair) obj;
        if (pair3 != null) {
            List second = (List) pair3.getSecond();
            Object first = pair3.getFirst();
            Intrinsics.checkExpressionValueIsNotNull(first, "it.first");
            // For index 0 the first flavor is converted. An index outside the list throws
            // IndexOutOfBoundsException.
            return DrinkMixMapper.toDrinkMix((DrinkFlavor) second.get(((Number) first).intValue()));
        }
        Intrinsics.checkNotNullParameter(null, "");
        throw null;
    }
}
