/*
 * Declares the keys and builders for two client APIs, primary and secondary, each pairing an
 * Api.ClientKey with an AbstractClientBuilder, and verifies them when the class loads.
 */
package unnamed;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.internal.Preconditions;

public final class AuthApi {
  public static final Api.ClientKey<AuthClient> primaryClientKey = new Api.ClientKey<>();
  public static final Api.ClientKey<AuthClient> secondaryClientKey = new Api.ClientKey<>();
  public static final Api.AbstractClientBuilder<AuthClient, AuthOptions> primaryClientBuilder = new AuthClientBuilder();
  public static final Api.AbstractClientBuilder<AuthClient, Object> secondaryClientBuilder = new AuthObjectBuilder();

  static {
    new Scope("profile");
    new Scope("email");
    // Static fields initialise in textual order before this block runs, so these checks see the
    // built objects; a null would fail class loading with a NullPointerException carrying the
    // given message.
    Preconditions.checkNotNull(primaryClientBuilder, "Cannot construct an Api with a null ClientBuilder");
    Preconditions.checkNotNull(primaryClientKey, "Cannot construct an Api with a null ClientKey");
    Preconditions.checkNotNull(secondaryClientBuilder, "Cannot construct an Api with a null ClientBuilder");
    Preconditions.checkNotNull(secondaryClientKey, "Cannot construct an Api with a null ClientKey");
  }
}
