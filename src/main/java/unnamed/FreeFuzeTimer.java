package unnamed;

import android.content.Context;
import android.widget.Toast;

import com.cocacola.droid.pushplay.R;

/**
 * Per-screen holder of the application context, which the screen uses for messages that may
 * outlive it (a toast shown while the screen closes).
 */
public final class FreeFuzeTimer {
    public final Context context;

    public FreeFuzeTimer(Context context) {
        Context application = context.getApplicationContext();
        this.context = application != null ? application : context;
    }

    /**
     * Tells the user that the last change to a trending drink did not go through.
     */
    public final void showUnknownError() {
        Toast.makeText(context, R.string.trending_drink_unknown_error, Toast.LENGTH_SHORT).show();
    }
}
