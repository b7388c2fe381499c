/*
 * Holds the polyline's points as one string, with no parsing done here.
 */
package unnamed

data class DirectionsOverviewPolyline(
    val points: String
)
