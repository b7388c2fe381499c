/*
 * Generic two-argument function that merges a first and a second value into one result.
 */
package unnamed;

public interface BiCombiner<T1, T2, R> {

    R combine(T1 first, T2 second);
}
