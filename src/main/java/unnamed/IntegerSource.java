/*
 * Specializes SingleValueSource to Integer and adds no members of its own.
 */
package unnamed;

public interface IntegerSource extends SingleValueSource<Integer> {
}
