package unnamed;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class MapsBaseUrlProvider implements Factory<String> {

  public final ApiModule module;

  @Override
  public String get() {
    // The module's result is ignored; the literal URL is always returned.
    this.module.provideMapsBaseUrl();
    Preconditions.checkNotNull((Object) "https://maps.googleapis.com/maps/api/", "Cannot return null from a non-@Nullable @Provides method");
    return "https://maps.googleapis.com/maps/api/";
  }

  public MapsBaseUrlProvider(ApiModule apiModule) {
    this.module = apiModule;
  }
}
