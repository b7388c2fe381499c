/*
 * Reauthenticates the current user with a credential over the auth service binder. getApiCall()
 * must run first: its execute step stores the completion that handleSuccess() later fills, picks
 * the legacy or the wrapped request form, and writes that form with the callback binder into one
 * parcel. handleSuccess() accepts the result only when the returned user matches the signed-in
 * one.
 */
package unnamed;

import android.os.Parcel;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class ReauthenticateWithCredentialOperation extends AuthOperation<OperationResult, PhoneAuthResult> {

    public final CredentialRequestWrapper requestWrapper;

    public ReauthenticateWithCredentialOperation(AuthCredential credential, String str) {
        super(2);
        Preconditions.checkNotNull(credential, (Object) "credential cannot be null");

        CredentialRequest credentialRequest = MapsUtils.toCredentialRequest(credential, str);
        // Turned off on the request object itself, which is sent bare on the legacy path and also
        // held inside the wrapper, so both forms carry the setting.
        credentialRequest.returnSecureToken = false;

        requestWrapper = new CredentialRequestWrapper(credentialRequest);
    }

    @Override
    public final OperationSpec<AuthApiClient, OperationResult> getApiCall() {
        OperationSpec.Builder builder = OperationSpec.builder();
        builder.autoResolve = false;
        // The migration feature is requested only when the call is neither legacy nor compat;
        // otherwise no features are required.
        builder.features = !legacyCall && !compatCall
                ? new Feature[]{FirebaseAuthApiVersions.FIREBASE_AUTH_AIDL_MIGRATION_VERSION} : null;
           builder.execute = (RemoteCall<AuthApiClient, TaskCompletionSource>) (rpc, source) -> {
              completion = new OperationCompletion<>(this, source);
               boolean legacyCall = this.legacyCall;
               AuthService binder = ((AuthApiClientImpl) rpc).getAuthService();
               // The legacy call sends the bare request, the newer one the wrapped request.
               if (legacyCall) {
                 CredentialRequest credentialRequest = requestWrapper.request;
                 AuthCallbacks callback = this.callbacks;
                 BaseServiceProxy writer = (AuthServiceProxy) binder;
                 // The parcel is written in a fixed order: the request first, then the callback
                 // binder, and only then is it sent with the transaction code.
                 Parcel parcel = writer.obtainParcel();
                 ParcelWriter.writeParcelable(parcel, credentialRequest);
                 ParcelWriter.writeBinder(parcel, callback);
                 writer.transact(3, parcel);
               } else {
                 CredentialRequestWrapper request = requestWrapper;
                 AuthCallbacks callback = this.callbacks;
                 BaseServiceProxy writer = (AuthServiceProxy) binder;
                 Parcel parcel = writer.obtainParcel();
                 ParcelWriter.writeParcelable(parcel, request);
                 ParcelWriter.writeBinder(parcel, callback);
                 writer.transact(103, parcel);
               }
           };
        return builder.build();
    }

    @Override
    public final void handleSuccess() {
        VerifiedCredential verified = SignInTaskFactory.createUser(app, userResponse);
        // UIDs are compared ignoring case. On a mismatch the operation fails with status code
        // 17024 and no result, and the update listener is not called.
        if (user.getUid().equalsIgnoreCase(verified.getUid())) {
            updateListener.onUpdate(tokenResult, verified);
               SignInResult result = new SignInResult(verified);
               // The delivered flag is set before complete() on both branches.
               resultDelivered = true;
               completion.complete(result, null);
        } else {
            Status status = new Status(17024);
               resultDelivered = true;
               completion.complete(null, status);
        }
    }

    @Override
    public final String getOperationName() {
        return "reauthenticateWithCredentialWithData";
    }
}
