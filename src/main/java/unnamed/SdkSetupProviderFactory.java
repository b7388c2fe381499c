/*
 * Each get call creates a new SubcomponentBuilder inner instance of the held AppComponent, passing
 * null.
 */
package unnamed;

import javax.inject.Provider;

public class SdkSetupProviderFactory implements Provider {
    public final AppComponent module;

    public SdkSetupProviderFactory(AppComponent module) {
        this.module = module;
    }

    public Object get() {
        return module.new SubcomponentBuilder(null);
    }
}
