/*
 * Builds a real fragment activity and checks that the adapter reports three pages. It then
 * attaches the third page's fragment and compares its title and description views with the string
 * resources for page 3.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.cocacola.droid.pushplay.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J04: onboarding has three pages, each showing its own title and description. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingPagerAdapterTest {

    @Test
    public void thirdPageShowsItsTitleAndDescription() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        OnboardingPagerAdapter adapter = new OnboardingPagerAdapter(activity.getSupportFragmentManager());
        assertEquals(3, adapter.getCount());

        // Pages are indexed from zero, so index 2 is the third page.
        Fragment page = adapter.getItem(2);
        // commitNow attaches the fragment at once, so its view exists before getView is read; with
        // a plain commit, getView would still be null here.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();

        assertEquals(activity.getString(R.string.onboarding_page_3_title),
            ((TextView) page.getView().findViewById(ViewIds2.fragment_onboarding_title)).getText().toString());
        assertEquals(activity.getString(R.string.onboarding_page_3_description),
            ((TextView) page.getView().findViewById(ViewIds2.fragment_onboarding_description)).getText().toString());
    }
}
