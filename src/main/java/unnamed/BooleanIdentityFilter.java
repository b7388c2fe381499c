/*
 * Predicates that let a Boolean event through when it is true and drop it when it is false; the
 * index only picks a branch, and both branches test the same way.
 */
package unnamed;

import io.reactivex.functions.Predicate;
import kotlin.jvm.internal.Intrinsics;

/**
 * Used to propagate boolean events as they are.
 */

public final class BooleanIdentityFilter<T> implements Predicate<T> {
    public static final BooleanIdentityFilter<Boolean> TRUE_FILTER =
            new BooleanIdentityFilter(0);

    public static final BooleanIdentityFilter<Boolean> FALSE_FILTER =
            new BooleanIdentityFilter(1);

    @Override
    public final boolean test(T it) {
        // Index 0 and index 1 give the same result; any other index ends in throw null, which
        // raises NullPointerException.
        if (index != 0) {
            if (index != 1) {
                throw null;
            }
            Boolean value = (Boolean)it;
            // A null element fails the Kotlin non-null check before the cast value is used.
            if (value == null) {
                Intrinsics.checkNotNullParameter(null, "it");
                throw null;
            }
            return value;
        } else {
            Boolean value = (Boolean)it;
            if (value == null) {
                Intrinsics.checkNotNullParameter(null, "it");
                throw null;
            }
            return value;
        }
    }

    public BooleanIdentityFilter(int index) {
        this.index = index;
    }

    public final int index;
}
