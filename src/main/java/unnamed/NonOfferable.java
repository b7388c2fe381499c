package unnamed;

import io.reactivex.Emitter;

public abstract class NonOfferable<T> implements Emitter<T> {

    @Override
    public final boolean offer(T backpressureManager) {
        throw new UnsupportedOperationException("Should not be called");
    }
}
