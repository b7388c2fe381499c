/*
 * Has a single abstract method, so it can be given as a lambda.
 */
package unnamed;

/**
 * The error half of every SDK result callback: an error code and message.
 */
public interface ErrorCallback {

    void onError(int code, String errorMessage);
}
