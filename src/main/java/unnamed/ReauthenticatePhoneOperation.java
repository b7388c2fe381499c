/*
 * Reauthenticates the current user with a phone credential through a remote auth service. zzb
 * builds the remote call. That call records a result handler for the task and sends the credential
 * and callbacks over a binder, and the legacyApi flag picks the transaction.
 * executeReauthentication converts the returned account into a user. It delivers success only when
 * that user matches the current one, and an error status otherwise.
 */
package unnamed;

import android.os.Parcel;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class ReauthenticatePhoneOperation extends AuthOperation<AuthOutcome, PhoneAuthResult> {
   public final ParcelableRequest phoneCredentialHelper;

   @Override
   public final String zza() {
      return "reauthenticateWithPhoneCredentialWithData";
   }

   @Override
   public final OperationSpec<ApiClient, AuthOutcome> zzb() {
      OperationSpec.Builder builder = OperationSpec.builder();
      builder.autoResolve = false;
      // Required features are declared only when neither legacyApi nor featuresDisabled is set;
      // otherwise null leaves them unspecified.
      builder.features = !legacyApi && !featuresDisabled ? new Feature[]{FirebaseAuthApiVersions.FIREBASE_AUTH_AIDL_MIGRATION_VERSION} : null;
      builder.call = (RemoteCall<ApiClient, TaskCompletionSource>) (client, taskCompletion) -> {
         // A new handler is made for each call, so executeReauthentication delivers its result to
         // this call's task.
         resultHandler = new ResultHandler<>(this, taskCompletion);
         boolean legacy = this.legacyApi;
         RemoteBinder service = ((ServiceContext) client).getService();
         // Legacy mode sends only the inner credential, with transaction 23. The newer path sends
         // the whole wrapper, credential plus extra string, with transaction 123.
         if (legacy) {
            PhoneCredentialInput credential = this.phoneCredentialHelper.credential;
            AuthCallbacks callbacks = this.callbacks;
            RemoteBinderProxy proxy = (RemoteBinderProxy) service;
            Parcel parcel = proxy.zza();
            ParcelHelpers.writeParcelable(parcel, credential);
            ParcelHelpers.writeStrongInterface(parcel, callbacks);
            proxy.transact(23, parcel);
            return;
         }
         ParcelableRequest request = this.phoneCredentialHelper;
         AuthCallbacks callbacks = this.callbacks;
         RemoteBinderProxy proxy = (RemoteBinderProxy) service;
         Parcel parcel = proxy.zza();
         ParcelHelpers.writeParcelable(parcel, request);
         ParcelHelpers.writeStrongInterface(parcel, callbacks);
         proxy.transact(123, parcel);
      };
      return builder.build();
   }

   @Override
   public final void executeReauthentication() {
      AuthUser user = UserConverter.toUser(app, accountInfo);
      // Users are matched by A(), ignoring case. On a match, the listener receives the token
      // response and the user before the result is delivered.
      if (currentUser.A().equalsIgnoreCase(user.A())) {
         userListener.onUserUpdated(tokenResponse, user);
         UserAuthResult result = new UserAuthResult(user);
         this.completed = true;
         resultHandler.deliver(result, null);
         return;
      }
      // A different user fails with status code 17024. completed is set in both branches before
      // delivery.
      Status status = new Status(17024);
      this.completed = true;
      resultHandler.deliver(null, status);
   }

   public ReauthenticatePhoneOperation(PhoneCredentialInput credential, String extra) {
      super(2);
      Preconditions.checkNotNull((Object) credential, (Object) "credential cannot be null");
      // autoCreate is switched off on the caller's own credential object, which is then wrapped
      // with the extra string.
      credential.autoCreate = false;
      this.phoneCredentialHelper = new ParcelableRequest(credential, extra);
   }
}
