/*
 * Shows one place suggestion as a row in a FastAdapter list and sends taps to an Observer. The
 * item gives the layout and builds its holder with that Observer; on bind the holder sets the
 * row's text and background and subscribes to clicks, and on unbind it drops the subscription.
 */
package unnamed

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cocacola.droid.pushplay.R
import com.jakewharton.rxbinding3.view.clicks
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.items.AbstractItem
import io.reactivex.Observer
import io.reactivex.disposables.CompositeDisposable

abstract class LocationSuggestionItem(
    private val suggestion: PlaceSuggestion,
    private val clickSubject: Observer<PlaceSuggestion>
) : AbstractItem<LocationSuggestionItem, RecyclerView.ViewHolder>() {
    abstract fun getSuggestionCount(): Int

    override fun getType(): Int = getSuggestionCount()

    override fun getLayoutRes(): Int = R.layout.item_locations_suggestion

    override fun getViewHolder(v: View): RecyclerView.ViewHolder {
        return LocationSuggestionViewHolder(v, clickSubject)
    }

    class LocationSuggestionViewHolder(
        v: View,
        private val clickSubject: Observer<PlaceSuggestion>
    ) : FastAdapter.ViewHolder<IItem<*, *>>(v) {

        /**
         * Clearing on unbind keeps a recycled row from sending taps for an earlier suggestion, or
         * sending one tap twice.
         */
        private val disposables = CompositeDisposable()

        override fun bindView(item: IItem<*, *>?, payloads: List<Any>) {
            // The item must be a LocationSuggestionItem and the row's view a TextView, or the
            // casts throw.
            with(item as LocationSuggestionItem) {
                itemView.setBackgroundResource(getSuggestionCount())
                (itemView as TextView).text = suggestion.name
                disposables.add(itemView.clicks().subscribe {
                    clickSubject.onNext(suggestion)
                })
            }
        }

        override fun unbindView(item: IItem<*, *>?) {
            item as LocationSuggestionItem
            disposables.clear()
        }
    }
}
