/*
 * Creates a new ChildSubcomponentFactory as an inner instance of the held AppComponent on every
 * get call.
 */
package unnamed;
import javax.inject.Provider;

public class ChildSubcomponentFactoryProvider implements Provider {
    public final AppComponent module;

    public ChildSubcomponentFactoryProvider(AppComponent module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return module.new ChildSubcomponentFactory(null);
    }
}
