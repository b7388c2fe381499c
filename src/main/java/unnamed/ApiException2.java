/*
 * Checked exception that carries an optional message or cause and adds no fields of its own.
 */
package unnamed;

public final class ApiException2 extends Exception {
    public ApiException2() {
        super();
    }

    public ApiException2(String message) {
        super(message);
    }

    public ApiException2(Throwable cause) {
        super(cause);
    }
}
