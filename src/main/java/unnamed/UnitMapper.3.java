package unnamed;

import io.reactivex.functions.Function;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Maps any non-null item to Unit; the three instances differ only in their mode.
 */
public final class UnitMapper<T, R> implements Function<T, R> {
    public static final UnitMapper BOOLEAN_TO_UNIT;

    public static final UnitMapper BOOLEAN_TO_UNIT_THIRD;

    public static final UnitMapper BOOLEAN_TO_UNIT_SECOND;
    public final int private_field;

    /**
     * A null item throws in every mode, and an unknown mode throws on the first call.
     */
    @Override
    public final R apply(Object obj) {
        switch (this.private_field) {
            case 0:
                if (obj != null) {
                    return (R) Unit.INSTANCE;
                }
                Intrinsics.checkNotNullParameter(null, "it");
                throw null;
            case 1:
                if (obj != null) {
                    return (R) Unit.INSTANCE;
                }
                Intrinsics.checkNotNullParameter(null, "it");
                throw null;
            case 2:
                if (obj != null) {
                    return (R) Unit.INSTANCE;
                }
                Intrinsics.checkNotNullParameter(null, "it");
                throw null;
            default:
                throw null;
        }
    }

    static {
        BOOLEAN_TO_UNIT = new UnitMapper<>(0);

        BOOLEAN_TO_UNIT_THIRD = new UnitMapper<>(1);

        BOOLEAN_TO_UNIT_SECOND = new UnitMapper<>(2);
    }

    public UnitMapper(int i) {
        this.private_field = i;
    }
}
