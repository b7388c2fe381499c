/*
 * An immutable pair of the places client and the view model that owns it, handed around as one
 * value. Both fields are fixed at construction.
 */
package unnamed;

import com.google.android.libraries.places.api.net.PlacesClient;

/**
 * What a places request needs from the locations view model: the places client, and the view
 * model itself, whose session token ties a search's queries to the fetch of the chosen place.
 */
public final class ClientHolder {
    public final PlacesClient client;
    public final LocationsViewModel owner;

    public ClientHolder(PlacesClient client, LocationsViewModel owner) {
        this.client = client;
        this.owner = owner;
    }
}
