/*
 * Base for operations that call a JSON REST endpoint. A subclass sets endpoint, httpMethod and
 * body, and prepareRequest then builds the full URL and a fixed set of headers. It serializes the
 * body and registers the operation as its own request listener. On failure, handleError makes one
 * attempt to refresh the OAuth token after a 401 by submitting an AuthOperation2 built from values
 * read from BeverageStorage. Any other error, or a second 401 on the same instance, goes to the
 * operation listener. The static storage is shared by every instance and is filled in by the first
 * constructor that runs.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public abstract class ApiOperation extends Operation {
    public String endpoint = "";
    /**
     * Shared across all ApiOperation instances: the first constructor to run fills it in and later
     * instances reuse it, and prepareRequest reads the tokens from it.
     */
    public static BeverageStorage storage;
    public HttpRequestTask.HttpMethod httpMethod = HttpRequestTask.HttpMethod.GET;
    public JSONObject body = new JSONObject();
    public final Map<String, String> headers = new HashMap<>();
    /**
     * Allows one token refresh per instance: the first 401 clears it, so a later 401 on the same
     * operation reaches the listener instead of starting another refresh.
     */
    public boolean canRetryAuth = true;

    public ApiOperation(final Listener listener) {
        super(listener);
        FileLogger.writer.logInfo("ApiOperation called :: " + " listener = [" + listener + "]");
        if (storage == null) {
            storage = BeverageStorage.getInstance(getContext());
        }
    }

    @Override
    public void handleError(final int errorCode, final String errorMessage) {
        FileLogger.writer.logInfo("handleError called :: " + "errorCode = [" + errorCode + "],errorMessage = [" + errorMessage + "]," );
        // Example: the first 401 with canRetryAuth true starts a refresh, while a 401 after that,
        // or a 500 at any time, takes the else branch.
        if (errorCode == 401 && canRetryAuth) {
            FileLogger.writer.logInfo("Error HTTP 401, refresh oauth token");
            // Cleared before the auth call is submitted, so no further 401 on this instance can
            // trigger a second refresh.
            canRetryAuth = false;
            final AnalyticsTracker tracker = AnalyticsTracker.getInstance();
            tracker.trackEvent("OAuthOperation", "Token refresh", null, null);
            FileLogger.writer.logInfo("makeAuthenticationCall called :: ");
            ApplicationFlowLogger.Companion.addMessage("FreestyleSDK", "Network", "Perform Auth Operation", false );
            final BeverageStorage storage = BeverageStorage.getInstance(getContext());
            final String appId = storage.getAppId();
            final String appSecretKey = storage.getAppSecret();
            final String appPackageName = storage.getPackageName();
            final String optUserId = storage.getExternalId();
            // The signing key hash is trimmed of surrounding whitespace before it is passed as the
            // signature argument.
            final String signatureShort = KeyHashCipher.getSigningKeyHash().trim();
            final AuthOperation2 authOperation = new AuthOperation2(appId, appSecretKey, appPackageName, signatureShort, optUserId, new AuthListener(this, storage));
            NetworkConfig.sharedInstance.submit(authOperation, "authOperation");
        } else {
            FileLogger.writer.logInfo("Error other than HTTP 401" );
            // With no listener set, the error is only logged and then dropped.
            if (operationListener != null) {
                operationListener.onOperationFail(errorCode, errorMessage);
            }
        }
    }

    public void prepareRequest() {
        // The endpoint is appended directly with no separator, so it must include any slash the
        // server URL lacks.
        setUrl(getServerUrl() + endpoint);
        // The value is the stored token type and access token joined by one space, read again on
        // each call so that a refreshed token is picked up.
        headers.put("authorization", storage.getStringOr(null, "tokenType") + " " + storage.getStringOr(null, "accessToken"));
        headers.put("Content-Type", "application/json");
        headers.put("x-api-key", getApiKey());
        headers.put("ko-device-type", "android");
        // Header values carry credentials, so only the names are logged.
        FileLogger.writer.logInfo("addHeaders called :: " + headers.keySet());
        // The headers map is a field, so calling this again overwrites the same keys and keeps any
        // others that were added earlier.
        addHeaders(headers);
        if (httpMethod != null) {
            setMethod(httpMethod);
            FileLogger.writer.logInfo("Using body :: " + body.toString());
            // getBytes() without a charset uses the platform default encoding, and even an empty
            // JSONObject yields the two bytes of "{}".
            byte[] bytes = body.toString().getBytes();
            if (bytes != null) {
                setRequestBody(bytes);
                // Registers this operation as the request's listener, so responses and errors,
                // including the 401 handling above, come back to it.
                setListener(this);
                return;
            } else {
                Intrinsics.checkNotNullParameter(null, "body");
                throw null;
            }
        } else {
            Intrinsics.checkNotNullParameter(null, "httpMethod");
            throw null;
        }
    }

}
