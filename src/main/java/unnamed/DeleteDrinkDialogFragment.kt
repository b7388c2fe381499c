/*
 * Shows a two-button dialog built from an inflated layout and routes both buttons through one
 * listener class keyed by a number. Type 0 only dismisses the dialog. Type 1 dismisses it and then
 * calls onDelete on the fragment's context, which must implement Callback.
 */
package unnamed

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.cocacola.droid.pushplay.R

class DeleteDrinkDialogFragment : DialogFragment() {

    @SuppressLint("InflateParams")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // activity!! throws if the fragment is not attached to an activity when the dialog is
        // built.
        val dialogBuilder = AlertDialog.Builder(activity!!)
        // A null parent is what the InflateParams suppression covers; setView attaches the view
        // afterwards.
        val dialogLayout = activity!!.layoutInflater.inflate(R.layout.fragment_delete_drink_dialog, null)

        dialogLayout.findViewById<Button>(R.id.fragment_delete_drink_dialog_cancel_button)
            .setOnClickListener(DeleteDrinkButtonListener(0, this))

        dialogLayout.findViewById<Button>(R.id.fragment_delete_drink_dialog_delete_button)
            .setOnClickListener(DeleteDrinkButtonListener(1, this))

        return dialogBuilder.setView(dialogLayout)
            .create()
    }

    interface Callback {
        fun onDelete()
    }

    class DeleteDrinkButtonListener(
        private val type: Int,
        private val value: Any
    ) : View.OnClickListener {

        override fun onClick(view: View?) {
            when (type) {
                0 -> (value as DeleteDrinkDialogFragment).dialog?.dismiss()

                // The dismiss runs first; a context that does not implement Callback then fails
                // the cast with ClassCastException.
                1 -> {
                    (value as DeleteDrinkDialogFragment).dialog?.dismiss()
                    (value.context as Callback).onDelete()
                }

                else -> throw NullPointerException()
            }
        }
    }

    companion object {
        fun newInstance() = DeleteDrinkDialogFragment()
    }
}
