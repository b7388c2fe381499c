/*
 * Records suppressed throwables for each throwable, in lists stored in a cache keyed by weak
 * references. Each call checks its arguments and removes entries whose keys were collected. It
 * then appends to the list for the outer throwable, creating the list if there is none.
 */
package unnamed;

import java.lang.ref.Reference;
import java.util.List;
import java.util.Vector;

public final class SuppressionStrategy extends ThrowableSuppressor2 {
  public final ThrowableCache suppressionMap = new ThrowableCache();

  @Override
  public final void suppress(Throwable throwable2, Throwable throwable) {
    // Suppressing a throwable into itself is rejected, and a null suppressed throwable throws
    // before the cache is touched.
    if (throwable == throwable2) {
      throw new IllegalArgumentException("Self suppression is not allowed.", throwable);
    } else if (throwable == null) {
      throw new NullPointerException("The suppressed exception cannot be null.");
    } else {
      ThrowableCache suppressionMap = this.suppressionMap;
      // 清除已被回收的键
      while (true) {
        Reference reference = suppressionMap.referenceQueue.poll();
        if (reference == null) {
          break;
        }
        suppressionMap.throwablesByKey.remove(reference);
      }

      // The lookup key gets no queue; only the stored key below is registered with referenceQueue,
      // so only stored keys are purged later.
      ThrowableWeakReference key = new ThrowableWeakReference(throwable2, null);
      List list = suppressionMap.throwablesByKey.get(key);
      // New lists start as a Vector with capacity 2; if another list was stored meanwhile, that
      // one is used, so each key keeps a single list.
      if (list == null) {
        list = new Vector<>(2);
        List<Throwable> existing = suppressionMap.throwablesByKey.putIfAbsent(new ThrowableWeakReference(throwable2, suppressionMap.referenceQueue), list);
        if (existing != null) {
          list = existing;
        }
      }

      list.add(throwable);
    }
  }
}
