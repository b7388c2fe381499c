/*
 * Applies Int visibility values to single views of the locations screen, with one instance per
 * stream in LocationsFragment. The kind passed to the constructor picks the view: 0 is the
 * magnifying glass, 1 the close button, 2 the search progress bar, 3 the my-location button, 4 the
 * search widget and 5 the back arrow.
 */
package unnamed

import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import androidx.core.widget.ContentLoadingProgressBar
import io.reactivex.functions.Consumer

/**
 * Applies a visibility value emitted by [LocationsViewModel] to the view of the locations screen
 * selected by [kind].
 */
class ViewVisibilityObserver(private val kind: Int, private val parent: View) : Consumer<Any?> {
    /**
     * The emitted value must be an Int such as View.VISIBLE or View.GONE; any other value makes
     * the cast throw ClassCastException.
     */
    override fun accept(visibility: Any?) {
        // The view is looked up again on every emission; a kind outside 0–5 throws
        // NullPointerException.
        when (kind) {
            2 -> parent.findViewById<ContentLoadingProgressBar>(ViewIds.fragment_locations_search_progressbar).visibility =
                visibility as Int
            0 -> parent.findViewById<View>(ViewIds.fragment_locations_search_widget)
                .findViewById<ImageView>(ViewIds.search_widget_magnifying_glass).visibility =
                visibility as Int
            1 -> parent.findViewById<View>(ViewIds.fragment_locations_search_widget)
                .findViewById<ImageButton>(ViewIds.search_widget_close).visibility = visibility as Int
            5 -> parent.findViewById<View>(ViewIds.fragment_locations_search_widget)
                .findViewById<ImageButton>(ViewIds.search_widget_back_arrow).visibility = visibility as Int
            3 -> parent.findViewById<ImageButton>(ViewIds.fragment_locations_my_location_button).visibility =
                visibility as Int
            4 -> parent.findViewById<View>(ViewIds.fragment_locations_search_widget).visibility =
                visibility as Int
            else -> throw NullPointerException()
        }
    }
}
