/*
 * Exchanges a refresh token for an access token through a binder call to the auth service. The
 * constructor wraps the token in a RefreshTokenRequest. buildOperationSpec returns a call that
 * sends either the bare string or the whole request, chosen by the inherited legacyMode flag,
 * together with the shared callbacks stub. When the reply arrives, deliverResult reads the
 * inherited tokenResponse, fills in its refresh token if needed, informs tokenListener and
 * completes the task through the resultCallback set inside that call.
 */
package unnamed;

import android.os.Parcel;
import android.text.TextUtils;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class AccessTokenRequest extends AuthOperation<TokenResult, PhoneAuthResult> {
  public final RefreshTokenRequest request;

  public AccessTokenRequest(String refreshToken) {
    super(1);
    // A null token fails here, so request always holds a non-null refresh token.
    Preconditions.checkNotNull(
        refreshToken, (Object) "refresh token cannot be null");
    this.request = new RefreshTokenRequest(refreshToken);
  }

  @Override
  public final String getOperationName() {
    return "getAccessToken";
  }

  @Override
  public final OperationSpec<AuthClient, TokenResult> buildOperationSpec() {
    OperationSpec.OperationSpecBuilder r = OperationSpec.builder();
    r.autoResolve = false;
    // Legacy and secondary modes declare no required feature; otherwise the service must offer the
    // AIDL migration feature for this call.
    r.features = legacyMode || secondaryMode ? null
        : new Feature[] {FirebaseAuthApiVersions.FIREBASE_AUTH_AIDL_MIGRATION_VERSION};
    r.call = (RemoteCall<AuthClient, TaskCompletionSource>) (client, callback) -> {
      // Set on each run of the call and before the transaction, because deliverResult completes
      // the task through this setter.
      resultCallback = new OperationResultSetter<>(this, callback);
      boolean legacy = legacyMode;
      AuthService service = ((AuthClientImpl) client).getService();
      // transaction 1 sends the bare token, 101 sends the request object
      if (legacy) {
        String token = request.refreshToken;
        CallbackStub stub = callbacks;
        BinderProxy proxy = (AuthServiceProxy) service;
        Parcel data = proxy.obtainData();
        data.writeString(token);
        ParcelWriter.writeStrongInterface(data, stub);
        proxy.transact(1, data);
      } else {
        RefreshTokenRequest tokenRequest = request;
        CallbackStub stub = callbacks;
        BinderProxy proxy = (AuthServiceProxy) service;
        Parcel data = proxy.obtainData();
        ParcelWriter.writeParcelable(data, tokenRequest);
        ParcelWriter.writeStrongInterface(data, stub);
        proxy.transact(101, data);
      }
    };
    return r.build();
  }

  @Override
  public final void deliverResult() {
    // An empty or null refresh token in the reply is replaced by the one that was sent, so the
    // listener and the stored response carry that token.
    if (TextUtils.isEmpty(tokenResponse.refreshToken)) {
      tokenResponse.setRefreshToken(request.refreshToken);
    }
    tokenListener.onTokenResponse(tokenResponse, user);
    TokenResult result = TokenResults.fromAccessToken(tokenResponse.accessToken);
    completed = true;
    resultCallback.setResult(result, null);
  }
}
