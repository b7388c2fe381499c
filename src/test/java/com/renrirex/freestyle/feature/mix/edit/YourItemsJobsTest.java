/*
 * Exercises the your-items flow end to end: the Mixes tab of MainActivity, the three editors
 * (EditMixActivity, EditSavedMixActivity and EditFavoriteActivity), and the BeverageRepository
 * behind them. Each test runs against a server started afresh. setUp waits for the drink
 * categories, so every test starts with the catalogue loaded. The tests then click through screens
 * and poll with awaitTrue until asynchronous saves and loads land. They read the repository back
 * through first() to check what was stored. Editors are opened directly with a DrinkMix under
 * "mixKey" or "flavorKey", the extras the list rows put in their own intents. The names helper
 * lays a RecyclerView out at a fixed size, so its rows exist before they are read.
 */
package com.renrirex.freestyle.feature.mix.edit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.SdkTestSupport.first;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.recyclerview.widget.RecyclerView;

import com.cocacola.droid.pushplay.R;
import com.renrirex.freestyle.common.App;
import com.renrirex.freestyle.feature.home.MainActivity;
import com.renrirex.freestyle.feature.scan.MachineQrCodeScanActivity;
import com.renrirex.freestyle.feature.yourmixes.CreateFirstMixActivity;
import com.google.android.material.tabs.TabLayout;
import com.sydenex.server.SdkServerStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import unnamed.BeverageRepository;
import unnamed.DrinkMix;
import unnamed.MixFlavor;
import unnamed.R_id;
import unnamed.SdkTestSupport;
import unnamed.ViewIds2;

/**
 * J16-J19: the user's saved mixes and favourite flavours (seeded on the SDK server stand-in:
 * the mix "Cherry Lime" of 103/201, the favourite flavour 102), shown, edited and poured through
 * the real App, Module and screens.
 */
@RunWith(RobolectricTestRunner.class)
public class YourItemsJobsTest {

    /**
     * One server per test, started in setUp and stopped in tearDown.
     */
    private SdkServerStandIn server;
    /**
     * The App's drinksDao, cast to BeverageRepository so tests can clear it, reload it and query
     * it directly; the cast fails if the App holds another type.
     */
    private BeverageRepository drinks;

