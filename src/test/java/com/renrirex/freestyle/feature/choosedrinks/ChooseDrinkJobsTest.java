/*
 * Robolectric tests of the drink-composition flow against the local SDK server. Each test builds
 * one activity from an explicit intent and drives its views directly. It then checks the intent
 * started, the result returned or what the server stored. startSdk brings the SDK up as the splash
 * screen does before each test, and stopSdk stops that test's own server afterwards. Lists fill
 * asynchronously, so the helpers poll with SdkTestSupport.awaitTrue before touching rows.
 */
package com.renrirex.freestyle.feature.choosedrinks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cocacola.droid.pushplay.R;
import com.renrirex.freestyle.feature.choosedrinks.confirm.ConfirmDrinkActivity;
import com.renrirex.freestyle.feature.choosedrinks.name.NameDrinkActivity;
import com.renrirex.freestyle.feature.mix.MixFlavorsActivity;
import com.renrirex.freestyle.feature.mix.edit.EditSavedMixActivity;
import com.sydenex.server.SdkServerStandIn;

import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import unnamed.DrinkMix;
import unnamed.FlavorHandleView;
import unnamed.MixFlavor;
import unnamed.Prefs;
import unnamed.SdkTestSupport;

/** J10-J13: choose flavours, mix them, review the mix and save it under a name. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class ChooseDrinkJobsTest {
    /**
     * Started in startSdk and stopped in stopSdk. The naming test reads the mixes the server
     * stored through it.
     */
    private SdkServerStandIn server;

    @Before
    public void startSdk() throws Exception {
        server = SdkTestSupport.startLikeTheSplash();
    }

    @After
    public void stopSdk() {
        server.stop();
    }

    /**
     * Builds a DrinkMix from flat pairs of flavour id and share: mix("Mix", 101, 60, 201, 40)
     * gives flavour 101 at 60 and 201 at 40. The argument count must be even, or the last pair
     * throws ArrayIndexOutOfBoundsException.
     */
    private static DrinkMix mix(String name, int... materialsAndShares) {
        ArrayList<MixFlavor> flavors = new ArrayList<>();
        for (int i = 0; i < materialsAndShares.length; i += 2) {
            flavors.add(new MixFlavor(materialsAndShares[i], materialsAndShares[i + 1]));
        }
        return new DrinkMix(flavors, name);
    }

    private static RecyclerView filledList(View root, int id) throws Exception {
        // Polls until the list exists and has at least one row laid out, because rows are bound
        // asynchronously and findViewById can return null until the fragment is attached.
        SdkTestSupport.awaitTrue(() -> root.findViewById(id) != null && ((RecyclerView) root.findViewById(id)).getChildCount() > 0);
        return root.findViewById(id);
    }

    @Test
    public void j10_browseCategoriesAndBrandsAndPickAFlavour() throws Exception {
        ChooseDrinkActivity activity = Robolectric.buildActivity(ChooseDrinkActivity.class).setup().visible().get();
        View root = activity.getWindow().getDecorView();

        // The "all" tab's first brand is the catalogue's first brand; its flavours open.
        filledList(root, R.id.fragment_drink_cagegory_rv).getChildAt(0).performClick();
        RecyclerView flavors = filledList(root, R.id.fragment_drink_flavor_rv);
        assertEquals("Cola", ((TextView) root.findViewById(R.id.fragment_drink_flavor_brand_tv)).getText().toString());

        // The second row is tapped, and its flavour id, 102, is the only one passed on to the
        // composer.
        flavors.getChildAt(1).performClick();
        Intent next = SdkTestSupport.nextStarted(activity);
        assertEquals(MixFlavorsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(Arrays.asList(102), next.getIntegerArrayListExtra("flavorIdsKey"));

        // A mix named, saved and renamed with the chooser still open behind reloads the brand on
        // each new mix count; the click is not sent again, so no second composer starts.
        Intent naming = new Intent(RuntimeEnvironment.getApplication(), NameDrinkActivity.class)
                .putExtra("mixKey", mix("Mix", 102, 50, 201, 50));
        NameDrinkActivity name = Robolectric.buildActivity(NameDrinkActivity.class, naming).setup().visible().get();
        ((EditText) name.findViewById(R.id.activity_name_drink_edit_text)).setText("Cola twist");
        name.findViewById(R.id.activity_name_drink_confirm).performClick();
        // The naming screen starts the saved-mix editor. It is built without visible() because
        // only its edit field is used.
        EditSavedMixActivity saved = Robolectric.buildActivity(EditSavedMixActivity.class, SdkTestSupport.nextStarted(name)).setup().get();
        ((EditText) saved.findViewById(R.id.edit_saved_mix_edit_button)).setText("Cola tango");
        ((EditText) saved.findViewById(R.id.edit_saved_mix_edit_button)).onEditorAction(EditorInfo.IME_ACTION_DONE);
        // The rename reaches the server asynchronously, so the test polls the stored names until
        // the new one appears.
        SdkTestSupport.awaitTrue(() -> SdkTestSupport.savedMixNames().contains("Cola tango"));
        // Idling the main looper delivers every reload queued by the save and the rename to the
        // chooser before the check that it started nothing.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // peek leaves any intent in place. A null shows the chooser started no composer after the
        // first one was taken.
        assertNull(shadowOf(activity).peekNextStartedActivity());
    }

    @Test
    public void aFlavourForTheMixInProgressIsAddedAndReturned() throws Exception {
        // createIntent is given the flavours already chosen, here only 101.
        Intent intent = ChooseDrinkActivity.Companion.createIntent(RuntimeEnvironment.getApplication(),
                new ArrayList<>(Arrays.asList(101)));
        ChooseDrinkActivity activity = Robolectric.buildActivity(ChooseDrinkActivity.class, intent).setup().visible().get();
        View root = activity.getWindow().getDecorView();

        filledList(root, R.id.fragment_drink_cagegory_rv).getChildAt(0).performClick();
        // 101 is in the mix already, so the brand offers 102 first.
        filledList(root, R.id.fragment_drink_flavor_rv).getChildAt(0).performClick();
        // Idling the main looper lets the finish and the result set after the click run before
        // they are checked.
        shadowOf(android.os.Looper.getMainLooper()).idle();

        assertTrue(activity.isFinishing());
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The result list holds the starting 101 followed by the picked 102, in that order.
        assertEquals(Arrays.asList(101, 102), shadowOf(activity).getResultIntent().getIntegerArrayListExtra("selectedFlavorsRequestKey"));
    }

    @Test
    public void backAtTheCategoriesAsksBeforeLeaving() {
        // Built without visible(). The back press is handled by the activity, which shows a dialog
        // found later by its tag.
        ChooseDrinkActivity activity = Robolectric.buildActivity(ChooseDrinkActivity.class).setup().get();
        activity.onBackPressed();
        // Fragment transactions commit on the main looper, so it is idled before the dialog is
        // looked up.
        shadowOf(android.os.Looper.getMainLooper()).idle();

        // The dialog's presence together with an activity still running shows that back asked
        // first instead of leaving.
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("leave_drink_dialog_tag") != null);
        assertTrue(!activity.isFinishing());
    }

    /**
     * Starts the composer with the given flavour ids, after registering media info for both raw
     * videos so Robolectric's media player can prepare them.
     */
    private static MixFlavorsActivity composing(Integer... flavorIds) {
        // The device decodes the picker's background videos.
        for (int raw : new int[] {R.raw.bubble_animation, R.raw.still_animation}) {
            Uri video = Uri.parse("android.resource://" + RuntimeEnvironment.getApplication().getPackageName() + "/" + raw);
            // MediaInfo(1000, 0) gives a 1000 ms duration with no preparation delay, in
            // ShadowMediaPlayer's terms.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(), video),
                    new ShadowMediaPlayer.MediaInfo(1000, 0));
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MixFlavorsActivity.class)
                .putExtra("flavorIdsKey", new ArrayList<>(Arrays.asList(flavorIds)));
        return Robolectric.buildActivity(MixFlavorsActivity.class, intent).setup().visible().get();
    }

    @Test
    public void j11_composeAMixAndDragItsProportions() throws Exception {
        MixFlavorsActivity activity = composing(101, 201);
        ViewGroup picker = activity.findViewById(R.id.mix_flavors_picker);
        // The handle is added to the picker asynchronously, so the test waits until one exists
        // before dragging.
        SdkTestSupport.awaitTrue(() -> handleOf(picker) != null);

        // The user drags the border between the two flavours down a fifth of the picker.
        View handle = handleOf(picker);
        long now = SystemClock.uptimeMillis();
        // Down at y=100, then a move to 100 plus a fifth of the picker height, in the handle's
        // coordinates: a 1500 px picker moves the border 300 px.
        handle.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 100, 0));
        handle.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, 0, 100 + picker.getHeight() / 5f, 0));
        activity.findViewById(R.id.mix_flavors_done).performClick();

        Intent next = SdkTestSupport.nextStarted(activity);
        assertEquals(ConfirmDrinkActivity.class.getName(), next.getComponent().getClassName());
        // The composed mix keeps the flavour order it was started with: 101 first, 201 second.
        DrinkMix composed = next.getParcelableExtra("mixKey");
        assertEquals(101, composed.getFlavors().get(0).getFlavorId());
        assertEquals(201, composed.getFlavors().get(1).getFlavorId());
        // Only a lower bound is checked, so the exact share the drag produces can change without
        // failing the test.
        assertTrue(composed.getFlavors().get(0).getFlavorPercentage() > 60);
    }

    @Test
    public void j11_oneFlavourTakesASecondAndThreeFlavoursAreFinished() throws Exception {
        MixFlavorsActivity one = composing(101);
        // With one flavour, done is gone and add is shown, so a second flavour must be chosen
        // first.
        assertEquals(View.GONE, one.findViewById(R.id.mix_flavors_done).getVisibility());
        assertEquals(View.VISIBLE, one.findViewById(R.id.mix_flavors_add).getVisibility());
        one.findViewById(R.id.mix_flavors_add).performClick();
        // Tapping add opens the chooser to pick another flavour.
        Intent choose = SdkTestSupport.nextStarted(one);
        assertEquals(ChooseDrinkActivity.class.getName(), choose.getComponent().getClassName());

        // A second composer in the same test, this time with three flavours.
        MixFlavorsActivity three = composing(101, 201, 301);
        SdkTestSupport.awaitTrue(() -> handleOf(three.findViewById(R.id.mix_flavors_picker)) != null);
        // With three flavours, add is hidden and done is shown, and the composed mix keeps all
        // three.
        assertEquals(View.GONE, three.findViewById(R.id.mix_flavors_add).getVisibility());
        assertEquals(View.VISIBLE, three.findViewById(R.id.mix_flavors_done).getVisibility());
        three.findViewById(R.id.mix_flavors_done).performClick();
        DrinkMix composed = SdkTestSupport.nextStarted(three).getParcelableExtra("mixKey");
        assertEquals(3, composed.getFlavors().size());
    }

    /**
     * Returns the first FlavorHandleView among the picker's direct children, or null while none
     * has been added.
     */
    private static View handleOf(ViewGroup picker) {
        for (int i = 0; i < picker.getChildCount(); i++) {
            if (picker.getChildAt(i) instanceof FlavorHandleView) {
                return picker.getChildAt(i);
            }
        }
        return null;
    }

    @Test
    public void j12_reviewTheMixThenSaveIt() throws Exception {
        DrinkMix mix = mix("Mix", 101, 60, 201, 40);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConfirmDrinkActivity.class).putExtra("mixKey", mix);
        ConfirmDrinkActivity activity = Robolectric.buildActivity(ConfirmDrinkActivity.class, intent).setup().visible().get();

        // Two flavours: two bubbles with their images, the third bubble hidden.
        SdkTestSupport.awaitTrue(() -> activity.findViewById(R.id.activity_confirm_drink_bubble_center).getVisibility() == View.VISIBLE);
        // The centre bubble appears asynchronously, so the left and right bubbles are read only
        // after the wait.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.activity_confirm_drink_bubble_left).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.activity_confirm_drink_bubble_right).getVisibility());

        // Save opens the naming screen, and the mix passed on compares equal to the one shown.
        activity.findViewById(R.id.mix_save_button).performClick();
        Intent next = SdkTestSupport.nextStarted(activity);
        assertEquals(NameDrinkActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(mix, next.getParcelableExtra("mixKey"));
    }

    @Test
    public void j13_nameTheNewMixAndSaveIt() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NameDrinkActivity.class)
                .putExtra("mixKey", mix("Mix", 101, 70, 201, 30));
        NameDrinkActivity activity = Robolectric.buildActivity(NameDrinkActivity.class, intent).setup().visible().get();

        ((EditText) activity.findViewById(R.id.activity_name_drink_edit_text)).setText("Cherry fizz");
        // The test waits for the activity to finish before reading the mixes the server stored.
        activity.findViewById(R.id.activity_name_drink_confirm).performClick();
        SdkTestSupport.awaitTrue(activity::isFinishing);

        // The server holds the user's mixes under the key "default" as JSON. The first entry is
        // the one just saved, with its name and each flavour's id under bevID.
        JSONObject saved = server.mixesOf("default").getJSONObject(0);
        assertEquals("Cherry fizz", saved.getString("name"));
        assertEquals(101, saved.getJSONArray("mixItems").getJSONObject(0).getInt("bevID"));
        // The save also sets the first_drink_created flag and shows the saved toast.
        assertTrue(Prefs.isFlagSet("first_drink_created"));
        assertEquals(activity.getString(R.string.name_drink_saved), ShadowToast.getTextOfLatestToast());

        // The just-saved mix opens to be finished (J18).
        Intent next = SdkTestSupport.nextStarted(activity);
        assertEquals(EditSavedMixActivity.class.getName(), next.getComponent().getClassName());
        // The editor receives the saved mix with the typed name and the same flavours and shares.
        assertEquals(mix("Cherry fizz", 101, 70, 201, 30), next.getParcelableExtra("mixKey"));
        EditSavedMixActivity editor = Robolectric.buildActivity(EditSavedMixActivity.class, next).setup().visible().get();
        // The editor's field starts with the saved name.
        assertEquals("Cherry fizz", ((EditText) editor.findViewById(R.id.edit_saved_mix_edit_button)).getText().toString());
    }
}
