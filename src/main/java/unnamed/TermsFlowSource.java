/*
 * An RxJava function that holds the flow id given at construction and wraps each incoming value
 * into a Kotlin Pair of (value, id).
 */
package unnamed;

import io.reactivex.functions.Function;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

/**
 * Pairs the user's drinks count with the free drink flow id, so the splash predicates can split
 * on the count and the routes still get the id.
 */
public final class TermsFlowSource<T, R> implements Function {
    public final Object freeFuzeFlowId;

    public TermsFlowSource(Object freeFuzeFlowId) {
        this.freeFuzeFlowId = freeFuzeFlowId;
    }

    @Override
    public Object apply(Object o) {
        // A null input fails with Kotlin's null-parameter exception. Example: a count of 3 with id
        // x gives Pair(3, x). The id is the same object for every call.
        if (o == null) {
            Intrinsics.checkNotNullParameter(null, "drinksCount");
            throw null;
        }
        return new Pair(o, freeFuzeFlowId);
    }
}
