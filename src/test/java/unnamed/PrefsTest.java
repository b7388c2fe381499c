/*
 * Shows that a one-time flag outlives the object that set it: a second LocaleManager is installed
 * after setFlag, and the flag still reads as set through both isFlagSet and getBoolean.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A one-time flag is unset until it is set, and then stays set for a new reader. */
@RunWith(RobolectricTestRunner.class)
public class PrefsTest {

    @Test
    public void flagStaysSetOnceSet() {
        Context context = RuntimeEnvironment.getApplication();
        LocaleManager.Companion.setInstance(new LocaleManager(context));
        assertFalse(Prefs.isFlagSet("first_drink_created"));
        Prefs.setFlag("first_drink_created");
        LocaleManager.Companion.setInstance(new LocaleManager(context));
        assertTrue(Prefs.isFlagSet("first_drink_created"));
        assertTrue(Prefs.getBoolean("first_drink_created"));
        // Setting one flag leaves other flags, such as "onboarding", unset.
        assertFalse(Prefs.getFlag("onboarding"));
    }
}
