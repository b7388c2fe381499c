/*
 * A screen that can be reset to its empty state on request.
 */
package unnamed;

/**
 * The favourites list: it can be put back into its loading state, which also asks for a refresh.
 */
public interface FavoritesScreen {
    void showEmptyState();
}
