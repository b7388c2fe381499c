/*
 * Holds a concurrent map from weak Throwable references to lists of Throwables, plus a queue for
 * cleared references.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public final class ThrowableCache {
    public final ConcurrentHashMap<ThrowableWeakReference, List<Throwable>> throwablesByKey = new ConcurrentHashMap<>(16, 0.75F, 10);
    public final ReferenceQueue<Throwable> referenceQueue = new ReferenceQueue<>();

    public ThrowableCache() {
    }
}
