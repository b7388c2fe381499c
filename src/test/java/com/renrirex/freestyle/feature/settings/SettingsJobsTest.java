/*
 * Opens MainActivity on the settings tab through SELECTED_MENU_ITEM_ID and reads the settings
 * fragment's views. That fragment is found in activity_main_content and cast to
 * LanguageSelectionCallback. The language test starts its own server, sets up the SDK and applies
 * "en_MX" before building the home screen. It then picks the first entry of the language dialog
 * and checks the stored language, the default Locale and the rebuilt screen's Spanish texts. The
 * other tests build the info screens directly and check their toolbars, links and content, as well
 * as the hub's buttons and tab titles.
 */
package com.renrirex.freestyle.feature.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.URLSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.asksira.webviewsuite.WebViewSuite;
import com.cocacola.droid.pushplay.R;
import com.renrirex.freestyle.feature.home.MainActivity;
import com.sydenex.server.SdkServerStandIn;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import unnamed.LanguageSelectionCallback;
import unnamed.LocaleManager;
import unnamed.SdkTestSupport;

/** J23-J27: the settings tab in the real home screen and the screens it opens. */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest {

    /**
     * Idling after setup finishes pending main-thread work, such as the selected tab's fragment,
     * so the lookups below find it.
     */
    private static MainActivity openSettingsTab() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, MainActivity.class)
                .putExtra(MainActivity.SELECTED_MENU_ITEM_ID, R.id.bottom_navigation_4_settings);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * The fragment is looked up on every call rather than cached, so a rebuilt activity yields its
     * own fragment.
     */
    private static View settingsView(MainActivity activity) {
        LanguageSelectionCallback settings = (LanguageSelectionCallback) activity.getSupportFragmentManager()
                .findFragmentById(R.id.activity_main_content);
        return settings.requireView();
    }

    private static String toolbarTitle(MainActivity activity) {
        return ((TextView) activity.findViewById(R.id.toolbar_title)).getText().toString();
    }

    /**
     * The label comes from the row's first child, so this depends on the order of the row's
     * children in the layout.
     */
    private static String languageLabel(View settings) {
        ViewGroup row = settings.findViewById(R.id.settings_general_section_language_button);
        return ((TextView) row.getChildAt(0)).getText().toString();
    }

    @Test
    public void j23_changeAppLanguageAmongRegionLanguages() throws Exception {
        // The SDK is set up and the language applied before the home screen is built, so it opens
        // in English with that region's language list.
        SdkServerStandIn server = SdkServerStandIn.start();
        try {
            Application app = RuntimeEnvironment.getApplication();
            SdkTestSupport.setUpSdk();
            LocaleManager.Companion.getInstance().applyLanguage(app, "en_MX");
            Intent intent = new Intent(app, MainActivity.class)
                    .putExtra(MainActivity.SELECTED_MENU_ITEM_ID, R.id.bottom_navigation_4_settings);
            ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class, intent).setup();
            shadowOf(Looper.getMainLooper()).idle();
            MainActivity activity = home.get();
            View view = settingsView(activity);
            // Under en_MX, the value must read "English" and the row label "Language".
            assertEquals("English", ((TextView) view.findViewById(R.id.settings_general_section_language_value)).getText().toString());
            assertEquals("Language", languageLabel(view));

            view.findViewById(R.id.settings_general_section_language_button).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            LanguageSelectionCallback settings = (LanguageSelectionCallback) activity.getSupportFragmentManager()
                    .findFragmentById(R.id.activity_main_content);
            // The dialog is held by the settings fragment's child fragment manager under
            // "select_language_dialog", not by the activity's manager.
            DialogFragment dialog = (DialogFragment) settings.getChildFragmentManager().findFragmentByTag("select_language_dialog");
            RecyclerView entries = dialog.getDialog().findViewById(R.id.fragment_select_language_entries);
            // The RecyclerView is measured and laid out by hand at 800 by 800 pixels, so its rows
            // exist to be read and clicked. Without a layout pass, getChildAt(0) would return
            // null.
            entries.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
            entries.layout(0, 0, 800, 800);
            // The region must offer exactly two languages, with Spanish in the first row.
            assertEquals(2, entries.getAdapter().getItemCount());
            TextView spanish = (TextView) entries.getChildAt(0);
            assertEquals("Español", spanish.getText().toString());
            spanish.performClick();
            shadowOf(Looper.getMainLooper()).idle();

            // Choosing Spanish must store "es_MX" both as the current language and under
            // "language_key_1", and it must set the default Locale to es-MX.
            assertEquals("es_MX", LocaleManager.Companion.getLanguage());
            assertEquals("es_MX", LocaleManager.Companion.getInstance().getSharedPreferences().getString("language_key_1", null));
            assertEquals(new Locale("es", "MX"), Locale.getDefault());
            // The home screen is built again in Spanish.
            MainActivity rebuilt = home.get();
            // "Ajustes" and "Idioma" show that both the toolbar and the settings row were drawn
            // again from the Spanish texts.
            assertEquals("Ajustes", toolbarTitle(rebuilt));
            assertEquals("Idioma", languageLabel(settingsView(rebuilt)));
        } finally {
            server.stop();
        }
    }

    @Test
    public void j24_readNutritionalInfo() {
        SettingsNutritionalInfoActivity activity = Robolectric.buildActivity(SettingsNutritionalInfoActivity.class).setup().get();
        // One bar: the screen's own toolbar shows no action bar title.
        assertNull(((Toolbar) activity.findViewById(R.id.activity_nutritional_info_settings_toolbar)).getTitle());
        TextView link = activity.findViewById(R.id.activity_nutritional_info_booklet_settings_link);
        // The booklet link must carry at least one URLSpan, and drawing the first one into a fresh
        // TextPaint must leave underlining off.
        URLSpan[] spans = ((Spanned) link.getText()).getSpans(0, link.length(), URLSpan.class);
        assertTrue(spans.length > 0);
        TextPaint paint = new TextPaint();
        spans[0].updateDrawState(paint);
        assertFalse(paint.isUnderlineText());
        TextView content = activity.findViewById(R.id.activity_nutritional_info_settings_content);
        // The text is trimmed so that whitespace alone does not count as content.
        assertFalse(content.getText().toString().trim().isEmpty());
    }

    @Test
    public void j25_readPrivacyPolicy() {
        SettingsPrivacyInfoActivity activity = Robolectric.buildActivity(SettingsPrivacyInfoActivity.class).setup().get();
        assertNull(((Toolbar) activity.findViewById(R.id.activity_privacy_settings_toolbar)).getTitle());
        TextView content = activity.findViewById(R.id.activity_privacy_settings_content_rest);
        // The policy text must run past 100 characters after trimming. Links in it are handled by
        // BetterLinkMovementMethod.
        assertTrue(content.getText().toString().trim().length() > 100);
        assertTrue(content.getMovementMethod() instanceof me.saket.bettermovementmethod.BetterLinkMovementMethod);
    }

    @Test
    public void j26_readTermsOfUse() {
        TermsOfUseActivity activity = Robolectric.buildActivity(TermsOfUseActivity.class).setup().get();
        assertNull(((Toolbar) activity.findViewById(R.id.activity_settings_terms_of_use_toolbar)).getTitle());
        WebViewSuite web = activity.findViewById(R.id.activity_settings_terms_of_use_content);
        // Reads, through the WebView's shadow, the HTML the terms screen last passed to
        // loadDataWithBaseURL. It must be non-null, contain a "<" and be longer than 100
        // characters.
        String html = shadowOf(web.getWebView()).getLastLoadDataWithBaseURL().data;
        assertNotNull(html);
        assertTrue(html, html.contains("<"));
        assertTrue(html.length() > 100);
    }

    @Test
    public void j27_openSettingsHubAndItsScreens() throws Exception {
        MainActivity activity = openSettingsTab();
        View view = settingsView(activity);
        assertEquals(activity.getString(R.string.tab_settings), toolbarTitle(activity));
        // The expected text is formatted from the package's own versionName, so the check follows
        // whatever version the build carries.
        String version = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
        assertEquals(activity.getString(R.string.settings_tab_version, version),
                ((TextView) view.findViewById(R.id.settings_version)).getText().toString());
        assertEquals(View.VISIBLE, view.findViewById(R.id.settings_proximity_switch).getVisibility());

        // The two arrays pair up by index: each button must start the screen at the same position,
        // so their orders have to match.
        int[] buttons = {R.id.settings_nutritional_button, R.id.settings_privacy_button, R.id.settings_terms_button};
        Class<?>[] screens = {SettingsNutritionalInfoActivity.class, SettingsPrivacyInfoActivity.class, TermsOfUseActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            view.findViewById(buttons[i]).performClick();
            // Each click's intent is taken straight away, so every pass of the loop reads its own
            // started activity.
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
        }

        // Each tab writes its own title.
        activity.findViewById(R.id.bottom_navigation_1_popular).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.tab_popular), toolbarTitle(activity));
    }
}
