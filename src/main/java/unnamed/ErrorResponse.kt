/*
 * Pairs a numeric error code with its message text.
 */
package unnamed

data class ErrorResponse(
    val errorCode: Int,
    val message: String
)
