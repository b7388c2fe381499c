/*
 * Geocoding result in which the coordinates are required, while each address part may be absent
 * and defaults to null.
 */
package unnamed

data class GeoCodeAddressResponse(
    val latitude: Double,
    val longitude: Double,
    val name: String? = null,
    val city: String? = null,
    val state: String? = null,
    val postalCode: String? = null,
    val formattedAddress: String? = null,
    val streetName: String? = null,
    val country: String? = null
)
