/*
 * Resolves services through abstract provider lookups. resolve returns null when no single
 * provider exists, while resolveAll always calls get on the set provider for the class.
 */
package unnamed;

import java.util.Set;

public abstract class BaseServiceLocator implements ComponentContainer {
    @Override // unnamed.ComponentContainer
    public <T> T resolve(Class<T> serviceClass) {
        Provider2<T> serviceProvider = getProvider(serviceClass);
        // A missing provider yields null rather than an exception, so callers must check the
        // result.
        if (serviceProvider == null) return null;
        return (T) serviceProvider.get();
    }

    @Override // unnamed.ComponentContainer
    public <T> Set<T> resolveAll(Class<T> aClass) {
        return (Set<T>) getSetProvider(aClass).get();
    }
}
