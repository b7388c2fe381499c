/*
 * SingleValueSource fixed to Long values, adding no members of its own.
 */
package unnamed;

public interface LongSource extends SingleValueSource<Long> {

}
