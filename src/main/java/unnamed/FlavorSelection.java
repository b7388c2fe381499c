/*
 * Wires the flavor-mix screen's reactive state: a mutable list of chosen flavor ids, a subject
 * that re-emits that list after changes, and derived streams for UI models, button visibility, add
 * clicks and the finished mix. Removal events edit the shared list in place and push it through
 * the subject. The subject feeds the id stream only once the user-mix count source has emitted.
 * removeFlavorEvents is a ConnectableObservable, so nothing is removed until a caller connects it.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.observables.ConnectableObservable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.functions.Function;
import io.reactivex.rxkotlin.ObservablesKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

public final class FlavorSelection {
    /**
     * Mutable list shared with the remove handler below; startWith emits this same object, so
     * removals also change the list that subscribers already hold.
     */
    public ArrayList<Integer> flavorIds;
    public final PublishSubject<ArrayList<Integer>> flavorIdsSubject;
    /**
     * The same subject, under the name the mix screen pushes chosen flavors into.
     */
    public final PublishSubject<ArrayList<Integer>> flavorIdsUpdates;
    public final Observable<Object> addClicks;
    public final Observable<ArrayList<Integer>> flavorIdsObservable;
    public final Observable<ArrayList<FlavorUiModel>> flavorPercentages;
    public final Observable<ArrayList<FlavorUiModel>> flavorUiModels;
    public final ConnectableObservable<Unit> removeFlavorEvents;
    public final Observable<Unit> flavorIdsChanges;
    public final Observable<Integer> doneVisibility;
    public final Observable<Integer> addVisibility;
    public final Observable<ArrayList<Integer>> addClickWithFlavors;
    public final Observable<Object> doneClicks;
    public final Observable<DrinkMix> doneMix;

    /**
     * Static accessors that the anonymous functions below use to reach this instance's fields.
     */
    public static final ArrayList getFlavorIds(FlavorSelection selection) {
        return selection.flavorIds;
    }

    public static final PublishSubject getFlavorIdsSubject(FlavorSelection selection) {
        return selection.flavorIdsSubject;
    }

    public FlavorSelection(
            DrinksDao drinksDao,
            ArrayList<Integer> flavorIds,
            PublishSubject<ArrayList<FlavorUiModel>> flavorPercentagesSubject,
            PublishSubject<Integer> removeFlavorSubject,
            Observable<Object> addClickObservable,
            Observable<Object> doneClickObservable,
            Context context) {
        if (drinksDao == null) {
            Intrinsics.checkNotNullParameter(null, "drinksDao");
            throw null;
        }
        if (flavorIds == null) {
            Intrinsics.checkNotNullParameter(null, "flavorIds");
            throw null;
        }
        if (flavorPercentagesSubject == null) {
            Intrinsics.checkNotNullParameter(null, "flavorPercentagesSubject");
            throw null;
        }
        if (removeFlavorSubject == null) {
            Intrinsics.checkNotNullParameter(null, "removeFlavorSubject");
            throw null;
        }
        if (addClickObservable == null) {
            Intrinsics.checkNotNullParameter(null, "addClickObservable");
            throw null;
        }
        if (doneClickObservable == null) {
            Intrinsics.checkNotNullParameter(null, "doneClickObservable");
            throw null;
        }
        if (context == null) {
            Intrinsics.checkNotNullParameter(null, "context");
            throw null;
        }

        this.flavorIds = flavorIds;
        this.addClicks = addClickObservable;
        this.doneClicks = doneClickObservable;

        // One PublishSubject backs both fields, so a list pushed into flavorIdsUpdates is seen by
        // everything built on flavorIdsSubject.
        PublishSubject<ArrayList<Integer>> publishSubject = PublishSubject.create();
        this.flavorIdsSubject = publishSubject;
        this.flavorIdsUpdates = publishSubject;

        // Each emission of the user-mix count re-subscribes to the id subject, and because it is a
        // PublishSubject it delivers only lists pushed after that subscription.
        Observable<ArrayList<Integer>> mixesSource = ((BeverageRepository) drinksDao).getUserMixesCount().switchMap(new Function() {
            @Override
            public Object apply(Object value) {
                Integer it = (Integer) value;
                if (it == null) {
                    Intrinsics.checkNotNullParameter(null, "it");
                    throw null;
                } else {
                    return getFlavorIdsSubject(FlavorSelection.this);
                }
            }
        });
        Observable<ArrayList<Integer>> startedSource = mixesSource.startWith(this.flavorIds);
        // replay(1).refCount() shares one upstream subscription among all derived streams and
        // hands the latest id list to late subscribers, dropping the connection when the last
        // subscriber leaves.
        flavorIdsObservable = startedSource.replay(1).refCount();

        // unbounded replay of the percentages subject
        ConnectableObservable replayed = flavorPercentagesSubject.replay();
        // refCount connects on the first subscriber, so percentages pushed into the subject before
        // any subscription are not captured.
        flavorPercentages = replayed.refCount();

        // Each id list is swapped for a repository lookup, cancelling any lookup still running for
        // an older list, and the result is mapped to UI models.
        flavorUiModels = flavorIdsObservable.switchMap(new FlavorMixSaver(drinksDao)).map(FlavorMapper.INSTANCE);

        Observable removeSource = removeFlavorSubject.map(new Function() {
            @Override
            public Object apply(Object value) {
                Integer it = (Integer) value;
                if (it == null) {
                    Intrinsics.checkNotNullParameter(null, "it");
                    throw null;
                } else {
                    // the emitted value is the position of the flavor to remove
                    getFlavorIds(FlavorSelection.this).remove(it.intValue());
                    // Re-emits the same, now shorter, list object so the id stream and the empty
                    // check see the change; for example ids [4, 7, 9] and position 1 leave [4, 9].
                    // An out-of-range position throws from ArrayList.remove, which ends the stream
                    // with an error.
                    getFlavorIdsSubject(FlavorSelection.this).onNext(getFlavorIds(FlavorSelection.this));
                    return Unit.INSTANCE;
                }
            }
        });
        // publish() holds the removal logic back until connect() is called; once connected, each
        // event removes once however many subscribers there are.
        removeFlavorEvents = removeSource.publish();

        // Only lists pushed through the subject are checked, not the initial list given to
        // startWith, so an empty starting selection emits nothing here.
        Observable emptySource = flavorIdsSubject.filter(EmptyFlavorFilter.INSTANCE);
        flavorIdsChanges = emptySource.map(ListUnitMapper.INSTANCE);

        // Both visibility streams come from the replayed id stream, so they reflect the initial
        // list as soon as they are subscribed.
        doneVisibility = flavorIdsObservable.map(FlavorCountVisibility.DONE);

        addVisibility = flavorIdsObservable.map(FlavorCountVisibility.ADD);

        // Each add click is paired with the latest id list, and clicks before the id stream has
        // emitted are dropped; SecondSelector then keeps only the list.
        Observable addSource = ObservablesKt.withLatestFrom(this.addClicks, flavorIdsObservable);
        addClickWithFlavors = addSource.map(SecondSelector.INSTANCE);

        // Each done click takes the latest percentage list and builds a DrinkMix from it, and
        // clicks before any percentages arrive are dropped.
        Observable doneSource = ObservablesKt.withLatestFrom(this.doneClicks, flavorPercentages);
        doneMix = doneSource.map(new MixBuilder(context));
    }
}
