/*
 * Sets up an ApiOperation aimed at the favorites endpoint and prepares its request as soon as it
 * is constructed.
 */
package unnamed;

public class FavoritesOperation extends ApiOperation {

    public FavoritesOperation(Operation.Listener favoritesOperationListener) {
        super(favoritesOperationListener);
        Logs.log.debug("GetFavoritesOperation called :: "+" favoritesOperationListener = ["+ favoritesOperationListener+"]");
        // endpoint must be set before prepareRequest so the request is prepared with this path.
        endpoint= "/ccfs-firm-a25-mobile-getFavorites";
        prepareRequest();
    }

}
