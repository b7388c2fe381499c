/*
 * A Picasso callback bound to one row holder and its drink. Both outcomes end the loading state.
 * Only success swaps the item background and fills the header texts.
 */
package unnamed

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.cocacola.droid.pushplay.R
import com.squareup.picasso.Callback

/**
 * Runs when a trending card's background image has loaded: the progress bar goes away and the
 * header shows the drink's subcategory and name. On failure only the progress bar is hidden.
 */
class ImageLoadedCallback(private val holder: RecyclerView.ViewHolder,
                          private val trendingDrink: TrendingDrink) : Callback {

    override fun onSuccess() {
        hideProgress()
        val view = holder.itemView
        view.background = ContextCompat.getDrawable(view.context, R.drawable.rounded_transparent_drawable_corner_20)
        val header = view.findViewById<View>(R.id.fragment_trending_drink_header)
        // The texts come from the drink given at construction, so a holder bound to another drink
        // needs a new callback.
        header.findViewById<TextView>(R.id.trending_drink_header_subcategory).text = trendingDrink.subcategory
        header.findViewById<TextView>(R.id.trending_drink_header_name).text = trendingDrink.name
    }

    override fun onError(e: Exception?) {
        hideProgress()
    }

    /**
     * Both outcomes go through here, so the spinner never stays once a load has ended, whether or
     * not it failed.
     */
    private fun hideProgress() {
        holder.itemView.findViewById<ProgressBar>(R.id.fragment_trending_drink_progress_bar).visibility = View.GONE
    }
}
