/*
 * Supplies a new ScreenSubcomponentFactory, created as an inner instance of the held AppComponent,
 * on each get call.
 */
package unnamed;

import javax.inject.Provider;

public class ScreenSubcomponentFactoryProvider implements Provider {
    public final AppComponent module;

    public ScreenSubcomponentFactoryProvider(AppComponent module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return module.new ScreenSubcomponentFactory(null);
    }
}
