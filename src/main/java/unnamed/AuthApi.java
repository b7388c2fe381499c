package unnamed;

import com.google.android.gms.common.api.Scope;

public final class AuthApi {
  public static final ApiBuilder.ClientKey<AuthClient> primaryClientKey = new ApiBuilder.ClientKey<>();
  public static final ApiBuilder.ClientKey<AuthClient> secondaryClientKey = new ApiBuilder.ClientKey<>();
  public static final ApiBuilder.ClientBuilder<AuthClient, AuthOptions> primaryClientBuilder = new AuthClientBuilder();
  public static final ApiBuilder.ClientBuilder<AuthClient, Object> secondaryClientBuilder = new AuthObjectBuilder();

  static {
    new Scope(1, "profile");
    new Scope(1, "email");
    MapsUtils.checkNotNull(primaryClientBuilder, "Cannot construct an Api with a null ClientBuilder");
    MapsUtils.checkNotNull(primaryClientKey, "Cannot construct an Api with a null ClientKey");
    MapsUtils.checkNotNull(secondaryClientBuilder, "Cannot construct an Api with a null ClientBuilder");
    MapsUtils.checkNotNull(secondaryClientKey, "Cannot construct an Api with a null ClientKey");
  }
}
