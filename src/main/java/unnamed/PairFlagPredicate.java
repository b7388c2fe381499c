/*
 * Tests pairs whose first element is a Boolean, and each of the six shared instances picks one
 * outcome by its index. Indexes 0, 1 and 3 pass pairs whose flag is false; indexes 2, 4 and 5 pass
 * pairs whose flag is true. Instances with the same outcome differ only in the parameter name
 * reported when a null pair arrives: "it" for 0 and 2, the destructuring name for the rest.
 */
package unnamed;

import io.reactivex.functions.Predicate;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;

public final class PairFlagPredicate<T> implements Predicate {

    public final int index;
    public static final PairFlagPredicate ZERO_PREDICATE = new PairFlagPredicate<>(0);
    public static final PairFlagPredicate ONE_PREDICATE = new PairFlagPredicate<>(1);
    public static final PairFlagPredicate TWO_PREDICATE = new PairFlagPredicate<>(2);
    public static final PairFlagPredicate THREE_PREDICATE = new PairFlagPredicate<>(3);
    public static final PairFlagPredicate FOUR_PREDICATE = new PairFlagPredicate<>(4);
    public static final PairFlagPredicate FIVE_PREDICATE = new PairFlagPredicate<>(5);

    @Override
    public final boolean test(Object o) {
        // The index is fixed at construction. A null pair fails before the flag is read, and a
        // null first element fails on unboxing with NullPointerException.
        switch(this.index) {
            case 0 : {
                Pair it = (Pair) o;
                if (it == null) {
                    Intrinsics.checkNotNullParameter(null, "it");
                    throw null;
                }

                // Example: (false, x) returns true here so the pair passes, while (true, x) is
                // dropped.
                return !((Boolean) ((Pair) it).getFirst()).booleanValue();
            }
            case 1 : {
                Pair it = (Pair) o;
                if (it == null) {
                    Intrinsics.checkNotNullParameter(null, "<name for destructuring parameter 0>");
                    throw null;
                }

                return !((Boolean) ((Pair) it).getFirst()).booleanValue();
            }
            case 2 : {
                Pair it = (Pair) o;
                if (it == null) {
                    Intrinsics.checkNotNullParameter(null, "it");
                    throw null;
                }

                // Unlike case 0, the flag is returned unchanged, so (true, x) passes.
                return ((Boolean) ((Pair) it).getFirst()).booleanValue();
            }
            case 3 : {
                Pair it = (Pair) o;
                if (it == null) {
                    Intrinsics.checkNotNullParameter(null, "<name for destructuring parameter 0>");
                    throw null;
                }

                return !((Boolean) ((Pair) it).getFirst()).booleanValue();
            }
            case 4 : {
                Pair it = (Pair) o;
                if (it == null) {
                    Intrinsics.checkNotNullParameter(null, "<name for destructuring parameter 0>");
                    throw null;
                }

                return ((Boolean) ((Pair) it).getFirst()).booleanValue();
            }
            case 5 : {
                Pair it = (Pair) o;
                if (it == null) {
                    Intrinsics.checkNotNullParameter(null, "<name for destructuring parameter 0>");
                    throw null;
                }

                return ((Boolean) ((Pair) it).getFirst()).booleanValue();
            }
            // An index outside 0 to 5 throws NullPointerException.
            default : throw null;
        }
    }

    public PairFlagPredicate(int index) {
        this.index = index;
    }
}
