package unnamed;

/**
 * For each catalogue the drinks query emits: the user's favourite flavours, resolved against it.
 */
public final class DrinksToFavoritesMapper extends FavoritesRefreshFunction {

    public DrinksToFavoritesMapper(FavoritesCallable callable) {
        super(callable);
    }
}
