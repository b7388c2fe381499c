/*
 * get() makes a new inner factory of the held Module on every call, so two calls never return the
 * same object.
 */
package unnamed;

import javax.inject.Provider;

/**
 * Each get() builds a new factory for MachineQrCodeScanActivity on the module; no instance is cached.
 */
public class QrScanInjectorProvider implements Provider {
    public final Module module;

    public QrScanInjectorProvider(Module module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return module.new QrScanInjectorFactory(null);
    }
}
