/*
 * Holds scheduling state around a supplied ScheduledExecutorService: listeners, running and
 * enabled flags, and an atomic slot for the current scheduled future. The constructor only stores
 * the executor.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.atomic.AtomicReference;

public class TaskScheduler {
    public final List<Listener> listeners = new ArrayList<>();
    public final ScheduledExecutorService executor;
    /**
     * Volatile, unlike enabled, so writes are visible across threads.
     */
    public volatile boolean running = true;
    public final AtomicReference<ScheduledFuture<?>> scheduledTask = new AtomicReference<>();

    public boolean enabled = true;

    public interface Listener {
    }

    public TaskScheduler(ScheduledExecutorService executor) {
        this.executor = executor;
    }
}
