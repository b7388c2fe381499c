/*
 * Map step with a side effect: for each non-null Unit it sets the "onboarding" pref flag, then
 * passes Unit on unchanged.
 */
package unnamed;

import io.reactivex.functions.Function;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class OnboardingLogger<T, R> implements Function<T, R> {
    public static final OnboardingLogger LOG_ONBOARDING_MAPPER = new OnboardingLogger<>();

    @Override
    public Object apply(Object obj) {
        if (((Unit) obj) != null) {
            // Runs on every emission, not just the first, so each done click sets the flag again.
            Prefs.setFlag("onboarding");
            return Unit.INSTANCE;
        }
        Intrinsics.checkNotNullParameter(null, "it");
        throw null;
    }
}
