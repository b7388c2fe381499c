/*
 * Callback contract: onSuccess receives the list of mix JSON objects, and failures arrive through
 * the methods inherited from ErrorCallback.
 */
package unnamed;

import java.util.List;

import org.json.JSONObject;

/**
 * Result of FreestyleSdkManager.getUserMixes: the user's saved mixes as the server holds them
 * (one JSON object per mix), or an error code and message.
 */
public interface UserMixesListCallback extends ErrorCallback {

    void onSuccess(List<JSONObject> mixes);
}
