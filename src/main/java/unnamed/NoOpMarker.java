/*
 * Implements Marker with no members, so it adds no behaviour of its own.
 */
package unnamed;

public final class NoOpMarker implements Marker {
}
