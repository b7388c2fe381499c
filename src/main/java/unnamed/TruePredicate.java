/*
 * Stateless filter that passes only true Boolean values, the mirror of FalsePredicate.
 * OnboardingTermsFlow uses its single INSTANCE to derive termsAcceptedSignal.
 */
package unnamed;

import io.reactivex.functions.Predicate;
import kotlin.jvm.internal.Intrinsics;

public final class TruePredicate<T> implements Predicate {
    public static final TruePredicate INSTANCE = new TruePredicate();

    @Override
    public boolean test(Object obj) {
        // A null value goes to the Kotlin intrinsic check, which throws before the throw null
        // below.
        if (((Boolean) obj) != null) {
            return ((Boolean) obj).booleanValue();
        }
        Intrinsics.checkNotNullParameter(null, "it");
        throw null;
    }
}
