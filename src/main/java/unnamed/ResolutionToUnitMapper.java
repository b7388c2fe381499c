/*
 * Replaces each non-null Pair2 resolution with Kotlin's Unit.INSTANCE, keeping only the fact that
 * one arrived; a null pair throws.
 */
package unnamed;

import io.reactivex.functions.Function;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ResolutionToUnitMapper<T, R> implements Function<T, R> {
    public static final ResolutionToUnitMapper INSTANCE = new ResolutionToUnitMapper<>();

    @Override
    public Object apply(Object o) {
        if ((Pair2) o != null) {
            return Unit.INSTANCE;
        }
        Intrinsics.checkNotNullParameter(null, "it");
        throw null;
    }
}
