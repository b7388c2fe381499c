/*
 * Maps each non-null String, such as a current-user value, to Unit; a null input fails with an
 * exception naming "it".
 */
package unnamed;

import io.reactivex.functions.Function;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class StringToUnitMapper<T, R> implements Function<T, R> {
    public final static StringToUnitMapper INSTANCE = new StringToUnitMapper();

    public Object apply(Object o) {
        String it = (String) o;
        if (it == null) {
            Intrinsics.checkNotNullParameter(null, "it");
            throw null;
        }
        return Unit.INSTANCE;
    }
}
