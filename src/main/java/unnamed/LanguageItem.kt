/*
 * A FastAdapter row for one language. The item holds the display name and a shared Observer. Its
 * view holder sets the text and a click listener on bind and removes the listener on unbind.
 */
package unnamed

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cocacola.droid.pushplay.R
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.items.AbstractItem
import io.reactivex.Observer

/**
 * One row of the language dialog: shows a language's display name and emits that name on the
 * shared subject when tapped.
 */
class LanguageItem(
    val name: String,
    private val clickSubject: Observer<String>
) : AbstractItem<LanguageItem, RecyclerView.ViewHolder>() {

    /**
     * The type is a resource id, so FastAdapter treats all language rows as one view type.
     */
    override fun getType(): Int = R.id.item_select_language

    override fun getLayoutRes(): Int = R.layout.item_select_language

    override fun getViewHolder(v: View): RecyclerView.ViewHolder = LanguageViewHolder(v, clickSubject)

    class LanguageViewHolder(
        v: View,
        private val clickSubject: Observer<String>
    ) : FastAdapter.ViewHolder<IItem<*, *>>(v) {

        override fun bindView(item: IItem<*, *>?, payloads: List<Any>) {
            val name = (item as LanguageItem).name
            (itemView as TextView).text = name
            // The listener captures the name at bind time, so a reused holder sends the name of
            // its current item.
            itemView.setOnClickListener { clickSubject.onNext(name) }
        }

        override fun unbindView(item: IItem<*, *>?) {
            // Clearing the listener on unbind keeps a detached row from emitting a stale name.
            itemView.setOnClickListener(null)
        }
    }
}
