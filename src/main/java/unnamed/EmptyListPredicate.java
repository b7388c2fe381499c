/*
 * Shared RxJava predicates over lists: IS_EMPTY (kind 0) passes empty lists and NOT_EMPTY (kind 1)
 * passes non-empty ones. Other kinds throw NullPointerException, and null lists throw through
 * Intrinsics.
 */
package unnamed;

import io.reactivex.functions.Predicate;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class EmptyListPredicate<T> implements Predicate {
    public final static EmptyListPredicate IS_EMPTY = new EmptyListPredicate<>(0);
    public final static EmptyListPredicate NOT_EMPTY = new EmptyListPredicate<>(1);
    public final int kind;

    public EmptyListPredicate(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean test(Object obj) {

        if (this.kind != 0) {
            if (this.kind != 1) throw null;
            List<?> list = (List<?>) obj;
            if (list == null) {
                Intrinsics.checkNotNullParameter(null, "it");
                throw null;
            }
            // XOR with true negates the result, so [] gives false and [x] gives true.
            return list.isEmpty() ^ true;
        }
        List<?> list = (List<?>) obj;
        if (list == null) {
            Intrinsics.checkNotNullParameter(null, "it");
            throw null;
        }

        return list.isEmpty();

    }
}
