/*
 * Each get builds a fresh SubcomponentBuilder, which is an inner class of the held AppComponent,
 * and passes null to its constructor.
 */
package unnamed;

import javax.inject.Provider;

public class CoreViewModelFactory implements Provider {

    public final AppComponent provider;

    public CoreViewModelFactory(AppComponent provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        return this.provider.new SubcomponentBuilder(null);
    }
}
