/*
 * Rx function that ignores a Unit event and returns the user repository's getUserData result,
 * passing false for kind 0 and true for kind 1. ProximityController switchMaps cancelled requests
 * through kind 0 and confirmed requests through kind 1, so each new event replaces the call still
 * pending.
 */
package unnamed;

import io.reactivex.functions.Function;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ProximityAlertSetter<T, R> implements Function {

    @Override
    public final Object apply(Object it) {
        switch (kind) {
            case 0:
                if ((Unit) it == null) {
                    Intrinsics.checkNotNullParameter(null, "it");
                    throw null;
                } else {
                    return ((UserRepositoryImpl) ((UserDao) userDao)).getUserData(false);
                }

            case 1:
                if ((Unit) it == null) {
                    Intrinsics.checkNotNullParameter(null, "it");
                    throw null;
                } else {
                    return ((UserRepositoryImpl) ((UserDao) userDao)).getUserData(true);
                }
        }

        // Unknown kinds throw.
        throw null;
    }

    public ProximityAlertSetter(int i, Object userDao1) {
        userDao = userDao1;
        kind = i;
    }

    public final int kind;

    public final Object userDao;
}
