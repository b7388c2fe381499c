/*
 * Watcher callback that asks the watcher's service for the GMP app id, passing the result
 * callback, and delivers null to that callback on error.
 */
package unnamed;

public final class GmpAppIdCallback extends ActivityWatcher.Callback {
    public final ResultCallback3 callback;
    public final ActivityWatcher owner;

    public GmpAppIdCallback(ActivityWatcher activityWatcher, ResultCallback3 resultCallback) {
        // Inner-class superclass constructor qualified by the watcher instance; the meaning of the
        // true flag is defined in ActivityWatcher.Callback.
        activityWatcher.super(true);
        this.owner = activityWatcher;
        this.callback = resultCallback;
    }

    @Override
    public final void fetchAppId() {
        this.owner.service.getGmpAppId(this.callback);
    }

    @Override
    public final void onError() {
        // A null result tells the callback that no app id could be fetched.
        this.callback.deliverResult(null);
    }
}
