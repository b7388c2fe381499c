/*
 * Exercises LocaleManager's companion state in three cases: an explicit "es_MX" code, resolving
 * when there is no network country, and resolving when no language is stored. Each result is read
 * back through the companion's getters. DrinkMixes is built from the companion's values to show
 * that the region and language carry over.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.preference.PreferenceManager;
import org.robolectric.RuntimeEnvironment;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The applied "language_REGION" code gives the app's language and region. */
@RunWith(RobolectricTestRunner.class)
public class LocaleManagerTest {

    @Test
    public void appliedLanguageGivesLanguageAndRegion() {
        Context context = RuntimeEnvironment.getApplication();
        LocaleManager localeManager = new LocaleManager(context);
        // "es_MX" splits into the language "es" and the region "MX", while requireLanguage keeps
        // the full code.
        localeManager.applyLanguage(context, "es_MX");
        assertEquals("es", LocaleManager.Companion.getLanguageCode());
        assertEquals("MX", LocaleManager.Companion.requireRegion());
        assertEquals("es_MX", LocaleManager.Companion.requireLanguage());
        // The mix list is empty; only the region and language taken from the companion matter
        // here.
        DrinkMixes mixes = new DrinkMixes(new ArrayList<DrinkMix>(), LocaleManager.Companion.getRegion(), LocaleManager.Companion.getLanguage());
        assertEquals("MX", mixes.getRegion());
        assertEquals("es_MX", mixes.getLanguage());
    }

    @Test
    public void withoutNetworkCountryTheDefaultCountryLanguageIsApplied() {
        Context context = RuntimeEnvironment.getApplication();
        LocaleManager localeManager = new LocaleManager(context);
        localeManager.resolveContext(context, context);
        // Robolectric reports no network country, so the first language of "US" is applied.
        assertEquals("en_US", LocaleManager.Companion.requireLanguage());
        assertEquals("US", LocaleManager.Companion.requireRegion());
    }

    @Test
    public void aScreenWithNothingStoredGetsTheDefaultLanguage() {
        Context context = RuntimeEnvironment.getApplication();
        // A screen resolves without a context of its own, before any language was stored.
        PreferenceManager.getDefaultSharedPreferences(context).edit().remove("language_key_1").commit();
        new LocaleManager(context).resolveContext(context, null);
        assertEquals("en_US", LocaleManager.Companion.requireLanguage());
    }
}
