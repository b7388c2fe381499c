package unnamed

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cocacola.droid.pushplay.R

abstract class LocationSuggestionItem(
    private val suggestion: PlaceSuggestion,
    private val clickSubject: k44<PlaceSuggestion>
) : fw3() {
    /**
     * This count is also used as the background resource id in the view holder, so it must be a
     * valid resource.
     */
    abstract fun getSuggestionCount(): Int

    override fun a(): Int = getSuggestionCount()

    override fun b(): Int = R.layout.item_locations_suggestion

    override fun a(v: View): RecyclerView.ViewHolder {
        return LocationSuggestionViewHolder(v, clickSubject)
    }

    class LocationSuggestionViewHolder(
        v: View,
        private val clickSubject: k44<PlaceSuggestion>
    ) : pv3.e(v) {

        /**
         * A holder collects click subscriptions here. The unbind call clears them so a recycled
         * view does not fire for an old suggestion.
         */
        private val disposables = t44()

        override fun a(item: yv3?, payloads: List<Any>) {
            with(item as LocationSuggestionItem) {
                itemView.setBackgroundResource(getSuggestionCount())
                (itemView as TextView).text = suggestion.name
                // Every click emits the bound suggestion on the shared subject.
                disposables.c(ki3.a(itemView).a {
                    clickSubject.c(suggestion)
                })
            }
        }

        override fun a(item: yv3?) {
            item as LocationSuggestionItem
            disposables.a()
        }
    }
}
