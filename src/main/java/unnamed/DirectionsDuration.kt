/*
 * Holds a duration as text only; DirectionsLeg wraps one of these.
 */
package unnamed

data class DirectionsDuration(
    val text: String
)
