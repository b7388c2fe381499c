package unnamed;

/**
 * Result of an SDK call that answers with the server's JSON response, or an error code and
 * message.
 */
public interface BrandsJsonCallback extends JsonCallback {
}
