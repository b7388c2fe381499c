/*
 * Forwards each of the seven Application activity-lifecycle callbacks to one listener, passing the
 * same activity and bundle straight through. Once registered with an Application, it lets that
 * listener follow every activity's lifecycle without implementing the platform interface itself.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public class ActivityLifecycleDelegate implements Application.ActivityLifecycleCallbacks {

    /**
     * Set once in the constructor and read by every callback. A null listener makes the first
     * callback that fires throw NullPointerException.
     */
    public final ActivityLifecycleRegistrar.ActivityLifecycleListener listener;

    public ActivityLifecycleDelegate(ActivityLifecycleRegistrar.LifecycleState activityState,
                                     ActivityLifecycleRegistrar.ActivityLifecycleListener activityListener) {
        this.listener = activityListener;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        // The bundle is passed as received, which is null when the activity is created fresh
        // rather than restored from saved state.
        this.listener.onActivityCreated(activity, bundle);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        this.listener.onActivityDestroyed(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        this.listener.onActivityPaused(activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        this.listener.onActivityResumed(activity);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        // The listener gets the same bundle the platform will save, so anything it writes there is
        // kept with the activity's state.
        this.listener.onActivitySaveInstanceState(activity, bundle);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        this.listener.onActivityStarted(activity);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        this.listener.onActivityStopped(activity);
    }
}
