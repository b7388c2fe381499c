package unnamed;

public class SchedulerHub extends ThreadExecutor {
    /**
     * volatile lets the unlocked first check see a fully built instance.
     */
    public static volatile SchedulerHub instance;
    public ThreadExecutor defaultDelegate;
    /**
     * This starts as defaultDelegate, and all three operations forward to whatever it currently
     * holds.
     */
    public ThreadExecutor delegate;

    @Override
    public boolean isMainThread() {
        return this.delegate.isMainThread();
    }

    @Override
    public void runOnBackground(Runnable runnable) {
        this.delegate.runOnBackground(runnable);
    }

    @Override
    public void runOnMainThread(Runnable runnable) {
        this.delegate.runOnMainThread(runnable);
    }

    // Lazily created with double-checked locking.
    public static SchedulerHub getInstance() {
        if (instance != null) {
            return instance;
        }
        synchronized (SchedulerHub.class) {
            // Checking again inside the lock stops two racing threads from both creating an
            // instance.
            if (instance == null) {
                instance = new SchedulerHub();
            }
        }
        return instance;
    }

    public SchedulerHub() {
        ThreadExecutor fallback = new DefaultThreadExecutor();
        this.defaultDelegate = fallback;
        this.delegate = this.defaultDelegate;
    }
}
