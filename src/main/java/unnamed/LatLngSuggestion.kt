/*
 * Pairs a display name with a map coordinate for suggestions.
 */
package unnamed

import com.google.android.gms.maps.model.LatLng

data class LatLngSuggestion(val name: String, val latLng: LatLng)
