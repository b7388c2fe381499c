/*
 * Maps each list from a filtered stream to Unit, so the stream becomes a plain event signal. The
 * two shared instances differ only in mode, and both return Unit for any non-null list.
 */
package unnamed;

import io.reactivex.functions.Function;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ListToUnitMapper<T, R> implements Function<T, R> {
    public static final ListToUnitMapper emptyToUnit;
    public static final ListToUnitMapper nonEmptyToUnit;
    public final int mode;

    public ListToUnitMapper(int i) {
        this.mode = i;
    }

    @Override
    public final Object apply(Object obj) {
        // Both modes behave the same. A null list fails the Kotlin null check, and a mode other
        // than 0 or 1 throws a NullPointerException.
        switch (this.mode) {
            case 0:
                List list = (List) obj;
                if (list != null) {
                    return Unit.INSTANCE;
                }
                Intrinsics.checkNotNullParameter(null, "");
                throw null;
            case 1:
                List list2 = (List) obj;
                if (list2 != null) {
                    return Unit.INSTANCE;
                }
                Intrinsics.checkNotNullParameter(null, "");
                throw null;
            default:
                throw null;
        }
    }

    static {
        emptyToUnit = new ListToUnitMapper(0);
        nonEmptyToUnit = new ListToUnitMapper(1);
    }
}
