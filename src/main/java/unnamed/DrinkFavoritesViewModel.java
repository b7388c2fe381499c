package unnamed;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.concurrent.TimeUnit;

public final class DrinkFavoritesViewModel {
    public final Observable<List<DrinkFlavor>> favoritesObservable;

    public final Observable<Boolean> initialSaveButtonChecked;

    public final Observable<Unit> saveButtonClicks;

    public final Observable<Boolean> changeFavoritesSetStarted;

    public final Observable<BrandSet<String>> addToFavoritesObservable;

    public final Observable<BrandSet<String>> removeFromFavoritesObservable;

    public final Observable<Unit> addToFavoritesSnackbar;

    public final Observable<Integer> snackbarVisibility;

    public final Observable<Boolean> favoriteButtonEnabled;

    public final Observable<Unit> favoriteToggleChecked;

    public final Observable<Unit> favoriteRemoved;

    public final Observable<Unit> favoriteNotSaved;

    /**
     * Toggles asked for by the save button: true adds the drink to the favourites, false removes
     * it. Merged into the toggles the screen was built with.
     */
    public final PublishSubject<Boolean> saveToggles = PublishSubject.create();

    /** The drink the user wants to pour now. */
    public final PublishSubject<TrendingDrink> tryNowClicks = PublishSubject.create();

    /** The drink the user wants to share. */
    public final PublishSubject<TrendingDrink> shareClicks = PublishSubject.create();

    /** The "drink saved" popup was tapped: the user wants to see the saved drinks. */
    public final PublishSubject<Unit> savedPopupClicks = PublishSubject.create();

    /** Asked again on each save click, since the shared saved state has emitted by then. */
    private DrinksDao drinksDao;


