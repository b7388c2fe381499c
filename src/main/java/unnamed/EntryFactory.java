/*
 * Each get creates a new SubcomponentBuilder, an inner instance of the held AppComponent, and
 * passes null to its constructor.
 */
package unnamed;

import javax.inject.Provider;

public class EntryFactory implements Provider {
    public final AppComponent module;

    public EntryFactory(AppComponent moduleInternal) {
        this.module = moduleInternal;
    }

    @Override
    public Object get() {
        return this.module.new SubcomponentBuilder(null);
    }
}
