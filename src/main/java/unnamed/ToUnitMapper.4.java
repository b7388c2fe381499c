package unnamed;

import io.reactivex.functions.Function;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Maps each request to Unit to signal that a save started.
 */
public final class ToUnitMapper<T, R> implements Function<T, R> {

    public static final ToUnitMapper INSTANCE = new ToUnitMapper();

    @Override
    public final R apply(T value) {
        if ((Pair3) value == null) {
            Intrinsics.checkNotNullParameter(null, "it");
            throw null;
        } else {
            return (R) Unit.INSTANCE;
        }
    }

    public ToUnitMapper() {
    }
}
