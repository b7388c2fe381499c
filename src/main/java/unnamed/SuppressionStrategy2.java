package unnamed;

import java.lang.ref.Reference;
import java.util.List;
import java.util.Vector;

/**
 * Records suppressed throwables per exception. Keys are weak, so a record disappears once its
 * exception is collected.
 */
public final class SuppressionStrategy2 extends SuppressionStrategy {
    public final WeakThrowableMap suppressedExceptions = new WeakThrowableMap();

    @Override
    public final void addSuppressed(Throwable exception, Throwable suppressed) {
        if (suppressed == exception) {
            throw new IllegalArgumentException("Self suppression is not allowed.", suppressed);
        } else if (suppressed != null) {
            WeakThrowableMap map = this.suppressedExceptions;
            // drop entries whose throwables have been collected
            while (true) {
                Reference poll = map.queue.poll();
                if (poll == null) {
                    break;
                }
                map.entries.remove(poll);
            }
            // The lookup key has no queue, so it is never enqueued after the lookup.
            List list = (List) map.entries.get(new WeakThrowableKey(exception, null));
            if (list == null) {
                list = new Vector(2);
                // putIfAbsent keeps a single list per exception when threads race. The loser
                // adopts the winner's list, and Vector makes the concurrent adds synchronized.
                List existing = (List) map.entries.putIfAbsent(new WeakThrowableKey(exception, map.queue), list);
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
