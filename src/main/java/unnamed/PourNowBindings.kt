/*
 * Helpers that read the trending drink shown by PourNowActivity and turn changes of its save-mix
 * toggle into a stream.
 */
package unnamed

import io.reactivex.Observable

import android.view.View
import android.widget.CompoundButton
import com.renrirex.freestyle.feature.popular.PourNowActivity
import com.jakewharton.rxbinding2.widget.RxCompoundButton

class PourNowBindings {

    fun getDrinkMix(activity: PourNowActivity): DrinkMix {
        return activity.getTrendingDrink().toDrinkMix()
    }

    fun observeSaveMixChecks(activity: PourNowActivity): Observable<Pair<Boolean, DrinkMix>> {
        val saveButton = RxCompoundButton.checkedChanges(activity.findViewById<CompoundButton>(ViewIds2.trending_drink_pour_now_save_mix))
        // Drops the initial checked state and ignores changes while the toggle is hidden or the
        // controls are locked. Each remaining state is paired with the drink mix rebuilt from the
        // launching intent.
        return saveButton.skipInitialValue()
            .filter { activity.findViewById<View>(ViewIds2.trending_drink_pour_now_save_mix).visibility == View.VISIBLE }
            .map { Pair(it, activity.intent.getParcelableExtra<TrendingDrink>("trending_drink_key").toDrinkMix()) }
            .filter { !activity.isControlsLocked() }
    }

    fun shouldShowPourLogo(activity: PourNowActivity): Boolean {
        return activity.getTrendingDrink().showPourLogo
    }
}