    @Before
    public void setUp() throws Exception {
        server = SdkTestSupport.startLikeTheSplash();
        // The catalogue is in once the categories come.
        drinks = (BeverageRepository) ((App) RuntimeEnvironment.getApplication()).drinksDao;
        // first waits for the first value the call yields; asserting it is non-null makes setUp
        // fail at once if the categories never come.
        assertNotNull(first(drinks.getDrinkCategories()));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void j16_seeSavedMixesAndFavouriteFlavours() throws Exception {
        // The user's mixes come before the catalogue, which loads again once the home is open.
        drinks.clear();
        // Fetches the saved mixes into the emptied repository before the home screen exists, so
        // the screen starts with user data and no catalogue.
        first(drinks.getUserSavedMixes());
        Intent intent = MainActivity.createIntent(RuntimeEnvironment.getApplication())
                .putExtra(MainActivity.SELECTED_MENU_ITEM_ID, R.id.bottom_navigation_2_mixes);
        // visible() attaches the window, so the lists can be laid out and their rows clicked.
        final MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().visible().get();
        // Drains posted work so the Mixes fragment is in place before the catalogue load is
        // started.
        shadowOf(Looper.getMainLooper()).idle();
        drinks.loadBeverages();

        assertEquals(activity.getString(R.string.your_mixes_toolbar_title),
                ((TextView) activity.findViewById(R.id.toolbar_title)).getText().toString());
        final RecyclerView mixes = activity.findViewById(R_id.fragment_your_mixes_rv);
        final RecyclerView favorites = activity.findViewById(ViewIds2.fragment_your_favorites_rv);
        // Both lists fill asynchronously, so each is polled; names lays the list out again on
        // every poll.
        SdkTestSupport.awaitTrue(() -> names(mixes).equals(Collections.singletonList("Cherry Lime")));
        SdkTestSupport.awaitTrue(() -> names(favorites).equals(Collections.singletonList("Cola Zero")));
        // The switcher must have moved to its second child once saved items are present.
        assertEquals(1, ((ViewSwitcher) activity.findViewById(R.id.fragment_your_items_root)).getDisplayedChild());
        TabLayout tabs = activity.findViewById(R.id.fragment_your_items_tabs);
        assertEquals(activity.getString(R.string.mixes), tabs.getTabAt(0).getText().toString());
        assertEquals(activity.getString(R.string.favorites), tabs.getTabAt(1).getText().toString());

        // No first drink created yet: the top "+" opens the first-mix intro.
        activity.findViewById(R_id.fragment_your_mixes_top_plus_button).performClick();
        // Each nextStarted call reads the intent started by the click just before it, so every
        // later check sees only its own click's result.
        assertEquals(CreateFirstMixActivity.class.getName(), SdkTestSupport.nextStarted(activity).getComponent().getClassName());

        // The rows were laid out by names, so child 0 is the first mix row.
        mixes.getChildAt(0).performClick();
        Intent edit = SdkTestSupport.nextStarted(activity);
        assertEquals(EditMixActivity.class.getName(), edit.getComponent().getClassName());
        // The row hands the whole DrinkMix over as a parcelable under "mixKey"; favourite rows use
        // "flavorKey" instead.
        assertEquals("Cherry Lime", ((DrinkMix) edit.getParcelableExtra("mixKey")).name);

        favorites.getChildAt(0).performClick();
        Intent favorite = SdkTestSupport.nextStarted(activity);
        assertEquals(EditFavoriteActivity.class.getName(), favorite.getComponent().getClassName());
        // A favourite also travels as a DrinkMix; its first flavour carries the favourite flavour
        // id, 102 here.
        assertEquals(102, ((DrinkMix) favorite.getParcelableExtra("flavorKey")).getFlavors().get(0).getFlavorId());
    }

    @Test
    public void j17_renameDeletePourAndShareASavedMix() throws Exception {
        // Precondition: only the seeded mix exists, so the single-name list after the rename is
        // exact.
        assertEquals(1, (int) first(drinks.getUserMixesCount()));
        // cherryLime builds a DrinkMix equal to the seeded one, so the editor acts on the stored
        // mix.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditMixActivity.class)
                .putExtra("mixKey", cherryLime());
        EditMixActivity activity = Robolectric.buildActivity(EditMixActivity.class, intent).setup().get();
        EditText name = activity.findViewById(R.id.edit_mix_edit_button);
        assertEquals("Cherry Lime", name.getText().toString());

        name.setText("Cherry Twist");
        // The rename is sent by the keyboard's done action on the name field, not by a separate
        // button.
        name.onEditorAction(EditorInfo.IME_ACTION_DONE);
        // The loading layer covers the editor while the save is out and is gone with its answer.
        View layer = activity.findViewById(R.id.edit_mix_back_progress_bar_layer);
        // Checked before any polling: the layer must be up straight after the editor action.
        assertEquals(View.VISIBLE, layer.getVisibility());
        SdkTestSupport.awaitTrue(() -> layer.getVisibility() == View.GONE);
        // The rename replaces the name in place; there is still exactly one mix.
        assertEquals(Collections.singletonList("Cherry Twist"), savedMixNames());

        activity.findViewById(R.id.activity_edit_mix_pour_button).performClick();
        // Pour starts the scanner for a result, so it is read with getNextStartedActivityForResult
        // rather than nextStarted.
        ShadowActivity.IntentForResult scan = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(MachineQrCodeScanActivity.class.getName(), scan.intent.getComponent().getClassName());
        // The request code is asserted, so a change to the code the scanner's result comes back
        // under is noticed.
        assertEquals(38366, scan.requestCode);

        activity.findViewById(R.id.activity_edit_mix_share).performClick();
        // Share goes through a system chooser, so only the intent's action is checked.
        assertEquals(Intent.ACTION_CHOOSER, SdkTestSupport.nextStarted(activity).getAction());

        activity.findViewById(R.id.activity_edit_mix_delete).performClick();
        // The delete dialog appears through posted work; without idling, getLatestDialog could
        // return null or an older dialog.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.fragment_delete_drink_dialog_delete_button).performClick();
        // The delete is asynchronous, so the repository is polled until no mix is left.
        SdkTestSupport.awaitTrue(() -> savedMixNames().isEmpty());
        Intent home = SdkTestSupport.nextStarted(activity);
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        // The editor returns to home with the Mixes tab chosen; 0 is the default if the extra is
        // missing, and it never equals a real id.
        assertEquals(R.id.bottom_navigation_2_mixes, home.getIntExtra(MainActivity.SELECTED_MENU_ITEM_ID, 0));
    }

    @Test
    public void j16_j17_deleteOneOfTwoMixesAndGoOnUsingTheMixesTab() throws Exception {
        // isRight on the save result shows it succeeded; this second mix gives the list two rows.
        assertTrue(first(drinks.saveMix(new DrinkMix(Collections.singletonList(new MixFlavor(202, 100)), "Lemon"))).isRight());
        Intent intent = MainActivity.createIntent(RuntimeEnvironment.getApplication())
                .putExtra(MainActivity.SELECTED_MENU_ITEM_ID, R.id.bottom_navigation_2_mixes);
        ActivityController<MainActivity> homeScreen = Robolectric.buildActivity(MainActivity.class, intent).setup().visible();
        MainActivity home = homeScreen.get();
        final RecyclerView mixes = home.findViewById(R_id.fragment_your_mixes_rv);
        // The newly saved "Lemon" is listed before the seeded mix.
        SdkTestSupport.awaitTrue(() -> names(mixes).equals(Arrays.asList("Lemon", "Cherry Lime")));

        // The second mix opens in its editor and is deleted there; the editor goes back to the
        // open home (clearTop hands it the intent), which shows the shortened list.
        mixes.getChildAt(1).performClick();
        Intent edit = SdkTestSupport.nextStarted(home);
        assertEquals("Cherry Lime", ((DrinkMix) edit.getParcelableExtra("mixKey")).name);
        // The intent the row started is replayed into a real editor, so the mix deleted is exactly
        // the one the row carried.
        EditMixActivity editor = Robolectric.buildActivity(EditMixActivity.class, edit).setup().get();
        editor.findViewById(R.id.activity_edit_mix_delete).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.fragment_delete_drink_dialog_delete_button).performClick();
        Intent back = SdkTestSupport.nextStarted(editor);
        assertEquals(R.id.bottom_navigation_2_mixes, back.getIntExtra(MainActivity.SELECTED_MENU_ITEM_ID, 0));
        // newIntent hands the returned intent to the home that is still open, instead of building
        // a new home.
        homeScreen.newIntent(back);
        // The list is looked up again rather than reusing the earlier reference, so whatever view
        // the tab now shows is read.
        SdkTestSupport.awaitTrue(() -> names(home.findViewById(R_id.fragment_your_mixes_rv)).equals(Collections.singletonList("Lemon")));

        // The new list opens no editor by itself; a click on the row left opens its mix.
        assertNull(shadowOf(home).peekNextStartedActivity());
        ((RecyclerView) home.findViewById(R_id.fragment_your_mixes_rv)).getChildAt(0).performClick();
        edit = SdkTestSupport.nextStarted(home);
        assertEquals(EditMixActivity.class.getName(), edit.getComponent().getClassName());
        // After the removal the surviving row opens "Lemon", so rows and mixes still line up.
        assertEquals("Lemon", ((DrinkMix) edit.getParcelableExtra("mixKey")).name);
    }

