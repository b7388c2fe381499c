/*
 * Rx predicate that passes a flavor-id list only when it is empty, so FlavorSelection can signal
 * that the last flavor was removed; a null list throws.
 */
package unnamed;

import io.reactivex.functions.Predicate;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class EmptyFlavorFilter<T> implements Predicate {

    @Override
    public boolean test(Object it) {
        ArrayList list = (ArrayList) it;
        if (list == null) {
            Intrinsics.checkNotNullParameter(null, "it");
            throw null;
        }

        return list.size() == 0;
    }

    public static final EmptyFlavorFilter INSTANCE = new EmptyFlavorFilter();
}
