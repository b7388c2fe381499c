/*
 * Wraps a provider so its value is computed once and then reused, using double-checked locking on
 * a volatile field.
 */
package unnamed;

import dagger.Lazy;
import javax.inject.Provider;

/**
 * @param <T> The type of the object returned by the {@link Provider2}.
 */
public final class ScopedSingletonProvider<T> implements Provider<T>, Lazy<T> {

    /**
     * Guards against re-entrant creation: if get() recursed and already stored a value, the outer
     * result must be that same instance, or an IllegalStateException is thrown.
     */
    public static Object checkRecursiveResult(Object expectedNull, Object actual) {
        boolean hasResult = (expectedNull != UNINITIALIZED);
        if (hasResult && expectedNull != actual) {
            throw new IllegalStateException(
                "Scoped provider was invoked recursively returning "
                    + "different results: "
                    + expectedNull
                    + " & "
                    + actual
                    + ". This is likely due to a circular dependency.");
        }

        return actual;
    }

    public static final Object UNINITIALIZED = new Object();

    public volatile Provider<T> provider;
    public volatile Object instance = UNINITIALIZED;

    public ScopedSingletonProvider(Provider<T> delegate) {
        this.provider = delegate;
    }

    /**
     * Returns a {@link ScopedSingletonProvider} which memoizes the value retrieved from the given
     * provider.
     *
     * @param provider The delegate.
     */
    public static <P extends Provider<T>, T> Provider<T> of(P provider) {
        if (provider == null) {
            throw new NullPointerException();
        }
        // Already-scoped providers are returned as they are, so wrapping twice adds no second
        // cache layer.
        return (provider instanceof ScopedSingletonProvider)
            ? (ScopedSingletonProvider<T>) provider
            : new ScopedSingletonProvider<T>((Provider<T>) provider);
    }

    @Override
    public T get() {
        Object result = instance;
        if (result == UNINITIALIZED) {
            synchronized (this) {
                // Read again under the lock, because another thread may have stored the value
                // between the unlocked read and entering the synchronized block.
                result = instance;
                if (result == UNINITIALIZED) {
                    result = provider.get();
                    instance = checkRecursiveResult(instance, result);
                    // Dropping the delegate after the first success lets it be collected; it is
                    // not read again once instance is set.
                    provider = null;
                }
            }
        }

        @SuppressWarnings("unchecked") // T is the type of provider.
            T typedResult = (T) result;
        return typedResult;
    }
}
