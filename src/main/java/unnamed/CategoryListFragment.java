/*
 * Fragment that shows a three-column grid of categories and forwards a chosen category string to
 * its host. The host activity must implement CategorySelectListener. onViewCreated binds the
 * recycler to the adapter, subscribes the adapter to the view model's category stream and the
 * listener to its selection stream, and adds both subscriptions to the inherited disposables. The
 * view model must be assigned before onViewCreated runs.
 */
package unnamed;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cocacola.droid.pushplay.R;

import java.util.HashMap;
import androidx.fragment.app.FragmentActivity;
import io.reactivex.functions.Consumer;

public final class CategoryListFragment extends BaseFragment {
    /**
     * Kotlin-style companion holder; instances are built through FACTORY.newInstance.
     */
    public static final Factory FACTORY = new Factory((DefaultConstructorMarker)null);
    public final LanguageAdapter adapter = new LanguageAdapter();
    public CategorySelectListener listener;
    public CategoryViewModel viewModel;
    /**
     * Lazily created map from view id to the View found under the root; it is emptied in
     * onDestroyView, so a new view hierarchy is looked up again.
     */
    public HashMap viewCache;

    @Override
    public void onAttach(Context context) {
        if (context == null) {
            Intrinsics.checkNotNullParameter(null, "context");
            throw null;
        }
        super.onAttach(context);

        // The cast fails with ClassCastException when the host does not implement
        // CategorySelectListener; the reference is dropped again in onDetach.
        this.listener = (CategorySelectListener)context;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (view == null) {
            Intrinsics.checkNotNullParameter(null, "view");
            throw null;
        }

        super.onViewCreated(view, savedInstanceState);
        // Views found by id are cached until the view is destroyed
        int recyclerId = ViewIds2.fragment_drink_cagegory_rv;
        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
        }
        // A lookup is cached only when it ran against an existing root; with no root view the
        // result stays null and nothing is stored.
        View cachedView = (View)this.viewCache.get(recyclerId);
        if (cachedView == null) {
            View root = this.getView();
            if (root == null) {
                cachedView = null;
            } else {
                cachedView = root.findViewById(recyclerId);
                this.viewCache.put(recyclerId, cachedView);
            }
        }
        RecyclerView categoryRecycler = (RecyclerView)cachedView;
        FragmentActivity activity = this.getActivity();
        if (activity == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        categoryRecycler.setLayoutManager(new GridLayoutManager(activity, 3));
        categoryRecycler.setAdapter(this.adapter);
        CompositeDisposable disposables = this.disposables;
        Disposable[] subscriptions = new Disposable[2];

        CategoryViewModel model = this.viewModel;
        // A null activity or view model fails here with a NullPointerException before any
        // subscription is made.
        if (model == null) {
            Intrinsics.throwNpe();
            throw null;
        }

        // The adapter is passed as the subscriber of the category stream, so each emission goes to
        // it directly.
        subscriptions[0] = model.categories.subscribe(this.adapter);
        CategoryViewModel selectionModel = this.viewModel;
        if (selectionModel == null) {
            Intrinsics.throwNpe();
            throw null;
        }

        subscriptions[1] = selectionModel.categorySelections.subscribe(new Consumer() {
            @Override
            public void accept(Object o) {
                String it = (String)o;
                CategorySelectListener selectListener = CategoryListFragment.this.listener;
                // Selections that arrive after onDetach cleared the listener are dropped instead
                // of delivered.
                if (selectListener != null) {
                    Intrinsics.checkNotNullExpressionValue(it, "");
                    selectListener.onCategorySelected(it);
                }

            }
        });
        // Both subscriptions join the inherited disposables container, so they end whenever that
        // container is disposed.
        disposables.addAll(subscriptions);
    }

    @Override
    public void clearViewCache() {
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }

    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_category_fragment;
    }

    @Override
    public void clearViewModel() {
        this.viewModel = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearViewCache();
    }

    @Override
    public void onDetach() {
        // The listener is cleared before super.onDetach so that no selection reaches a detached
        // host.
        this.listener = null;
        super.onDetach();
    }

    public static final class Factory {
        public Factory(DefaultConstructorMarker marker) {
        }

        public final CategoryListFragment newInstance(int categoryId) {
            CategoryListFragment fragment = new CategoryListFragment();
            Bundle args = new Bundle(1);
            // The id is stored under "categoryIdKey" in the fragment arguments, which the
            // framework keeps when it recreates the fragment.
            args.putInt("categoryIdKey", categoryId);
            fragment.setArguments(args);
            return fragment;
        }
    }
}
