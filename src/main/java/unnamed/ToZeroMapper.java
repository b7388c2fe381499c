/*
 * Maps any non-null pair to Integer 0, the immediate progress-visibility value in
 * DrinkMixPresenter.
 */
package unnamed;

import kotlin.Pair;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class ToZeroMapper<T, R> implements Function<T, R> {

    public static final ToZeroMapper INSTANCE = new ToZeroMapper();

    @Override
    public final R apply(T value) {
        if ((Pair) value == null) {
            Intrinsics.checkNotNullParameter(null, "it");
            throw null;
        } else {
            // The pair's contents are ignored.
            return (R) (Integer) 0;
        }
    }

    public ToZeroMapper() {
    }

}
