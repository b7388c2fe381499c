/*
 * A Dagger factory that builds a new TermsRepository on every get(), so each cached page lives
 * only as long as that one instance.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Provides the TermsRepository reading through the shared AssetReader.
 */
public final class TermsRepositoryFactory implements Factory<TermsRepository> {
  public final Provider<AssetReader> assetReaderProvider;

  public TermsRepositoryFactory(Provider<AssetReader> assetReaderProvider) {
    this.assetReaderProvider = assetReaderProvider;
  }

  @Override
  public TermsRepository get() {
    return new TermsRepository(assetReaderProvider.get());
  }
}
