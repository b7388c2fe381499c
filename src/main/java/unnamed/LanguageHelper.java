/*
 * Turns each PublishSubject of a LanguageSelectionCallback into an Observable that reads the field
 * only when subscribed. No state is kept here; every event lives in the target fragment's
 * subjects, which the fragment feeds from its listeners and dialog callbacks.
 */
package unnamed;

import java.util.concurrent.Callable;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import kotlin.Unit;

/**
 * The six event sources of the settings tab that Module hands to ProximityController. Each one is
 * looked up on the fragment only when it is subscribed to, since the fragment is injected when it
 * is attached, before it has a view.
 */
public final class LanguageHelper {

    /**
     * The user's check changes of the proximity-alert switch.
     */
    public Observable<Boolean> provideSpinnerEvents(final LanguageSelectionCallback target) {
        // Every method has this shape. defer calls the Callable once per subscriber and subscribes
        // the returned subject directly, so each subscriber sees only events sent after it
        // subscribed.
        return Observable.defer(new Callable<ObservableSource<Boolean>>() {
            @Override
            public ObservableSource<Boolean> call() {
                return target.proximityCheckChanges;
            }
        });
    }

    /**
     * The proximity-notification dialog was dismissed (cancel, back or outside tap).
     */
    public Observable<Unit> provideEnglishClicks(final LanguageSelectionCallback target) {
        return Observable.defer(new Callable<ObservableSource<Unit>>() {
            @Override
            public ObservableSource<Unit> call() {
                // Fed by the consumer that getDismissEvents hands out.
                return target.proximityDialogDismissals;
            }
        });
    }

    /**
     * The proximity-notification dialog was accepted.
     */
    public Observable<Unit> provideSpanishClicks(final LanguageSelectionCallback target) {
        return Observable.defer(new Callable<ObservableSource<Unit>>() {
            @Override
            public ObservableSource<Unit> call() {
                // Fed by the consumer that getAcceptEvents hands out.
                return target.proximityDialogAccepts;
            }
        });
    }

    /**
     * The location permission request was refused.
     */
    public Observable<Unit> provideFrenchClicks(final LanguageSelectionCallback target) {
        return Observable.defer(new Callable<ObservableSource<Unit>>() {
            @Override
            public ObservableSource<Unit> call() {
                // Emitted by onRequestPermissionsResult for the location request code when any
                // result is denied or the result array is empty.
                return target.permissionRejections;
            }
        });
    }

    /**
     * The location permission request was granted.
     */
    public Observable<Unit> provideTurkishClicks(final LanguageSelectionCallback target) {
        return Observable.defer(new Callable<ObservableSource<Unit>>() {
            @Override
            public ObservableSource<Unit> call() {
                // Emitted only when the result array is non-empty and every entry is granted.
                return target.permissionGrants;
            }
        });
    }

    /**
     * The "language_REGION" code the user picked in the language dialog.
     */
    public Observable<String> provideHappinessEvent(final LanguageSelectionCallback target) {
        return Observable.defer(new Callable<ObservableSource<String>>() {
            @Override
            public ObservableSource<String> call() {
                // Fed by select, which sends the second element of the chosen pair.
                return target.languageSelections;
            }
        });
    }
}
