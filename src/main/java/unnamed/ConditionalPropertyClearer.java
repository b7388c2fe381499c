/*
 * Callback registered with an ActivityWatcher; when clearProperty runs, it asks the watcher's
 * measurement object to clear the conditional user property identified by the stored name, origin
 * and parameter bundle.
 */
package unnamed;

import android.os.Bundle;

public final class ConditionalPropertyClearer extends ActivityWatcher.Callback {
    public final ActivityWatcher owner;
    public final String name;
    public final String origin;
    public final Bundle params;

    public ConditionalPropertyClearer(ActivityWatcher watcher, String name, String origin, Bundle params) {
        // Callback is an inner class of ActivityWatcher, so the outer instance is supplied through
        // this qualified super call.
        watcher.super(true);
        this.owner = watcher;
        this.name = name;
        this.origin = origin;
        this.params = params;
    }

    @Override
    public final void clearProperty() {
        this.owner.measurement.clearConditionalUserProperty(this.name, this.origin, this.params);
    }
}
