/*
 * Pairs each incoming Pair2 with the first element of a Pair captured at construction. The kind
 * field picks the branch.
 */
package unnamed;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;

public final class PairMapper<T, R> implements Function<T, R> {

    /** Which of the two shared mappings this instance performs. */
    public final int kind;
    /**
     * Must hold a kotlin Pair, or apply throws ClassCastException.
     */
    public final Object pair;


    @Override
    public final R apply(T value) {
        // Kinds 0 and 1 both build Pair(value, first of the held pair). A null value throws
        // through the Kotlin check, and any other kind throws NullPointerException.
        switch (this.kind) {
            case 0:
                if ((Pair2) value == null) {
                    Intrinsics.checkNotNullParameter(null, "it");
                    throw null;
                } else {
                    return (R) new Pair((Pair2) value, ((Pair) this.pair).getFirst());
                }
            case 1:
                if ((Pair2) value == null) {
                    Intrinsics.checkNotNullParameter(null, "it");
                    throw null;
                } else {
                    return (R) new Pair(value, ((Pair) this.pair).getFirst());
                }
            default:
                throw null;
        }

    }

    public PairMapper(int kind, Object pair) {
        this.kind = kind;
        this.pair = pair;
    }

}
