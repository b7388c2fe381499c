package com.renrirex.freestyle.feature.promo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.widget.ImageView;
import android.view.View;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.cocacola.droid.pushplay.R;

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

/** J28: the promo screen's no-internet and codes-drained states. */
@RunWith(RobolectricTestRunner.class)
public class FreeFuzeActivityTest {

    private FreeFuzeActivity open() {
        TrendingDrink drink = new TrendingDrink("fuze_promo", "Fuze Peach", "", "", 0xFFFFA040, null,
            "", "", "", Collections.singletonList(new MixFlavor(12, 100)), null, false, "");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FreeFuzeActivity.class)
            .putExtra(FreeFuzeActivity.POPULAR_MIX_KEY, drink);
        return Robolectric.buildActivity(FreeFuzeActivity.class, intent).setup().get();
    }

    private String text(FreeFuzeActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void j28_claimAFreePromoDrinkAndShowItsCode() throws Exception {
        FreeFuzeActivity activity = open();
        assertNotNull("the Module injects the promo view model", activity.viewModel);

        activity.findViewById(R.id.free_fuze_activate_button).performClick();
        ImageView code = activity.findViewById(R.id.free_fuze_barcode);
        SdkTestSupport.awaitTrue(() -> code.getVisibility() == View.VISIBLE);

        assertEquals(View.VISIBLE, code.getVisibility());
        assertNotNull(code.getDrawable());
        assertEquals(View.GONE, activity.findViewById(R.id.free_fuze_preactivation_content).getVisibility());
        assertEquals(activity.getString(R.string.free_fuze_activated_title), text(activity, R.id.free_fuze_title));
    }

    @Test
    public void noInternetStateHidesTheActivationAndShowsTheWarning() {
        FreeFuzeActivity activity = open();
        activity.findViewById(R.id.free_fuze_progress_bar_layer).setVisibility(View.VISIBLE);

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

        new FreeFuzeConsumer<Object>(4, activity).accept(Unit.INSTANCE);

        assertEquals(activity.getString(R.string.free_fuze_promo_firebase_drain_title), text(activity, R.id.free_fuze_title));
        assertEquals(View.GONE, activity.findViewById(R.id.free_fuze_preactivation_content).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.free_fuze_network_warning).getVisibility());
    }
}
