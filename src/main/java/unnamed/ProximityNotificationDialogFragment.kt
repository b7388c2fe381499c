/*
 * Shows a cancel/accept dialog and reports the outcome to its parent fragment, not the activity,
 * through the consumers of Callbacks. The cancel button dismisses the dialog and pushes to
 * dismissEvents. The accept button dismisses it and pushes to acceptEvents. A cancel by back press
 * or outside tap also pushes to dismissEvents. The parent fragment must implement Callbacks, or
 * each of these paths fails its cast.
 */
package unnamed

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.cocacola.droid.pushplay.R
import io.reactivex.functions.Consumer

class ProximityNotificationDialogFragment : DialogFragment() {

    @SuppressLint("InflateParams")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialogBuilder = AlertDialog.Builder(activity!!)
        val dialogLayout = activity!!.layoutInflater.inflate(R.layout.fragment_proximity_notification_dialog, null)

        dialogLayout.findViewById<Button>(R.id.fragment_proximity_notification_dialog_cancel_button)
            .setOnClickListener(ButtonClickListener(0, this))

        dialogLayout.findViewById<Button>(R.id.fragment_proximity_notification_dialog_accept_button)
            .setOnClickListener(ButtonClickListener(1, this))

        return dialogBuilder.setView(dialogLayout)
            .create()
    }

    /**
     * Calling dismiss from a button does not cancel the dialog, so the cancel button reports to
     * dismissEvents once, not twice.
     */
    override fun onCancel(dialog: DialogInterface) {
        (parentFragment as Callbacks).dismissEvents.accept(Unit)
    }

    interface Callback

    /**
     * What the parent fragment relays: a dismissal (cancel, back or outside tap) and an accept.
     */
    interface Callbacks {
        val dismissEvents: Consumer<Unit>
        val acceptEvents: Consumer<Unit>
    }

    class ButtonClickListener(
        private val type: Int,
        private val value: Any
    ) : View.OnClickListener {

        override fun onClick(view: View?) {
            // Any type other than 0 or 1 throws NullPointerException on click.
            when (type) {
                0 -> {
                    (value as ProximityNotificationDialogFragment).dialog?.dismiss()
                    (value.parentFragment as Callbacks).dismissEvents.accept(Unit)
                }

                // The dialog closes before the parent hears of the accept.
                1 -> {
                    (value as ProximityNotificationDialogFragment).dialog?.dismiss()
                    (value.parentFragment as Callbacks).acceptEvents.accept(Unit)
                }

                else -> throw NullPointerException()
            }
        }
    }

    companion object {
        fun newInstance() = ProximityNotificationDialogFragment()
    }
}
