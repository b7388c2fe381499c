/*
 * Empty final generic class with two type parameters and no members.
 */
package unnamed;

public final class TypedPlaceholder<K, V> {
}
