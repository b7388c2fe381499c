/*
 * Bridges the SDK's GetLocationsListener to one typed PlacesResponse callback, fixed at
 * construction; LocationsRepository subclasses it to turn failures into a failed Single.
 */
package unnamed;

/**
 * The SDK's locations service callbacks.
 */
public final class LocationsService {
    private LocationsService() {
    }

    /**
     * Listener of one locations request: a parsed page goes to {@link #responseCallback}, a failure
     * to {@link #onError}, which callers override to report it (the default ignores it).
     */
    public static class LocationsCallback implements GetLocationsListener {
        public final ResponseCallbacks.Callback<PlacesResponse> responseCallback;

        public LocationsCallback(ResponseCallbacks.Callback<PlacesResponse> responseCallback) {
            // The callback is stored as given, and nothing here checks it for null.
            this.responseCallback = responseCallback;
        }

        public void onError(int errorCode, String errorMessage) {
        }
    }
}
