package unnamed;

import io.reactivex.functions.Function;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Drops the Boolean value and emits Unit.
 */
public final class UnitMapper<T, R> implements Function {

    @Override
    public Object apply(Object it) {
        if ((Boolean) it == null) {
            Intrinsics.checkNotNullParameter(null, "it");
            throw null;

        } else {
            return Unit.INSTANCE;
        }
    }

    public static final UnitMapper INSTANCE = new UnitMapper();
}
