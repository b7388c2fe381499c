/*
 * Turns the save-mix toggle into a stream of save requests, and passes through the activity's feed
 * events and current drink. Changes to the toggle's checked state, minus the initial value, are
 * kept only while the toggle is visible. Each kept change is paired with a drink mix built from
 * the intent's popular_mix extra. Pairs are dropped while the activity reports the mix as saved.
 */
package unnamed

import android.os.Parcelable
import android.view.View
import android.widget.CompoundButton
import com.cocacola.droid.pushplay.R
import com.renrirex.freestyle.feature.promo.FreeFuzeActivity
import com.jakewharton.rxbinding2.widget.RxCompoundButton
import io.reactivex.Observable
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate

class FreeFuzeHelper {

    fun provideNfcEvents(activity: FreeFuzeActivity): Observable<Unit> {
        return activity.feedEvents()
    }

    fun provideEmptyDrink(activity: FreeFuzeActivity): DrinkMix {
        return DrinkMixMapper.toDrinkMix(activity.currentDrinkMix())
    }

    fun provideDrinkMix(activity: FreeFuzeActivity): Observable<Pair<Boolean, DrinkMix>> {
        // Deferring moves the view lookup to subscription time, so the view must exist when the
        // stream is subscribed, not when it is built.
        return Observable.defer { activity.findCachedViewById(R.id.free_fuze_save_mix)
            .let { it as CompoundButton }
            .let { RxCompoundButton.checkedChanges(it) }
            .skipInitialValue() }
            .filter(SaveMixVisibleFilter(activity))
            .map(SaveMixWithPopularMix(activity))
            .filter(UnsavedMixFilter(activity))
    }

    class SaveMixVisibleFilter(
        private val activity: FreeFuzeActivity
    ) : Predicate<Boolean> {
        override fun test(it: Boolean): Boolean {
            return activity
                .findCachedViewById(R.id.free_fuze_save_mix).visibility == View.VISIBLE
        }
    }

    class SaveMixWithPopularMix(
        private val activity: FreeFuzeActivity
    ) : Function<Boolean, Pair<Boolean, DrinkMix>> {
        override fun apply(it: Boolean): Pair<Boolean, DrinkMix> {
            // A missing extra fails this non-null assignment, and a parcelable that is not a
            // TrendingDrink fails the cast below.
            val popularMix: Parcelable =
                activity.intent.getParcelableExtra("popular_mix")
            val drinkMix = DrinkMixMapper.toDrinkMix(popularMix as TrendingDrink)
            return it to drinkMix
        }
    }

    class UnsavedMixFilter(private val activity: FreeFuzeActivity) :
        Predicate<Pair<Boolean, DrinkMix>> {
        override fun test(it: Pair<Boolean, DrinkMix>): Boolean {
            // The pair is ignored; the check reads the activity's saved state at each emission.
            return !activity.isMixSaved()
        }
    }
}
