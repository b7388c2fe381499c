/*
 * Builds each page from the same index of three parallel arrays; the page count is the length of
 * TITLES.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.cocacola.droid.pushplay.R;

/**
 * The onboarding pages, in order; each is an OnboardingPageFragment with a title, a description
 * and a top background. Only the page on screen is resumed.
 */
public final class OnboardingPagerAdapter extends FragmentPagerAdapter {
    /**
     * Index i of TITLES, DESCRIPTIONS and BACKGROUNDS is page i, so the arrays must keep the same
     * length and order.
     */
    static final int[] TITLES = {
        R.string.onboarding_page_1_title, R.string.onboarding_page_2_title, R.string.onboarding_page_3_title};
    static final int[] DESCRIPTIONS = {
        R.string.onboarding_page_1_description, R.string.onboarding_page_2_description,
        R.string.onboarding_page_3_description};
    static final int[] BACKGROUNDS = {
        R.drawable.onboarding_page_1_background, R.drawable.onboarding_page_2_background,
        R.drawable.onboarding_page_3_background};

    public OnboardingPagerAdapter(FragmentManager fragmentManager) {
        // Pages other than the current one are held at STARTED, not resumed.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @Override
    public Fragment getItem(int position) {
        // Called only when the fragment manager holds no fragment for this position; a new page
        // fragment is built each time.
        return OnboardingPageFragment.newInstance(TITLES[position], DESCRIPTIONS[position], BACKGROUNDS[position]);
    }

    @Override
    public int getCount() {
        return TITLES.length;
    }
}
