/*
 * Shows toasts through a stored context. Save confirmations are throttled by the time elapsed
 * since the last one shown, while error toasts always appear.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;
import android.widget.Toast;

import com.cocacola.droid.pushplay.R;

/**
 * Confirms a saved mix with a short toast, at most once per toast length, so that quick repeated
 * saves don't queue a row of toasts. Screens also show their own toasts through its context.
 */
public final class FreeFuzeTimer {
  /** Toast.LENGTH_SHORT lasts about two seconds. */
  private static final long MIN_INTERVAL_MS = 2000L;

  public final Context context;

  /**
   * Starting at minus the interval lets the first call show. At now = 500, 500 - (-2000) = 2500,
   * which is not under 2000.
   */
  private long lastShownAt = -MIN_INTERVAL_MS;

  public FreeFuzeTimer(Context context) {
    this.context = context;
  }

  /**
   * Shows the confirmation unless one was shown within the last interval.
   */
  public void update() {
    // elapsedRealtime counts from boot and is not changed by wall-clock adjustments, so the
    // interval check stays correct.
    long now = SystemClock.elapsedRealtime();
    // With a toast shown at 10000, a call at 11500 (gap 1500) is skipped, and a call at 12000
    // shows. Skipped calls do not move lastShownAt, so they never push the next toast back.
    if (now - lastShownAt < MIN_INTERVAL_MS) {
      return;
    }
    lastShownAt = now;
    Toast.makeText(context, R.string.free_fuze_drink_saved, Toast.LENGTH_SHORT).show();
  }

  /**
   * Tells the user that the last change to a trending drink did not go through.
   */
  public void showUnknownError() {
    // Error toasts are not throttled and do not touch lastShownAt.
    Toast.makeText(context, R.string.trending_drink_unknown_error, Toast.LENGTH_SHORT).show();
  }
}
