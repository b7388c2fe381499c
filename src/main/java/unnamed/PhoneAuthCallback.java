package unnamed;

import android.util.Log;

/**
 * Only the two verification results are abstract; code-sent is a no-op by default.
 */
public abstract class PhoneAuthCallback {
    public static final PhoneAuthLogger logger = new PhoneAuthLogger("PhoneAuthProvider");

    public abstract void onVerificationCompleted(PhoneCredentialInput phoneCredentialInput);

    public abstract void onVerificationFailed(VerificationException verificationException);

    public void onCodeSent() {
    }

    /**
     * Default timeout handling only logs at info level with the provider tag.
     */
    public void onCodeAutoRetrievalTimeout() {
        PhoneAuthLogger phoneAuthLogger = logger;
        Object[] objArr = new Object[0];
        Log.i(phoneAuthLogger.tag, phoneAuthLogger.format("Sms auto retrieval timed-out.", objArr));
    }
}
