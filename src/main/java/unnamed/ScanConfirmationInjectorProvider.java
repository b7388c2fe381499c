/*
 * Holds only its Module; each get() returns a new inner factory of that module, typed as Object by
 * the raw Provider interface.
 */
package unnamed;

import javax.inject.Provider;

/**
 * Each get() builds a new factory for ScanConfirmationActivity on the module; no instance is cached.
 */
public class ScanConfirmationInjectorProvider implements Provider {
    public final Module module;

    public ScanConfirmationInjectorProvider(Module module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return module.new ScanConfirmationInjectorFactory(null);
    }
}
