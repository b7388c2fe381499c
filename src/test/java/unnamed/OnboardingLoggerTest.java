/*
 * Checks that applying the onboarding logger's mapper to Unit returns Unit and, as a side effect,
 * turns the persisted "onboarding" flag from unset to set.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import kotlin.Unit;

/** J04: a done click marks onboarding as done (the "onboarding" flag the splash screen reads). */
@RunWith(RobolectricTestRunner.class)
public class OnboardingLoggerTest {

    @Test
    public void doneClickSetsTheOnboardingFlag() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // A LocaleManager is installed on the test application before any Prefs call, as in the
        // other tests here that read Prefs.
        LocaleManager.Companion.setInstance(new LocaleManager(context));
        assertFalse(Prefs.getFlag("onboarding"));

        assertEquals(Unit.INSTANCE, OnboardingLogger.LOG_ONBOARDING_MAPPER.apply(Unit.INSTANCE));

        assertTrue(Prefs.getFlag("onboarding"));
    }
}
