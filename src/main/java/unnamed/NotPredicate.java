/*
 * Rx predicate that passes only false values; after distinctUntilChanged, ProximityController uses
 * it to react when the proximity check turns off.
 */
package unnamed;

import io.reactivex.functions.Predicate;
import kotlin.jvm.internal.Intrinsics;

public final class NotPredicate<T> implements Predicate {

    @Override
    public boolean test(Object it) {
        Boolean value = (Boolean) it;
        if (value == null) {
            Intrinsics.checkNotNullParameter(null, "it");
            throw null;
        } else {
            return !value.booleanValue();
        }
    }

    public static final NotPredicate INSTANCE = new NotPredicate();
}
