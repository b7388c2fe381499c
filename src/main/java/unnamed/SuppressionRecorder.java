package unnamed;

import java.lang.ref.Reference;
import java.util.List;
import java.util.Vector;

public final class SuppressionRecorder extends ThrowableSuppressor2 {

  public final ThrowableCache suppressionMap = new ThrowableCache();

  /**
   * Records that one throwable prevented another throwable, from being thrown, but otherwise wishes
   * to pursue normal operations.
   *
   * @param primaryCall The {@link Throwable} that is wishes to proceed normally.
   * @param secondaryCall The Throwable that wishes to substitute a different throwable to be thrown
   *     in its place.
   */
  @Override
  public final void suppress(Throwable primaryCall, Throwable secondaryCall) {
    if (secondaryCall != primaryCall) {
      if (secondaryCall == null) {
        throw new NullPointerException("The suppressed exception cannot be null.");
      }

      ThrowableCache cache = this.suppressionMap;
      // Drop entries whose throwables were garbage collected
      while (true) {
        Reference reference = cache.referenceQueue.poll();
        if (reference == null) {
          break;
        }
        cache.throwablesByKey.remove(reference);
      }
      ThrowableWeakReference lookupKey = new ThrowableWeakReference(primaryCall, null);
      List list = cache.throwablesByKey.get(lookupKey);
      if (list == null) {
        list = new Vector<>(2);
        List<Throwable> existing = cache.throwablesByKey.putIfAbsent(new ThrowableWeakReference(primaryCall, cache.referenceQueue), list);
        if (existing != null) {
          list = existing;
        }
      }
      list.add(secondaryCall);
    } else {
      throw new IllegalArgumentException("Self suppression is not allowed.", secondaryCall);
    }
  }
}
