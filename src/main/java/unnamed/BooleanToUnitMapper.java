/*
 * Maps each non-null Boolean to Unit and drops its value, for streams that only need to know
 * something happened; both indices map alike.
 */
package unnamed;

import io.reactivex.functions.Function;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Maps boolean events to {@link Unit}.
 */

public final class BooleanToUnitMapper<T, R> implements Function<T, R> {
    public static final BooleanToUnitMapper<Boolean, Unit> BOOLEAN_UNIT_FIRST =
            new BooleanToUnitMapper(0);

    public static final BooleanToUnitMapper<Boolean, Unit> BOOLEAN_UNIT_SECOND =
            new BooleanToUnitMapper(1);

    @Override
    public final R apply(T it) {
        // The index only selects a branch; a value outside 0 and 1 reaches throw null and raises
        // NullPointerException.
        if (index != 0) {
            if (index != 1) {
                throw null;
            }
            Boolean value = (Boolean)it;
            if (value == null) {
                Intrinsics.checkNotNullParameter(null, "it");
                throw null;
            }
            // The unchecked cast holds as long as R is Unit, as both static instances declare.
            return (R)Unit.INSTANCE;
        } else {
            Boolean value = (Boolean)it;
            if (value == null) {
                Intrinsics.checkNotNullParameter(null, "it");
                throw null;
            }
            return (R)Unit.INSTANCE;
        }
    }

    public BooleanToUnitMapper(int index) {
        this.index = index;
    }

    public final int index;
}
