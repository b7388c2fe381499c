package unnamed;

import android.view.View;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

import io.reactivex.functions.Consumer;

import com.cocacola.droid.pushplay.R;
import com.renrirex.freestyle.feature.popular.PourNowActivity;

/**
 * Shows the brand logo of a single-flavour drink over the pour-now preview; an empty result
 * keeps the logo hidden.
 */
public final class ShowLogoConsumer implements Consumer<BrandSet<String>> {
    public final PourNowActivity activity;

    public ShowLogoConsumer(PourNowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(BrandSet<String> logo) {
        ImageView logoView = (ImageView) activity.findCachedViewById(R.id.trending_drink_pour_now_logo);
        if (logo.isEmpty() || logo.get().length() == 0) {
            logoView.setVisibility(View.GONE);
            return;
        }
        logoView.setVisibility(View.VISIBLE);
        Picasso.get().load(logo.get()).into(logoView);
    }
}
