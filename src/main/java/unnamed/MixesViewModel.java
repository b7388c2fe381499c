package unnamed;

import com.mikepenz.fastadapter.IItem;
import io.reactivex.rxkotlin.ObservablesKt;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class MixesViewModel {
    /**
     * Read once at construction; later changes to the pref aren't seen by this instance.
     */
    public final boolean firstDrinkCreated;
    public final Observable<DrinkMix> selectedMix;
    public final Observable<List<DrinkMix>> mixes;
    public final Observable<List<IItem<?, ?>>> mixItems;
    /**
     * Emits when the top add button is clicked after a first drink was created, or when the
     * add button of the empty view is clicked.
     */
    public final Observable<Object> addClicks;
    /**
     * Emits only while no first drink has been created, one new Object per click.
     */
    public final Observable<Object> topAddClicks;
    public final Observable<Unit> emptyStateChanges;
    public final Observable<Unit> nonEmptyStateChanges;

    public MixesViewModel(DrinksDao drinksDao, PublishSubject<Integer> itemSelectedSubject,
                          Observable<Object> topAddClick, Observable<Object> emptyMixesAddClick,
                          Observable<Unit> forceRefresh) {
        if (drinksDao == null) {
            Intrinsics.checkNotNullParameter(null, "drinksDao");
            throw null;
        }
        if (itemSelectedSubject == null) {
            Intrinsics.checkNotNullParameter(null, "itemSelectedSubject");
            throw null;
        }
        if (topAddClick == null) {
            Intrinsics.checkNotNullParameter(null, "topAddClick");
            throw null;
        }
        if (emptyMixesAddClick == null) {
            Intrinsics.checkNotNullParameter(null, "emptyMixesAddClick");
            throw null;
        }
        if (forceRefresh == null) {
            Intrinsics.checkNotNullParameter(null, "forceRefresh");
            throw null;
        }
        // Load the user's mixes once and share them between all subscribers.
        mixes = Observable.defer(new LoadMixesCallable(drinksDao, forceRefresh)).share();

        // Transform through a mapper to create view data from DrinkMix object.
        Observable<List<IItem<?, ?>>> yourMixesItemsObservable = mixes
                .map(new MixItemsMapper(drinksDao))
                .share();
        Intrinsics.checkExpressionValueIsNotNull(yourMixesItemsObservable, "yourMixesObservable.map \u2026   mixItems\n    }.share()");
        // Shared too, so the mapper runs once per emitted list, not once per subscriber.
        mixItems = yourMixesItemsObservable;

        // Store whether or not a drink was created before the view starts.
        firstDrinkCreated = Prefs.getBoolean("first_drink_created");
        // Top clicks go through only after a first drink exists; clicks from the empty view always
        // go through.
        Observable<Object> addClickObservable = Observable
                .merge(
                        topAddClick.filter(new DrinkCreatedFilter(1, this)),
                        emptyMixesAddClick
                );
        Intrinsics.checkExpressionValueIsNotNull(addClickObservable, "Observable.merge(\n      \u2026      emptyMixesAddClick)");
        addClicks = addClickObservable;
        Observable<Object> topAddClicksObservable = topAddClick.filter(new DrinkCreatedFilter(0, this))
                .map(NewObjectMapper.INSTANCE);
        Intrinsics.checkExpressionValueIsNotNull(topAddClicksObservable, "topAddClick\n            \u2026           .map { Any() }");
        this.topAddClicks = topAddClicksObservable;

        // Notify when the yourMixesItemsObservable empties or reloads with data.
        Observable<Unit> emptyStateObservable = yourMixesItemsObservable
                .filter(EmptyListPredicate.NOT_EMPTY)
                .map(ToUnitMapper.NON_EMPTY_MIXES_UNIT);
        Intrinsics.checkExpressionValueIsNotNull(emptyStateObservable, "yourMixesItemsObservable\u2026       Unit\n            }");
        emptyStateChanges = emptyStateObservable;
        Observable<Unit> nonEmptyStateObservable = yourMixesItemsObservable
                .filter(EmptyListPredicate.IS_EMPTY)
                .map(ToUnitMapper.EMPTY_MIXES_UNIT);
        Intrinsics.checkExpressionValueIsNotNull(nonEmptyStateObservable, "yourMixesItemsObservable\u2026       Unit\n            }");
        nonEmptyStateChanges = nonEmptyStateObservable;

        // Pick the mix at the selected index.
        Observable mixesObservable = mixes;
        Intrinsics.checkExpressionValueIsNotNull(mixesObservable, "yourMixesObservable");
        // Emits on a row click only, with the list shown then; a new list alone sends nothing.
        Observable<DrinkMix> selectedMixObservable = ObservablesKt.withLatestFrom(itemSelectedSubject, mixesObservable)
                .map(SelectedMixMapper.INSTANCE);
        Intrinsics.checkExpressionValueIsNotNull(selectedMixObservable, "itemSelectedSubject\n    \u2026d[it.first]\n            }");
        selectedMix = selectedMixObservable;
    }
}
