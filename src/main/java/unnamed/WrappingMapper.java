/*
 * RxJava map function that turns each non-null Pair2 into a kotlin Pair of that value and the
 * boolean fixed at construction. Kinds 0 and 1 behave the same, and any other kind throws
 * NullPointerException.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Function;
import kotlin.Pair;

public final class WrappingMapper<T, R> implements Function<T, R> {
    public final boolean flag;
    public final int kind;

    // Pairs the incoming value with the fixed flag.
    @Override
    public final Object apply(Object obj) {
        if (this.kind != 0) {
            if (this.kind != 1) {
                throw null;
            } else {
                Pair2 it = (Pair2) obj;
                // A null value throws through checkNotNullParameter naming it, so the stream
                // errors instead of emitting a pair with null.
                if (it == null) {
                    Intrinsics.checkNotNullParameter(null, "it");
                    throw null;
                }


                return new Pair<>(it, this.flag);
            }
        } else {
            Pair2 it = (Pair2) obj;
            if (it == null) {
                Intrinsics.checkNotNullParameter(null, "it");
                throw null;
            }


            return new Pair<>(it, this.flag);
        }
    }

    public WrappingMapper(int i, boolean z) {
        this.kind = i;
        this.flag = z;
    }
}
