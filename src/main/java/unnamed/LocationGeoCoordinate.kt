/*
 * Describes a distance search around a LatLngQuery; unit, page number, page size and result cap
 * default to kilometres, 1, 50 and 50.
 */
package unnamed

data class LocationGeoCoordinate @JvmOverloads constructor(
        val distance: Int,
        val queryParameters: LatLngQuery,
        val searchRangeUnit: DistanceUnit = DistanceUnit.KILOMETER,
        val pageNumber: Int = DEFAULT_PAGE_NUMBER,
        val pageSize: Int = DEFAULT_PAGE_SIZE,
        val maxResults: Int = DEFAULT_MAX_RESULTS
) {
    companion object {
        const val DEFAULT_MAX_RESULTS = 50
        const val DEFAULT_PAGE_SIZE = 50
        const val DEFAULT_PAGE_NUMBER = 1
    }
}
