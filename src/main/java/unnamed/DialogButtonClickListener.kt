/*
 * Handles the two buttons of the leave-drink dialog by index: 0 only dismisses the dialog, and 1
 * dismisses it and then reports that leaving was confirmed.
 */
package unnamed

import android.view.View

internal class DialogButtonClickListener(
        private val index: Int,
        private val fragment: LeaveDrinkDialogFragment
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (index) {
            0 -> fragment.dialog?.dismiss()
            1 -> {
                fragment.dialog?.dismiss()
                (fragment.context as LeaveDrinkDialogFragment.Callback).onLeaveConfirmed()
            }
            else -> throw NullPointerException()
        }
    }
}
