/*
 * Deferred body of observeUserDrinkName. On subscription it subscribes to the meta stream and
 * switchMaps each meta emission into a UserDrinkNameFunction built from this object. The base
 * reference, user id and device id held here reach the inner stream, and older inner streams are
 * dropped.
 */
package unnamed;

import com.google.firebase.database.DatabaseReference;

import java.util.concurrent.Callable;

public final class UserDrinkCallable implements Callable {
    public final FirebaseDrinkRepository this$0;
    public final DatabaseReference $baseReference;
    public final String $userId;
    public final String $deviceId;

    @Override // java.util.concurrent.Callable
    public Object call() {
        // metaDao must be a MetaDaoImpl, or this cast throws ClassCastException.
        return ((MetaDaoImpl) FirebaseDrinkRepository.getMetaDao(this$0)).observeMeta().switchMap(new UserDrinkNameFunction(this));
    }

    public UserDrinkCallable(FirebaseDrinkRepository firebaseDrinkRepository, DatabaseReference baseReference, String userId, String deviceId) {
        this.this$0 = firebaseDrinkRepository;
        this.$baseReference = baseReference;
        this.$userId = userId;
        this.$deviceId = deviceId;
    }
}
