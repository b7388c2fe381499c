/*
 * Base for fused queue disposables that refuse offer: any call throws
 * UnsupportedOperationException.
 */
package unnamed;

import io.reactivex.internal.fuseable.QueueDisposable;

public abstract class NonOfferable<T> implements QueueDisposable<T> {

    @Override
    public final boolean offer(T backpressureManager) {
        throw new UnsupportedOperationException("Should not be called");
    }
}
