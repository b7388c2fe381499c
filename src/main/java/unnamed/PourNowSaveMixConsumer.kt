/*
 * Shows the pour-now save-mix toggle and uses each received boolean as its checked state.
 */
package unnamed

import android.view.View
import android.widget.CompoundButton
import com.cocacola.droid.pushplay.R
import com.renrirex.freestyle.feature.popular.PourNowActivity
import io.reactivex.functions.Consumer

class PourNowSaveMixConsumer(private val activity: PourNowActivity) : Consumer<Boolean> {

    override fun accept(it: Boolean) {
        val pourNowSaveMix = activity.findCachedViewById(R.id.trending_drink_pour_now_save_mix)
            .let { it as CompoundButton }
        // Checked is set before the toggle is made visible, so it never appears with a stale
        // state.
        pourNowSaveMix.isChecked = it
        pourNowSaveMix.visibility = View.VISIBLE
    }
}
