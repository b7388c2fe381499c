/*
 * Unwraps the Boolean direction flag from a (BrandSet, Boolean) pair and ignores the set.
 */
package unnamed;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;

/**
 * Maps a pair to its second, boolean value.
 */

public final class PairSecondBooleanMapper<T, R> implements Function<T, R> {
    public static final PairSecondBooleanMapper INSTANCE = new PairSecondBooleanMapper();

    @Override
    public Object apply(Object it) {
        if (((Pair<BrandSet<String>, Boolean>) it) == null) {
            Intrinsics.checkNotNullParameter(null, "it");
            throw null;
        }
        // Unboxing throws NullPointerException if the second value is null; pairs from
        // OptionalToPairMapper always carry a literal true or false.
        return (((Pair<BrandSet<String>, Boolean>) it).getSecond()).booleanValue();
    }
}
