/*
 * Single-method source of a ResultValue.
 */
package unnamed;

public interface ResultSource3 {
    ResultValue getResult();
}
