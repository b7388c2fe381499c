/*
 * Adds a scheduler field that the injector sets. The field is dropped when the view model is
 * cleared, so the fragment stops holding the scheduler.
 */
package unnamed;

import io.reactivex.Scheduler;

/**
 * The favourites tab as the injector knows it: the favourites list of FavoritesFragment, with
 * the view model and the scheduler the injector sets.
 */
public final class DrinkListFragment extends FavoritesFragment {
    public Scheduler scheduler;

    @Override
    public void clearViewModel() {
        super.clearViewModel();
        this.scheduler = null;
    }
}
