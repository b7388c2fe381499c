/*
 * Runs one of five UI updates on a FreeFuzeActivity each time a Unit event arrives, chosen by the
 * type given at construction. Type 0 shows the blurred loading layer. Types 1 to 4 all end loading
 * and refresh the views first. Type 2 then updates the machine id and toggles the saved popup,
 * while types 3 and 4 swap in other title and subtitle strings and hide the preactivation content.
 */
package unnamed

import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.cocacola.droid.pushplay.R
import com.renrirex.freestyle.common.view.BlurredProgressBarView
import com.renrirex.freestyle.feature.promo.FreeFuzeActivity
import io.reactivex.functions.Consumer

class FreeFuzeConsumer<T>(
    private val type: Int,
    private val value: Any
) : Consumer<Unit> {

    override fun accept(it: Unit) {
        val activity = value as FreeFuzeActivity
        // Any type outside 0 to 4 throws NullPointerException.
        when (type) {
            0 -> {
                FreeFuzeActivity.beforeLoading(activity)
                (activity.findCachedViewById(R.id.free_fuze_progress_bar_layer) as BlurredProgressBarView)
                    .showLoading()
            }
            1 -> {
                FreeFuzeActivity.afterLoading(activity)
                activity.updateViews()
            }
            2 -> {
                FreeFuzeActivity.afterLoading(activity)
                activity.updateViews()
                // Throws NullPointerException if the activity has no machine id at this point.
                val currentMachineId = activity.currentMachineId!!
                currentMachineId.update()
                val drinkSavedPopup =
                    activity.findCachedViewById(R.id.free_fuze_drink_saved_popup) as CheckBox
                // The popup is hidden, its checked state is inverted and only then is it shown
                // again, so each type-2 event flips the state instead of setting a fixed value.
                drinkSavedPopup.visibility = View.GONE
                drinkSavedPopup.isChecked = !drinkSavedPopup.isChecked
                drinkSavedPopup.visibility = View.VISIBLE
            }
            // Unlike type 4, this branch also shows the network warning icon; both text changes
            // come after updateViews, so they replace whatever it set for these views.
            3 -> {
                FreeFuzeActivity.afterLoading(activity)
                activity.updateViews()
                (activity.findCachedViewById(R.id.free_fuze_title) as TextView).text =
                    activity.getString(R.string.free_fuze_promo_no_internet_title)
                (activity.findCachedViewById(R.id.free_fuze_subtitle) as TextView).text =
                    activity.getString(R.string.free_fuze_promo_no_internet_subtitle)
                (activity.findCachedViewById(R.id.free_fuze_preactivation_content) as ConstraintLayout).visibility =
                    View.GONE
                (activity.findCachedViewById(R.id.free_fuze_network_warning) as ImageView).visibility =
                    View.VISIBLE
            }
            4 -> {
                FreeFuzeActivity.afterLoading(activity)
                activity.updateViews()
                (activity.findCachedViewById(R.id.free_fuze_title) as TextView).text =
                    activity.getString(R.string.free_fuze_promo_firebase_drain_title)
                (activity.findCachedViewById(R.id.free_fuze_subtitle) as TextView).text =
                    activity.getString(R.string.free_fuze_promo_firebase_drain_subtitle)
                (activity.findCachedViewById(R.id.free_fuze_preactivation_content) as ConstraintLayout).visibility =
                    View.GONE
            }
            else -> throw NullPointerException()
        }
    }
}
