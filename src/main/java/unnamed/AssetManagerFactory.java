/*
 * Dagger factory that asks AppModule for an AssetManager built from the Context that
 * contextProvider yields, fetching that Context again on each get() call.
 */
package unnamed;

import dagger.internal.Factory;

import android.content.Context;
import android.content.res.AssetManager;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AssetManagerFactory implements Factory {
  public final AppModule module;

  public final Provider<Context> contextProvider;

  public AssetManagerFactory(AppModule module, Provider<Context> contextProvider) {

    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    AssetManager assetManager = module.provideAssetManager(contextProvider.get());
    // A null from provideAssetManager throws a NullPointerException with this message instead of
    // being returned.
    Preconditions.checkNotNull(assetManager, "Cannot return null from a non-@Nullable @Provides method");
    return assetManager;
  }
}
