/*
 * Process-wide TaskExecutor that forwards isMainThread, disk I/O and main-thread posting to a
 * swappable delegate. getInstance lazily creates one hub, whose delegate starts as a
 * DefaultTaskExecutor also kept in defaultDelegate.
 */
package unnamed;

import androidx.arch.core.executor.DefaultTaskExecutor;
import androidx.arch.core.executor.TaskExecutor;

public class SchedulerHub extends TaskExecutor {
    public static volatile SchedulerHub instance;
    public TaskExecutor defaultDelegate;
    public TaskExecutor delegate;

    @Override
    public boolean isMainThread() {
        return this.delegate.isMainThread();
    }

    @Override
    public void executeOnDiskIO(Runnable runnable) {
        this.delegate.executeOnDiskIO(runnable);
    }

    @Override
    public void postToMainThread(Runnable runnable) {
        this.delegate.postToMainThread(runnable);
    }

    // Lazily created with double-checked locking.
    public static SchedulerHub getInstance() {
        // The volatile field ensures the unlocked read sees a fully built hub. The second null
        // check inside the lock stops two racing threads from each creating one.
        if (instance != null) {
            return instance;
        }
        synchronized (SchedulerHub.class) {
            if (instance == null) {
                instance = new SchedulerHub();
            }
        }
        return instance;
    }

    public SchedulerHub() {
        TaskExecutor fallback = new DefaultTaskExecutor();
        this.defaultDelegate = fallback;
        this.delegate = this.defaultDelegate;
    }
}
