/*
 * A Dagger factory that asks AppModule for a TelephonyManager on every get(), passing the Context
 * from its provider; nothing is cached here.
 */
package unnamed;

import android.content.Context;
import android.telephony.TelephonyManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides the TelephonyManager system service.
 */
public final class TelephonyProvider implements Factory {
    public final AppModule module;
    public final Provider<Context> contextProvider;

    public TelephonyProvider(AppModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        // The context provider is resolved on each call, so every get() uses whatever Context that
        // provider supplies at the time.
        TelephonyManager provided = module.provideTelephonyManager(contextProvider.get());
        // A null from the module fails here instead of being passed on to callers.
        Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
        return provided;
    }
}
