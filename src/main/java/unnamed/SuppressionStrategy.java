package unnamed;

import java.lang.ref.Reference;
import java.util.List;
import java.util.Vector;

public final class SuppressionStrategy extends SuppressionBase {
  public final WeakSuppressionMap suppressionMap = new WeakSuppressionMap();

  @Override
  public final void addSuppressed(Throwable throwable2, Throwable throwable) {
    // The self check comes first, so two nulls raise IllegalArgumentException, not
    // NullPointerException.
    if (throwable == throwable2) {
      throw new IllegalArgumentException("Self suppression is not allowed.", throwable);
    } else if (throwable == null) {
      throw new NullPointerException("The suppressed exception cannot be null.");
    } else {
      WeakSuppressionMap suppressionMap = this.suppressionMap;
      // 清除已被回收的键
      while (true) {
        Reference reference = suppressionMap.queue.poll();
        if (reference == null) {
          break;
        }
        suppressionMap.map.remove(reference);
      }

      // The lookup key has no queue. Only the stored key is registered, so its collection later
      // purges the entry.
      ThrowableWeakReference key = new ThrowableWeakReference(throwable2, null);
      List list = suppressionMap.map.get(key);
      if (list == null) {
        // Vector's synchronized add lets concurrent callers share a list. If putIfAbsent loses a
        // race, the list that won is used.
        list = new Vector<>(2);
        List<Throwable> existing = suppressionMap.map.putIfAbsent(new ThrowableWeakReference(throwable2, suppressionMap.queue), list);
        if (existing != null) {
          list = existing;
        }
      }

      list.add(throwable);
    }
  }
}
