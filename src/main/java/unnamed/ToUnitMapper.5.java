package unnamed;

import io.reactivex.functions.Function;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Both kinds turn any non-null list into Unit and differ only in which stream uses them.
 */
public final class ToUnitMapper<T, R> implements Function<T, R> {
    public final static ToUnitMapper EMPTY_MIXES_UNIT = new ToUnitMapper<>(0);
    public final static ToUnitMapper NON_EMPTY_MIXES_UNIT = new ToUnitMapper<>(1);
    public final int kind;

    public ToUnitMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {
        if (this.kind != 0) {
            if (this.kind != 1) throw null;
            List mixes = (List) obj;
            if (mixes == null) {
                Intrinsics.checkNotNullParameter(null, "it");
                throw null;
            }
            return Unit.INSTANCE;
        }
        List mixes = (List) obj;
        if (mixes == null) {
            Intrinsics.checkNotNullParameter(null, "it");
            throw null;
        }
        return Unit.INSTANCE;
    }
}
