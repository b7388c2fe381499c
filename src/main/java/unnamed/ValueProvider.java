/*
 * Guava Supplier shared through INSTANCE that returns the single DefaultProvidedValue built in its
 * constructor.
 */
package unnamed;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

public final class ValueProvider implements Supplier
{
    public static ValueProvider INSTANCE = new ValueProvider();
    public final Supplier<ProvidedValue> provider;

    public ValueProvider() {
        DefaultProvidedValue value = new DefaultProvidedValue();
        Supplier delegate = Suppliers.ofInstance(value);
        // memoize caches the first result of a supplier that already always returns the same
        // object, so every get returns that one instance.
        this.provider = Suppliers.memoize(delegate);
    }

    @Override
    public final Object get() {
        return provider.get();
    }
}
