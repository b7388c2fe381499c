/*
 * javax.inject Provider that builds a new AppComponent.SessionHolder, an inner instance of the
 * component, on every get() call, passing null.
 */
package unnamed;

import javax.inject.Provider;

public class SessionProvider implements Provider<AppComponent.SessionHolder> {
    public final AppComponent component;

    public SessionProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public AppComponent.SessionHolder get() {
        return this.component.new SessionHolder(null);
    }
}
