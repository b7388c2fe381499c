package unnamed;

import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Checks a location query's parameters locally before submitting a GetLocationsOperation. Both
 * outcomes are reported to the listener registered with that query.
 */
public class LocationsManager {

    public GetLocationsListener listener;
    public static LocationsManager instance;

    public LocationsManager() {
        Logs.log.info("LocationsManager called :: ");
        NetworkConfig.sharedInstance.initialize(1);
        Logs.log.info("NetworkEngine object created with no of Threads :" + 1);
    }

    public void getLocations(JSONObject params, GetLocationsListener operationCallback) {
        Logs.log.info("getLocations called :: params = [" + params + "], getLocationsListener = [" + operationCallback + "]");
        ApplicationFlowLogger.Companion.addMessage("FreestyleSDK", "Network", "Get locations", false);
        // Each OperationCallback copies this field when it is created, so a later call does not
        // change the listener that earlier, still-running operations report to.
        this.listener = operationCallback;
        // The query only counts as valid once every required field has been read.
        boolean validQuery = false;
        try {
            // org.json getLong throws JSONException when a key is missing or not numeric. The
            // values are discarded; only their presence and type are checked.
            params.getLong("pageSize");
            params.getLong("pageNumber");
            params.getLong("maxResults");
            params.getLong("distance");
            // Without searchRangeUnit, validQuery stays false. When it is present, queryParameters
            // must also be present, or getJSONObject throws.
            if (params.has("searchRangeUnit")) {
                JSONObject queryParams = params.getJSONObject("queryParameters");
                if (queryParams != null) {

                    // Any one of city, addressString or postalCode is enough. Otherwise both
                    // latitude and longitude are required.
                    if (queryParams.has("city") || queryParams.has("addressString") || queryParams.has("postalCode")) {
                        // City, PostCode or Address string search;

                    } else {
                        // Latitude and longitudes query.
                        queryParams.getLong("latitude");
                        queryParams.getLong("longitude");
                    }
                    validQuery = true;
                }
            }
        } catch (JSONException exception) {
            validQuery = false;
        }

        // An invalid query sends nothing to the server. The callback must be a
        // LocationsService.LocationsCallback, or the cast throws ClassCastException.
        if (!validQuery) {
            Logs.log.info("Received an locations query. Returning without sending to the server");
            ((LocationsService.LocationsCallback) operationCallback).onError(10007, "Invalid location query was submitted");
            AnalyticsTracker.getInstance().trackEvent("GetLocationsOperation", "Incorrect parameters", 10007, "Invalid location query was submitted");
            return;
        }

        OperationCallback locationsOperationListener = new OperationCallback();

        Logs.log.info("Checking if setup is complete");
        if (SetupManager.getInstance().isSetupComplete()) {
            GetLocationsOperation operation = new GetLocationsOperation(params, locationsOperationListener);
            Logs.log.info("Executing Get Locations Operation");
            NetworkConfig.sharedInstance.submit(operation, "locationsOperation");
        } else {
            // This goes through the same onError path as operation failures, so both "Operation
            // failed" and "Missing setup" analytics events are logged.
            locationsOperationListener.onError(10000, "Must call setup before calling other functions");
            AnalyticsTracker.getInstance().trackEvent("GetLocationsOperation", "Missing setup", 10000, "Must call setup before calling other functions");
        }
    }

    public class OperationCallback implements OperationListener.Callback {
        // The listener that was registered when this callback was created.
        private final GetLocationsListener listener = LocationsManager.this.listener;

        @Override
        public void onError(int errorCode, String errorMessage) {
            Logs.log.info("GetLocationsOperation onOperationFail called :: errorCode = [" + errorCode + "], errorMessage = [" + errorMessage + "]");
            AnalyticsTracker.getInstance().trackEvent("GetLocationsOperation", "Operation failed", errorCode, errorMessage);
            ((LocationsService.LocationsCallback) listener).onError(errorCode, errorMessage);
        }

        /**
         * Both callbacks cast the captured listener to LocationsService.LocationsCallback.
         */
        @Override
        public void onSuccess(JSONObject result) {
            Logs.log.info("getLocationsOperation onOperationSuccess called :: response = [" + result + "]");
            AnalyticsTracker.getInstance().trackEvent("GetLocationsOperation", "Operation succeed", null, null);
            // Parses the response and hands it to the listener's result callback.
            ((ResponseCallbacks.Callback) ((LocationsService.LocationsCallback) listener).responseCallback).onResult(new Gson().fromJson((result.toString()), PlacesResponse.class));
        }
    }
}
