/*
 * Makes the save-mix checkbox on the FreeFuze screen visible and sets its checked state from each
 * emitted value.
 */
package unnamed

import io.reactivex.functions.Consumer

import android.view.View
import android.widget.CompoundButton

import com.cocacola.droid.pushplay.R
import com.renrirex.freestyle.feature.promo.FreeFuzeActivity

class SaveMixCheckConsumer(private val activity: FreeFuzeActivity) : Consumer<Any> {

    override fun accept(o: Any) {
        val check = activity.findViewById<View>(R.id.free_fuze_save_mix) as CompoundButton
        // Each emitted value must be a Boolean, and the view must be a CompoundButton, or the
        // casts throw.
        check.isChecked = o as Boolean
        check.visibility = View.VISIBLE
    }
}
