/*
 * Holds one MeasurementConfig provider, built once in the constructor by wrapping a CachedProvider
 * with Helpers.doubleCheck. Each get call is forwarded to it.
 */
package unnamed;

import javax.inject.Provider;

public final class ProviderSingleton implements Provider {
    public final Provider<MeasurementConfig> provider;

    public ProviderSingleton() {
        this.provider = Helpers.doubleCheck(new CachedProvider(new MeasurementFlags()));
    }

    @Override
    public final Object get() {
        return (MeasurementConfig) provider.get();
    }

    public static ProviderSingleton INSTANCE = new ProviderSingleton();
}
