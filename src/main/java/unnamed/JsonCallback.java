/*
 * The success half of an ErrorCallback: onSuccess receives the response as a JSONObject.
 */
package unnamed;

import org.json.JSONObject;

/**
 * Result of an SDK call that answers with the server's JSON response, or an error code and
 * message.
 */
public interface JsonCallback extends ErrorCallback {

    void onSuccess(JSONObject jsonObject);
}
