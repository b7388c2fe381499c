/*
 * A Dagger factory: every get asks the module for its io Scheduler again and returns it after the
 * null check.
 */
package unnamed;

import io.reactivex.Scheduler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the background (io) Scheduler.
 */
public final class PourFlowProvider implements Factory {
    public final AppModule module;

    public PourFlowProvider(AppModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        Scheduler provided = module.provideIoScheduler();
        // A null from the module fails here instead of being passed on to callers.
        Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
        return provided;
    }
}
