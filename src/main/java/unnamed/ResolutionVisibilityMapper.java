/*
 * Maps each non-null Pair2 resolution to 8 (View.GONE), whichever side it holds; a null pair
 * throws through Kotlin's parameter check.
 */
package unnamed;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class ResolutionVisibilityMapper<T, R> implements Function<T, R> {
    public static final ResolutionVisibilityMapper INSTANCE = new ResolutionVisibilityMapper<>();

    @Override
    public Object apply(Object o) {
        if ((Pair2) o != null) {
            return 8;
        }
        Intrinsics.checkNotNullParameter(null, "it");
        throw null;
    }
}
