/*
 * Waits for the outcome of the token request that was made for an operation. storeToken decides
 * whether the reply is usable. The operation is then either rebuilt and resubmitted, or given the
 * error through handleError.
 */
package unnamed;

import org.json.JSONObject;

/**
 * Completes a token refresh started by an operation that got 401: stores the new token and sends
 * the operation again, or hands the error back to the operation.
 */
public class AuthListener implements Operation.Listener {

    public final ApiOperation operation;
    public final BeverageStorage storage;

    public AuthListener(ApiOperation operation, BeverageStorage storage) {
        this.operation = operation;
        this.storage = storage;
    }

    /** Keeps the token type and access token of a token response; false when none was issued. */
    public static boolean storeToken(BeverageStorage storage, JSONObject response) {
        // A missing or empty access_token reads as "", so the method returns false and writes
        // nothing. Example: {"access_token":"abc"} with no token_type stores type "Bearer" and
        // token "abc".
        String accessToken = response.optString("access_token", "");
        if (accessToken.isEmpty()) {
            return false;
        }
        storage.logSetAccess("tokenType");
        BeverageStorage.prefs.putString("tokenType", response.optString("token_type", "Bearer"));
        storage.logSetAccess("accessToken");
        BeverageStorage.prefs.putString("accessToken", accessToken);
        return true;
    }

    @Override
    public void onOperationSuccess(JSONObject response) {
        FileLogger.writer.logInfo("AuthListener.onOperationSuccess called");
        if (!storeToken(storage, response)) {
            // The reply carried no token, so the operation gets an error instead of a retry with
            // its old credentials.
            operation.handleError(10001, "No token was issued");
            return;
        }
        // The request is rebuilt so that it carries the new token.
        operation.prepareRequest();
        // Order matters here: the token is stored, then the request is rebuilt, then it is sent.
        // Sending before prepareRequest would resend the request built before the refresh.
        NetworkConfig.sharedInstance.submit(operation, operation.getBaseUrl());
    }

    @Override
    public void onOperationFail(int errorCode, String errorMessage) {
        FileLogger.writer.logInfo("AuthListener.onOperationFail called :: errorCode = [" + errorCode + "]");
        operation.handleError(errorCode, errorMessage);
    }
}
