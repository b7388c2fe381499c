/*
 * Reads the bundled assets through AssetReader. It checks that TermsRepository wraps
 * terms_of_use.html in a complete HTML page, and that PrivacyPolicy, given the test application's
 * context, returns content containing the privacy policy heading.
 */
package unnamed;

import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * J05: the terms page is the shipped terms_of_use.html inside a full HTML page, and the privacy
 * policy is the shipped privacy_policy.html (no page for the language: the default one).
 */
@RunWith(RobolectricTestRunner.class)
public class TermsAndPrivacyAssetsTest {

    @Test
    public void termsAndPrivacyPolicyComeFromTheAssets() {
        Context context = RuntimeEnvironment.getApplication();
        AssetReader assetReader = new AssetReader(context.getAssets());

        String terms = new TermsRepository(assetReader).getFormattedWebContent();
        assertTrue(terms.startsWith("<html>"));
        // The asset text appears unchanged inside the wrapper, between the opening <html> and the
        // closing body and html tags.
        assertTrue(terms.contains(assetReader.read("terms_of_use.html")));
        assertTrue(terms.endsWith("</body></html>"));

        String privacy = new PrivacyPolicy(assetReader).loadContent(context);
        assertTrue(privacy.contains("<h2>Privacy policy</h2>"));
    }
}
