/*
 * Builds, at construction, the RxJava streams a view subscribes to for one drink mix. Save
 * requests are shared, paired with the latest user-mix count, run through SaveMixFunction and
 * reshaped into a BrandSet and checked-flag pair. Every result-driven stream reads from that one
 * shared pipeline. Separate branches load the first flavor's drink when showLogo is true and
 * report whether the mix is saved.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.rxkotlin.ObservablesKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.TimeUnit;

/**
 * Presenter of a [DrinkMix].<br></br>
 * It manages presentation (progress visibility) and save actions.
 */
public final class DrinkMixPresenter {
    /**
     * Progress visibility: VISIBLE after a save, GONE 3 seconds later.
     */
    public final Observable<Integer> progressVisibility;
    /**
     * Notify when the save result is empty.
     */
    public final Observable<Unit> emptyFavoritesSignal;
    /**
     * Notify when save started.
     */
    public final Observable<Unit> performSaveStarted;
    /**
     * Notify when the mix was removed.
     */
    public final Observable<Unit> mixSavedNotFound;
    /**
     * Value loaded for the first flavor, emitted only when showLogo is set.
     */
    public final Observable<BrandSet<String>> showLogo;
    /**
     * Whether the drink mix is currently saved.
     */
    public final Observable<Boolean> savedMixesState;

    /**
     * Shared through replay(1).refCount(), so one upstream subscription serves every derived
     * stream and a late subscriber gets the last request.
     */
    public final Observable<Pair<Boolean, DrinkMix>> saveMixStream;
    /**
     * share() makes SaveMixFunction run once per request, however many of the streams below
     * subscribe.
     */
    public final Observable<Pair<BrandSet<String>, Boolean>> mixSavedStream;
    public final Observable<Unit> mixSavedDelayed;

    public DrinkMixPresenter(DrinksDao drinksDao,
                             Observable<Pair<Boolean, DrinkMix>> saveMixObservable,
                             DrinkMix drinkMix,
                             Scheduler uiScheduler,
                             boolean showLogo) {
        super();
        if (drinksDao == null) {
            Intrinsics.checkNotNullParameter(null, "drinksDao");
            throw null;
        }

        if (saveMixObservable == null) {
            Intrinsics.checkNotNullParameter(null, "saveMixObservable");
            throw null;
        }

        if (drinkMix == null) {
            Intrinsics.checkNotNullParameter(null, "drinkMix");
            throw null;
        }

        if (uiScheduler == null) {
            Intrinsics.checkNotNullParameter(null, "uiScheduler");
            throw null;
        }

        Observable<Pair<Boolean, DrinkMix>> shared = saveMixObservable
                .replay(1).refCount();
        Intrinsics.checkExpressionValueIsNotNull(shared, "saveMixObservable\n      \u2026)\n            .refCount()");
        this.saveMixStream = shared;


        // The DAO must also be a BeverageRepository, or this cast throws ClassCastException.
        BeverageRepository repository = ((BeverageRepository) drinksDao);


        // withLatestFrom emits only on a save request and drops requests made before the count has
        // emitted. PairFirstExtractor then discards the count, and switchMap drops an unfinished
        // save when a newer one arrives.
        Observable mixSaved = ObservablesKt.withLatestFrom(saveMixStream, repository.getUserMixesCount()).map(PairFirstExtractor.INSTANCE).switchMap(new SaveMixFunction(drinkMix, drinksDao)).map(DrinkMixFromPairMapper.INSTANCE).share();
        Intrinsics.checkExpressionValueIsNotNull(mixSaved, "performSaveStartedObserv\u2026), checked)\n    }.share()");
        this.mixSavedStream = mixSaved;

        // Results that pass FILTER_ONE (a present value and checked true) come back as Unit 3
        // seconds later on uiScheduler.
        Observable delayed = this.mixSavedStream.filter(VisibilityFilter.FILTER_ONE).map(UnitMapper.UNIT_SECOND).delay(3L, TimeUnit.SECONDS, uiScheduler);
        Intrinsics.checkExpressionValueIsNotNull(delayed, "mixSavedObservable.filte\u2026nit.SECONDS, uiScheduler)");
        this.mixSavedDelayed = delayed;

        // FILTER_TWO runs the same test as FILTER_ONE, so each qualifying result emits 0 at once
        // and ToEightMapper's value 3 seconds later.
        Observable merged = Observable.merge(mixSavedStream.filter(VisibilityFilter.FILTER_TWO).map(ToZeroMapper.INSTANCE),
                mixSavedDelayed.map(ToEightMapper.INSTANCE));
        Intrinsics.checkExpressionValueIsNotNull(merged, "Observable.merge(\n      \u2026e.map { View.GONE }\n    )");
        this.progressVisibility = merged;

        // Fires for a result whose BrandSet is not present.
        Observable emptyFavorites = mixSavedStream.filter(VisibilityFilter.FILTER_THREE).map(UnitMapper.UNIT_THIRD);
        Intrinsics.checkExpressionValueIsNotNull(emptyFavorites, "mixSavedObservable.filte\u2026st.isEmpty }.map { Unit }");
        this.emptyFavoritesSignal = emptyFavorites;

        Observable saveStarted = saveMixStream.map(ToUnitMapper.INSTANCE);
        Intrinsics.checkExpressionValueIsNotNull(saveStarted, "performSaveStartedObservable.map { Unit }");
        this.performSaveStarted = saveStarted;

        // Fires for a result whose checked flag is false.
        Observable notFound = mixSavedStream.filter(VisibilityFilter.FILTER_ZERO).map(UnitMapper.UNIT_FIRST);
        Intrinsics.checkExpressionValueIsNotNull(notFound, "mixSavedObservable.filte\u2026!it.second }.map { Unit }");
        this.mixSavedNotFound = notFound;

        // When showLogo is false the filter blocks the only item and the stream completes without
        // a value. The true branch needs at least one flavor.
        Observable logo = Observable.just(Boolean.valueOf(showLogo)).filter(TrueFilter.INSTANCE).switchMap(new FavoriteSaveMapper(drinksDao, drinkMix));
        Intrinsics.checkExpressionValueIsNotNull(logo,
                "Observable.just(showLogo\u2026          }\n            }");

        this.showLogo = logo;

        Observable savedState;
        String s;
        // A mix with exactly one flavor counts as saved if that flavor's id is in the favorites
        // list. A mix with zero or several flavors uses the saved-mixes check instead.
        if (drinkMix.getFlavors().size() == 1) {
            savedState = repository.getUserFavoriteFlavorIds().map(new FavoriteFlavorCheck(drinkMix));
            s = "drinksDao.getUserFavorit\u2026rs[0].flavorId)\n        }";
        } else {
            savedState = repository.getUserSavedMixes2().map(new MixListContainsCheck(drinkMix));
            s = "drinksDao.getUserSavedMi\u2026nkMix(drinkMix)\n        }";
        }

        Intrinsics.checkExpressionValueIsNotNull(savedState, s);
        this.savedMixesState = savedState;
    }

}
