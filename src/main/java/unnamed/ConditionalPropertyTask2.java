/*
 * Task that asks the owner's service for conditional user properties matching origin and name.
 * Results go to the stored callback, and a failure hands it null.
 */
package unnamed;

public final class ConditionalPropertyTask2 extends ActivityWatcher.Callback {

    public final ActivityWatcher owner;
    public final String origin;
    public final String name;
    public final ResultCallback3 callback;

    public ConditionalPropertyTask2(ActivityWatcher owner, String origin, String name, ResultCallback3 callback) {
        // Callback is an inner class of ActivityWatcher, so its enclosing instance is given this
        // way.
        owner.super(true);
        this.owner = owner;
        this.origin = origin;
        this.name = name;
        this.callback = callback;
    }

    @Override
    public final void executeQuery() {
        this.owner.service.getConditionalUserProperties(this.origin, this.name, this.callback);
    }

    @Override
    public final void onFailure() {
        callback.onResult(null);
    }
}
