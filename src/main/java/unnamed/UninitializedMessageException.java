package unnamed;

/** Thrown when a message is missing required fields. */
public final class UninitializedMessageException extends RuntimeException {

  /**
   * The message is fixed, because the lite runtime cannot name the missing fields.
   */
  public UninitializedMessageException() {
    super("Message was missing required fields.  (Lite runtime could not "
        + "determine which fields were missing).");
  }
}
