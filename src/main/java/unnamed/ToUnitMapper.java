/*
 * Maps any non-null event to Unit regardless of kind, so INSTANCE, EMPTY_MIXES_UNIT and
 * NON_EMPTY_MIXES_UNIT all return the same value.
 */
package unnamed;

import io.reactivex.functions.Function;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Maps any event to {@link Unit}.
 */

public final class ToUnitMapper<T, R> implements Function<T, R> {
    public static final ToUnitMapper INSTANCE = new ToUnitMapper();
    public final static ToUnitMapper EMPTY_MIXES_UNIT = new ToUnitMapper<>(0);
    public final static ToUnitMapper NON_EMPTY_MIXES_UNIT = new ToUnitMapper<>(1);
    public final int kind;

    public ToUnitMapper(int kind) {
        this.kind = kind;
    }

    /**
     * The no-argument constructor gives kind 0, the same as EMPTY_MIXES_UNIT.
     */
    public ToUnitMapper() {
        this(0);
    }

    @Override
    public Object apply(Object it) {
        // No cast happens here: any non-null object is accepted, and null throws through the
        // Kotlin check.
        if (it == null) {
            Intrinsics.checkNotNullParameter(null, "it");
            throw null;
        }
        return Unit.INSTANCE;
    }
}
