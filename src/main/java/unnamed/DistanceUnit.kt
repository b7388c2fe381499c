/*
 * Two units a search distance can be given in; nothing converts here.
 */
package unnamed

/**
 * Unit of a locations request's search distance; sent by name.
 */
enum class DistanceUnit {
    KILOMETER,
    MILE
}
