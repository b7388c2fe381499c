/*
 * Maps each non-null Long, such as a timer tick, to Unit; a null input fails with an exception
 * naming "it".
 */
package unnamed;

import io.reactivex.functions.Function;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class LongToUnitMapper<T, R> implements Function<T, R> {
    public static final LongToUnitMapper INSTANCE = new LongToUnitMapper();

    public Object apply(Object o) {
        Long it = (Long) o;
        if (it == null) {
            Intrinsics.checkNotNullParameter(null, "it");
            throw null;
        }
        return Unit.INSTANCE;
    }
}
