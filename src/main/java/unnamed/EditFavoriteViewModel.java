/*
 * Wires the screen's input streams into five output streams inside the constructor. Nothing is
 * subscribed here, so no removal or lookup runs until the activity subscribes to the outputs.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import kotlin.Unit;

/**
 * The view model of the edit-favourite screen, for one favourite flavour (a one-flavour mix).
 * Pour starts a scan for the flavour; a confirmed delete removes it from the favourites and goes
 * home to the mixes tab, or shows the dialog if the removal failed; share shows the dialog too
 * (a single flavour is not shared); back goes home to the mixes tab and "find your freestyle"
 * to the home screen.
 */
public final class EditFavoriteViewModel {
    public final Observable<BrandSet<String>> flavorImageUrl;
    public final Observable<Unit> favoriteUpdates;
    public final Observable<Object> favoriteDialogs;
    public final Observable<Unit> navigateHome;
    public final Observable<Object> navigateHomeWithOptions;

    public EditFavoriteViewModel(final DrinksDao drinksDao, MachineDataSource machineDataSource,
                                 DrinkMix favorite, Observable<Unit> pourClicks,
                                 Observable<Unit> findFreestyleClicks, Observable<Unit> deleteConfirmations,
                                 Observable<Unit> shareClicks, Observable<Unit> backClicks) {
        // Only the first flavour counts, so the mix must hold at least one; an empty flavour list
        // throws when the view model is built.
        final int flavorId = favorite.getFlavors().get(0).getFlavorId();
        this.flavorImageUrl = machineDataSource.getPrimaryText(Observable.just(favorite));
        // Pour clicks pass through unchanged, for the activity to start the scan.
        this.favoriteUpdates = pourClicks;
        this.navigateHome = findFreestyleClicks;
        // switchMap drops a pending removal when a new confirmation arrives, and take(1) keeps
        // only the first answer. share() lets both filters below ride one subscription, so a
        // confirmation removes the flavour once. Without share(), each merge would run its own
        // removal.
        Observable<Pair2<String, Integer>> removals = deleteConfirmations
            .switchMap(new Function<Unit, Observable<Pair2<String, Integer>>>() {
                @Override
                public Observable<Pair2<String, Integer>> apply(Unit confirmed) {
                    return drinksDao.removeFavoriteFlavor(flavorId).take(1);
                }
            })
            .share();
        // A left result means the removal failed, and it shows the dialog just as a share click
        // does.
        this.favoriteDialogs = Observable.merge(shareClicks, removals.filter(new Predicate<Pair2<String, Integer>>() {
            @Override
            public boolean test(Pair2<String, Integer> result) {
                return result.isLeft;
            }
        }));
        // A right result means the removal is done, and it leads home just as a back press does.
        this.navigateHomeWithOptions = Observable.merge(backClicks, removals.filter(new Predicate<Pair2<String, Integer>>() {
            @Override
            public boolean test(Pair2<String, Integer> result) {
                return !result.isLeft;
            }
        }));
    }
}
