package unnamed;

import io.reactivex.functions.Predicate;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;

/**
 * Used to prevent empty {@link BrandSet} instances to be propagated down the line.
 */

public final class PairNotEmptyFilter<T> implements Predicate<T> {
    public static final PairNotEmptyFilter INSTANCE = new PairNotEmptyFilter();

    @Override
    public boolean test(T it) {
        if (((Pair<BrandSet<String>, Boolean>) it) == null) {
            Intrinsics.checkNotNullParameter(null, "it");
            throw null;
        }
        // Passes non-empty sets, the opposite of OptionalPresentFilter.
        return !((Pair<BrandSet<String>, Boolean>) it).getFirst().isEmpty();
    }
}
