package unnamed;

/**
 * Reports the outcome of setup; a failure carries a numeric code and a message.
 */
public interface SdkSetupListener {

    /**
     * Called on success
     */
    void onSuccess();

    /**
     * Called on failure
     *
     * @param errorCode    error code
     * @param errorMessage error message
     */
    void onFailure(int errorCode, String errorMessage);
}
