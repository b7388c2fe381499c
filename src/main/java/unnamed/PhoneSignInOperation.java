/*
 * Phone-number sign-in operation for the auth client: it keeps the credential input in a
 * ParcelableRequest, describes the remote call and completes the task once a credential is
 * verified. buildOperationSpec picks the feature list and an executor. The executor stores the
 * callback and sends one of two binder transactions, chosen by reauthenticate. execute later
 * reports the result through that callback, so it has to run after the executor.
 */
package unnamed;

import android.os.Parcel;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class PhoneSignInOperation
  extends AuthOperation<PhoneAuthCredential, PhoneAuthResult>
{
  
  public final ParcelableRequest request;
  
  public PhoneSignInOperation(PhoneCredentialInput credentialInput, String requestString)
  {
    super(2);
    // A null input throws NullPointerException before the request is built; requestString is not
    // checked.
    Preconditions.checkNotNull(credentialInput);
    this.request = new ParcelableRequest(credentialInput, requestString);
  }
  
  @Override
  public final String getOperationName()
  {
    return "signInWithPhoneNumber";
  }
  
  @Override
  public final OperationSpec<ClientApi, PhoneAuthCredential> buildOperationSpec()
  {
    OperationSpec.OperationSpecBuilder<ClientApi, PhoneAuthCredential> operationSpecBuilder =
        OperationSpec.builder();
    operationSpecBuilder.requiresAuth = false;
    Feature[] features;
    // No feature requirement is sent when reauthenticating or linking; a plain sign-in lists the
    // AIDL migration feature version.
    if (reauthenticate || linkAccount)
    {
      features = null;
    }
    else
    {
      features = new Feature[]{FirebaseAuthApiVersions.FIREBASE_AUTH_AIDL_MIGRATION_VERSION};
    }
    operationSpecBuilder.features = features;
    operationSpecBuilder.executor =
        ((RemoteCall<ClientApi, TaskCompletionSource>) (client, responseHolder) -> {
      this.callback = new OperationCallback<>(this, responseHolder);
      // reauthenticate is read when the call runs, not when the spec was built. A flag set later
      // by TaskContinuation therefore changes the transaction but not the feature list chosen
      // above.
      boolean reauthenticate = this.reauthenticate;
      SignInService service = ((ClientBuilder) client).getService();
      // The reauthenticate path writes request.fileInfo and sends transaction code 23; the normal
      // path writes the whole request and sends 123. Both paths write token second, and that order
      // is the parcel layout sent.
      if (reauthenticate) {
        BaseServiceProxy proxy = (SignInServiceProxy) service;
        Parcel parcel = proxy.obtainParcel();
        ParcelWriter.write(parcel, request.fileInfo);
        ParcelWriter.write(parcel, token);
        proxy.transact(23, parcel);
        return;
      }
      BaseServiceProxy proxy = (SignInServiceProxy) service;
      Parcel parcel = proxy.obtainParcel();
      ParcelWriter.write(parcel, request);
      ParcelWriter.write(parcel, token);
      proxy.transact(123, parcel);
    });
    return operationSpecBuilder.build();
  }
  
  @Override
  public final void execute()
  {
    // Verifies the stored verificationId, completes resultHandler with the credential, marks the
    // operation completed and then delivers a SignInResult with a null error through the callback
    // the executor stored.
    VerifiedCredential credential = SignInTaskFactory.verify(this.firebaseApp, this.verificationId);
    this.resultHandler.complete(this.taskHandle, credential);
    SignInResult result = new SignInResult(credential);
    this.completed = true;
    this.callback.deliver(result,  null);
  }
}
