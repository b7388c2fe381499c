/*
 * Favorites screen built on the fragment_your_favorites layout. onViewCreated sets up a two-column
 * grid and subscribes four viewModel streams. Flavors feed the adapter, and the non-empty and
 * empty events switch between list and empty title through LoadingStateConsumer. Each drink mix
 * opens EditFavoriteActivity. viewModel must be set before the view is created. showEmptyState
 * shows the progress bar and signals refreshSubject.
 */
package unnamed;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cocacola.droid.pushplay.R;
import com.renrirex.freestyle.feature.mix.edit.EditFavoriteActivity;

import java.util.HashMap;

public class FavoritesFragment extends BaseFragment implements FavoritesScreen {

    /**
     * Constructed once with a null marker; it only serves newInstance.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Must be set before onViewCreated: each of the four stream reads there throws
     * NullPointerException through Intrinsics.throwNpe when it is null; clearViewModel resets it.
     */
    public DrinkListStreams viewModel;
    /**
     * Raw map that is cleared on onDestroyView; while it is null, clearing does nothing.
     */
    public HashMap viewCache;
    /**
     * One adapter for the fragment's life; it is set on the grid and also consumes the
     * favoriteFlavors stream.
     */
    public final LanguageAdapter adapter = new LanguageAdapter();
    /**
     * Emits Unit each time showEmptyState runs; it is created in the constructor, so it exists
     * before any view does.
     */
    public final PublishSubject<Unit> refreshSubject;

    public FavoritesFragment() {
        PublishSubject<Unit> subject = PublishSubject.create();
        Intrinsics.checkExpressionValueIsNotNull(subject, "PublishSubject.create<Unit>()");
        this.refreshSubject = subject;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_your_favorites;
    }

    /**
     * Loading look: progress bar shown, title and list set to GONE (8); the refresh signal fires
     * even when getView() returns null.
     */
    @Override
    public void showEmptyState() {
        View view = this.getView();
        if (view != null) {
            ((ContentLoadingProgressBar) view.findViewById(ViewIds2.fragment_your_favorites_progress_bar)).show();
            TextView title = (TextView) view.findViewById(ViewIds2.fragment_your_favorites_title);
            Intrinsics.checkExpressionValueIsNotNull(title, "fragment_your_favorites_title");
            title.setVisibility(8);
            RecyclerView recyclerView = (RecyclerView) view.findViewById(ViewIds2.fragment_your_favorites_rv);
            Intrinsics.checkExpressionValueIsNotNull(recyclerView, "fragment_your_favorites_rv");
            recyclerView.setVisibility(8);
        }

        this.refreshSubject.onNext(Unit.INSTANCE);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Kotlin non-null check; a null view throws NullPointerException before
        // super.onViewCreated runs.
        if (view == null) {
            Intrinsics.checkNotNullParameter(null, "view");
            throw null;
        }

        super.onViewCreated(view, savedInstanceState);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(ViewIds2.fragment_your_favorites_rv);
        FragmentActivity activity = this.getActivity();
        // The grid needs an attached activity as its context; when detached, this throws.
        if (activity == null) {
            Intrinsics.throwNpe();
            throw null;
        }

        recyclerView.setLayoutManager(new GridLayoutManager(activity, 2));
        recyclerView.setAdapter(this.adapter);
        // All four subscriptions join the inherited CompositeDisposable, so they are disposed
        // whenever it is.
        CompositeDisposable disposables = this.disposables;
        Disposable[] handles = new Disposable[4];
        DrinkListStreams presenter;
        presenter = this.viewModel;
        if (presenter == null) {
            Intrinsics.throwNpe();
            throw null;
        }

        // The adapter itself is the consumer of favorite flavors.
        handles[0] = presenter.favoriteFlavors.subscribe(this.adapter);
        presenter = this.viewModel;
        if (presenter == null) {
            Intrinsics.throwNpe();
            throw null;
        }

        // Mode 0 reveals the list and mode 1 the empty title; both hide the progress bar.
        handles[1] = presenter.favoritesNonEmptyEvents.subscribe(new LoadingStateConsumer(0, view));
        presenter = this.viewModel;
        if (presenter == null) {
            Intrinsics.throwNpe();
            throw null;
        }

        handles[2] = presenter.favoritesEmptyEvents.subscribe(new LoadingStateConsumer(1, view));
        presenter = this.viewModel;
        if (presenter == null) {
            Intrinsics.throwNpe();
            throw null;
        }

        // The activity is fetched again at each emission, so a mix that arrives while the fragment
        // is detached throws NullPointerException.
        handles[3] = presenter.drinkMixes.subscribe(new Consumer() {
            @Override
            public void accept(Object item) {
                DrinkMix mix = (DrinkMix) item;
                EditFavoriteActivity.Companion companion = EditFavoriteActivity.Companion;
                FragmentActivity activity = FavoritesFragment.this.getActivity();
                if (activity == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }

                Intrinsics.checkExpressionValueIsNotNull(activity, "activity!!");
                Intrinsics.checkExpressionValueIsNotNull(mix, "it");
                companion.start(activity, mix);
            }
        });
        // Registers all four handles in one call.
        disposables.addAll(handles);
    }

    @Override
    public void clearViewCache() {
        HashMap viewCache = this.viewCache;
        if (viewCache != null) {
            viewCache.clear();
        }

    }

    @Override
    public void clearViewModel() {
        // Once cleared, a later onViewCreated throws until a new viewModel is assigned.
        this.viewModel = null;
    }

    /**
     * Cached views are dropped after the base class tears down its view.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearViewCache();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        /**
         * Returns a fresh DrinkListFragment, typed as BaseFragment.
         */
        public final BaseFragment newInstance() {
            return new DrinkListFragment();
        }
    }
}
