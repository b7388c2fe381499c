/*
 * Unchecked exception carrying a message and, optionally, the underlying cause.
 */
package unnamed;

public class WrappedException extends RuntimeException {

  public WrappedException(String message) {
    super(message);
  }

  public WrappedException(String message, Throwable cause) {
    super(message, cause);
  }
}
