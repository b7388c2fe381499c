/*
 * Forwards three activity lifecycle events to a delegate. Creation, pause and stop each call
 * onActivityChanged with the affected activity, and all other callbacks keep the base listener's
 * behavior.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

public class LifecycleCallbacksAdapter extends ActivityLifecycleTracker.ActivityLifecycleListener {
    public final ActivityLifecycleDelegate2 delegate;

    public LifecycleCallbacksAdapter(ActivityLifecycleDelegate2 activityLifecycleDelegate) {
        super();
        this.delegate = activityLifecycleDelegate;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        this.delegate.onActivityChanged(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        this.delegate.onActivityChanged(activity);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        this.delegate.onActivityChanged(activity);
    }
}
