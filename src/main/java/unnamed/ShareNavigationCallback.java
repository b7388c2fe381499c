/*
 * Builds a plain-text send intent, wraps it in a chooser and starts it from the held activity.
 * Because it is a Kotlin Function0, it can be passed wherever a no-argument callback is expected.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.cocacola.droid.pushplay.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Offers a drink to other apps through the system share sheet. Without a drink name the app
 * itself is recommended.
 */
public final class ShareNavigationCallback implements Function0<Unit> {
    public final Activity activity;
    public final String drinkName;

    public ShareNavigationCallback(Activity activity) {
        this(activity, null);
    }

    public ShareNavigationCallback(Activity activity, String drinkName) {
        this.activity = activity;
        this.drinkName = drinkName;
    }

    /**
     * The text names the drink when one is known, else the app.
     */
    public final Intent createShareIntent() {
        // An empty name is treated the same as null, so both fall back to the app_name string.
        String name = drinkName != null && drinkName.length() > 0
            ? drinkName : activity.getString(R.string.app_name);
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        // The subject and the text are both format strings, and both receive the same name.
        send.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.share_drink_subject, name));
        send.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.share_drink_text, name));
        // createChooser shows the picker every time instead of letting a default app take the
        // share.
        return Intent.createChooser(send, activity.getString(R.string.share_chooser_title));
    }

    @Override
    public Unit invoke() {
        // The Unit result only satisfies Function0 and carries no information.
        activity.startActivity(createShareIntent());
        return Unit.INSTANCE;
    }
}
