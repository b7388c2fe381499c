package unnamed;

import io.reactivex.functions.Function;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Maps any event to {@link Unit}.
 */

public final class ToUnitMapper<T, R> implements Function<T, R> {
    public static final ToUnitMapper INSTANCE = new ToUnitMapper();

    @Override
    public Object apply(Object it) {
        if (it == null) {
            Intrinsics.checkNotNullParameter(null, "it");
            throw null;
        }
        return Unit.INSTANCE;
    }
}
