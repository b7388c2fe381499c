/*
 * Dagger factory that asks AppModule for the main Scheduler on every get call.
 */
package unnamed;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
import io.reactivex.Scheduler;

public final class ModuleProvider3 implements Factory {
  public final AppModule module;

  public ModuleProvider3(AppModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    Scheduler provided = module.provideMainScheduler();
    // A null scheduler throws NullPointerException with this message instead of being returned.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}
