/*
 * A Dagger factory: each get() takes the AssetReader its provider gives now and wraps it in a new
 * PrivacyPolicy, so this factory never reuses one.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Provides the PrivacyPolicy reading through the shared AssetReader.
 */
public final class PrivacyPolicyFactory implements Factory<PrivacyPolicy> {
  public final Provider<AssetReader> assetReaderProvider;

  public PrivacyPolicyFactory(Provider<AssetReader> assetReaderProvider) {
    this.assetReaderProvider = assetReaderProvider;
  }

  @Override
  public PrivacyPolicy get() {
    return new PrivacyPolicy(assetReaderProvider.get());
  }
}
