/*
 * Drives the Popular tab's screens under Robolectric against a server started before each test and
 * stopped after it. Each test builds a screen from an Intent that carries a TrendingDrink under
 * "trending_drink_key", clicks its buttons and uses SdkTestSupport.awaitTrue to wait for
 * asynchronous saves to show up in SdkTestSupport.savedMixNames or in the button labels. Within a
 * test, save state passes through that server and the app's drinks DAO, so a save followed by an
 * unsave must leave the name absent again. Navigation is checked by reading the component class
 * name of the next started activity.
 */
package com.renrirex.freestyle.feature.popular;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.cocacola.droid.pushplay.R;
import com.renrirex.freestyle.common.App;
import com.renrirex.freestyle.feature.choosedrinks.ChooseDrinkActivity;
import com.renrirex.freestyle.feature.home.MainActivity;
import com.renrirex.freestyle.feature.yourmixes.CreateFirstMixActivity;
import com.renrirex.freestyle.feature.scan.MachineQrCodeScanActivity;
import com.sydenex.server.SdkServerStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

import unnamed.MixFlavor;
import unnamed.Prefs;
import unnamed.SdkTestSupport;
import unnamed.TrendingDrink;

/** J07 the Popular tab's "+", J08 look at a trending mix (save, share, try), J09 pour a trending drink now with "save this mix". */
@RunWith(RobolectricTestRunner.class)
public class PopularJobsTest {
    /**
     * Stays null after failedSaveOfTheMixRevertsTheToggle stops the server early and clears this
     * field.
     */
    private SdkServerStandIn server;

    @Before
    public void startServer() throws Exception {
        server = SdkTestSupport.startLikeTheSplash();
    }

    @After
    public void stopServer() {
        // The null check covers that test, so stopServer never stops the same server twice.
        if (server != null) {
            server.stop();
        }
    }

    /**
     * Builds a two-flavour drink, 101 at 70 and 201 at 30 for a total of 100, under the fixed key
     * "cherry_vanilla". Only the display name varies, so the save checks can find the drink by
     * name.
     */
    private static TrendingDrink drink(String name) {
        return new TrendingDrink("cherry_vanilla", name, "", "", 0xFFAA2040, null, "Sweet and smooth", "",
            "", Arrays.asList(new MixFlavor(101, 70), new MixFlavor(201, 30)), null, false, "Classics");
    }

