/*
 * Returns the second element of each non-null Pair for indexes 0 to 2. The indexes differ only in
 * the parameter name reported for a null pair: "it" for 0 and 1, the destructuring name for 2. In
 * the splash flow these mappers pull the BrandSet out of (flag, set) pairs once a filter has
 * chosen the branch.
 */
package unnamed;

import io.reactivex.functions.Function;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class SecondOfPairMapper<T, R> implements Function<T, R> {

    public final int index;
    public static final SecondOfPairMapper ZERO_MAPPER = new SecondOfPairMapper<>(0);
    public static final SecondOfPairMapper ONE_MAPPER = new SecondOfPairMapper<>(1);
    public static final SecondOfPairMapper TWO_MAPPER = new SecondOfPairMapper<>(2);
    /**
     * These two reuse indexes 0 and 1, so they behave exactly like ZERO_MAPPER and ONE_MAPPER but
     * are separate objects.
     */
    public static final SecondOfPairMapper SAVE_CLICK_MAPPER = new SecondOfPairMapper(0);
    public static final SecondOfPairMapper TRY_CLICK_MAPPER = new SecondOfPairMapper(1);

    @Override
    public final Object apply(Object o) {
        switch(index) {
            case 0 : {
                Pair it = (Pair) o;
                if (it == null) {
                    Intrinsics.checkNotNullParameter(null, "it");
                    throw null;
                }

                return ((Pair) it).getSecond();
            }
            case 1 : {
                Pair it = (Pair) o;
                if (it == null) {
                    Intrinsics.checkNotNullParameter(null, "it");
                    throw null;
                }

                return ((Pair) it).getSecond();
            }
            case 2 : {
                Pair it = (Pair) o;
                if (it == null) {
                    Intrinsics.checkNotNullParameter(null, "<name for destructuring parameter 0>");
                    throw null;
                }

                return ((Pair) it).getSecond();
            }
            // Any index outside 0 to 2 throws NullPointerException.
            default : throw null;
        }
    }

    public SecondOfPairMapper(int index) {
        this.index = index;
    }
}
