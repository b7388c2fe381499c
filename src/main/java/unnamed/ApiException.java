/*
 * Unchecked exception that carries only a message, for API failures.
 */
package unnamed;

public class ApiException extends RuntimeException {

    public ApiException(String message) {
        super(message);
    }
}
