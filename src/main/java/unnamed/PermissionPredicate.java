/*
 * Rx predicate over Unit events that asks the given ProximityController whether fine-location
 * permission is held. Kind 0 passes events only while the permission is missing, and kind 1 only
 * while it is present. The check runs per event, so a permission granted later changes the
 * outcome.
 */
package unnamed;

import io.reactivex.functions.Predicate;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class PermissionPredicate<T> implements Predicate {

    @Override
    public final boolean test(Object it) {
        switch (kind) {
            case 0:
                if ((Unit) it == null) {
                    Intrinsics.checkNotNullParameter(null, "it");
                    throw null;
                } else {
                    // ProximityController uses kind 0 to let confirmed requests through only while
                    // the permission is missing.
                    if (ProximityController.hasLocationPermission((ProximityController) controller)) {
                        return false;
                    } else {
                        return true;
                    }
                }

            case 1:
                if ((Unit) it == null) {
                    Intrinsics.checkNotNullParameter(null, "it");
                    throw null;
                } else {
                    // Kind 1 follows the user-data call made after a confirmed request and lets
                    // the start action run only when the permission is held.
                    if (ProximityController.hasLocationPermission((ProximityController) controller)) {
                        return true;
                    } else {
                        return false;
                    }
                }
        }

        // Unknown kinds throw.
        throw null;
    }

    public PermissionPredicate(int i, Object c) {
        controller = c;
        kind = i;
    }

    public final int kind;

    public final Object controller;
}
