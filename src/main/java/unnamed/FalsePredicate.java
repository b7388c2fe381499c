/*
 * Stateless filter that passes only false Boolean values. OnboardingTermsFlow uses its single
 * INSTANCE to derive termsNotAcceptedSignal.
 */
package unnamed;

import io.reactivex.functions.Predicate;
import kotlin.jvm.internal.Intrinsics;

public final class FalsePredicate<T> implements Predicate {
    public static final FalsePredicate INSTANCE = new FalsePredicate();

    @Override
    public boolean test(Object obj) {
        // A null value goes to the Kotlin intrinsic check, which throws, so the throw null after
        // it is never reached.
        if (((Boolean) obj) != null) {
            return !((Boolean) obj).booleanValue();
        }
        Intrinsics.checkNotNullParameter(null, "it");
        throw null;
    }
}
