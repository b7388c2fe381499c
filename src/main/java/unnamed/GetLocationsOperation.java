/*
 * Builds a POST to the locations endpoint with the given JSON query as the body. It passes the
 * operation's outcome straight on to the caller's OperationListener.Callback.
 */
package unnamed;

import org.json.JSONObject;

/**
 * Asks the server for the machines near a point: the query (distance, searchRangeUnit, page fields
 * and queryParameters) is posted as the body.
 */
public class GetLocationsOperation extends ApiOperation {

    public GetLocationsOperation(JSONObject params, OperationListener.Callback callback) {
        super(listenerFor(callback));
        Logs.log.debug("GetLocationsOperation called :: params = [" + params + "]");
        httpMethod = HttpRequestTask.HttpMethod.POST;
        endpoint = "/ccfs-mobile-getLocations";
        body = params;
        prepareRequest();
    }

    /**
     * Adapts the callback. The JSON response reaches onSuccess unchanged, and the error code and
     * message reach onError as given. The callback itself is never checked for null.
     */
    private static Operation.Listener listenerFor(final OperationListener.Callback callback) {
        return new Operation.Listener() {
            @Override
            public void onOperationSuccess(JSONObject response) {
                callback.onSuccess(response);
            }

            @Override
            public void onOperationFail(int errorCode, String errorMessage) {
                callback.onError(errorCode, errorMessage);
            }
        };
    }
}
