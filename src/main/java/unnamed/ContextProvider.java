/*
 * A Dagger factory that asks the module for the Context on every get(), feeding it the application
 * from its provider. Nothing is cached between calls.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides the application as the app-wide Context.
 */
public final class ContextProvider implements Factory {
    public final AppModule module;
    public final Provider<Application> applicationProvider;

    public ContextProvider(AppModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public Object get() {
        // The application is fetched from its provider on each call and passed to the module's
        // provideContext.
        Context provided = module.provideContext(applicationProvider.get());
        // A null from the module fails here instead of being passed on to callers.
        Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
        return provided;
    }
}
