/*
 * Provider that creates a new ModelSubcomponent of the held AppComponent, passing null, on every
 * get call.
 */
package unnamed;

import javax.inject.Provider;

public class ModelProvider implements Provider {

    public final AppComponent module;

    public ModelProvider(AppComponent module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return module.new ModelSubcomponent(null);
    }
}
