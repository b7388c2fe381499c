package unnamed;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Mode 0 shows the mix list, mode 1 shows the empty state.
 */
public final class LoadingStateConsumer<T> implements ValueConsumer {
    /**
     * Mode selects which views to show; any mode other than 0 or 1 throws.
     */
    @Override
    public final void accept(Object obj) {
        // target must be the fragment's root view for either mode.
        int i = this.mode;
        if (i != 0) {
            if (i == 1) {
                View view = (View) this.target;
                ContentLoadingProgressBar progressBar = (ContentLoadingProgressBar) view.findViewById(R_id.fragment_your_mixes_progress_bar);
                // Both modes end loading by hiding the progress bar.
                progressBar.hide();

                ImageButton topPlusButton = (ImageButton) view.findViewById(R_id.fragment_your_mixes_top_plus_button);
                NullChecks.checkExpressionNotNull(topPlusButton, "fragment_your_mixes_top_plus_button");
                // Empty state: the list and its top add button are hidden.
                topPlusButton.setVisibility(8);

                RecyclerView recyclerView = (RecyclerView) view.findViewById(R_id.fragment_your_mixes_rv);
                NullChecks.checkExpressionNotNull(recyclerView, "fragment_your_mixes_rv");
                recyclerView.setVisibility(8);

                ImageButton emptyPlusButton = (ImageButton) view.findViewById(R_id.fragment_your_mixes_empty_plus_button);
                NullChecks.checkExpressionNotNull(emptyPlusButton, "fragment_your_mixes_empty_plus_button");
                // 0 is View.VISIBLE; the empty add button, title and subtitle are shown.
                emptyPlusButton.setVisibility(0);

                TextView emptyTitle = (TextView) view.findViewById(R_id.fragment_your_mixes_first_use_title);
                NullChecks.checkExpressionNotNull(emptyTitle, "fragment_your_mixes_first_use_title");
                emptyTitle.setVisibility(0);

                TextView emptySub = (TextView) view.findViewById(R_id.fragment_your_mixes_first_use_subtitle);
                NullChecks.checkExpressionNotNull(emptySub, "fragment_your_mixes_first_use_subtitle");
                emptySub.setVisibility(0);
                return;
            }
            throw null;
        }
        // Mode 0: the list and top add button are shown, the empty views hidden.
        View view = (View) this.target;
        ContentLoadingProgressBar progressBar = (ContentLoadingProgressBar) view.findViewById(R_id.fragment_your_mixes_progress_bar);
        progressBar.hide();

        ImageButton emptyPlusButton = (ImageButton) view.findViewById(R_id.fragment_your_mixes_empty_plus_button);
        NullChecks.checkExpressionNotNull(emptyPlusButton, "fragment_your_mixes_empty_plus_button");
        emptyPlusButton.setVisibility(8);

        TextView emptyTitle = (TextView) view.findViewById(R_id.fragment_your_mixes_first_use_title);
        NullChecks.checkExpressionNotNull(emptyTitle, "fragment_your_mixes_first_use_title");
        emptyTitle.setVisibility(8);

        TextView emptySub = (TextView) view.findViewById(R_id.fragment_your_mixes_first_use_subtitle);
        NullChecks.checkExpressionNotNull(emptySub, "fragment_your_mixes_first_use_subtitle");
        emptySub.setVisibility(8);

        ImageButton topPlusButton = (ImageButton) view.findViewById(R_id.fragment_your_mixes_top_plus_button);
        NullChecks.checkExpressionNotNull(topPlusButton, "fragment_your_mixes_top_plus_button");
        topPlusButton.setVisibility(0);

        RecyclerView recyclerView = (RecyclerView) view.findViewById(R_id.fragment_your_mixes_rv);
        NullChecks.checkExpressionNotNull(recyclerView, "fragment_your_mixes_rv");
        recyclerView.setVisibility(0);
    }

    /**
     * mode is 0 or 1 and target is the root view.
     */
    public LoadingStateConsumer(int i, Object obj) {
        this.mode = i;
        this.target = obj;
    }

    public final int mode;
    public final Object target;
}
