/*
 * Guava supplier whose get returns a Factory3 cast to Flags3. Memoize caches the result of a
 * supplier fixed to one instance, and the static instance shares it.
 */
package unnamed;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

public final class SingletonProvider3 implements Supplier {

    public static SingletonProvider3 instance = new SingletonProvider3();

    public final Supplier<Flags3> provider;

    @Override
    public final Object get() {
        return (Flags3)this.provider.get();
    }

    public SingletonProvider3() {
        Supplier provider = Suppliers.ofInstance(new Factory3());
        this.provider = Suppliers.memoize(provider);
    }
}
