package unnamed;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;

/**
 * One class serves as two consumers, chosen by mode: 0 for non-empty favorites and 1 for empty
 * favorites.
 */
public final class LoadingStateConsumer<T> implements Consumer {

    public final Object view;

    /**
     * view is cast to View in accept, and it must contain the three favorites ids.
     */
    public LoadingStateConsumer(int mode, Object view) {
        this.mode = mode;
        this.view = view;
    }

    public final int mode;

    @Override
    public final void accept(Object it) {
        // Any mode other than 0 or 1 ends in a NullPointerException from throw null.
        switch (this.mode) {
            case 0:
                View contentView = (View) this.view;
                ((ContentLoadingProgressBar) contentView.findViewById(ViewIds2.fragment_your_favorites_progress_bar)).a();
                TextView contentTitle = (TextView) contentView.findViewById(ViewIds2.fragment_your_favorites_title);
                Intrinsics.checkExpressionValueIsNotNull(contentTitle, "fragment_your_favorites_title");
                contentTitle.setVisibility(8);
                RecyclerView contentList = (RecyclerView) contentView.findViewById(ViewIds2.fragment_your_favorites_rv);
                Intrinsics.checkExpressionValueIsNotNull(contentList, "fragment_your_favorites_rv");
                // Title is GONE (8) and list is VISIBLE (0), so the content shows.
                contentList.setVisibility(0);
                return;
            case 1:
                View emptyView = (View) this.view;
                ((ContentLoadingProgressBar) emptyView.findViewById(ViewIds2.fragment_your_favorites_progress_bar)).a();
                TextView emptyTitle = (TextView) emptyView.findViewById(ViewIds2.fragment_your_favorites_title);
                Intrinsics.checkExpressionValueIsNotNull(emptyTitle, "fragment_your_favorites_title");
                // The reverse of mode 0: title is VISIBLE and list is GONE.
                emptyTitle.setVisibility(0);
                RecyclerView emptyList = (RecyclerView) emptyView.findViewById(ViewIds2.fragment_your_favorites_rv);
                Intrinsics.checkExpressionValueIsNotNull(emptyList, "fragment_your_favorites_rv");
                emptyList.setVisibility(8);
                return;
            default:
                throw null;
        }
    }
}
