package unnamed;

/**
 * An extension to {@link Comparable} which parameterizes a type with itself, ensuring that type's compare can only be
 * applied against another of the same.
 *
 * @param <T> any type which is a subtype of SelfComparable&lt;T&gt;.
 */
public interface SelfComparable<T extends SelfComparable<T>> extends Comparable<T> {
}
