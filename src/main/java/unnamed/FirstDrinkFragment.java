/*
 * Shows the popular tab's category rows in a vertical list. Items come from the router's
 * drinkPairs stream, and the plus-button streams launch screens. Every subscription goes into the
 * base fragment's disposables. With no router injected, the tab stays empty and the spinner is
 * hidden.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cocacola.droid.pushplay.R;
import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.adapters.ItemAdapter;
import com.mikepenz.fastadapter.FastAdapter;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

/**
 * The Popular tab: the trending drinks by category, one row per category, from the router's
 * item list.
 */
public final class FirstDrinkFragment extends BaseFragment {
    /**
     * Set by injection and cleared by clearViewModel; when it is null, onViewCreated shows
     * nothing.
     */
    public FirstDrinkRouter viewModel;

    private final ItemAdapter<IItem> itemAdapter = new ItemAdapter<>();

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_trending_drinks;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each tab writes its own title into the home toolbar.
        ((TextView) requireActivity().findViewById(R.id.toolbar_title)).setText(R.string.tab_popular);
        RecyclerView categories = view.findViewById(R.id.fragment_trending_drinks_categories);
        categories.setLayoutManager(new LinearLayoutManager(view.getContext()));
        // The adapter is attached before any data arrives, so later set calls only swap items.
        categories.setAdapter(FastAdapter.with(itemAdapter));
        final View progress = view.findViewById(R.id.fragment_trending_mixes_progress_bar);
        // Without a router no stream can hide the spinner, so it is hidden here before returning.
        if (viewModel == null) {
            progress.setVisibility(View.GONE);
            return;
        }
        // Results are moved to the main thread because the adapter and the progress view must be
        // changed there.
        disposables.add(viewModel.drinkPairs.observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<List>() {
            @Override
            public void accept(List items) {
                // The first emission ends loading; later emissions replace the whole list with
                // set.
                progress.setVisibility(View.GONE);
                itemAdapter.set((List<IItem>) items);
            }
        }));
        // The top "+" opens the drink chooser once a first drink was created, the first-mix intro
        // before.
        disposables.add(viewModel.firstDrinkAddClicks.subscribe(new ActivityLauncher(1, view)));
        // Both launchers get the root view, and each one reacts only to its own stream from the
        // router.
        disposables.add(viewModel.regularAddClicks.subscribe(new ActivityLauncher(0, view)));
    }

    @Override
    public void clearViewModel() {
        // After this call, a recreated view takes the early return in onViewCreated.
        viewModel = null;
    }
}
