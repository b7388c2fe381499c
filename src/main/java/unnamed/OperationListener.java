/*
 * The private constructor allows no instances; the class only holds the nested Callback interface.
 */
package unnamed;

import org.json.JSONObject;

/**
 * Outcome callbacks of an SDK operation in the managers' terms.
 */
public final class OperationListener {
    private OperationListener() {
    }

    public interface Callback {
        void onError(int errorCode, String errorMessage);

        void onSuccess(JSONObject result);
    }
}
