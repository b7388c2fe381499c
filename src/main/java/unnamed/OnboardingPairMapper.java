/*
 * Pairs the stored "onboarding" preference flag with each incoming BrandSet, giving (flag, set).
 * The flag is read again for every item, and a null item fails with an exception.
 */
package unnamed;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;

public final class OnboardingPairMapper<T, R> implements Function<T, R> {
    public final static OnboardingPairMapper INSTANCE = new OnboardingPairMapper();

    public Object apply(Object o) {
        BrandSet it = (BrandSet) o;
        if (it == null) {
            Intrinsics.checkNotNullParameter(null, "freeFuzeFlowId");
            throw null;
        }
        return new Pair(Prefs.getFlag("onboarding"), it);
    }
}
