/*
 * Executor adapter that hands each runnable to the shared SchedulerHub for disk I/O.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class DiskIOExecutor implements Executor {

    @Override
    public void execute(Runnable runnable) {
        SchedulerHub.getInstance().executeOnDiskIO(runnable);
    }
}
