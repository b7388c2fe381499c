/*
 * Returns the second element of each non-null Pair; both indexes behave the same, and a null pair
 * fails with an exception naming the destructuring parameter. The splash flow uses index 1 after
 * the positive-count filter and index 0 after the zero-count filter.
 */
package unnamed;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;

public final class SecondOfPairFlagMapper<T, R> implements Function<T, R> {

    public final int index;
    public static final SecondOfPairFlagMapper ZERO_FLAG_MAPPER = new SecondOfPairFlagMapper<>(0);
    public static final SecondOfPairFlagMapper ONE_FLAG_MAPPER = new SecondOfPairFlagMapper<>(1);

    @Override
    public final Object apply(Object o) {
        switch(index) {
            case 0 : {
                Pair it = (Pair) o;
                if (it == null) {
                    Intrinsics.checkNotNullParameter(null, "<name for destructuring parameter 0>");
                    throw null;
                }

                return ((Pair) it).getSecond();
            }
            case 1 : {
                Pair it = (Pair) o;
                if (it == null) {
                    Intrinsics.checkNotNullParameter(null, "<name for destructuring parameter 0>");
                    throw null;
                }

                return ((Pair) it).getSecond();
            }
            // Any other index throws NullPointerException.
            default : throw null;
        }
    }

    public SecondOfPairFlagMapper(int index) {
        this.index = index;
    }
}
