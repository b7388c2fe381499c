/*
 * An Rx step that ignores the Unit it receives and emits the advertising flag fixed when it was
 * built.
 */
package unnamed;

import io.reactivex.functions.Function;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Once the consents are written, passes on the advertising consent toggle for the last step.
 */
public final class ConsentsUpdatedToConsentMapper implements Function<Unit, Boolean> {

    @Override
    public final Boolean apply(Unit it) {
        // A null input fails through Kotlin's parameter null check, so the throw after it is never
        // reached.
        if (it == null) {
            Intrinsics.checkNotNullParameter(null, "it");
            throw null;
        }
        return Boolean.valueOf(this.advertisingConsentToggled);
    }

    public ConsentsUpdatedToConsentMapper(boolean advertisingConsentToggled) {
        this.advertisingConsentToggled = advertisingConsentToggled;
    }

    public final boolean advertisingConsentToggled;
}
