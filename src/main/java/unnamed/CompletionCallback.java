/*
 * Completes the given verification callbacks each time it is invoked; the stored token and the
 * extra arguments play no part.
 */
package unnamed;

public final class CompletionCallback implements AuthCallback {
    public final String token;

    public CompletionCallback(String token) {
          this.token = token;
    }

    @Override
    public final void onComplete(PhoneAuthCallback verificationCallbacks, Object... objects) {
        verificationCallbacks.complete();
    }
}
