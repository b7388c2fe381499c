/*
 * A raw Provider whose get() returns an injector factory created as an inner object of the given
 * Module instance.
 */
package unnamed;

import javax.inject.Provider;

/**
 * Each get() builds a new factory for BlockHomeActivity on the module; no instance is cached.
 */
public class BlockHomeInjectorProvider implements Provider {
    public final Module module;

    public BlockHomeInjectorProvider(Module module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return module.new BlockHomeInjectorFactory(null);
    }
}
