package unnamed;

import javax.inject.Provider;

public final class ValueProvider implements Provider
{
    public static ValueProvider INSTANCE = new ValueProvider();
    public final Provider<ProvidedValue> provider;

    /**
     * get delegates to a provider that MapsUtils wraps around one DefaultProvidedValue, built once
     * in this constructor.
     */
    public ValueProvider() {
        DefaultProvidedValue value = new DefaultProvidedValue();
        InstanceProvider delegate = new InstanceProvider<>(value);
        this.provider = MapsUtils.wrapProvider(delegate);
    }

    @Override
    public final Object get() {
        return provider.get();
    }
}
