/*
 * Adapts the SDK's callback-style locations call to an RxJava Single. Nothing is sent until a
 * subscription, and each subscription issues a new request whose result or failure settles the
 * Single exactly once.
 */
package unnamed;

import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.io.IOException;

/**
 * Machine locations from the drink-machine SDK's locations call. The coordinate is sent as the
 * call's JSON parameters (distance, searchRangeUnit, page fields, queryParameters) and the SDK's
 * response is read back as a GetLocationsResponse page. Requests run on the given scheduler.
 */
public final class LocationsRepository implements LocationsDao {
    public final LocationsManager locationsManager;
    public final Scheduler scheduler;
    public final Gson gson = new Gson();

    public LocationsRepository(LocationsManager locationsManager, Scheduler scheduler) {
        this.locationsManager = locationsManager;
        this.scheduler = scheduler;
    }

    @Override
    public Single<GetLocationsResponse> fetch(LocationGeoCoordinate coordinate) {
        return fetchNearby(coordinate);
    }

    public Single<GetLocationsResponse> fetchNearby(final LocationGeoCoordinate coordinate) {
        return Single.create(new SingleOnSubscribe<GetLocationsResponse>() {
            @Override
            public void subscribe(final SingleEmitter<GetLocationsResponse> emitter) throws JSONException {
                // A JSONException thrown while building the parameters leaves subscribe, and
                // Single.create delivers it to the subscriber as an error.
                JSONObject params = new JSONObject(gson.toJson(coordinate));
                locationsManager.getLocations(params, new LocationsService.LocationsCallback(new ResponseCallbacks.Callback<PlacesResponse>() {
                    @Override
                    public void onResult(PlacesResponse result) {
                        // The serialise-and-reparse step maps fields by their JSON names, so
                        // fields of PlacesResponse with no match are dropped and missing ones keep
                        // their defaults.
                        emitter.onSuccess(gson.fromJson(gson.toJson(result), GetLocationsResponse.class));
                    }
                }) {
                    @Override
                    public void onError(int errorCode, String errorMessage) {
                        // tryOnError keeps a failure that arrives after disposal out of the global
                        // error handler; for example, code 503 with message busy becomes
                        // "locations request failed (503): busy".
                        emitter.tryOnError(new IOException("locations request failed (" + errorCode + "): " + errorMessage));
                    }
                });
            }
        }).subscribeOn(scheduler);
    }
}
