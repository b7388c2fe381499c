package unnamed

/**
 * The point a machine search is centred on; it is sent as the query parameters of a locations
 * request, so the names here are the request's field names. An address text may stand in for the
 * coordinates.
 */
data class LatLngQuery @JvmOverloads constructor(
        val latitude: Double,
        val longitude: Double,
        val addressString: String? = null
)
