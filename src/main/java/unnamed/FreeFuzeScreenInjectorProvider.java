package unnamed;

import javax.inject.Provider;

/**
 * Each get() builds a new factory for FreeFuzeFragment on the module; no instance is cached.
 */
public class FreeFuzeScreenInjectorProvider implements Provider {
    public final Module module;

    public FreeFuzeScreenInjectorProvider(Module module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return module.new FreeFuzeInjectorFactory(null);
    }
}
