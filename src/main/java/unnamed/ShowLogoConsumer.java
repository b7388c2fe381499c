/*
 * An RxJava consumer that receives a BrandSet expected to hold a DrinkFlavor and updates the
 * pour-now logo view. The value may arrive on any thread, so all view work is posted to the UI
 * thread.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

import io.reactivex.functions.Consumer;

import com.cocacola.droid.pushplay.R;
import com.renrirex.freestyle.feature.popular.PourNowActivity;

/**
 * Shows the brand logo of a drink's first flavour (the catalogue's flavour, loaded off the main
 * thread) over the pour-now preview; an empty result keeps the logo hidden.
 */
public final class ShowLogoConsumer implements Consumer<BrandSet<?>> {
    public final PourNowActivity activity;

    public ShowLogoConsumer(PourNowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(final BrandSet<?> logo) {
        // Views may only be touched on the main thread. runOnUiThread runs the block at once if it
        // is already there, and queues it otherwise.
        activity.runOnUiThread(() -> {
            ImageView logoView = (ImageView) activity.findCachedViewById(R.id.trending_drink_pour_now_logo);
            // An empty set and a flavour with an empty image string both hide the view, so Picasso
            // is only asked to load a non-empty image.
            if (logo.isEmpty() || ((DrinkFlavor) logo.get()).getImage().length() == 0) {
                logoView.setVisibility(View.GONE);
                return;
            }
            // Visibility is set again on every call, because an earlier empty result may have
            // hidden the view.
            logoView.setVisibility(View.VISIBLE);
            Picasso.get().load(((DrinkFlavor) logo.get()).getImage()).into(logoView);
        });
    }
}
