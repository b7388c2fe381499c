/*
 * Maps every non-null BrandSet to the boxed Integer 0, whatever the set holds; a null event throws
 * through the Kotlin check instead.
 */
package unnamed;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

/**
 * Maps {@link BrandSet} events to 0 ({@code View.VISIBLE}).
 */

public final class OptionalToZeroMapper<T, R> implements Function<T, R> {
    public static final OptionalToZeroMapper INSTANCE = new OptionalToZeroMapper();

    @Override
    public Object apply(Object it) {
        if (((BrandSet<String>) it) == null) {
            Intrinsics.checkNotNullParameter(null, "it");
            throw null;
        }
        return 0;
    }
}
