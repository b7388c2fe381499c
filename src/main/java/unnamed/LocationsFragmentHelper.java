/*
 * Hands the locations fragment's own streams to its view model unchanged, one getter per input, so
 * every consumer shares the fragment's subjects; it also builds a Places client from the
 * fragment's context.
 */
package unnamed;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.net.PlacesClient;

import io.reactivex.Observable;
import kotlin.Triple;

/**
 * Inputs of the locations map: the nearby requests, the selected machines and the search text,
 * all the fragment's own subjects, and a Places client for the search.
 */
public final class LocationsFragmentHelper {

    public final Observable<Triple<LatLng, Integer, LatLng>> provideLocation(LocationsFragment fragment) {
        return fragment.getNearbyRequests();
    }

    public final Observable<Location> provideDistance(LocationsFragment fragment) {
        return fragment.getMachineSelections();
    }

    public final Observable<String> provideState(LocationsFragment fragment) {
        return fragment.getSearchQueries();
    }

    public final PlacesClient providePlacesClient(LocationsFragment fragment) {
        // requireContext throws IllegalStateException when the fragment is not attached, and every
        // call makes a new client.
        return Places.createClient(fragment.requireContext());
    }
}
