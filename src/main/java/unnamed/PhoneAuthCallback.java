/*
 * Base callback for phone number verification: subclasses must handle completion and failure,
 * while code-sent does nothing and an auto-retrieval timeout only logs an info message through the
 * shared logger.
 */
package unnamed;

import android.util.Log;
import com.google.android.gms.common.logging.Logger;

public abstract class PhoneAuthCallback {
    public static final Logger logger = new Logger("PhoneAuthProvider");

    public abstract void onVerificationCompleted(PhoneCredentialInput phoneCredentialInput);

    public abstract void onVerificationFailed(VerificationException verificationException);

    public void onCodeSent() {
    }

    public void onCodeAutoRetrievalTimeout() {
        Logger phoneAuthLogger = logger;
        Object[] objArr = new Object[0];
        phoneAuthLogger.i("Sms auto retrieval timed-out.", objArr);
    }
}
