/*
 * Shows the user's drink mixes in a two-column grid and wires the view model's streams to the
 * screen. onViewCreated binds the list adapter and subscribes six streams: two go to
 * NavigationConsumer, one opens the edit screen, and every handle is added to the inherited
 * disposables. showLoading switches the layout to a loading state and emits on refreshSubject.
 * viewModel must be set before the view is created, and clearViewModel drops it again.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import kotlin.Unit;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cocacola.droid.pushplay.R;
import com.renrirex.freestyle.feature.mix.edit.EditMixActivity;

import java.util.HashMap;
import androidx.fragment.app.FragmentActivity;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class YourMixesFragment extends BaseFragment implements LoadingView {
    public static final Companion COMPANION = new Companion(null);

    /**
     * A single adapter lives as long as the fragment and serves both as the RecyclerView's adapter
     * and as the subscriber to mixItems.
     */
    public final LanguageAdapter adapter = new LanguageAdapter();
    public MixesViewModel viewModel;

    /**
     * Emits Unit on each showLoading call; nothing in this class subscribes to it.
     */
    public final PublishSubject<Unit> refreshSubject;

    public HashMap viewCache;

    public YourMixesFragment() {
        PublishSubject<Unit> subject = PublishSubject.create();
        Intrinsics.checkNotNullExpressionValue(subject, "PublishSubject.create<Unit>()");
        refreshSubject = subject;
    }

    @Override
    public void showLoading() {
        // Without a view the widgets are left as they are, but the refresh signal below is still
        // sent.
        View view = getView();
        if (view != null) {
            ContentLoadingProgressBar progressBar = (ContentLoadingProgressBar) view.findViewById(R_id.fragment_your_mixes_progress_bar);
            progressBar.show();

            ImageButton emptyPlusButton = (ImageButton) view.findViewById(R_id.fragment_your_mixes_empty_plus_button);
            Intrinsics.checkNotNullExpressionValue(emptyPlusButton, "fragment_your_mixes_empty_plus_button");
            // 8 is View.GONE, so this widget and the ones after it drop out of layout while the
            // progress bar shows.
            emptyPlusButton.setVisibility(8);

            TextView emptyTitle = (TextView) view.findViewById(R_id.fragment_your_mixes_first_use_title);
            Intrinsics.checkNotNullExpressionValue(emptyTitle, "fragment_your_mixes_first_use_title");
            emptyTitle.setVisibility(8);

            TextView emptySub = (TextView) view.findViewById(R_id.fragment_your_mixes_first_use_subtitle);
            Intrinsics.checkNotNullExpressionValue(emptySub, "fragment_your_mixes_first_use_subtitle");
            emptySub.setVisibility(8);

            ImageButton topPlusButton = (ImageButton) view.findViewById(R_id.fragment_your_mixes_top_plus_button);
            Intrinsics.checkNotNullExpressionValue(topPlusButton, "fragment_your_mixes_top_plus_button");
            topPlusButton.setVisibility(8);

            RecyclerView recyclerView = (RecyclerView) view.findViewById(R_id.fragment_your_mixes_rv);
            Intrinsics.checkNotNullExpressionValue(recyclerView, "fragment_your_mixes_rv");
            recyclerView.setVisibility(8);
        }
        refreshSubject.onNext(Unit.INSTANCE);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // A null view throws from the parameter check, so the following throw is never reached.
        if (view == null) {
            Intrinsics.checkNotNullParameter(null, "view");
            throw null;
        }
        super.onViewCreated(view, savedInstanceState);

        RecyclerView recyclerView = (RecyclerView) view.findViewById(R_id.fragment_your_mixes_rv);
        FragmentActivity it = getActivity();
        if (it != null) {
            // Needs an attached activity as the grid's context; each row holds two columns.
            recyclerView.setLayoutManager(new GridLayoutManager(it, 2));
        } else {
            Intrinsics.throwNpe();
            throw null;
        }
        recyclerView.setAdapter(adapter);

        CompositeDisposable c1 = this.disposables;

        // The handles are gathered here so that all subscriptions join the disposables in one
        // addAll call.
        Disposable[] handles = new Disposable[6];
        MixesViewModel current = this.viewModel;
        // viewModel is re-read and null-checked before each subscription; a missing view model
        // throws NullPointerException at the first check, before any subscription is made.
        if (current == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        handles[0] = current.mixItems.subscribe(adapter);
        current = this.viewModel;
        if (current == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        // Top add clicks use mode 0 of NavigationConsumer, and the add clicks below use mode 1.
        handles[1] = current.topAddClicks.subscribe(new NavigationConsumer(0, this));
        current = this.viewModel;
        if (current == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        handles[2] = current.addClicks.subscribe(new NavigationConsumer(1, this));
        current = this.viewModel;
        if (current == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        // The two state streams each get a LoadingStateConsumer with the root view, using modes 0
        // and 1.
        handles[3] = current.emptyStateChanges.subscribe(new LoadingStateConsumer(0, view));
        current = this.viewModel;
        if (current == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        handles[4] = current.nonEmptyStateChanges.subscribe(new LoadingStateConsumer(1, view));
        current = this.viewModel;
        if (current == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        // Each selected mix opens the edit screen for that mix; a detached fragment throws
        // NullPointerException instead.
        handles[5] = current.selectedMix.subscribe(new Consumer<DrinkMix>() {
            @Override
            public void accept(DrinkMix drinkMix) {
                EditMixActivity.Companion companion = EditMixActivity.Companion;
                FragmentActivity activity = YourMixesFragment.this.getActivity();
                if (activity != null) {
                    Intrinsics.checkNotNullExpressionValue(activity, "activity!!");
                    Intrinsics.checkNotNullExpressionValue(drinkMix, "it");
                    companion.start(activity, drinkMix);
                } else {
                    Intrinsics.throwNpe();
                    throw null;
                }
            }
        });
        // Nothing in this class disposes these handles; they are left to the inherited
        // disposables.
        c1.addAll(handles);
    }

    @Override
    public void clearViewCache() {
        // viewCache may still be null, so it is cleared only when present.
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void clearViewModel() {
        // After this, onViewCreated throws until a new view model is assigned.
        this.viewModel = null;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_your_mixes;
    }

    @Override
    public void onDestroyView() {
        // The cache is cleared only after the base class has torn the view down.
        super.onDestroyView();
        clearViewCache();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }

        /**
         * Returns a new fragment with no arguments; its viewModel must still be set before
         * onViewCreated.
         */
        public final BaseFragment newInstance() {
            return new YourMixesFragment();
        }
    }
}
