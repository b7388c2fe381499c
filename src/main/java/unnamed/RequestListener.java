/*
 * Callback pair that tells a caller whether an HttpRequestTask succeeded or failed.
 */
package unnamed;

public interface RequestListener {

    void onSuccess(HttpRequestTask task);

    void onFailure(HttpRequestTask task);

}
