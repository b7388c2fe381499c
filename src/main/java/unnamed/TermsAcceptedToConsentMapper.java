/*
 * An RxJava function that ignores its Unit input and returns the consent value fixed at
 * construction, for use in a map step.
 */
package unnamed;

import io.reactivex.functions.Function;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Once the terms are recorded as accepted, passes on the advertising consent toggle that the
 * accept click came with.
 */
public final class TermsAcceptedToConsentMapper implements Function<Unit, Boolean> {

    @Override
    public final Boolean apply(Unit it) {
        // A null input fails with Kotlin's null-parameter exception. Every Unit maps to the same
        // stored Boolean.
        if (it == null) {
            Intrinsics.checkNotNullParameter(null, "it");
            throw null;
        }
        return this.advertisingConsent;
    }

    public TermsAcceptedToConsentMapper(Boolean advertisingConsent) {
        this.advertisingConsent = advertisingConsent;
    }

    public final Boolean advertisingConsent;
}
