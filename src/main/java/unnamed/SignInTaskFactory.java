/*
 * Builds authentication tasks. Each start method wraps its inputs in a specific operation, sets
 * the app and callback (and the user, for linking), submits it as a write (or as a read for the
 * provider fetch), and chains a TaskContinuation bound to this client. The client future is
 * requested once in the constructor through a shared executor. buildUser turns a payload into a
 * VerifiedCredential. buildCredentialTask picks a link operation by credential type and fails
 * early when the provider is already linked.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.common.api.Status;
import com.google.firebase.FirebaseApp;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Future;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class SignInTaskFactory extends AuthApiClient<AuthOptions> {
  public final Context context;
  public final AuthOptions config;
  /**
   * Assigned once in the constructor. Later getFuture calls return this same future.
   */
  public final Future<ClientHolder<AuthOptions>> pendingFuture;

  public SignInTaskFactory(Context context, AuthOptions config) {
    this.context = context;
    this.config = config;
    this.pendingFuture = getFuture();
  }

  @Override
  public final Future<ClientHolder<AuthOptions>> getFuture() {
    // While the constructor runs, this field is still null, so the first call submits a
    // ClientLoader to the shared executor. Every later call reuses that future instead of loading
    // again.
    Future<ClientHolder<AuthOptions>> future = this.pendingFuture;
    if (future != null) {
      return future;
    }
    return SharedHolder.lazyValue.get().submit(new ClientLoader(this.config, this.context));
  }

  public final Task<PhoneAuthCredential> startEmailLinkSignIn(
      FirebaseApp app, PhoneCredentialInput phoneCredentialInput, String str, PhoneAuthResult phoneAuthResult) {
    // The setters run before submitWrite, so the operation already carries the app and callback
    // when it is handed over.
    PhoneSignInOperation operation = new PhoneSignInOperation(phoneCredentialInput, str);
    operation.setApp(app);
    operation.setCallback(phoneAuthResult);
    return continueWith(submitWrite(operation), operation);
  }

  public final Task<PhoneAuthCredential> startOAuthSignIn(
      FirebaseApp firebaseApp, String str, String str2, String str3, PhoneAuthResult phoneAuthResult) {
    OAuthSignInOperation operation = new OAuthSignInOperation(str, str2, str3);
    operation.setApp(firebaseApp);
    operation.setCallback(phoneAuthResult);
    return continueWith(submitWrite(operation), operation);
  }

  public final Task<PhoneAuthCredential> startCustomTokenSignIn(
      FirebaseApp firebaseApp, PhoneAuthResult phoneAuthResult, String str) {
    CustomTokenSignInOperation operation = new CustomTokenSignInOperation(str);
    operation.setApp(firebaseApp);
    operation.setCallback(phoneAuthResult);
    return continueWith(submitWrite(operation), operation);
  }

  public final Task<PhoneAuthCredential> startCredentialSignIn(
      FirebaseApp firebaseApp, AuthCredential authCredential, String str, PhoneAuthResult phoneAuthResult) {
    CredentialSignInOperation operation = new CredentialSignInOperation(authCredential, str);
    operation.setApp(firebaseApp);
    operation.setCallback(phoneAuthResult);
    return continueWith(submitWrite(operation), operation);
  }

  public final Task<PhoneAuthCredential> startEmailSignIn(FirebaseApp firebaseApp, UserInfo userInfo, PhoneAuthResult phoneAuthResult) {
    EmailSignInOperation operation = new EmailSignInOperation(userInfo);
    operation.setApp(firebaseApp);
    operation.setCallback(phoneAuthResult);
    return continueWith(submitWrite(operation), operation);
  }

  public final Task<PhoneAuthCredential> startEmailLinkLink(
      FirebaseApp app,
      FirebaseUser user,
      PhoneCredentialInput phoneCredentialInput,
      String str,
      AuthCallback sinAuthResult) {
    PhoneInputLinkOperation operation = new PhoneInputLinkOperation(phoneCredentialInput, str);
    operation.setApp(app);
    operation.setUser(user);
    // The single AuthCallback is stored twice: once cast to PhoneAuthResult as the plain callback,
    // and once as the auth callback. The cast throws a ClassCastException if the callback does not
    // also implement PhoneAuthResult.
    operation.setCallback((PhoneAuthResult) sinAuthResult);
    operation.setAuthCallback(sinAuthResult);
    return continueWith(submitWrite(operation), operation);
  }

  public final Task<FetchResult> startFetchProviders(
      FirebaseApp firebaseApp, FirebaseUser firebaseUser, String str, AuthCallback callback) {
    FetchProvidersOperation operation = new FetchProvidersOperation(str);
    operation.setApp(firebaseApp);
    operation.setUser(firebaseUser);
    operation.setCallback((PhoneAuthResult) callback);
    operation.setAuthCallback(callback);
    // Unlike the other start methods, the provider fetch is submitted with submitRead rather than
    // submitWrite.
    return continueWith(submitRead(operation), operation);
  }

  public final Task<PhoneAuthCredential> startLinkOAuth(
      FirebaseApp firebaseApp, FirebaseUser firebaseUser, String str, String str2, String str3, AuthCallback authResult) {
    OAuthLinkOperation operation = new OAuthLinkOperation(str, str2, str3);
    operation.setApp(firebaseApp);
    operation.setUser(firebaseUser);
    operation.setCallback((PhoneAuthResult) authResult);
    operation.setAuthCallback(authResult);
    return continueWith(submitWrite(operation), operation);
  }

  public final Task<PhoneAuthCredential> startLinkCredential(
      FirebaseApp firebaseApp,
      FirebaseUser firebaseUser,
      AuthCredential authCredential,
      String str,
      AuthCallback callback) {
    CredentialLinkOperation operation = new CredentialLinkOperation(authCredential, str);
    operation.setApp(firebaseApp);
    operation.setUser(firebaseUser);
    operation.setCallback((PhoneAuthResult) callback);
    operation.setAuthCallback(callback);
    return continueWith(submitWrite(operation), operation);
  }

  public final Task<PhoneAuthCredential> startLinkEmail(
      FirebaseApp firebaseApp, FirebaseUser firebaseUser, UserInfo email, AuthCallback callback) {
    EmailLinkOperation operation = new EmailLinkOperation(email);
    operation.setApp(firebaseApp);
    operation.setUser(firebaseUser);
    operation.setCallback((PhoneAuthResult) callback);
    operation.setAuthCallback(callback);
    return continueWith(submitWrite(operation), operation);
  }

  /**
   * Returns the task's continueWith result, using a TaskContinuation built from this client and
   * the same operation that produced the task.
   */
  public final <ResultT> Task<ResultT> continueWith(Task<ResultT> task, ApiOperation<AuthClient, ResultT> operation) {
    return task.continueWith(new TaskContinuation(this, operation));
  }

  public static VerifiedCredential buildUser(FirebaseApp app, MixPayload mixPayload) {
    Preconditions.checkNotNull(app);
    Preconditions.checkNotNull(mixPayload);
    // The first entry is built from the payload itself, tagged with the string firebase. One entry
    // follows for each provider entry, in order. A null or empty entries list leaves only the
    // first entry, while two provider entries yield three entries.
    List customClass = new ArrayList();
    customClass.add(new UserInfoEntry(mixPayload, "firebase"));
    List<ProviderEntry> list = mixPayload.ingredients.entries;
    if (list != null && !list.isEmpty()) {
      for (int i = 0; i < list.size(); i++) {
        customClass.add(new UserInfoEntry(list.get(i)));
      }
    }
    VerifiedCredential user = new VerifiedCredential(app, customClass);
    // UserMetadata takes updatedAt first, then createdAt.
    user.metadata = new UserMetadata(mixPayload.updatedAt, mixPayload.createdAt);
    user.hidden = mixPayload.hidden;
    user.image = mixPayload.image;
    // The payload items go through Helpers.copyList before being set on the user.
    user.setUsers(Helpers.copyList(mixPayload.items));
    return user;
  }

  public final Task<PhoneAuthCredential> buildCredentialTask(FirebaseApp app, FirebaseUser firebaseUser, AuthCredential authCredential, AuthCallback callback) {
    Preconditions.checkNotNull(app);
    Preconditions.checkNotNull(authCredential);
    Preconditions.checkNotNull(firebaseUser);
    Preconditions.checkNotNull(callback);
    // Requires the user to be a VerifiedCredential; any other FirebaseUser throws a
    // ClassCastException.
    List<String> providers = ((VerifiedCredential) firebaseUser).providers;
    AuthOperation authOperation;
    // the credential's provider is already linked to this user
    if (providers != null && providers.contains(authCredential.getProvider())) {
      // The failed task comes from AuthExceptions built on status 17015, and no operation is
      // submitted.
      return Tasks.forException(AuthExceptions.fromStatus(new Status(17015)));
    }
    if (authCredential instanceof UserInfo) {
      UserInfo userInfo = (UserInfo) authCredential;
      // TextUtils.isEmpty treats null and empty alike. A password routes to the password link
      // operation; otherwise the plain UserInfo link operation is used.
      if (!TextUtils.isEmpty(userInfo.password)) {
        authOperation = new UserInfoPasswordLinkOperation(userInfo);
        authOperation.setApp(app);
        authOperation.setUser(firebaseUser);
        authOperation.setCallback(callback);
        authOperation.setAuthCallback(callback);
      } else {
        authOperation = new UserInfoLinkOperation(userInfo);
        authOperation.setApp(app);
        authOperation.setUser(firebaseUser);
        authOperation.setCallback(callback);
        authOperation.setAuthCallback(callback);
      }
    } else if (authCredential instanceof PhoneCredentialInput) {
      authOperation = new PhoneCredentialLinkOperation((PhoneCredentialInput) authCredential);
      authOperation.setApp(app);
      authOperation.setUser(firebaseUser);
      authOperation.setCallback(callback);
      authOperation.setAuthCallback(callback);
    } else {
      Preconditions.checkNotNull(app);
      Preconditions.checkNotNull(authCredential);
      Preconditions.checkNotNull(firebaseUser);
      Preconditions.checkNotNull(callback);
      // Any credential that is neither a UserInfo nor a PhoneCredentialInput falls through to the
      // generic link operation.
      authOperation = new GenericLinkOperation(authCredential);
      authOperation.setApp(app);
      authOperation.setUser(firebaseUser);
      authOperation.setCallback(callback);
      authOperation.setAuthCallback(callback);
    }
    // Every branch ends here: the chosen operation is submitted as a write and chained through
    // continueWith.
    Task task = submitWrite(authOperation);
    return continueWith(task, authOperation);
  }
}
