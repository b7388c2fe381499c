/*
 * Reports an activity pause to the host watcher's callbacks, passing a weak reference to the
 * activity and this callback's own timestamp.
 */
package unnamed;

import android.app.Activity;

public final class ActivityPauseCallback extends ActivityWatcher.Callback {

    public final Activity activity;
    public final ActivityWatcher.Host owner;

    public ActivityPauseCallback(ActivityWatcher.Host host, Activity activity) {

        host.watcher.super(true);

        this.owner = host;
        this.activity = activity;
    }

    @Override
    public final void onPause() {

        owner.watcher.callbacks.onActivityPaused(new WeakRef<>(activity), this.timestamp);
    }
}
