/*
 * A Runnable that passes the held activity to FederatedSignInActivity.a and then sets the static
 * FederatedSignInActivity.g to null, in that order.
 */
package unnamed;

import com.google.firebase.auth.internal.FederatedSignInActivity;

public final class SignInCleanupTask implements Runnable {
    public final FederatedSignInActivity activity;

    public SignInCleanupTask(FederatedSignInActivity federatedSignInActivity) {
        this.activity = federatedSignInActivity;
    }

    @Override
    public final void run() {
        FederatedSignInActivity.a(this.activity);
        FederatedSignInActivity.g = null;
    }
}
