/*
 * Unchecked exception with a fixed message about missing required message fields.
 */
package unnamed;

public final class UninitializedMessageException2 extends RuntimeException {
    public UninitializedMessageException2() {
        super("Message was missing required fields.  (Lite runtime could not determine which fields were missing).");
    }
}
