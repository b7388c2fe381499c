/*
 * Dagger factory that returns AppModule.provideSdkManager's result on each get. A null result
 * throws NullPointerException with the given message.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * 代理 {@link AppModule#provideSdkManager()}
 */
public final class ProvidesNonNullProvider implements Factory {

    public final AppModule provider;

    public ProvidesNonNullProvider(AppModule provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        FreestyleSdkManager sdkManager = provider.provideSdkManager();
        Preconditions.checkNotNull(sdkManager, "Cannot return null from a non-@Nullable @Provides method");
        return sdkManager;
    }
}
