/*
 * Picasso calls one of the two methods on the main thread when the preview load ends, which the
 * view changes here require. After an error the header is left untouched and keeps whatever text
 * it already had.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.ContentLoadingProgressBar;

import com.squareup.picasso.Callback;

import com.cocacola.droid.pushplay.R;
import com.renrirex.freestyle.feature.popular.PourNowActivity;

/**
 * Result listener for the pour-now preview: the spinner goes away either way; on success the
 * header shows the drink's subcategory and name.
 */
public final class PreviewLoadCallback implements Callback {
    public final PourNowActivity activity;

    public PreviewLoadCallback(PourNowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        ((ContentLoadingProgressBar) activity.findCachedViewById(R.id.trending_drink_pour_now_preview_progress_bar)).hide();
        // The two TextViews are looked up inside the header view rather than on the activity.
        // getTrendingDrink is read at callback time, so the drink must already be set when the
        // image finishes loading.
        View header = activity.findCachedViewById(R.id.trending_drink_pour_now_header);
        ((TextView) header.findViewById(R.id.trending_drink_header_subcategory)).setText(activity.getTrendingDrink().getSubcategory());
        ((TextView) header.findViewById(R.id.trending_drink_header_name)).setText(activity.getTrendingDrink().getName());
    }

    @Override
    public void onError(Exception e) {
        ((ContentLoadingProgressBar) activity.findCachedViewById(R.id.trending_drink_pour_now_preview_progress_bar)).hide();
    }
}
