/*
 * Wraps the SDK in a single shared manager. setup stores the identity in SetupManager and
 * BeverageStorage, then submits a sign-in whose stored token marks setup as complete. Each data
 * call first checks that flag and then submits one operation. Its Forwarding listener passes
 * failures through unchanged, and each subclass unpacks the JSON answer on success.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The app's entry to the drink-machine SDK: setup (which signs in to the SDK's server), the
 * beverage list, the user's saved mixes and favourite flavours, and QR code verification (sdk).
 * Results arrive on the SDK's network thread.
 */
public class FreestyleSdkManager {

    /**
     * Sent with error code 10000 by setupComplete to every call made before setup succeeds.
     */
    private static final String MISSING_SETUP = "Must call setup before calling other functions";

    /**
     * Built lazily by getInstance; the synchronized method ensures only one instance is ever
     * created.
     */
    private static FreestyleSdkManager instance;

    public final ConduitFreestyleSDK sdk = new ConduitFreestyleSDK();
    /**
     * Assigned by setup; the data calls read it only after the setup check, which passes only once
     * setup has run.
     */
    public Context context;

    public static synchronized FreestyleSdkManager getInstance() {
        if (instance == null) {
            instance = new FreestyleSdkManager();
        }
        return instance;
    }

    /**
     * Stores the app's identity and asks the server for a token; the listener hears whether one
     * was issued. Other calls fail with 10000 until a first set-up has succeeded; a later set-up
     * keeps the SDK usable while it asks for a new token.
     */
    public void setup(Context context, String apiKey, String appSecret, String appId, String language,
                      String country, final SdkSetupListener listener) {
        // The application context is kept instead of the caller's, so a stored Activity cannot
        // outlive its screen.
        this.context = context.getApplicationContext();
        final SetupManager setupManager = SetupManager.getInstance();
        setupManager.context = this.context;
        setupManager.apiKey = apiKey;
        setupManager.language = language;
        setupManager.country = country;
        // The cipher gets the context before getSigningKeyHash is read below.
        KeyHashCipher.companion.init(this.context);
        NetworkConfig.sharedInstance.initialize(1);
        // The SDK's network log keeps every delivered request record.
        NetworkConfig.recordListener = NetworkLogActivity.recorder;
        final BeverageStorage storage = BeverageStorage.getInstance(this.context);
        // The identity is saved in BeverageStorage before the sign-in operation is submitted.
        BeverageStorage.prefs.putString("appID", appId);
        BeverageStorage.prefs.putString("appSecret", appSecret);
        BeverageStorage.prefs.putString("packageName", this.context.getPackageName());
        String keyHash;
        try {
            // trim removes surrounding whitespace, and the hash is sent with the sign-in request.
            keyHash = KeyHashCipher.getSigningKeyHash().trim();
        } catch (RuntimeException e) {
            // No readable signature: the server is asked without a key hash.
            keyHash = "";
        }
        AuthOperation2 authOperation = new AuthOperation2(appId, appSecret, this.context.getPackageName(), keyHash,
                storage.getExternalId(), new Operation.Listener() {
            @Override
            public void onOperationSuccess(JSONObject response) {
                // Setup counts as complete only when storeToken accepts the response. A successful
                // answer without a token is reported as 10001 and leaves the flag unchanged.
                if (AuthListener.storeToken(storage, response)) {
                    setupManager.setSetupComplete(true);
                    AnalyticsTracker.getInstance().trackEvent("Setup", "Operation succeed", null, null);
                    listener.onSuccess();
                } else {
                    listener.onFailure(10001, "No token was issued");
                }
            }

            @Override
            public void onOperationFail(int errorCode, String errorMessage) {
                AnalyticsTracker.getInstance().trackEvent("Setup", "Operation failed", errorCode, errorMessage);
                // A null message reaches the listener as an empty string; the Forwarding calls
                // below pass null through.
                listener.onFailure(errorCode, errorMessage == null ? "" : errorMessage);
            }
        });
        // The operation runs on the SDK's network thread, so both listener methods are called
        // there, not on the caller's thread.
        NetworkConfig.sharedInstance.submit(authOperation, "authOperation");
    }

    public void setLanguage(String language) {
        // Read again by each later save request, so a new language applies from the next call on.
        SetupManager.getInstance().language = language;
    }

