/*
 * PrivacyPolicy implements it, falling back to the default asset name.
 */
package unnamed;

import android.content.Context;

/**
 * Source of the privacy policy page (HTML) in the language of the given context.
 */
public interface PrivacyPolicyProvider {
    String loadContent(Context context);
}
