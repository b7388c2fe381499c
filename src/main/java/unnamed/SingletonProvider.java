/*
 * Hands out one shared o02 instance. The n02 is created once when the INSTANCE singleton
 * initializes, and get returns that same object every time.
 */
package unnamed;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

public final class SingletonProvider implements Supplier {
    public static SingletonProvider INSTANCE = new SingletonProvider();

    public final Supplier<o02> provider = Suppliers.memoize(Suppliers.ofInstance(new n02()));

    @Override
    public final Object get() {
        return (o02) provider.get();
    }
}
