/*
 * Holds one page of geocoded locations, along with page size, page number and total counts.
 */
package unnamed

data class GetLocationsResponse(val result: List<GeoCodeAddressResponse>?,
                                val pageSize: Int,
                                val pageNumber: Int,
                                val totalCount: Int,
                                val totalPages: Int)
