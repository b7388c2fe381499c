package unnamed;

import java.util.concurrent.atomic.AtomicInteger;
import io.reactivex.internal.fuseable.QueueDisposable;

/**
 * Base class whose offer() is final and always rejects.
 *
 * @param <T> the value type
 */
public abstract class OfferRejectingBase<T> extends AtomicInteger implements QueueDisposable<T> {
    /**
     * Final so no subclass can accept values here; every call throws.
     */
    @Override
    public final boolean offer(T value) {
        throw new UnsupportedOperationException("Should not be called");
    }
}
