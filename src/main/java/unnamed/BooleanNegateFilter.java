/*
 * Predicates that pass a Boolean event only when it is false: false passes and true is dropped.
 * Both static instances test alike.
 */
package unnamed;

import io.reactivex.functions.Predicate;
import kotlin.jvm.internal.Intrinsics;

/**
 * Used to negate boolean events.
 */

public final class BooleanNegateFilter<T> implements Predicate<T> {
    public static final BooleanNegateFilter<Boolean> NEGATE_FIRST = new BooleanNegateFilter(0);

    public static final BooleanNegateFilter<Boolean> NEGATE_SECOND = new BooleanNegateFilter(1);

    @Override
    public final boolean test(T it) {
        // Indices other than 0 or 1 reach throw null and raise NullPointerException.
        if (index != 0) {
            if (index != 1) {
                throw null;
            }
            Boolean value = (Boolean)it;
            if (value == null) {
                Intrinsics.checkNotNullParameter(null, "it");
                throw null;
            }
            // Unboxing happens here, after the null check, so a null can't reach the negation.
            return !value;
        } else {
            Boolean value = (Boolean)it;
            if (value == null) {
                Intrinsics.checkNotNullParameter(null, "it");
                throw null;
            }
            return !value;
        }
    }

    public BooleanNegateFilter(int index) {
        this.index = index;
    }

    public final int index;
}
