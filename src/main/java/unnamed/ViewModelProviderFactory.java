/*
 * Provider that builds a new inner SplashInjectorFactory of the held module on every get(),
 * passing null.
 */
package unnamed;

import javax.inject.Provider;

public class ViewModelProviderFactory implements Provider {

    @Override
    public Object get() {
        return module.new SplashInjectorFactory(null);
    }

    public ViewModelProviderFactory(Module contextModule) {
        module = contextModule;
    }

    public final Module module;
}
