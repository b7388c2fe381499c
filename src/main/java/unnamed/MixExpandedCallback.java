/*
 * Callback for an image load in MixExpandedActivity. Either way the preview progress bar is
 * hidden. On success, the subcategory and name text views inside the header are filled from the
 * activity's trending drink.
 */
package unnamed;

import com.squareup.picasso.Callback;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.ContentLoadingProgressBar;

import com.renrirex.freestyle.feature.popular.MixExpandedActivity;

public final class MixExpandedCallback implements Callback {
    public final MixExpandedActivity activity;

    public MixExpandedCallback(MixExpandedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        ((ContentLoadingProgressBar) this.activity.findCachedViewById(ViewIds2.activity_mix_expanded_preview_progress_bar)).hide();
        // The header is looked up again for each text view; Kotlin's expression checks throw with
        // these messages if a view lookup returns null.
        View header = this.activity.findCachedViewById(ViewIds2.activity_mix_expanded_header);
        Intrinsics.checkExpressionValueIsNotNull(header, "activity_mix_expanded_header");
        TextView textView = (TextView) header.findViewById(ViewIds2.trending_drink_header_subcategory);
        Intrinsics.checkExpressionValueIsNotNull(textView, "activity_mix_expanded_he\u2026_drink_header_subcategory");
        // The text is read from getTrendingDrink when the load completes, not when the callback
        // was created.
        textView.setText(this.activity.getTrendingDrink().getSubcategory());
        header = this.activity.findCachedViewById(ViewIds2.activity_mix_expanded_header);
        Intrinsics.checkExpressionValueIsNotNull(header, "activity_mix_expanded_header");
        textView = (TextView) header.findViewById(ViewIds2.trending_drink_header_name);
        Intrinsics.checkExpressionValueIsNotNull(textView, "activity_mix_expanded_he\u2026rending_drink_header_name");
        textView.setText(this.activity.getTrendingDrink().getName());
    }

    /**
     * On failure only the progress bar is hidden, and the header text is left as it was.
     */
    @Override
    public void onError(Exception exception) {
        ((ContentLoadingProgressBar) this.activity.findCachedViewById(ViewIds2.activity_mix_expanded_preview_progress_bar)).hide();
    }
}
