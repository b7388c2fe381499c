/*
 * Emptiness tests for RxJava filter steps. The shared EMPTY instance passes only empty lists and
 * NON_EMPTY passes only non-empty ones, selected by the mode given to the constructor.
 */
package unnamed;

import io.reactivex.functions.Predicate;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ListEmptinessPredicate<T> implements Predicate {
    public static final ListEmptinessPredicate EMPTY;
    public static final ListEmptinessPredicate NON_EMPTY;
    public final int mode;

    public ListEmptinessPredicate(int i) {
        this.mode = i;
    }

    @Override
    public final boolean test(Object obj) {
        // Mode 0 tests for empty and mode 1 for non-empty. A null list fails the Kotlin null
        // check, and any other mode throws a NullPointerException.
        switch (this.mode) {
            case 0:
                List list = (List) obj;
                if (list != null) {
                    return list.isEmpty();
                }
                Intrinsics.checkNotNullParameter(null, "");
                throw null;
            case 1:
                List list2 = (List) obj;
                if (list2 != null) {
                    return !list2.isEmpty();
                }
                Intrinsics.checkNotNullParameter(null, "");
                throw null;
            default:
                throw null;
        }
    }

    static {
        EMPTY = new ListEmptinessPredicate(0);
        NON_EMPTY = new ListEmptinessPredicate(1);
    }
}
