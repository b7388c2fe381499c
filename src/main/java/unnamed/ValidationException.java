/*
 * A checked exception that carries only a message, passed to Exception's constructor.
 */
package unnamed;

public final class ValidationException extends Exception {
    public ValidationException(String message) {
        super(message);
    }
}
