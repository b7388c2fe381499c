/*
 * An Rx mapping function: each non-null flag becomes a Pair of that flag and the id given at
 * construction, the same id for every item.
 */
package unnamed;

import io.reactivex.functions.Function;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

/**
 * Pairs whether the user has reviewed the terms with the free drink flow id, so the splash
 * predicates can split on the flag and the routes still get the id.
 */
public final class OnboardingFlowSource<T, R> implements Function {
    public final Object freeFuzeFlowId;

    public OnboardingFlowSource(Object freeFuzeFlowId) {
        this.freeFuzeFlowId = freeFuzeFlowId;
    }

    @Override
    public Object apply(Object o) {
        // A null flag throws from checkNotNullParameter, naming termsAndConditionsReviewed.
        if (o == null) {
            Intrinsics.checkNotNullParameter(null, "termsAndConditionsReviewed");
            throw null;
        }
        return new Pair(o, freeFuzeFlowId);
    }
}
