/*
 * Creates a one-thread scheduled executor from the given ThreadFactory and wraps it so that
 * callers cannot cast it back to change its configuration, such as the pool size.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;

public final class ExecutorModule {

    public final ScheduledExecutorService newScheduledExecutor(ThreadFactory factory) {
        ScheduledExecutorService createExecutor = Executors.newScheduledThreadPool(1, factory);
        ScheduledExecutorService decorateExecutor = Executors.unconfigurableScheduledExecutorService(createExecutor);
        return decorateExecutor;
    }

    public ExecutorModule(ThreadConfig threadConfig) {
    }
}
