/*
 * Rx consumer that ignores the emitted value and switches a screen between content and empty
 * states. The mode chosen at construction decides which state. It tells the two layouts apart by
 * whether the view holds the favorites progress bar. The favorites layout toggles its progress
 * bar, title and list. The mixes layout toggles its progress bar, two plus buttons, list and
 * first-use title and subtitle. Any mode other than 0 or 1 throws.
 */
package unnamed;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;

public final class LoadingStateConsumer<T> implements Consumer {

    /**
     * Root view whose children are toggled; it is cast to View on every emission, so it must be a
     * View.
     */
    public final Object view;

    /**
     * mode 0 selects the content state, mode 1 the empty state; view and target get the same
     * object.
     */
    public LoadingStateConsumer(int mode, Object view) {
        this.mode = mode;
        this.view = view;
        this.target = view;
    }

    public final int mode;

    @Override
    public final void accept(Object it) {
        // YourMixesFragment uses the same modes on its own layout, which has no favorites views.
        if (((View) this.view).findViewById(ViewIds2.fragment_your_favorites_progress_bar) == null) {
            // Handles the mixes layout with the same mode value.
            acceptMixes(it);
            return;
        }
        switch (this.mode) {
            // Content state: progress hidden, title GONE (8), list VISIBLE (0).
            case 0:
                View contentView = (View) this.view;
                ((ContentLoadingProgressBar) contentView.findViewById(ViewIds2.fragment_your_favorites_progress_bar)).hide();
                TextView contentTitle = (TextView) contentView.findViewById(ViewIds2.fragment_your_favorites_title);
                Intrinsics.checkExpressionValueIsNotNull(contentTitle, "fragment_your_favorites_title");
                contentTitle.setVisibility(8);
                RecyclerView contentList = (RecyclerView) contentView.findViewById(ViewIds2.fragment_your_favorites_rv);
                Intrinsics.checkExpressionValueIsNotNull(contentList, "fragment_your_favorites_rv");
                contentList.setVisibility(0);
                return;
            // Empty state: progress hidden, title VISIBLE, list GONE.
            case 1:
                View emptyView = (View) this.view;
                ((ContentLoadingProgressBar) emptyView.findViewById(ViewIds2.fragment_your_favorites_progress_bar)).hide();
                TextView emptyTitle = (TextView) emptyView.findViewById(ViewIds2.fragment_your_favorites_title);
                Intrinsics.checkExpressionValueIsNotNull(emptyTitle, "fragment_your_favorites_title");
                emptyTitle.setVisibility(0);
                RecyclerView emptyList = (RecyclerView) emptyView.findViewById(ViewIds2.fragment_your_favorites_rv);
                Intrinsics.checkExpressionValueIsNotNull(emptyList, "fragment_your_favorites_rv");
                emptyList.setVisibility(8);
                return;
            default:
                // throw null raises NullPointerException for any other mode.
                throw null;
        }
    }

    /**
     * On the mixes layout both modes hide the progress bar, then set five views, each the inverse
     * of the other mode.
     */
    private void acceptMixes(Object obj) {
        int i = this.mode;
        if (i != 0) {
            // Empty state: top plus button and list GONE; empty plus button, first-use title and
            // subtitle VISIBLE.
            if (i == 1) {
                View view = (View) this.target;
                ContentLoadingProgressBar progressBar = (ContentLoadingProgressBar) view.findViewById(R_id.fragment_your_mixes_progress_bar);
                progressBar.hide();

                ImageButton topPlusButton = (ImageButton) view.findViewById(R_id.fragment_your_mixes_top_plus_button);
                Intrinsics.checkNotNullExpressionValue(topPlusButton, "fragment_your_mixes_top_plus_button");
                topPlusButton.setVisibility(8);

                RecyclerView recyclerView = (RecyclerView) view.findViewById(R_id.fragment_your_mixes_rv);
                Intrinsics.checkNotNullExpressionValue(recyclerView, "fragment_your_mixes_rv");
                recyclerView.setVisibility(8);

                ImageButton emptyPlusButton = (ImageButton) view.findViewById(R_id.fragment_your_mixes_empty_plus_button);
                Intrinsics.checkNotNullExpressionValue(emptyPlusButton, "fragment_your_mixes_empty_plus_button");
                emptyPlusButton.setVisibility(0);

                TextView emptyTitle = (TextView) view.findViewById(R_id.fragment_your_mixes_first_use_title);
                Intrinsics.checkNotNullExpressionValue(emptyTitle, "fragment_your_mixes_first_use_title");
                emptyTitle.setVisibility(0);

                TextView emptySub = (TextView) view.findViewById(R_id.fragment_your_mixes_first_use_subtitle);
                Intrinsics.checkNotNullExpressionValue(emptySub, "fragment_your_mixes_first_use_subtitle");
                emptySub.setVisibility(0);
                return;
            }
            // Modes other than 0 and 1 throw NullPointerException here too.
            throw null;
        }
        // Mode 0, content state: empty button and first-use texts GONE, top plus button and list
        // VISIBLE.
        View view = (View) this.target;
        ContentLoadingProgressBar progressBar = (ContentLoadingProgressBar) view.findViewById(R_id.fragment_your_mixes_progress_bar);
        progressBar.hide();

        ImageButton emptyPlusButton = (ImageButton) view.findViewById(R_id.fragment_your_mixes_empty_plus_button);
        Intrinsics.checkNotNullExpressionValue(emptyPlusButton, "fragment_your_mixes_empty_plus_button");
        emptyPlusButton.setVisibility(8);

        TextView emptyTitle = (TextView) view.findViewById(R_id.fragment_your_mixes_first_use_title);
        Intrinsics.checkNotNullExpressionValue(emptyTitle, "fragment_your_mixes_first_use_title");
        emptyTitle.setVisibility(8);

        TextView emptySub = (TextView) view.findViewById(R_id.fragment_your_mixes_first_use_subtitle);
        Intrinsics.checkNotNullExpressionValue(emptySub, "fragment_your_mixes_first_use_subtitle");
        emptySub.setVisibility(8);

        ImageButton topPlusButton = (ImageButton) view.findViewById(R_id.fragment_your_mixes_top_plus_button);
        Intrinsics.checkNotNullExpressionValue(topPlusButton, "fragment_your_mixes_top_plus_button");
        topPlusButton.setVisibility(0);

        RecyclerView recyclerView = (RecyclerView) view.findViewById(R_id.fragment_your_mixes_rv);
        Intrinsics.checkNotNullExpressionValue(recyclerView, "fragment_your_mixes_rv");
        recyclerView.setVisibility(0);
    }

    /**
     * Same object as view; only the mixes branch reads it.
     */
    public final Object target;
}
