/*
 * Stateless: navigateTo checks the activity, then runs the given action at once on the caller's
 * thread.
 */
package unnamed;

import android.app.Activity;

import kotlin.jvm.functions.Function0;

/**
 * Leads a screen to the next place (another screen, the share sheet) once it is safe to: a
 * screen that is already closing navigates nowhere.
 */
public final class Navigator {

    public Navigator() {
    }

    /**
     * Returns whether the navigation ran.
     */
    public final boolean navigateTo(Activity activity, Function0<?> navigation) {
        // Null is tested first so isFinishing is never called on null; a skipped action is
        // dropped, not queued.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return false;
        }
        navigation.invoke();
        return true;
    }
}
