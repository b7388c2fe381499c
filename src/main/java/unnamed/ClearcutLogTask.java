/*
 * Defers one logging call. The constructor captures the logger, an event code and a LogEvent. run
 * passes the code and the event to zzb on the object that DynamiteClearcutLogger.zza returns for
 * that logger.
 */
package unnamed;

import com.google.android.gms.vision.clearcut.DynamiteClearcutLogger;

public final class ClearcutLogTask implements Runnable {
  public final DynamiteClearcutLogger logger;
  public final int eventCode;
  public final LogEvent logEvent;

  public ClearcutLogTask(DynamiteClearcutLogger logger, int eventCode, LogEvent logEvent) {
    this.logger = logger;
    this.eventCode = eventCode;
    this.logEvent = logEvent;
  }

  @Override
  public final void run() {
    DynamiteClearcutLogger.zza(logger).zzb(eventCode, logEvent);
  }
}
