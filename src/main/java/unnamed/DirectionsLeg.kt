/*
 * Holds a leg's duration in a var, so it can be replaced after construction.
 */
package unnamed

data class DirectionsLeg(
    var duration: DirectionsDuration
)
