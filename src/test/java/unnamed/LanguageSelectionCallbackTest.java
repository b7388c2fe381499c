/*
 * Checks that the settings fragment LanguageSelectionCallback hides its general section for en_GB
 * and shows it with the applied language's name for es_MX. openSettingsTab applies the language
 * first, then hosts the fragment in a bare themed FragmentActivity. It returns the fragment's view
 * only after queued main-thread work has run, so each test reads the view in its settled state.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.cocacola.droid.pushplay.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The settings tab offers the language row only when the region has more than one language. */
@RunWith(RobolectricTestRunner.class)
public class LanguageSelectionCallbackTest {

    private View openSettingsTab(String language) {
        Application application = RuntimeEnvironment.getApplication();
        // The language is applied before the activity is built, so the fragment reads it when it
        // creates its view.
        new LocaleManager(application).applyLanguage(application, language);
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class);
        // The theme is set on the not-yet-created activity, so views inflated during setup() and
        // during the fragment transaction use AppTheme rather than the default theme.
        controller.get().setTheme(R.style.AppTheme);
        FragmentActivity activity = controller.setup().get();
        TextView toolbarTitle = new TextView(activity); // the home toolbar's title, which the tab writes
        toolbarTitle.setId(R.id.toolbar_title);
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, used for both width and height.
        activity.addContentView(toolbarTitle, new android.view.ViewGroup.LayoutParams(-2, -2));
        LanguageSelectionCallback fragment = new LanguageSelectionCallback();
        // commitNow attaches the fragment synchronously, so requireView below finds a created view
        // instead of throwing.
        activity.getSupportFragmentManager().beginTransaction()
            .add(android.R.id.content, fragment)
            .commitNow();
        // Drains work posted to the main looper while the view was created, before the assertions
        // read visibility and text.
        shadowOf(Looper.getMainLooper()).idle();
        return fragment.requireView();
    }

    @Test
    public void languageRowHiddenForOneLanguageRegion() {
        View view = openSettingsTab("en_GB");

        assertEquals(View.GONE, view.findViewById(R.id.settings_general_section).getVisibility());
    }

    @Test
    public void languageRowShowsAppliedLanguageForTwoLanguageRegion() {
        View view = openSettingsTab("es_MX");

        assertEquals(View.VISIBLE, view.findViewById(R.id.settings_general_section).getVisibility());
        // For es_MX the value row shows the language by its own name, not as a code.
        assertEquals("Español",
            ((TextView) view.findViewById(R.id.settings_general_section_language_value)).getText().toString());
    }
}
