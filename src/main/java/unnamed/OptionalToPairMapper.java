/*
 * Tags each favourite-write result with the direction of the write, so add and remove results can
 * be merged into one stream and still be told apart.
 */
package unnamed;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;

/**
 * Pairs a {@link BrandSet} with {@code true} (index 0, adding) or {@code false} (index 1, removing).
 */

public final class OptionalToPairMapper<T, R> implements Function<T, R> {
    public static final OptionalToPairMapper<BrandSet<String>, Pair<BrandSet<String>, Boolean>> PAIR_FIRST =
            new OptionalToPairMapper(0);

    public static final OptionalToPairMapper<BrandSet<String>, Pair<BrandSet<String>, Boolean>> PAIR_SECOND =
            new OptionalToPairMapper(1);

    @Override
    public final R apply(T it) {
        // Index 0 yields (set, true) and index 1 yields (set, false); for example, a removal
        // result passed through PAIR_SECOND becomes (result, false). Other indices throw
        // NullPointerException.
        if (index != 0) {
            if (index != 1) {
                throw null;
            }
            BrandSet<String> result = (BrandSet<String>) it;
            if (result == null) {
                Intrinsics.checkNotNullParameter(null, "it");
                throw null;
            }
            // The pair holds a reference to the same BrandSet instance, not a copy.
            return (R) new Pair<BrandSet<String>, Boolean>(result, false);
        } else {
            BrandSet<String> result = (BrandSet<String>) it;
            if (result == null) {
                Intrinsics.checkNotNullParameter(null, "it");
                throw null;
            }
            return (R) new Pair<BrandSet<String>, Boolean>(result, true);
        }
    }

    public OptionalToPairMapper(int index) {
        this.index = index;
    }

    public final int index;
}
