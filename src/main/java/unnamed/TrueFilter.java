/*
 * Predicate that passes only a true Boolean, used to gate the showLogo stream.
 */
package unnamed;

import io.reactivex.functions.Predicate;
import kotlin.jvm.internal.Intrinsics;

public final class TrueFilter<T> implements Predicate {

    public final static TrueFilter INSTANCE = new TrueFilter();

    @Override
    public final boolean test(Object it) {
        if ((Boolean) it == null) {
            Intrinsics.checkNotNullParameter(null, "it");
            throw null;
        } else {
            // Unboxes the value; false blocks it and null throws first.
            return (Boolean) it;
        }
    }

}
