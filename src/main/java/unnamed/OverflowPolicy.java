/*
 * Enumerates five named strategies for handling overflow.
 */
package unnamed;

public enum OverflowPolicy {
    MISSING,
    ERROR,
    BUFFER,
    DROP,
    LATEST;

    OverflowPolicy() {
    }
}
