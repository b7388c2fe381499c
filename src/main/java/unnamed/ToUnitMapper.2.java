package unnamed;

import io.reactivex.functions.Function;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Drops the pair and emits only a Unit signal.
 */
public final class ToUnitMapper<T, R> implements Function<T, R> {
    public final static ToUnitMapper INSTANCE = new ToUnitMapper();

    public Object apply(Object o) {
        Pair it = (Pair) o;
        if (it == null) {
            Intrinsics.checkNotNullParameter(null, "it");
            throw null;
        }
        return Unit.a;
    }
}
