/*
 * Provider that returns a new AppComponent.SubcomponentBuilder on each get, built on the stored
 * component with a null argument.
 */
package unnamed;

import javax.inject.Provider;

public class ModelFactory implements Provider {
    public final AppComponent factory;

    @Override
    public Object get() {
        return factory.new SubcomponentBuilder(null);
    }

    public ModelFactory(AppComponent appComponent) {
        this.factory = appComponent;
    }
}
