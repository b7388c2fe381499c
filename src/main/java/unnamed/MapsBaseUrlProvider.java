/*
 * Dagger factory for a base URL string. get calls the module's provideDirectionsBaseUrl, then
 * returns a fixed literal after Dagger's non-null check.
 */
package unnamed;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class MapsBaseUrlProvider implements Factory<String> {

  public final ProvidesModule module;

  @Override
  public String get() {
    // The call's return value is discarded, and the literal below is returned in every case.
    this.module.provideDirectionsBaseUrl();
    Preconditions.checkNotNull((Object) "https://maps.googleapis.com/maps/api/", "Cannot return null from a non-@Nullable @Provides method");
    return "https://maps.googleapis.com/maps/api/";
  }

  public MapsBaseUrlProvider(ProvidesModule apiModule) {
    this.module = apiModule;
  }
}
