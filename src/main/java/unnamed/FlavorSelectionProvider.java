/*
 * javax.inject provider that returns a new SubcomponentFactory of the stored AppComponent on every
 * get call.
 */
package unnamed;

import javax.inject.Provider;

public class FlavorSelectionProvider implements Provider {
    @Override
    public Object get() {
        return component.new SubcomponentFactory(null);
    }

    public final AppComponent component;

    public FlavorSelectionProvider(AppComponent c) {
        component = c;
    }
}
