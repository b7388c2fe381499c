/*
 * Sets a POST method, the endpoint and a JSON body holding the ids, and calls prepareRequest only
 * after all three are assigned.
 */
package unnamed;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Replaces the user's favourite flavours on the server with the given ids.
 */
public class SaveFavoritesOperation extends ApiOperation {

    public SaveFavoritesOperation(List<Integer> flavorIds, Operation.Listener listener) {
        super(listener);
        FileLogger.instance.log("SaveFavoritesOperation called :: flavorIds = [" + flavorIds + "]");
        httpMethod = HttpRequestTask.HttpMethod.POST;
        endpoint = "/ccfs-firm-a25-mobile-saveFavorites";
        try {
            // new JSONArray keeps list order: ids 3 and 7 give favorites [3,7]. A JSONException
            // leaves the key out, but the request is still prepared.
            body.put("favorites", new JSONArray(flavorIds));
        } catch (JSONException e) {
            FileLogger.instance.log("Could not add fields to request payload");
        }
        prepareRequest();
    }
}
