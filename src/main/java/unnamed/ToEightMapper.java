/*
 * Maps every non-null Unit event to the boxed Integer 8, so snackbar-hide events become a
 * visibility value; a null event throws.
 */
package unnamed;

import io.reactivex.functions.Function;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Maps {@link Unit} events to 8 ({@code View.GONE}).
 */

public final class ToEightMapper<T, R> implements Function<T, R> {
    public static final ToEightMapper INSTANCE = new ToEightMapper();

    @Override
    public Object apply(Object it) {
        if (((Unit) it) == null) {
            Intrinsics.checkNotNullParameter(null, "it");
            throw null;
        }
        return 8;
    }
}
