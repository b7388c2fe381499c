/*
 * Executor adapter that posts each runnable to the main thread through the SchedulerHub's current
 * delegate.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class MainThreadExecutor implements Executor {

    @Override
    public void execute(Runnable runnable) {
        SchedulerHub.getInstance().delegate.postToMainThread(runnable);
    }
}
