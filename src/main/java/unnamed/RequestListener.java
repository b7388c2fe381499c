package unnamed;

/**
 * Declares two abstract methods, so it cannot be implemented with a lambda.
 */
public interface RequestListener {

    void onAdded(HttpRequestTask task);

    void onRemoved(HttpRequestTask task);

}
