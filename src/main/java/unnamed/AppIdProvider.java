/*
 * A Dagger factory that takes the Context from its provider and asks AppModule for the display
 * density in dpi on every get(). The value is a boxed Integer, so a null return from the module is
 * possible and is stopped by the check below.
 */
package unnamed;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides the screen density (dpi) that picks the image size suffix.
 */
public final class AppIdProvider implements Factory {
    public final AppModule module;
    public final Provider<Context> contextProvider;

    public AppIdProvider(AppModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        Integer provided = module.provideDisplayDensityDpi(contextProvider.get());
        // A null from the module fails here instead of being passed on to callers.
        Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
        return provided;
    }
}
