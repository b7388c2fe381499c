/*
 * Rx function that ignores a non-null Boolean and returns the user repository's getUserData(false)
 * result; ProximityController switchMaps through it when the proximity check turns off.
 */
package unnamed;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class ProximityAlertDisabler<T, R> implements Function {

    @Override
    public Object apply(Object it) {
        if ((Boolean) it == null) {
            Intrinsics.checkNotNullParameter(null, "it");
            throw null;
        } else {
            return ((UserRepositoryImpl) userDao).getUserData(false);
        }
    }

    public ProximityAlertDisabler(UserDao userDao1) {
        userDao = userDao1;
    }

    public final UserDao userDao;
}
