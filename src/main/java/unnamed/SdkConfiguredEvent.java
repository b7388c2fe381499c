/*
 * Holds one set-up result and, for each incoming id, returns kotlin.Pair(result, id). A null id
 * throws NullPointerException through the Kotlin null check before any pair is built.
 */
package unnamed;

import io.reactivex.functions.Function;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

/**
 * Pairs the SDK set-up result with each free drink flow id, so the splash predicates can split
 * on the flag and the routes still get the id.
 */
public final class SdkConfiguredEvent<T, R> implements Function {
    public final Object sdkConfigured;

    public SdkConfiguredEvent(Object sdkConfigured) {
        this.sdkConfigured = sdkConfigured;
    }

    @Override
    public Object apply(Object o) {
        if (o == null) {
            Intrinsics.checkNotNullParameter(null, "freeFuzeFlowId");
            throw null;
        }
        return new Pair(sdkConfigured, o);
    }
}
