/*
 * Unwraps a nested pair by returning its first element, itself a Pair.
 */
package unnamed;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;

public final class PairFirstExtractor<T, R> implements Function<T, R> {
    public static final PairFirstExtractor INSTANCE = new PairFirstExtractor();

    @Override
    public final R apply(T value) {
        Pair pair = (Pair) value;
        if (pair == null) {
            Intrinsics.checkNotNullParameter(null, "it");
            throw null;
        } else {
            // In DrinkMixPresenter this drops the user-mix count from withLatestFrom's pair and
            // keeps the save request.
            return (R) (Pair) pair.getFirst();
        }
    }

    public PairFirstExtractor() {
    }
}
