/*
 * Fetches the beverage list asynchronously and hands the outcome to a listener. getBeverages saves
 * the listener and storage and builds a BeverageCallback that copies both. It fails at once with
 * code 10000 when setup is incomplete. Otherwise BeverageRequest prepares two values, which
 * together with the stored version make a BeverageOperation submitted to the shared network
 * engine. The callback maps the result to onSuccess or onFailure, serving a 304 answer from
 * storage and caching only content whose first brand has beverages.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public class BeverageManager
{

    public static BeverageManager instance;
    /**
     * storage is static, so each call replaces it; each callback keeps the storage of its own
     * call.
     */
    public static BeverageStorage storage;
    public BeverageListener listener;
    public BeverageOperation operation;

    public BeverageManager()
    {
        FileLogger.instance.log("BeverageManager called :: ");
        // The shared network engine is set to one thread each time a manager is created.
        NetworkConfig.sharedInstance.initialize(1);
        FileLogger.instance.log((new StringBuilder("NetworkEngine object created with no of Threads :")).append(1).toString());
    }

    public void getBeverages(BeverageStorage beverageStorage, BeverageListener beverageListener)
    {
        FileLogger.instance.log((new StringBuilder("getBeverage called :: storageUtils = [")).append(beverageStorage).append("], getBeveragesListener = [").append(beverageListener).append("]").toString());
        listener = beverageListener;
        storage = beverageStorage;
        // Created only after listener and storage are assigned, since its fields copy them at
        // construction; a later call that replaces them does not change what this callback uses.
        final BeverageCallback callback = new BeverageCallback();
        FileLogger.instance.log("Checking if setup is complete");
        if (!SetupManager.getInstance().isSetupComplete())
        {
            // The failure goes through the callback before any network work, so the listener still
            // gets its onFailure; onOperationFail does not need the unset operation.
            callback.onOperationFail(10000, "Must call setup before calling other functions");
            AnalyticsTracker.getInstance().trackEvent("GetBeveragesOperation", "Missing setup", null, null);
            return;
        }
        // Read before the request is prepared and passed unchanged to the operation.
        final String version = storage.getBeverageVersion();
        FileLogger.instance.log("Making Get Beverage Operation");
        ApplicationFlowLogger.Companion.addMessage("FreestyleSDK", "Network", "Perform get beverages Operation", false);
        new BeverageRequest().prepare(beverageStorage, new BeverageRequest.Callback() {
            @Override
            public void onResult(String first, String second)
            {
                // The callback needs the operation before submit, because onOperationSuccess reads
                // its statusCode and versionTag.
                operation = callback.operation = new BeverageOperation(first, second, version, callback);
                FileLogger.instance.log("Executing Get Beverage Operation");
                NetworkConfig.sharedInstance.submit(operation, "beverageOperation");
            }
        });
    }

    public class BeverageCallback
        implements Operation.Listener
    {

        private final BeverageListener listener = BeverageManager.this.listener;
        private final BeverageStorage storage = BeverageManager.storage;
        private BeverageOperation operation;

        @Override
        public void onOperationFail(int errorCode, String errorMessage)
        {
            FileLogger.instance.log((new StringBuilder("CustomBeverageOperationListener.onOperationFail called :: errorCode = [")).append(errorCode).append("], errorMessage = [").append(errorMessage).append("]").toString());
            AnalyticsTracker.getInstance().trackEvent("GetBeveragesOperation", "Operation failed", Integer.valueOf(errorCode), errorMessage);
            ((BeverageController.ResultListener) listener).onFailure(errorCode, errorMessage);
        }

        @Override
        public void onOperationSuccess(JSONObject response)
        {
            FileLogger.instance.log((new StringBuilder("CustomBeverageOperationListener.onOperationSuccess called :: response = [")).append(response).append("]").toString());
            // 304 is HTTP Not Modified: the body is ignored and the stored copy is returned.
            if (operation.statusCode == 304)
            {
                FileLogger.instance.log("Received a not modified response. Get from cache.");
                JSONObject cached = storage.getBeverages();
                if (cached != null)
                {
                    FileLogger.instance.log("Cache found, returning beverages from cache");
                    AnalyticsTracker.getInstance().trackEvent("GetBeveragesOperation", "Operation succeed from cache", null, null);
                    ((BeverageController.ResultListener) listener).onSuccess(cached);
                } else
                {
                    FileLogger.instance.log("Cache found");
                    AnalyticsTracker.getInstance().trackEvent("GetBeveragesOperation", "Operation succeed without cache", null, null);
                    // With nothing stored, the entry is reset to an empty tag and an empty JSON
                    // object before failing with 10004.
                    storage.storeBeverages("", new JSONObject());
                    ((BeverageController.ResultListener) listener).onFailure(10004, "Invalid beverage list was returned");
                }
                return;
            }
            boolean valid = false;
            try
            {
                // Each step throws JSONException when its part is missing, leaving valid false:
                // {"brands":[]} fails at getJSONObject(0) and {"brands":[{}]} fails at
                // get("beverages").
                if (response.getJSONArray("brands").getJSONObject(0).get("beverages") != null)
                {
                    valid = true;
                }
            }
            catch (JSONException e)
            {
                // Malformed content is reported as invalid below.
            }
            if (valid)
            {
                FileLogger.instance.log("Beverage returned with success. storing in cache.");
                AnalyticsTracker.getInstance().trackEvent("GetBeveragesOperation", "Operation succeed with new content", null, null);
                // Stored with the operation's version tag, so a later 304 can be answered from
                // this copy.
                storage.storeBeverages(operation.versionTag, response);
                ((BeverageController.ResultListener) listener).onSuccess(response);
            } else
            {
                FileLogger.instance.log("Beverages returned is not valid");
                AnalyticsTracker.getInstance().trackEvent("GetBeveragesOperation", "Operation succeed with invalid content", null, null);
                ((BeverageController.ResultListener) listener).onFailure(10004, "Invalid beverage list was returned");
            }
        }

    }

}