    @Test
    public void renamingAMixToATakenNameIsRefusedOnBothEditorsAndARenameKeepsItsPlace() throws Exception {
        // "Lemon" is the taken name the rename will try to use.
        assertTrue(first(drinks.saveMix(new DrinkMix(Collections.singletonList(new MixFlavor(202, 100)), "Lemon"))).isRight());
        // Another mix may share a name: a rename leaves it as it is.
        assertTrue(first(drinks.saveMix(new DrinkMix(Arrays.asList(new MixFlavor(102, 50), new MixFlavor(202, 50)), "Cherry Lime"))).isRight());
        // The store now holds the seeded mix, "Lemon", and a second mix with other flavours that
        // is also named "Cherry Lime".
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditMixActivity.class)
                .putExtra("mixKey", cherryLime());
        EditMixActivity activity = Robolectric.buildActivity(EditMixActivity.class, intent).setup().get();
        EditText name = activity.findViewById(R.id.edit_mix_edit_button);

        name.setText("Lemon");
        // The refusal is shown only as the general error toast, which arrives asynchronously and
        // so is polled.
        name.onEditorAction(EditorInfo.IME_ACTION_DONE);
        SdkTestSupport.awaitTrue(() -> ShadowToast.getLatestToast() != null);
        assertEquals(activity.getString(R.string.trending_drink_unknown_error), ShadowToast.getTextOfLatestToast());
        // Nothing changed: all three names stay, in the repository's order.
        assertEquals(Arrays.asList("Cherry Lime", "Lemon", "Cherry Lime"), savedMixNames());

        // Clearing the earlier toast makes the next poll wait for the second editor's own toast.
        ShadowToast.reset();
        Intent saved = new Intent(RuntimeEnvironment.getApplication(), EditSavedMixActivity.class)
                .putExtra("mixKey", cherryLime());
        EditSavedMixActivity savedEditor = Robolectric.buildActivity(EditSavedMixActivity.class, saved).setup().get();
        // EditSavedMixActivity uses its own name field id but must refuse the taken name in the
        // same way.
        EditText savedName = savedEditor.findViewById(R.id.edit_saved_mix_edit_button);
        savedName.setText("Lemon");
        savedName.onEditorAction(EditorInfo.IME_ACTION_DONE);
        SdkTestSupport.awaitTrue(() -> ShadowToast.getLatestToast() != null);
        assertEquals(activity.getString(R.string.trending_drink_unknown_error), ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList("Cherry Lime", "Lemon", "Cherry Lime"), savedMixNames());

