/*
 * Predicates over the BrandSet results of favourite writes. Four static instances exist, and
 * whichever index is used, the test passes a set only when it is empty.
 */
package unnamed;

import io.reactivex.functions.Predicate;
import kotlin.jvm.internal.Intrinsics;

/**
 * Passes {@link BrandSet} events for which {@link BrandSet#isEmpty()} holds.
 */

public final class OptionalPresentFilter<T> implements Predicate<T> {
    /**
     * In the favourites view model, PRESENT_CHECK filters removal results, ABSENT_CHECK and
     * EMPTY_CHECK filter add results, and PRESENT_PAIR_CHECK filters removal results again for the
     * not-saved event.
     */
    public static final OptionalPresentFilter<BrandSet<String>> PRESENT_CHECK =
            new OptionalPresentFilter(0);

    public static final OptionalPresentFilter<BrandSet<String>> ABSENT_CHECK =
            new OptionalPresentFilter(1);

    public static final OptionalPresentFilter<BrandSet<String>> EMPTY_CHECK =
            new OptionalPresentFilter(2);

    public static final OptionalPresentFilter<BrandSet<String>> PRESENT_PAIR_CHECK =
            new OptionalPresentFilter(3);

    @Override
    public final boolean test(T it) {
        // Nested index checks: 0, 1, 2 and 3 each return isEmpty(), so a set with one brand is
        // dropped and an empty set passes. Any other index throws NullPointerException through
        // throw null.
        if (index != 0) {
            if (index != 1) {
                if (index != 2) {
                    if (index != 3) {
                        throw null;
                    }
                    BrandSet<String> brands = (BrandSet<String>) it;
                    // A null event fails the Kotlin parameter check, so the stream errors instead
                    // of the test returning false.
                    if (brands == null) {
                        Intrinsics.checkNotNullParameter(null, "it");
                        throw null;
                    }
                    return brands.isEmpty();
                } else {
                    BrandSet<String> brands = (BrandSet<String>) it;
                    if (brands == null) {
                        Intrinsics.checkNotNullParameter(null, "it");
                        throw null;
                    }
                    return brands.isEmpty();
                }
            } else {
                BrandSet<String> brands = (BrandSet<String>) it;
                if (brands == null) {
                    Intrinsics.checkNotNullParameter(null, "it");
                    throw null;
                }
                return brands.isEmpty();
            }
        } else {
            BrandSet<String> brands = (BrandSet<String>) it;
            if (brands == null) {
                Intrinsics.checkNotNullParameter(null, "it");
                throw null;
            }
            return brands.isEmpty();
        }
    }

    public OptionalPresentFilter(int index) {
        this.index = index;
    }

    public final int index;
}
