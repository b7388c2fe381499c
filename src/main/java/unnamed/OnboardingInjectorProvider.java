/*
 * The javax.inject Provider for the onboarding screen's injector factory; each call creates a
 * factory bound to the module.
 */
package unnamed;

import javax.inject.Provider;

/**
 * Each get() builds a new factory for OnboardingActivity on the module; no instance is cached.
 */
public class OnboardingInjectorProvider implements Provider {
    public final Module module;

    public OnboardingInjectorProvider(Module module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return module.new OnboardingInjectorFactory(null);
    }
}
