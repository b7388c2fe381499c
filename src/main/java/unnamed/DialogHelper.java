/*
 * Shows a dialog with a fixed title, message and continue button over the given activity, and
 * returns control through onContinue.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.cocacola.droid.pushplay.R;

import kotlin.jvm.functions.Function0;

/**
 * Shows the app's dialog over a screen. Module makes one per screen around the application
 * Context, which supplies the texts.
 */
public final class DialogHelper {
    public final Context context;

    public DialogHelper(Context context) {
        this.context = context;
    }

    /**
     * The dialog can only be left through its button, and leaving it runs onContinue, so a screen
     * that covered itself with a loading layer before calling this always gets control back.
     */
    public final void show(Activity activity, final Function0<?> onContinue) {
        // The builder takes the activity, which owns the dialog's window, while the texts come
        // from the held context.
        new AlertDialog.Builder(activity)
            .setTitle(context.getString(R.string.dialog_helper_title))
            .setMessage(context.getString(R.string.dialog_helper_message))
            .setCancelable(false)
            .setPositiveButton(context.getString(R.string.dialog_helper_continue),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The dialog is dismissed first, so onContinue runs with it already
                        // closing.
                        dialog.dismiss();
                        onContinue.invoke();
                    }
                })
            .show();
    }
}
