/*
 * Gson model for a directions reply: routes, a status and an optional error message.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class GetDirectionsByGeoCodeResponse(
        val routes: List<DirectionsRoute>,
        val status: String,
        @SerializedName("error_message")
        val errorMessage: String? = null
)
