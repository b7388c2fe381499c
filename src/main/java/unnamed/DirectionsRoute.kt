/*
 * Gson-parsed route data: the encoded overview polyline (JSON key overview_polyline) and the
 * route's legs.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class DirectionsRoute(
    @SerializedName("overview_polyline")
    val overviewPolyline: DirectionsOverviewPolyline,
    val legs: List<DirectionsLeg>
)
