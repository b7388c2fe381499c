/*
 * Exercises the promo screen built from a one-flavour TrendingDrink passed under
 * FreeFuzeActivity.POPULAR_MIX_KEY. The claim test starts a server, activates a code, saves the
 * drink and goes home, and stops the server in a finally block even when an assertion fails. The
 * no-internet and drained tests start no server. Instead they push Unit.INSTANCE straight into a
 * FreeFuzeConsumer built with 3 or 4 and the activity, then check the titles and visibilities it
 * leaves behind.
 */
package com.renrirex.freestyle.feature.promo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.view.View;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import com.cocacola.droid.pushplay.R;
import com.renrirex.freestyle.common.App;
import com.renrirex.freestyle.feature.home.MainActivity;
import com.sydenex.server.SdkServerStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import kotlin.Unit;
import unnamed.SdkTestSupport;
import unnamed.FreeFuzeConsumer;
import unnamed.MixFlavor;
import unnamed.TrendingDrink;

/** J28: the promo screen's code claim, one-flavour save and way home; its no-internet and codes-drained states. */
@RunWith(RobolectricTestRunner.class)
public class FreeFuzeActivityTest {

    /**
     * Flavour 12 at 100 is the drink's only flavour, which is why saving the drink later shows up
     * as favourite flavour 12.
     */
    private FreeFuzeActivity open() {
        TrendingDrink drink = new TrendingDrink("fuze_promo", "Fuze Peach", "", "", 0xFFFFA040, null,
            "", "", "", Collections.singletonList(new MixFlavor(12, 100)), null, false, "");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FreeFuzeActivity.class)
            .putExtra(FreeFuzeActivity.POPULAR_MIX_KEY, drink);
        return Robolectric.buildActivity(FreeFuzeActivity.class, intent).setup().get();
    }

    /**
     * Returns the view's text as a plain String so it can be compared with getString results.
     */
    private String text(FreeFuzeActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void j28_claimAFreePromoDrinkAndShowItsCode() throws Exception {
        // The server is started inside this test rather than in a @Before, so the state tests
        // below run without one. The finally block stops it whatever claimSaveAndGoHome throws.
        SdkServerStandIn server = SdkTestSupport.startLikeTheSplash();
        try {
            claimSaveAndGoHome(open());
        } finally {
            server.stop();
        }
    }

    private void claimSaveAndGoHome(FreeFuzeActivity activity) throws Exception {
        // Checked first, so a missing view model fails here with a clear message rather than later
        // at a click.
        assertNotNull("the Module injects the promo view model", activity.viewModel);

        // Activation is asynchronous; the barcode view turning visible marks the moment the code
        // is shown.
        activity.findViewById(R.id.free_fuze_activate_button).performClick();
        ImageView code = activity.findViewById(R.id.free_fuze_barcode);
        SdkTestSupport.awaitTrue(() -> code.getVisibility() == View.VISIBLE);

        assertEquals(View.VISIBLE, code.getVisibility());
        // A drawable on the barcode shows that an image was actually set, not merely that the view
        // was unhidden.
        assertNotNull(code.getDrawable());
        assertEquals(View.GONE, activity.findViewById(R.id.free_fuze_preactivation_content).getVisibility());
        assertEquals(activity.getString(R.string.free_fuze_activated_title), text(activity, R.id.free_fuze_title));

        // The drink has one flavour, so saving it makes flavour 12 a favourite.
        CheckBox save = activity.findViewById(R.id.free_fuze_save_mix);
        SdkTestSupport.awaitTrue(() -> save.getVisibility() == View.VISIBLE);
        // Saving must show the popup, disable the checkbox and raise the saved toast. The
        // favourite check then reads the DAO through SdkTestSupport.first.
        save.performClick();
        View saved = activity.findViewById(R.id.free_fuze_drink_saved_popup);
        SdkTestSupport.awaitTrue(() -> saved.getVisibility() == View.VISIBLE);
        assertFalse(save.isEnabled());
        assertEquals(activity.getString(R.string.free_fuze_drink_saved), ShadowToast.getTextOfLatestToast());
        assertTrue(SdkTestSupport.first(((App) RuntimeEnvironment.getApplication()).drinksDao.getUserFavoriteFlavorIds()).contains(12));
        // Opened again for the saved drink, the toggle shows it saved and is locked.
        CheckBox saveAgain = open().findViewById(R.id.free_fuze_save_mix);
        // A second instance of the screen for the same drink reads the stored state, so it must
        // come up checked and disabled. Waiting on isChecked covers that asynchronous load.
        SdkTestSupport.awaitTrue(saveAgain::isChecked);
        assertFalse(saveAgain.isEnabled());

        // The assertion compares the tint colour for the button's current drawable state with its
        // text colour; they must differ for the label to be readable.
        Button findYourFreestyle = activity.findViewById(R.id.free_fuze_find_your_freestyle);
        // Its label reads on its background.
        assertNotEquals(findYourFreestyle.getBackgroundTintList().getColorForState(findYourFreestyle.getDrawableState(), 0),
            findYourFreestyle.getCurrentTextColor());
        // The button must lead back to MainActivity.
        findYourFreestyle.performClick();
        Intent home = SdkTestSupport.nextStarted(activity);
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
    }

    @Test
    public void noInternetStateHidesTheActivationAndShowsTheWarning() {
        FreeFuzeActivity activity = open();
        // Forces the progress layer visible, so the last assertion proves the consumer hides it.
        activity.findViewById(R.id.free_fuze_progress_bar_layer).setVisibility(View.VISIBLE);

        // Feeding Unit.INSTANCE to the consumer built with 3 puts the screen into the no-internet
        // state without any network call.
        new FreeFuzeConsumer<Object>(3, activity).accept(Unit.INSTANCE);

        assertEquals(activity.getString(R.string.free_fuze_promo_no_internet_title), text(activity, R.id.free_fuze_title));
        assertEquals(activity.getString(R.string.free_fuze_promo_no_internet_subtitle), text(activity, R.id.free_fuze_subtitle));
        assertEquals(View.GONE, activity.findViewById(R.id.free_fuze_preactivation_content).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.free_fuze_network_warning).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.free_fuze_progress_bar_layer).getVisibility());
    }

    @Test
    public void drainedStateSaysTheCodesAreGone() {
        FreeFuzeActivity activity = open();

        // The same path with 4 must show the drained title and hide both the pre-activation
        // content and the network warning.
        new FreeFuzeConsumer<Object>(4, activity).accept(Unit.INSTANCE);

        assertEquals(activity.getString(R.string.free_fuze_promo_firebase_drain_title), text(activity, R.id.free_fuze_title));
        assertEquals(View.GONE, activity.findViewById(R.id.free_fuze_preactivation_content).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.free_fuze_network_warning).getVisibility());
    }
}