        savedName.setText("Lime");
        savedName.onEditorAction(EditorInfo.IME_ACTION_DONE);
        // The accepted rename changes one "Cherry Lime" to "Lime" in the third slot, while the
        // other two entries keep their places.
        SdkTestSupport.awaitTrue(() -> savedMixNames().equals(Arrays.asList("Cherry Lime", "Lemon", "Lime")));
    }

    @Test
    public void j18_finishAJustSavedMix() throws Exception {
        // Same precondition as the rename test on EditMixActivity: exactly one saved mix.
        assertEquals(1, (int) first(drinks.getUserMixesCount()));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditSavedMixActivity.class)
                .putExtra("mixKey", cherryLime());
        EditSavedMixActivity activity = Robolectric.buildActivity(EditSavedMixActivity.class, intent).setup().get();
        EditText name = activity.findViewById(R.id.edit_saved_mix_edit_button);
        assertEquals("Cherry Lime", name.getText().toString());

        name.setText("Lime Cherry");
        name.onEditorAction(EditorInfo.IME_ACTION_DONE);
        // The saved-mix editor has its own loading layer, with the same visible-then-gone cycle
        // around the save.
        View layer = activity.findViewById(R.id.edit_saved_mix_back_progress_bar_layer);
        assertEquals(View.VISIBLE, layer.getVisibility());
        SdkTestSupport.awaitTrue(() -> layer.getVisibility() == View.GONE);
        assertEquals(Collections.singletonList("Lime Cherry"), savedMixNames());

        activity.findViewById(R.id.activity_edit_saved_mix_pour_button).performClick();
        assertEquals(MachineQrCodeScanActivity.class.getName(),
                shadowOf(activity).getNextStartedActivityForResult().intent.getComponent().getClassName());

        activity.findViewById(R.id.activity_edit_saved_mix_share).performClick();
        assertEquals(Intent.ACTION_CHOOSER, SdkTestSupport.nextStarted(activity).getAction());

        // Unlike EditMixActivity, this editor has a done button, and it leads home to the Mixes
        // tab.
        activity.findViewById(R.id.activity_edit_saved_mix_done).performClick();
        Intent home = SdkTestSupport.nextStarted(activity);
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertEquals(R.id.bottom_navigation_2_mixes, home.getIntExtra(MainActivity.SELECTED_MENU_ITEM_ID, 0));
    }

    @Test
    public void j19_pourOrRemoveAFavouriteFlavour() throws Exception {
        // Built to match the seeded favourite: flavour 102, alone at 100.
        DrinkMix colaZero = new DrinkMix(Collections.singletonList(new MixFlavor(102, 100)), "Cola Zero");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditFavoriteActivity.class)
                .putExtra("flavorKey", colaZero);
        EditFavoriteActivity activity = Robolectric.buildActivity(EditFavoriteActivity.class, intent).setup().get();
        // The editor shows the name of the DrinkMix it was given.
        assertEquals("Cola Zero", ((TextView) activity.findViewById(R.id.edit_favorite_name_value_tv)).getText().toString());

        activity.findViewById(R.id.activity_edit_favorite_pour_button).performClick();
        assertEquals(MachineQrCodeScanActivity.class.getName(),
                shadowOf(activity).getNextStartedActivityForResult().intent.getComponent().getClassName());

        activity.findViewById(R.id.activity_edit_favorite_delete).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.fragment_delete_drink_dialog_delete_button).performClick();
        // The removal is checked in the repository: the favourite flavour ids must become empty.
        SdkTestSupport.awaitTrue(() -> first(drinks.getUserFavoriteFlavorIds()).isEmpty());
        Intent home = SdkTestSupport.nextStarted(activity);
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertEquals(R.id.bottom_navigation_2_mixes, home.getIntExtra(MainActivity.SELECTED_MENU_ITEM_ID, 0));
    }

    /**
     * A new instance on each call, so no test can change another test's copy; flavour 103 at 60
     * and 201 at 40, named "Cherry Lime".
     */
    private static DrinkMix cherryLime() {
        return new DrinkMix(Arrays.asList(new MixFlavor(103, 60), new MixFlavor(201, 40)), "Cherry Lime");
    }

    /**
     * Reads the stored mixes from the repository, not from a screen, so the names show what was
     * saved, in the repository's order.
     */
    private List<String> savedMixNames() throws InterruptedException {
        List<String> names = new ArrayList<>();
        for (DrinkMix mix : first(drinks.getUserSavedMixes())) {
            names.add(mix.name);
        }
        return names;
    }

    /** The names the rows of a your-items grid show. */
    private static List<String> names(RecyclerView list) {
        // Measuring and laying out at a fixed 1080 by 1920 makes the RecyclerView create its rows
        // even if no pass has run yet; without it getChildCount can be zero. Only rows that fit in
        // that area are read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.item_your_mix_name)).getText().toString());
        }
        return names;
    }

}
