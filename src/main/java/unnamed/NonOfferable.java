package unnamed;

public abstract class NonOfferable<T> implements Emitter<T> {

    @Override
    public final boolean offer(T backpressureManager) {
        throw new UnsupportedOperationException("Should not be called");
    }
}
