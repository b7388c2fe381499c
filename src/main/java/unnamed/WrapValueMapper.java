/*
 * RxJava mapping function that pairs each incoming Pair2 with the first element of the kotlin Pair
 * held in source, returning Pair(value, source.first). classId 0 and 1 take two branches with the
 * same body, and any other classId throws NullPointerException.
 */
package unnamed;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Function;

public final class WrapValueMapper<T, R> implements Function<T, R> {
    public final int classId;
    public final Object source;

    @Override
    public final Object apply(Object value) {
        int classId = this.classId;
        if (classId != 0) {
            if (classId != 1) {
                throw null;
            }
            Pair2 pair = (Pair2) value;
            // A null value throws through Intrinsics before anything is built.
            if (pair == null) {
                Intrinsics.checkNotNullParameter(null, "it");
                throw null;
            }
            // Casting source to Pair throws ClassCastException if some other type was given.
            return new Pair<>(pair, ((Pair) source).getFirst());
        }
        Pair2 pair = (Pair2) value;
        if (pair == null) {
            Intrinsics.checkNotNullParameter(null, "it");
            throw null;
        }
        return new Pair<>(pair, ((Pair) source).getFirst());
    }

    public WrapValueMapper(int classId, Object source) {
        this.classId = classId;
        this.source = source;
    }
}
