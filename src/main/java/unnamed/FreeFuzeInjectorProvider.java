package unnamed;

import javax.inject.Provider;

/**
 * Each get() builds a new factory for FreeFuzeActivity on the module; no instance is cached.
 */
public class FreeFuzeInjectorProvider implements Provider {
    public final Module module;

    public FreeFuzeInjectorProvider(Module module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return module.new FreeFuzeScreenInjectorFactory(null);
    }
}
