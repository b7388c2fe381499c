/*
 * Filters pairs by the integer in their first slot: index 0 passes a count of exactly zero and
 * index 1 passes any positive count, so a negative count passes neither. The two shared instances
 * split a stream of (count, value) pairs into two branches.
 */
package unnamed;

import io.reactivex.functions.Predicate;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;

public final class PairCountPredicate<T> implements Predicate {

    public final int index;
    public static final PairCountPredicate ZERO_COUNT_PREDICATE = new PairCountPredicate<>(0);
    public static final PairCountPredicate NONZERO_COUNT_PREDICATE = new PairCountPredicate<>(1);

    @Override
    public final boolean test(Object o) {
        Pair it;
        switch(index) {
            case 0 : {
                it = (Pair) o;
                if (it == null) {
                    Intrinsics.checkNotNullParameter(null, "<name for destructuring parameter 0>");
                    throw null;
                }

                // A first element that is not a Number throws ClassCastException.
                return ((Number) ((Pair) it).getFirst()).intValue() == 0;
            }
            case 1 : {
                it = (Pair) o;
                if (it == null) {
                    Intrinsics.checkNotNullParameter(null, "<name for destructuring parameter 0>");
                    throw null;
                }

                return ((Number) ((Pair) it).getFirst()).intValue() > 0;
            }
            // Any index other than 0 or 1 makes test throw NullPointerException.
            default : throw null;
        }
    }

    public PairCountPredicate(int index) {
        this.index = index;
    }
}
