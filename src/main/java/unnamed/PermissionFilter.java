/*
 * Rx predicate over Boolean settings that passes a value only when it is true and the app holds
 * fine-location permission, checked at test time through the given ProximityController. Kinds 0
 * and 1 behave the same: ProximityController uses kind 0 for its status stream and kind 1 to start
 * the location manager.
 */
package unnamed;

import io.reactivex.functions.Predicate;
import kotlin.jvm.internal.Intrinsics;

public final class PermissionFilter<T> implements Predicate {

    @Override
    public final boolean test(Object it) {
        // Any kind other than 0 or 1 throws.
        switch (kind) {
            case 0:
                Boolean checkEnabled = (Boolean) it;
                if (checkEnabled == null) {
                    Intrinsics.checkNotNullParameter(null, "it");
                    throw null;

                } else {
                    // Example: true with permission passes, while true without permission or false
                    // is dropped; the permission check only runs for true values.
                    return checkEnabled.booleanValue() && ProximityController.hasLocationPermission((ProximityController) controller) ? true : false;
                }

            case 1:
                Boolean alertEnabled = (Boolean) it;
                if (alertEnabled == null) {
                    Intrinsics.checkNotNullParameter(null, "it");
                    throw null;

                } else {
                    return alertEnabled.booleanValue() && ProximityController.hasLocationPermission((ProximityController) controller) ? true : false;
                }
        }

        throw null;
    }

    public PermissionFilter(int i, Object c) {
        controller = c;
        kind = i;
    }

    public final int kind;

    /**
     * Held as Object and cast to ProximityController on each test.
     */
    public final Object controller;
}
