/*
 * Defers one call: when run, it passes the stored key and callback to the owner's handle method,
 * so the call can be queued as a Runnable.
 */
package unnamed;

public final class CallbackTask implements Runnable {
    public final CallbackOwner owner;
    public final String key;
    public final KeyedCallback callback;

    public CallbackTask(CallbackOwner owner, String key, KeyedCallback callback) {
        this.owner = owner;
        this.key = key;
        this.callback = callback;
    }

    @Override
    public final void run() {
        this.owner.handle(this.key, this.callback);
    }
}
