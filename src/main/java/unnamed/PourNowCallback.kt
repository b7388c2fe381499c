/*
 * Runs one of three PourNowActivity updates, chosen by type, each time the stream emits; the
 * emitted value must be Unit and instance a PourNowActivity.
 */
package unnamed

import android.view.View
import android.widget.CheckBox
import com.cocacola.droid.pushplay.R
import com.renrirex.freestyle.feature.popular.PourNowActivity
import io.reactivex.functions.Consumer

class PourNowCallback(val type: Int, val instance: Any) : Consumer<Any> {

    override fun accept(consumer: Any) {
        // Type 0 locks the controls and shows loading, and type 1 undoes both. Type 2 also shows
        // an error and inverts the save-mix checkbox; any other type throws NullPointerException.
        when (type) {
            0 -> {
                val it = consumer as Unit
                val activity = instance as PourNowActivity
                activity.lockControls()
                activity.showLoading()
            }
            1 -> {
                val it = consumer as Unit
                val activity = instance as PourNowActivity
                activity.unlockControls()
                activity.hideLoading()
            }
            2 -> {
                val it = consumer as Unit
                val activity = instance as PourNowActivity
                activity.unlockControls()
                activity.hideLoading()
                activity.adapter!!.showUnknownError()
                // The checkbox is hidden while its checked state is inverted, then shown again.
                val checkBox = activity.findCachedViewById(R.id.trending_drink_pour_now_save_mix) as CheckBox
                checkBox.setVisibility(View.GONE)
                checkBox.setChecked(!checkBox.isChecked)
                checkBox.setVisibility(View.VISIBLE)
            }
            else -> throw NullPointerException()
        }
    }
}