    public void getBrands(final BrandsJsonCallback callback) {
        if (!setupComplete(callback)) {
            return;
        }
        // BeverageManager reads and writes the beverage list through the shared storage, and both
        // outcomes are passed to the callback unchanged.
        new BeverageManager().getBeverages(BeverageStorage.getInstance(context), new BeverageController.ResultListener() {
            @Override
            public void onSuccess(JSONObject beverages) {
                callback.onSuccess(beverages);
            }

            @Override
            public void onFailure(int errorCode, String errorMessage) {
                callback.onError(errorCode, errorMessage);
            }
        });
    }

    public void getUserMixes(final UserMixesListCallback callback) {
        if (!setupComplete(callback)) {
            return;
        }
        NetworkConfig.sharedInstance.submit(new GetMixesOperation(new Forwarding(callback) {
            @Override
            public void onOperationSuccess(JSONObject response) {
                List<JSONObject> mixes = new ArrayList<>();
                // A response without a mixes array gives an empty list rather than an error.
                JSONArray array = response.optJSONArray("mixes");
                for (int i = 0; array != null && i < array.length(); i++) {
                    JSONObject mix = array.optJSONObject(i);
                    // Entries that are not objects are skipped. For example, [{...}, 5, null]
                    // gives a list of one.
                    if (mix != null) {
                        mixes.add(mix);
                    }
                }
                callback.onSuccess(mixes);
            }
        }), "getMixesOperation");
    }

    /** Replaces the user's saved mixes with the given list (each mix a JSON object). */
    public void saveUserMixes(List<JSONObject> mixes, final JsonCallback callback) {
        if (!setupComplete(callback)) {
            return;
        }
        JSONObject body = new JSONObject();
        try {
            // Every mix goes into one mixes array, so the request replaces the whole saved list.
            body.put("mixes", new JSONArray(mixes));
        } catch (JSONException e) {
            // Nothing is submitted when the body cannot be built.
            callback.onError(10005, "Invalid mix list");
            return;
        }
        // Country and language are read at call time, so they follow any setLanguage call made
        // after setup.
        SetupManager setupManager = SetupManager.getInstance();
        NetworkConfig.sharedInstance.submit(new SaveMixesRequest(setupManager.country, setupManager.language, body,
                new Forwarding(callback) {
            @Override
            public void onOperationSuccess(JSONObject response) {
                callback.onSuccess(response);
            }
        }), "saveMixesOperation");
    }

    public void getFavoriteFlavors(final FavoriteFlavorsListCallback callback) {
        if (!setupComplete(callback)) {
            return;
        }
        NetworkConfig.sharedInstance.submit(new FavoritesOperation(new Forwarding(callback) {
            @Override
            public void onOperationSuccess(JSONObject response) {
                List<Integer> flavorIds = new ArrayList<>();
                JSONArray array = response.optJSONArray("favorites");
                for (int i = 0; array != null && i < array.length(); i++) {
                    // optInt gives 0 for entries that are not numbers, so a bad entry becomes id 0
                    // instead of being skipped as in getUserMixes; [4, 9] stays [4, 9].
                    flavorIds.add(array.optInt(i));
                }
                callback.onSuccess(flavorIds);
            }
        }), "getFavoritesOperation");
    }

    /** Replaces the user's favourite flavours with the given ids. */
    public void saveFavoriteFlavors(List<Integer> flavorIds, final FavoriteFlavorsJsonCallback callback) {
        if (!setupComplete(callback)) {
            return;
        }
        // The id list goes to the operation as given, to be sent as the new full set.
        NetworkConfig.sharedInstance.submit(new SaveFavoritesOperation(flavorIds, new Forwarding(callback) {
            @Override
            public void onOperationSuccess(JSONObject response) {
                callback.onSuccess(response);
            }
        }), "saveFavoritesOperation");
    }

    /** Answers 10000 until set-up has completed; true when the call may go on. */
    private static boolean setupComplete(ErrorCallback callback) {
        // When this check fails, every public call ends here without submitting anything.
        if (!SetupManager.getInstance().isSetupComplete()) {
            callback.onError(10000, MISSING_SETUP);
            return false;
        }
        return true;
    }

    /** An operation listener that hands a failure to the callback as it came. */
    private abstract static class Forwarding implements Operation.Listener {
        /**
         * Any callback type that extends ErrorCallback can receive the failure, so the
         * success-side types may differ.
         */
        private final ErrorCallback callback;

        Forwarding(ErrorCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onOperationFail(int errorCode, String errorMessage) {
            // The code and message go through unchanged, including a null message.
            callback.onError(errorCode, errorMessage);
        }
    }
}
