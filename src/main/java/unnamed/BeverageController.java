/*
 * Holds only the result callback of a beverage request; the private constructor keeps it from
 * being instantiated.
 */
package unnamed;

import org.json.JSONObject;

/**
 * Hands beverage lists from BeverageManager to the caller.
 */
public final class BeverageController {

    public interface ResultListener extends BeverageListener {

        void onSuccess(JSONObject beverages);

        void onFailure(int errorCode, String errorMessage);
    }

    private BeverageController() {
    }
}
