package unnamed;

/**
 * Subclasses decide how exceptionToSuppress is attached to caller.
 */
public abstract class ThrowableSuppressor2 {
  /**
   * Suppress the exception {@code exceptionToSuppress} so that it is thrown when {@code caller} is
   * thrown.
   */
  public abstract void suppress(Throwable caller, Throwable exceptionToSuppress);
}
