// Stand-in for the Places web service behind the Places SDK's PlacesClient: a small working replacement that
// answers from the places data file (places.json beside Places.java) instead of a server.
// Predictions are the places whose name or address contains every word of the query; a fetch finds a place by id.
package com.google.android.libraries.places.api.net;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.Place;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class LocalPlacesClient implements PlacesClient {
    /** At most this many predictions are returned, like the web service's page of five. */
    static final int MAX_PREDICTIONS = 5;

    private final List<Place> places;

    public LocalPlacesClient(List<Place> places) {
        this.places = places;
    }

    @Override
    public Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(FindAutocompletePredictionsRequest request) {
        String query = request.getQuery() == null ? "" : request.getQuery().trim().toLowerCase(Locale.ROOT);
        List<AutocompletePrediction> predictions = new ArrayList<>();
        if (!query.isEmpty()) {
            String[] words = query.split("\\s+");
            for (Place place : places) {
                String text = (place.getName() + " " + place.getAddress()).toLowerCase(Locale.ROOT);
                boolean matches = true;
                for (String word : words) {
                    if (!text.contains(word)) {
                        matches = false;
                        break;
                    }
                }
                if (matches && predictions.size() < MAX_PREDICTIONS) {
                    predictions.add(new AutocompletePrediction(place.getId(), place.getName(), place.getAddress()));
                }
            }
        }
        // The task is already complete when returned, unlike the real client's network call.
        return Tasks.forResult(new FindAutocompletePredictionsResponse(predictions));
    }

    @Override
    public Task<FetchPlaceResponse> fetchPlace(FetchPlaceRequest request) {
        for (Place place : places) {
            if (place.getId().equals(request.getPlaceId())) {
                List<Place.Field> fields = request.getPlaceFields();
                // Only the asked-for fields are filled in, as the service does.
                Place answer = new Place(place.getId(),
                        fields.contains(Place.Field.NAME) ? place.getName() : null,
                        fields.contains(Place.Field.ADDRESS) ? place.getAddress() : null,
                        fields.contains(Place.Field.LAT_LNG) ? place.getLatLng() : null);
                // The id is kept even when Place.Field.ID was not asked for, whereas the real
                // service leaves it null.
                return Tasks.forResult(new FetchPlaceResponse(answer));
            }
        }
        return Tasks.forException(new ApiException(new Status(CommonStatusCodes.ERROR, "NOT_FOUND: " + request.getPlaceId())));
    }
}
