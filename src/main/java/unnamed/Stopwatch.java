package unnamed;

import android.os.SystemClock;
import android.util.Log;

/**
 * A simple timing class that writes the elapsed time to the verbose log.
 */
public class Stopwatch {
   public final String tag;
   public final String logTag;
   public final boolean disabled;
   public long startTime;
   public long elapsedTime;

   /**
    * Construct a stopwatch with a given tag. TAG and LOG_TAG will be used to print "${TAG}: XXXms" using android.util.Log.v() when timing is stopped.
    */
   public Stopwatch(String tag, String logTag) {
       this.tag = tag;
       this.logTag = logTag;
       // Read once here; later log level changes do not enable or disable it.
       disabled = !Log.isLoggable(logTag, Log.VERBOSE);
   }

   /**
    * Starts the timer.
    */
   public synchronized void start() {
       // When disabled, no time is taken or logged.
       if (disabled)
           return;

       startTime = SystemClock.elapsedRealtime();
       // Resetting to 0 lets the next stop log again.
       elapsedTime = 0;
   }

   /**
    * Stops the timer.
    */
   public synchronized void stop() {
       if (disabled)
           return;

       // Only the first stop after start logs; later stops return at once.
       if (elapsedTime != 0)
           return;

       // elapsedRealtime is not affected by wall clock changes.
       elapsedTime = SystemClock.elapsedRealtime() - startTime;
       Log.v(logTag, tag + ": " + elapsedTime + "ms");
   }
}
