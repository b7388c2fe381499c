/*
 * Records suppressed throwables per primary throwable in a ThrowableCache keyed by weak
 * references. Entries whose primary has been collected are purged from the reference queue on each
 * call.
 */
package unnamed;

import java.lang.ref.Reference;
import java.util.List;
import java.util.Vector;

public final class SuppressionStrategy2 extends ThrowableSuppressor2 {
    public final ThrowableCache suppressedExceptions = new ThrowableCache();

    @Override
    public final void suppress(Throwable exception, Throwable suppressed) {
        // Rejects self-suppression and a null suppressed throwable. Neither case changes the
        // cache.
        if (suppressed == exception) {
            throw new IllegalArgumentException("Self suppression is not allowed.", suppressed);
        } else if (suppressed != null) {
            ThrowableCache map = this.suppressedExceptions;
            // drop entries whose throwables have been collected
            while (true) {
                Reference poll = map.referenceQueue.poll();
                if (poll == null) {
                    break;
                }
                map.throwablesByKey.remove(poll);
            }
            // The lookup key is built without a queue and only serves for the lookup. Only the key
            // actually stored is registered with the queue, so only stored keys are ever purged.
            List list = (List) map.throwablesByKey.get(new ThrowableWeakReference(exception, null));
            if (list == null) {
                list = new Vector(2);
                // If another thread stored a list first, putIfAbsent returns it and that list is
                // used, so no suppressed throwable is lost. Vector lets concurrent adds share the
                // list.
                List existing = (List) map.throwablesByKey.putIfAbsent(new ThrowableWeakReference(exception, map.referenceQueue), list);
                if (existing != null) {
                    list = existing;
                }
            }
            list.add(suppressed);
        } else {
            throw new NullPointerException("The suppressed exception cannot be null.");
        }
    }
}
