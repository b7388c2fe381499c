/*
 * Drives the home screen and the first-mix intro through Robolectric against a server started
 * fresh for each test. The tests check which fragment each bottom-navigation tab shows, how
 * trending drinks group into category rows, and where the buttons in those rows lead. Activities
 * are built with setup(), so they are resumed before any click. Posted main-looper work is drained
 * by hand after a click, and asynchronous loads are polled with awaitTrue until the expected views
 * appear. The find helper walks the view tree and collects the shown views that carry a given id.
 */
package com.renrirex.freestyle.feature.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cocacola.droid.pushplay.R;
import com.renrirex.freestyle.feature.choosedrinks.ChooseDrinkActivity;
import com.renrirex.freestyle.feature.popular.MixExpandedActivity;
import com.renrirex.freestyle.feature.yourmixes.CreateFirstMixActivity;
import com.sydenex.server.SdkServerStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.MixFlavor;
import unnamed.SdkTestSupport;
import unnamed.TrendingDrink;

/** J06 home tabs, J07 trending drinks by category, J20 the create-your-first-mix intro. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {
    /**
     * The running server for the current test: set in startServer before every test and stopped in
     * stopServer after it, so no test reuses another's server.
     */
    private SdkServerStandIn server;

    @Before
    public void startServer() throws Exception {
        // Started through the shared helper rather than bare, so every test here begins from the
        // same server and SDK state.
        server = SdkTestSupport.startLikeTheSplash();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Puts the chosen bottom-navigation item id under SELECTED_MENU_ITEM_ID and runs the activity
     * through setup(), so the returned activity is created, started and resumed with that tab
     * already chosen.
     */
    private static MainActivity openHome(int tab) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
            .putExtra(MainActivity.SELECTED_MENU_ITEM_ID, tab);
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    /**
     * Gives the class name of the fragment now in the activity_main_content container, to compare
     * with names such as "unnamed.FirstDrinkFragment"; it throws a NullPointerException if that
     * container holds no fragment.
     */
    private static String shownTab(MainActivity home) {
        return home.getSupportFragmentManager().findFragmentById(R.id.activity_main_content).getClass().getName();
    }

    @Test
    public void j06_moveBetweenHomeTabs() {
        MainActivity home = openHome(R.id.bottom_navigation_1_popular);
        assertEquals("unnamed.FirstDrinkFragment", shownTab(home));
        View navigation = home.findViewById(R.id.activity_main_bottom_navigation);
        // Each pair is a menu item id, kept as a string and parsed back below, and the fragment
        // expected after tapping it; the last pair returns to the first tab, so switching back is
        // checked too.
        String[][] tabs = {
            {"" + R.id.bottom_navigation_2_mixes, "unnamed.YourItemsFragment"},
            {"" + R.id.bottom_navigation_3_locations, "unnamed.LocationsFragment"},
            {"" + R.id.bottom_navigation_4_settings, "unnamed.LanguageSelectionCallback"},
            {"" + R.id.bottom_navigation_1_popular, "unnamed.FirstDrinkFragment"}};
        for (String[] tab : tabs) {
            navigation.findViewById(Integer.parseInt(tab[0])).performClick();
            // The fragment change runs as posted main-looper work; without idling here the
            // previous tab's fragment would still be found.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(tab[1], shownTab(home));
            // The activity's own selected id must follow the tapped item, not only the fragment
            // that is shown.
            assertEquals(Integer.parseInt(tab[0]), home.getSelectedItemId());
        }
    }

    /**
     * A very tall screen lets the list lay out every category row at once; rows that are never
     * laid out do not exist, so find could not count them.
     */
    @Test
    @Config(qualifiers = "w411dp-h2000dp")
    public void j07_browseTrendingDrinksByCategory() throws Exception {
        MainActivity home = openHome(R.id.bottom_navigation_1_popular);
        View root = home.getWindow().getDecorView();
        // One row per category in the database's key order, then the "create your own mix" row.
        SdkTestSupport.awaitTrue(() -> find(root, R.id.item_popular_category_title, new ArrayList<>()).size() == 3);
        List<String> titles = new ArrayList<>();
        for (View title : find(root, R.id.item_popular_category_title, new ArrayList<>())) {
            titles.add(((TextView) title).getText().toString());
        }
        assertEquals(Arrays.asList("Fruity", "Popular", "Your mix"), titles);

        // Index 1 is the "Popular" row, following the title order asserted just above.
        View popular = find(root, R.id.item_popular_category_layout, new ArrayList<>()).get(1);
        List<View> viewMix = new ArrayList<>();
        // The row's trending drinks load on their own; find appends to viewMix, so after the
        // successful poll get(0) is the first view-mix button in layout order.
        SdkTestSupport.awaitTrue(() -> !find(popular, R.id.fragment_trending_drink_view_mix_button, viewMix).isEmpty());
        viewMix.get(0).performClick();
        Intent next = SdkTestSupport.nextStarted(home);
        assertEquals(MixExpandedActivity.class.getName(), next.getComponent().getClassName());
        // The drink travels as a parcelable under "trending_drink_key"; its flavours are compared
        // with equals in list order, so both the pairs and their order must match.
        TrendingDrink drink = next.getParcelableExtra("trending_drink_key");
        assertEquals("Cherry Vanilla", drink.getName());
        assertEquals(Arrays.asList(new MixFlavor(101, 70), new MixFlavor(201, 30)), drink.getFlavours());
    }

    @Test
    public void j20_createFirstMixOpensTheDrinkChoice() {
        // The intro needs no server data, so it is built on its own, without the home screen.
        CreateFirstMixActivity intro = Robolectric.buildActivity(CreateFirstMixActivity.class).setup().get();
        intro.findViewById(R.id.activity_create_first_drink_plus_button).performClick();
        Intent next = shadowOf(intro).getNextStartedActivity();
        assertEquals(ChooseDrinkActivity.class.getName(), next.getComponent().getClassName());
        // The intro finishes itself once it hands over to the drink choice.
        assertTrue(intro.isFinishing());
    }

    /** The views under root with the id that are shown, in layout order. */
    static List<View> find(View root, int id, List<View> found) {
        // isShown is true only if the view and all its ancestors are visible, so copies of a
        // layout inside hidden parents are skipped.
        if (root.getId() == id && root.isShown()) {
            found.add(root);
        }
        // Depth-first over children in index order, which gives layout order; found is both filled
        // and returned, so a caller can reuse its own list across calls.
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                find(((ViewGroup) root).getChildAt(i), id, found);
            }
        }
        return found;
    }

}
