/*
 * Delivers a successful favourites fetch as a list of flavour ids; failures come through the
 * methods inherited from ErrorCallback.
 */
package unnamed;

import java.util.List;

/**
 * Result of FreestyleSdkManager.getFavoriteFlavors: the user's favourite flavour ids, or an error
 * code and message.
 */
public interface FavoriteFlavorsListCallback extends ErrorCallback {

    void onSuccess(List<Integer> flavorIds);
}
