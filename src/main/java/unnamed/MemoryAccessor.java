/*
 * Declares the two write operations a memory accessor offers and keeps two shared instances,
 * NATIVE and SAFE, both built with a null marker.
 */
package unnamed;

public abstract class MemoryAccessor {

  /**
   * The marker argument is not stored.
   */
  public MemoryAccessor(AccessMarker memory) {
  }

  public static final MemoryAccessor NATIVE = new NativeMemoryAccessor(null);

  public static final MemoryAccessor SAFE = new SafeMemoryAccessor(null);

  public abstract void putLong(Object target, long offset);
  public abstract <L> void putObjectLong(Object target, Object value, long offset);
}
