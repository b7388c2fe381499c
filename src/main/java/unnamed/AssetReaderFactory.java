/*
 * A Dagger factory that builds a new AssetReader around the provided AssetManager on every get();
 * a null manager makes the AssetReader constructor throw.
 */
package unnamed;

import android.content.res.AssetManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Provides the AssetReader over the app's AssetManager.
 */
public final class AssetReaderFactory implements Factory<AssetReader> {
  public final Provider<AssetManager> assetManagerProvider;

  public AssetReaderFactory(Provider<AssetManager> assetManagerProvider) {
    this.assetManagerProvider = assetManagerProvider;
  }

  @Override
  public AssetReader get() {
    return new AssetReader(assetManagerProvider.get());
  }
}
