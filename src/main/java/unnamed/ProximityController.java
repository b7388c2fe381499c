/*
 * Builds the reactive logic for the nearby-machine proximity setting from UI event streams, the
 * user and drinks repositories, a Context and the location manager. The checkbox, cancel and
 * confirm streams are each published and connect only when their second subscriber arrives, and
 * each feeds exactly two derived streams. The derived streams hold UI state, events for the UI to
 * act on, and side-effect streams (proximityActions, languageChanges) whose work happens only
 * while subscribed. Location permission is checked per event through hasLocationPermission.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import io.reactivex.functions.Function;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.functions.Functions;
import kotlin.collections.CollectionsKt;
import java.util.List;

public final class ProximityController {
    public final Observable<Boolean> proximityCheckChanges;
    public final Observable<Unit> proximityRequestCancelled;
    public final Observable<Unit> proximityRequestConfirmed;
    public final Observable<Boolean> hasProximityAlert;
    public final Observable<Boolean> proximityState;
    public final Observable<Boolean> proximityStatusChanges;
    public final Observable<Unit> proximityCheckDefeated;
    public final Observable<String[]> proximityConfirmedEvents;
    public final Observable<Unit> proximityActions;
    public final Observable<Integer> proximityVisibility;
    public final Observable<Unit> languageChanges;
    public final Context context;
    public final FreestyleSdkManager freestyleSdkManager;

    /**
     * Asks Helpers.hasPermissions for fine location with the controller's Context;
     * PermissionFilter and PermissionPredicate call it on every event, so the answer reflects the
     * current grant.
     */
    public static final boolean hasLocationPermission(ProximityController controller) {
        return Helpers.hasPermissions(controller.context, new String[] {
                "android.permission.ACCESS_FINE_LOCATION"
        });
    }

    public ProximityController(
            Observable<Boolean> proximityCheckChangeObservable,
            Observable<Unit> proximityRequestCancelledObservable,
            Observable<Unit> proximityRequestConfirmedObservable,
            Observable<Unit> proximityPermissionsRequestRejectedObservable,
            Observable<Unit> proximityPermissionsRequestAcceptedObservable,
            Observable<String> languageChangedObservable,
            UserDao userDao,
            final DrinksDao drinksDao,
            final Context context,
            final NearbyMachineLocationManager machineProximity,
            FreestyleSdkManager freestyleSDKManager) {

        if (proximityCheckChangeObservable == null) {
            Intrinsics.checkNotNullParameter(null, "proximityCheckChangeObservable");
            throw null;
        }
        if (proximityRequestCancelledObservable == null) {
            Intrinsics.checkNotNullParameter(null, "proximityRequestCancelledObservable");
            throw null;
        }
        if (proximityRequestConfirmedObservable == null) {
            Intrinsics.checkNotNullParameter(null, "proximityRequestConfirmedObservable");
            throw null;
        }
        if (proximityPermissionsRequestRejectedObservable == null) {
            Intrinsics.checkNotNullParameter(null, "proximityPermissionsRequestRejectedObservable");
            throw null;
        }
        if (proximityPermissionsRequestAcceptedObservable == null) {
            Intrinsics.checkNotNullParameter(null, "proximityPermissionsRequestAcceptedObservable");
            throw null;
        }
        if (languageChangedObservable == null) {
            Intrinsics.checkNotNullParameter(null, "languageChangedObservable");
            throw null;
        }
        if (userDao == null) {
            Intrinsics.checkNotNullParameter(null, "userDao");
            throw null;
        }
        if (drinksDao == null) {
            Intrinsics.checkNotNullParameter(null, "drinksDao");
            throw null;
        }
        if (context == null) {
            Intrinsics.checkNotNullParameter(null, "context");
            throw null;
        }
        if (machineProximity == null) {
            Intrinsics.checkNotNullParameter(null, "machineProximity");
            throw null;
        }
        if (freestyleSDKManager == null) {
            Intrinsics.checkNotNullParameter(null, "freestyleSDKManager");
            throw null;
        }

        this.context = context;
        this.freestyleSdkManager = freestyleSDKManager;

        // autoConnect(2) subscribes upstream only once two subscribers exist, so with only one, no
        // events flow at all; here the defeated-check stream and the turn-off action are the two.
        this.proximityCheckChanges = proximityCheckChangeObservable
                .publish()
                .autoConnect(2);

        this.proximityRequestCancelled = proximityRequestCancelledObservable
                .publish()
                .autoConnect(2);

        this.proximityRequestConfirmed = proximityRequestConfirmedObservable
                .publish()
                .autoConnect(2);

        // share() lets the state, status and start streams use one repository subscription while
        // any of them is subscribed.
        this.hasProximityAlert = ((UserRepositoryImpl) userDao).hasMetaData().share();

        // Emits false first, then true for every alert value whatever its content, because
        // TrueMapper returns true for any non-null Boolean.
        this.proximityState = Observable.merge(
                Observable.just(false),
                this.hasProximityAlert.map(TrueMapper.ONE));

        // Cancelling maps to false, accepting permission to true and rejecting permission to
        // false.
        Observable observable = proximityRequestCancelled.map(BoolMapper.ZERO);
        Observable proximityStarterSource = proximityPermissionsRequestAcceptedObservable.map(BoolMapper.ONE);
        Observable proximityEnableSource = proximityPermissionsRequestRejectedObservable.map(BoolMapper.TWO);
        // An alert value of true, with permission held, adds a true status.
        Observable proximityAlertStateSource = hasProximityAlert.filter(new PermissionFilter(0, this))
                .map(TrueMapper.ZERO);
        ObjectHelper.requireNonNull(observable, "source1 is null");
        ObjectHelper.requireNonNull(proximityStarterSource, "source2 is null");
        ObjectHelper.requireNonNull(proximityEnableSource, "source3 is null");
        ObjectHelper.requireNonNull(proximityAlertStateSource, "source4 is null");

        // merge of the four sources with at most four concurrent subscriptions
        this.proximityStatusChanges = Observable.fromArray(new ObservableSource[] {
                        observable,
                        proximityStarterSource,
                        proximityEnableSource,
                        proximityAlertStateSource})
                .flatMap((Function) Functions.identity(), false, 4);

        // Emits Unit each time the proximity check is set to true.
        Observable proximityCheckDefeatedSource = this.proximityCheckChanges
                .filter(IdentityBooleanFilter.INSTANCE);
        this.proximityCheckDefeated = proximityCheckDefeatedSource.map(UnitMapper.INSTANCE);

        // A confirmed request while permission is missing emits the location manager companion's
        // getStatus result, typed here as a String array.
        this.proximityConfirmedEvents = proximityRequestConfirmed.filter(new PermissionPredicate(0, this))
                .map(ProximityStatusMapper.INSTANCE);

        // Reassigning these locals does not alter proximityStatusChanges, which already holds the
        // earlier sources. When the check changes to false, with repeats ignored by
        // distinctUntilChanged, getUserData(false) is called and kind 0 of ProximityAction runs
        // for each value it emits.
        proximityStarterSource = proximityCheckChanges.distinctUntilChanged()
                .filter(NotPredicate.INSTANCE)
                .switchMap(new ProximityAlertDisabler(userDao))
                .map(new ProximityAction(0, machineProximity));

        // Cancellation calls getUserData(false), and its emissions go into proximityActions
        // unchanged.
        observable = proximityRequestCancelled.switchMap(new ProximityAlertSetter(0, userDao));

        // Confirmation calls getUserData(true), then starts the location manager only if
        // permission is held at that moment.
        proximityEnableSource = proximityRequestConfirmed.switchMap(new ProximityAlertSetter(1, userDao))
                .filter(new PermissionPredicate(1, this))
                .map(new ProximityAction(1, machineProximity));

        // Accepting the permission request starts the location manager directly.
        Observable proximityFinishedSource = proximityPermissionsRequestAcceptedObservable.map(new ProximityAction(2, machineProximity));

        // Each true alert value, with permission held, starts the location manager through
        // ProximityStarter.
        Observable proximityStartSource = hasProximityAlert.filter(new PermissionFilter(1, this))
                .map(new ProximityStarter(machineProximity));

        // Subscribing to proximityActions triggers all five side-effect chains, and an error in
        // any of them ends the merged stream.
        this.proximityActions = Observable.merge(
                (List) CollectionsKt.listOf(new Observable[] {
                        proximityStarterSource,
                        observable,
                        proximityEnableSource,
                        proximityFinishedSource,
                        proximityStartSource}));

        // The region list is looked up once at construction, and Observable.just rejects null, so
        // the current region must be present in regions.
        Observable languagesSource = Observable.just(LanguageRegions.regions.get(LocaleManager.Companion.getRegion()));
        // Gives 8 for a list of one or no entries and 0 otherwise.
        this.proximityVisibility = languagesSource.map(ProximityVisibilityMapper.INSTANCE);

        this.languageChanges = languageChangedObservable.map(
                new Function() {
                    @Override
                    public Object apply(Object value) {
                        String newLanguage = (String) value;
                        if (newLanguage == null) {
                            Intrinsics.checkNotNullParameter(null, "newLanguage");
                            throw null;
                        } else {
                            // For each new language, applies it through LocaleManager with the
                            // captured Context, passes it to the SDK manager, then clears and
                            // reloads the beverage repository, in that order and only while
                            // languageChanges is subscribed.
                            LocaleManager.Companion.getInstance().applyLanguage(context, newLanguage);
                            freestyleSdkManager.setLanguage(newLanguage);
                            ((BeverageRepository) drinksDao).clear();
                            ((BeverageRepository) drinksDao).loadBeverages();
                            return Unit.INSTANCE;
                        }
                    }
                }
        );
    }
}
