/*
 * Injection Provider that gives a new SubcomponentFactory of the held AppComponent on every get.
 */
package unnamed;

import javax.inject.Provider;

public class InnerItemProvider implements Provider {
    public final AppComponent factory;

    public InnerItemProvider(AppComponent component) {
        factory = component;
    }

    @Override
    public Object get() {
        return factory.new SubcomponentFactory(null);
    }
}
