/*
 * Four predicates over save-result pairs of BrandSet and a checked flag, chosen by kind.
 * DrinkMixPresenter uses one instance per derived stream: FILTER_ZERO for the not-found signal,
 * FILTER_ONE for the delayed hide, FILTER_TWO for the immediate show and FILTER_THREE for the
 * empty signal. Each case throws NullPointerException on a null pair.
 */
package unnamed;

import kotlin.Pair;
import io.reactivex.functions.Predicate;
import kotlin.jvm.internal.Intrinsics;

public final class VisibilityFilter<T> implements Predicate {

    /**
     * Each instance is shared and stateless, so they can be reused across streams.
     */
    public static final VisibilityFilter FILTER_ZERO = new VisibilityFilter(0);
    public static final VisibilityFilter FILTER_ONE = new VisibilityFilter(1);
    public static final VisibilityFilter FILTER_TWO = new VisibilityFilter(2);
    public static final VisibilityFilter FILTER_THREE = new VisibilityFilter(3);

    /** Selects which of the pair predicates this instance applies. */
    public final int kind;

    @Override
    public final boolean test(Object value) {
        switch (this.kind) {
            case 0: {
                Pair pair = (Pair) value;
                if (pair == null) {
                    Intrinsics.checkNotNullParameter(null, "it");
                    throw null;
                } else {
                    // Passes when the checked flag is false.
                    return !(Boolean) pair.getSecond();
                }
            }
            case 1: {
                Pair pair = (Pair) value;
                if (pair == null) {
                    Intrinsics.checkNotNullParameter(null, "it");
                    throw null;
                } else {
                    // Passes only when the value is present and checked is true, so (present,
                    // false) and (absent, true) are both rejected.
                    return ((BrandSet) pair.getFirst()).isPresent() && (Boolean) pair.getSecond();
                }
            }

            case 2: {
                Pair pair = (Pair) value;
                if (pair == null) {
                    Intrinsics.checkNotNullParameter(null, "it");
                    throw null;
                } else {
                    // Same test as case 1, which makes the show and hide of progress visibility
                    // come in matched pairs.
                    return ((BrandSet) pair.getFirst()).isPresent() && (Boolean) pair.getSecond();
                }
            }

            case 3: {
                Pair pair = (Pair) value;
                if (pair == null) {
                    Intrinsics.checkNotNullParameter(null, "it");
                    throw null;
                } else {
                    // Passes when the BrandSet is not present, whatever the flag.
                    return !((BrandSet) pair.getFirst()).isPresent();
                }
            }
            default:
                // Any kind outside 0 to 3 throws NullPointerException.
                throw null;
        }

    }

    public VisibilityFilter(int kind) {
        this.kind = kind;
    }
}
