/*
 * Builds a two-page pager whose pages are titled as mixes and favorites from string resources.
 * getItem creates each page's fragment and keeps a weak reference to it, and destroyItem drops
 * that reference before the base adapter destroys the page. refresh walks the pages still held, so
 * it reaches only pages the adapter has created and not yet destroyed.
 */
package unnamed

import android.content.Context
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.cocacola.droid.pushplay.R
import java.lang.ref.WeakReference

class DrinkPagerAdapter(private val context: Context, fm: FragmentManager)
    : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val fragmentRefs = mutableListOf<WeakReference<BaseFragment>>()

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        fragmentRefs.find { `object` == it.get() }?.also {
            fragmentRefs.remove(it)
        }
        super.destroyItem(container, position, `object`)
    }

    /**
     * The page count is fixed at two, and getItem and getPageTitle treat any position other than 0
     * as the second page.
     */
    override fun getCount(): Int = 2

    /**
     * Puts each page held back into its loading state, which has it load its items again.
     */
    fun refresh() = fragmentRefs.mapNotNull { it.get() }.forEach { page ->
        when (page) {
            is LoadingView -> page.showLoading()
            is FavoritesScreen -> page.showEmptyState()
        }
    }

    override fun getPageTitle(position: Int): CharSequence = when (position) {
        0 -> context.getString(R.string.mixes)
        else -> context.getString(R.string.favorites)
    }

    override fun getItem(position: Int): Fragment {
        val fragment = when (position) {
            0 -> YourMixesFragment.COMPANION.newInstance()
            else -> DrinkListFragment()
        }
        // The reference is weak, so tracking a page here does not keep its fragment alive.
        fragmentRefs.add(WeakReference(fragment))
        return fragment
    }
}
