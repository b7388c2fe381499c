/*
 * Provider that builds a new AppComponent.InnerFactory on every get call, passing null to its
 * constructor.
 */
package unnamed;

import javax.inject.Provider;

public class InnerFactoryProvider implements Provider {
    public final AppComponent owner;

    public InnerFactoryProvider(AppComponent appComponent) {
        this.owner = appComponent;
    }

    @Override
    public Object get() {
        return owner.new InnerFactory(null);
    }
}