    /**
     * Every screen here reads its drink from the "trending_drink_key" extra; setup() runs create,
     * start and resume, so the views exist when the activity is returned.
     */
    private static <T extends Activity> T open(Class<T> screen, TrendingDrink drink) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("trending_drink_key", drink);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    @Test
    public void j07_popularTabPlusOpensTheIntroForANewUserAndTheChooserAfterAFirstDrink() throws Exception {
        // Runs twice in this order: the first pass expects the intro for a user with no first
        // drink. Setting "first_drink_created" after the assertion turns the second pass into the
        // returning-user case, which expects the chooser. Swapping the list order would assert the
        // wrong screen on each pass.
        for (Class<?> expected : Arrays.asList(CreateFirstMixActivity.class, ChooseDrinkActivity.class)) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra(MainActivity.SELECTED_MENU_ITEM_ID, R.id.bottom_navigation_1_popular);
            MainActivity home = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
            home.findViewById(R.id.fragment_trending_drinks_plus_button).performClick();
            assertEquals(expected.getName(), SdkTestSupport.nextStarted(home).getComponent().getClassName());
            Prefs.setFlag("first_drink_created");
        }
    }

    @Test
    public void j08_lookAtTrendingMixSaveShareAndTryIt() throws Exception {
        // A user without favourite flavours (the seed's one is removed).
        SdkTestSupport.first(((App) RuntimeEnvironment.getApplication()).drinksDao.unsetFavoriteFlavor(102));
        MixExpandedActivity screen = open(MixExpandedActivity.class, drink("Cherry Vanilla"));
        View save = screen.findViewById(R.id.flavor_save_button);
        TextView label = screen.findViewById(R.id.flavor_save_button_text);
        // Waits for both the save button and the hidden third flavour slot, because the layout
        // fills asynchronously and this drink has only two flavours.
        SdkTestSupport.awaitTrue(() -> save.getVisibility() == View.VISIBLE
            && screen.findViewById(R.id.activity_mix_expanded_flavour_3).getVisibility() == View.GONE);
        // The card's two flavours show; the drink is not saved yet.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.activity_mix_expanded_flavour_2).getVisibility());
        assertEquals(screen.getString(R.string.save), label.getText().toString());

        // The save button toggles. The first click stores the mix under the drink's name and
        // relabels the button to "saved"; the second click removes it and restores "save". The
        // stored list and the label are awaited separately because they update independently.
        save.performClick();
        SdkTestSupport.awaitTrue(() -> SdkTestSupport.savedMixNames().contains("Cherry Vanilla"));
        SdkTestSupport.awaitTrue(() -> label.getText().toString().equals(screen.getString(R.string.saved)));
        save.performClick();
        SdkTestSupport.awaitTrue(() -> !SdkTestSupport.savedMixNames().contains("Cherry Vanilla"));
        SdkTestSupport.awaitTrue(() -> label.getText().toString().equals(screen.getString(R.string.save)));

        // Share goes through a chooser, and the intent wrapped in its EXTRA_INTENT must carry the
        // drink name in its text.
        screen.findViewById(R.id.activity_mix_expanded_share_button).performClick();
        Intent share = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        Intent send = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("Cherry Vanilla"));

        // Trying the drink leads to the machine QR scanner.
        screen.findViewById(R.id.flavor_try_now_button).performClick();
        assertEquals(MachineQrCodeScanActivity.class.getName(),
            SdkTestSupport.nextStarted(screen).getComponent().getClassName());
    }

    @Test
    public void j09_pourTrendingDrinkNowWithSaveThisMix() throws Exception {
        PourNowActivity screen = open(PourNowActivity.class, drink("Lime Splash"));
        View saveMix = screen.findViewById(R.id.trending_drink_pour_now_save_mix);
        // The save-mix toggle appears only after the screen has loaded, so a click before that
        // point could be lost.
        SdkTestSupport.awaitTrue(() -> saveMix.getVisibility() == View.VISIBLE);

        saveMix.performClick();
        SdkTestSupport.awaitTrue(() -> SdkTestSupport.savedMixNames().contains("Lime Splash"));

        // Pouring also opens the machine QR scanner, after the mix has been saved.
        screen.findViewById(R.id.trending_drink_pour_now_pour_button).performClick();
        assertEquals(MachineQrCodeScanActivity.class.getName(),
            SdkTestSupport.nextStarted(screen).getComponent().getClassName());
    }

    @Test
    public void drinkWithoutFlavoursIsNeitherShownNorPoured() {
        // The drink's flavour list is empty, which both screens must reject.
        TrendingDrink none = new TrendingDrink("gone", "Gone", "", "", 0, null, "", "", "",
            new ArrayList<>(), null, false, "");
        // Each screen must finish as soon as it is created and show the unknown-error toast.
        // ShadowToast.reset clears that toast so the second screen's check cannot pass on the
        // first screen's toast.
        for (Class<? extends Activity> screen : Arrays.asList(MixExpandedActivity.class, PourNowActivity.class)) {
            assertTrue(open(screen, none).isFinishing());
            assertEquals(RuntimeEnvironment.getApplication().getString(R.string.trending_drink_unknown_error),
                ShadowToast.getTextOfLatestToast());
            ShadowToast.reset();
        }
    }

    @Test
    public void failedSaveOfTheMixRevertsTheToggle() throws Exception {
        PourNowActivity screen = open(PourNowActivity.class, drink("Lime Splash"));
        CompoundButton saveMix = screen.findViewById(R.id.trending_drink_pour_now_save_mix);
        SdkTestSupport.awaitTrue(() -> saveMix.getVisibility() == View.VISIBLE);
        // Stopping the server before the click makes the save fail; the field is nulled so
        // stopServer does not stop it again.
        server.stop();
        server = null;

        saveMix.performClick();
        // Waits for any toast, since the failure arrives asynchronously.
        SdkTestSupport.awaitTrue(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(screen.getString(R.string.trending_drink_unknown_error), ShadowToast.getTextOfLatestToast());
        // After a failed save, the toggle must be unchecked again and the controls unlocked, so
        // the user can retry.
        assertFalse(saveMix.isChecked());
        assertFalse(screen.isControlsLocked());
    }
}
