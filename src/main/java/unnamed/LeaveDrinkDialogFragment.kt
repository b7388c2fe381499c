/*
 * Shows a confirmation dialog for leaving a drink, built from a custom layout that has a cancel
 * button and a leave button. Each button gets a DialogButtonClickListener that carries its index.
 * A confirmed leave reaches the host through the Callback interface, which the host context must
 * implement.
 */
package unnamed

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.widget.Button

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

import com.cocacola.droid.pushplay.R

class LeaveDrinkDialogFragment : DialogFragment() {

    companion object {
        fun newInstance(): LeaveDrinkDialogFragment {
            return LeaveDrinkDialogFragment()
        }
    }

    @SuppressLint("InflateParams")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // activity!! throws if the fragment is not attached to an activity when the dialog is
        // created.
        val builder = AlertDialog.Builder(activity!!)
        // The layout is inflated with no parent because the AlertDialog hosts it, which is why
        // InflateParams is suppressed.
        val dialogLayout = activity!!.layoutInflater.inflate(R.layout.fragment_leave_drink_dialog, null)

        dialogLayout.findViewById<Button>(R.id.fragment_leave_drink_dialog_cancel_button).setOnClickListener(
                DialogButtonClickListener(0, this))
        dialogLayout.findViewById<Button>(R.id.fragment_leave_drink_dialog_leave_button).setOnClickListener(
                DialogButtonClickListener(1, this))
        builder.setView(dialogLayout)
        return builder.create()
    }


    interface Callback {
        fun onLeaveConfirmed()
    }
}
