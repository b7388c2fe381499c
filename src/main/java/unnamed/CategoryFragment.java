/*
 * A tab screen that pairs a ViewPager with a TabLayout. Each position indexes CATEGORY_NAME_IDS,
 * so every page is built from one category's name id and its tab shows that string.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.cocacola.droid.pushplay.R;
import com.google.android.material.tabs.TabLayout;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The categories of the catalogue as tabs, each page the brand grid of one category. The
 * categories are the ones the repository builds, in its order: all, low/no calorie, no caffeine
 * and recommended for the region.
 */
public final class CategoryFragment extends BaseFragment {
    /**
     * A Kotlin-style companion holder; Java callers reach newInstance through
     * CategoryFragment.Companion.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Name string ids of the categories, which are also their ids.
     */
    public static final int[] CATEGORY_NAME_IDS = {
            R.string.trending_drinks_category_all,
            R.string.trending_drinks_category_low_no_cal,
            R.string.trending_drinks_category_no_caffeine,
            R.string.trending_drinks_category_recommended
    };

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_choose_drinks;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ViewPager pager = view.findViewById(R.id.fragment_choose_drinks_pager);
        // The child fragment manager is used because the pages live inside this fragment. With
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page is resumed and the others
        // stay started.
        pager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                // Each position gets a new list fragment built from the name id at that index, so
                // page 0 uses the first id in the array.
                return CategoryListFragment.FACTORY.newInstance(CATEGORY_NAME_IDS[position]);
            }

            @Override
            public int getCount() {
                // The count comes from the same array, so every position passed to getItem and
                // getPageTitle is a valid index.
                return CATEGORY_NAME_IDS.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return getString(CATEGORY_NAME_IDS[position]);
            }
        });
        TabLayout tabs = view.findViewById(R.id.fragment_choose_drinks_tabs);
        // This runs after the adapter is set, so the tabs are built from the adapter's page
        // titles.
        tabs.setupWithViewPager(pager);
        // Nothing here loads before the tabs appear, so the progress bar is hidden right away.
        view.findViewById(R.id.fragment_choose_drinks_progress_bar).setVisibility(View.GONE);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public final CategoryFragment newInstance() {
            return new CategoryFragment();
        }
    }
}
