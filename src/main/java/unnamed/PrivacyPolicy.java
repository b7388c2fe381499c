/*
 * Builds an asset name from the context's current language and reads that file through the
 * injected AssetReader. It falls back to the default name when AssetReader.exists reports the
 * localized file absent. getContent is a plain alias of loadContent.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

/**
 * The privacy policy, read from the assets: privacy_policy_<language>.html for the context's
 * language where the app ships one, privacy_policy.html otherwise. One instance serves the terms
 * screen and the settings privacy screen.
 */
public final class PrivacyPolicy implements PrivacyPolicyProvider {
    static final String PRIVACY_POLICY_ASSET = "privacy_policy.html";

    public final AssetReader assetReader;

    public PrivacyPolicy(AssetReader assetReader) {
        this.assetReader = assetReader;
    }

    @Override
    public String loadContent(Context context) {
        // Kotlin's null check throws NullPointerException naming context; the throw null after it
        // is never reached.
        if (context == null) {
            Intrinsics.checkNotNullParameter(null, "context");
            throw null;
        }
        // From API 24 the first locale of the configuration's list is used; before that, the
        // single locale field is used.
        Locale locale = Build.VERSION.SDK_INT >= 24
            ? context.getResources().getConfiguration().getLocales().get(0)
            : context.getResources().getConfiguration().locale;
        // Only the language counts, not the region: fr-CA gives privacy_policy_fr.html, the same
        // file as fr-FR.
        String localized = "privacy_policy_" + locale.getLanguage() + ".html";
        return assetReader.read(assetReader.exists(localized) ? localized : PRIVACY_POLICY_ASSET);
    }

    public String getContent(Context context) {
        return loadContent(context);
    }
}
