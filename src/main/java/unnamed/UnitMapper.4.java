package unnamed;

import io.reactivex.functions.Function;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shared mappers that turn any non-null pair into Unit; the three kinds behave the same and differ
 * only by instance.
 */
public final class UnitMapper<T, R> implements Function<T, R> {

    public static final UnitMapper UNIT_FIRST = new UnitMapper(0);
    public static final UnitMapper UNIT_SECOND = new UnitMapper(1);
    public static final UnitMapper UNIT_THIRD = new UnitMapper(2);

    /** Which of the shared instances this is; each maps a pair to Unit. */
    public final int kind;

    @Override
    public final R apply(T value) {
        switch (this.kind) {
            case 0:
                if ((Pair3) value == null) {
                    Intrinsics.checkNotNullParameter(null, "it");
                    throw null;
                } else {
                    return (R) Unit.INSTANCE;
                }
            case 1:
                if ((Pair3) value == null) {
                    Intrinsics.checkNotNullParameter(null, "it");
                    throw null;
                } else {
                    return (R) Unit.INSTANCE;
                }
            case 2:
                if ((Pair3) value == null) {
                    Intrinsics.checkNotNullParameter(null, "it");
                    throw null;
                } else {
                    return (R) Unit.INSTANCE;
                }
            // A kind outside 0 to 2 throws NullPointerException from throw null.
            default:
                throw null;
        }
    }

    public UnitMapper(int kind) {
        this.kind = kind;
    }
}