    /**
     * Builds every stream once at construction; all arguments must be non-null or the constructor
     * throws before any stream is created.
     */
    public DrinkFavoritesViewModel(DrinksDao drinksDao, final TrendingDrink drinkMix,
                                   Observable<Boolean> saveDrinkObservable, Scheduler uiScheduler) {
        if (drinksDao == null) {
            Intrinsics.checkNotNullParameter(null, "drinksDao");
            throw null;
        }

        if (drinkMix == null) {
            // The reported parameter name differs from the Java parameter name; the check still
            // guards drinkMix.
            Intrinsics.checkNotNullParameter(null, "trendingDrink");
            throw null;
        }

        if (saveDrinkObservable == null) {
            Intrinsics.checkNotNullParameter(null, "saveDrinkObservable");
            throw null;
        }

        if (uiScheduler == null) {
            Intrinsics.checkNotNullParameter(null, "uiScheduler");
            throw null;
        }

        this.drinksDao = drinksDao;
        // Deferred so the DAO query is only made when something subscribes, and again for each new
        // subscriber.
        Observable<List<DrinkFlavor>> favorites = Observable.defer(new FavoritesCallable(drinksDao, drinkMix));

        Intrinsics.checkExpressionValueIsNotNull(favorites, "Observable.defer {\n     …       })\n        }\n    }");

        this.favoritesObservable = favorites;

        // A drink with exactly one flavor is looked up among favorite flavor ids; any other count,
        // including zero, is looked up among favorite mixes.
        Observable<Boolean> shared = (drinkMix.getFlavours().size() == 1 ?
                drinksDao.getFavoriteFlavorIds().map(new FavoritesContainsFlavorMapper(drinkMix)) :
                drinksDao.getFavoriteMixes().map(new FavoritesContainsDrinkMixMapper(drinkMix)))
                .share();

        Intrinsics.checkExpressionValueIsNotNull(shared, "if (trendingDrink.flavou…)\n        }\n    }.share()");

        this.initialSaveButtonChecked = shared;

        // Emits a Unit for each true value, that is, whenever the drink is found to be a favorite
        // (FALSE_FILTER passes the value as it is).
        Observable<Unit> saveButtonMapped = initialSaveButtonChecked.filter(
                BooleanIdentityFilter.FALSE_FILTER).map(BooleanToUnitMapper.BOOLEAN_UNIT_SECOND);

        Intrinsics.checkExpressionValueIsNotNull(saveButtonMapped, "initialSaveButtonChecked…            .map { Unit }");

        this.saveButtonClicks = saveButtonMapped;

        // Shared so the add branch, the remove branch and favoriteToggleChecked all see the same
        // toggle events from one upstream subscription.
        this.changeFavoritesSetStarted = Observable.merge(saveDrinkObservable, saveToggles).share();

        Intrinsics.checkExpressionValueIsNotNull(changeFavoritesSetStarted, "saveDrinkObservable.share()");

        // True toggles add the favorite; switchMap drops a pending add result if a newer true
        // toggle arrives.
        Observable<BrandSet<String>> addFavorites = changeFavoritesSetStarted.filter(
                BooleanIdentityFilter.TRUE_FILTER).switchMap(new FavoriteToggleMapper(0, drinkMix, drinksDao)).share();

        Intrinsics.checkExpressionValueIsNotNull(addFavorites, "changeFavoritesSetStarte…  }\n            }.share()");

        this.addToFavoritesObservable = addFavorites;

        // False toggles remove the favorite; shared because three streams below subscribe to it.
        Observable<BrandSet<String>> removeFavorites = changeFavoritesSetStarted.filter(
                BooleanNegateFilter.NEGATE_FIRST).switchMap(new FavoriteToggleMapper(1, drinkMix, drinksDao)).share();

        Intrinsics.checkExpressionValueIsNotNull(removeFavorites, "changeFavoritesSetStarte…  }\n            }.share()");

        this.removeFromFavoritesObservable = removeFavorites;

        /* Emits three seconds after a favorite was added, so the snackbar can be hidden again. */
        Observable<Unit> snackbar = addToFavoritesObservable.filter(
                OptionalPresentFilter.ABSENT_CHECK).map(ResultToUnitMapper.UNIT_MAPPER_SECOND).delay(
                (long) 3, TimeUnit.SECONDS, uiScheduler);

        Intrinsics.checkExpressionValueIsNotNull(snackbar, "addToFavoritesObservable…nit.SECONDS, uiScheduler)");

        this.addToFavoritesSnackbar = snackbar;

        // 0 and 8 are the values of View.VISIBLE and View.GONE: an empty add result shows the
        // snackbar at once, the delayed Unit hides it.
        Observable<Integer> visibility =
                Observable.merge(
                addToFavoritesObservable.filter(OptionalPresentFilter.EMPTY_CHECK).map(OptionalToZeroMapper.INSTANCE),
                addToFavoritesSnackbar.map(ToEightMapper.INSTANCE));

        Intrinsics.checkExpressionValueIsNotNull(visibility, "Observable.merge(\n      …e.map { View.GONE }\n    )");

        snackbarVisibility = visibility;

        // Each result is paired with a flag; only pairs whose set is non-empty pass, and the flag
        // becomes the emitted enabled state.
        Observable<Boolean> enabled =
                Observable.merge(
                addToFavoritesObservable.map(OptionalToPairMapper.PAIR_FIRST),
                removeFromFavoritesObservable.map(OptionalToPairMapper.PAIR_SECOND)).filter(
                PairNotEmptyFilter.INSTANCE).map(PairSecondBooleanMapper.INSTANCE);

        Intrinsics.checkExpressionValueIsNotNull(enabled, "Observable.merge(\n      …       .map { it.second }");

        favoriteButtonEnabled = enabled;

        // Emits a Unit for every toggle, whether true or false.
        favoriteToggleChecked =
                changeFavoritesSetStarted.map(BooleanToUnitMapper.BOOLEAN_UNIT_FIRST);

        Intrinsics.checkExpressionValueIsNotNull(favoriteToggleChecked,
                "changeFavoritesSetStartedObservable.map { Unit }");

        /* Emits when a favorite has been removed. */
        Observable<Unit> removed =
                removeFromFavoritesObservable.filter(OptionalPresentFilter.PRESENT_CHECK).map(ResultToUnitMapper.UNIT_MAPPER_FIRST);

        Intrinsics.checkExpressionValueIsNotNull(removed, "removeFromFavoritesObser…            .map { Unit }");
                
        this.favoriteRemoved = removed;

        /* Emits when the drink is initially not saved or when a removal has finished. */
        Observable<Unit> saveDone =
                Observable.merge(
                initialSaveButtonChecked.filter(BooleanNegateFilter.NEGATE_SECOND),
               removeFromFavoritesObservable.filter(OptionalPresentFilter.PRESENT_PAIR_CHECK)).map(
                ToUnitMapper.INSTANCE);

        Intrinsics.checkExpressionValueIsNotNull(saveDone, "Observable.merge(\n      …mpty }\n    ).map { Unit }");

        this.favoriteNotSaved = saveDone;
    }

    public final void onTryNowClicked(TrendingDrink drink) {
        tryNowClicks.onNext(drink);
    }

    /**
     * Asks the favourites once more whether the drink is in them and toggles to the other state:
     * a saved drink is removed, an unsaved one is added.
     */
    public final void onSaveClicked(TrendingDrink drink) {
        Observable<Boolean> savedNow = drink.getFlavours().size() == 1
                ? drinksDao.getFavoriteFlavorIds().map(new FavoritesContainsFlavorMapper(drink))
                : drinksDao.getFavoriteMixes().map(new FavoritesContainsDrinkMixMapper(drink));
        savedNow.take(1).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean saved) {
                saveToggles.onNext(!saved);
            }
        });
    }

    public final void onShareClicked(TrendingDrink drink) {
        shareClicks.onNext(drink);
    }

    public final void onSavedPopupClicked() {
        savedPopupClicks.onNext(Unit.INSTANCE);
    }
}
