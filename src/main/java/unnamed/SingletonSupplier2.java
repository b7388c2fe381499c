/*
 * Process-wide holder for a single RepositoryFactory, memoized so every get returns the same
 * instance.
 */
package unnamed;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

public final class SingletonSupplier2 implements Supplier {
    public static SingletonSupplier2 INSTANCE = new SingletonSupplier2();
    public final Supplier<Repository> delegate;

    /**
     * Touches the factory through isEnabled, ignores its result and always reports true.
     */
    public static boolean initialize() {
        ((RepositoryFactory) INSTANCE.get()).isEnabled();
        return true;
    }

    @Override
    public final Object get() {
        // The factory must also be a Repository for this cast to succeed.
        return (Repository) delegate.get();
    }

    public SingletonSupplier2() {
        RepositoryFactory factory;
        Supplier provider = Suppliers.ofInstance(
                factory = new RepositoryFactory()
        );
        delegate = Suppliers.memoize(provider);
    }
}
