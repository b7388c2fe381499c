/*
 * Rx predicate that passes only true values, which ProximityController uses to keep
 * proximity-check changes that are true; null input throws through Kotlin's parameter check.
 */
package unnamed;

import io.reactivex.functions.Predicate;
import kotlin.jvm.internal.Intrinsics;

public final class IdentityBooleanFilter<T> implements Predicate {

    @Override
    public boolean test(Object it) {
        Boolean value = (Boolean) it;
        if (value == null) {
            Intrinsics.checkNotNullParameter(null, "it");
            throw null;
        } else {
            return value.booleanValue();
        }
    }

    public static final IdentityBooleanFilter INSTANCE = new IdentityBooleanFilter();
}
