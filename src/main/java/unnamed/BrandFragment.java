/*
 * The fragment is built through Companion.newInstance, which stores the brand id and the
 * preselected ids as arguments. The host activity must implement CategorySelectListener, because
 * onAttach casts it. onViewCreated binds the view model's flavors, brand name and selection to the
 * grid, the title and the listener. These subscriptions end with the view.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cocacola.droid.pushplay.R;

import java.util.ArrayList;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The flavors of one brand in a grid; a picked flavor goes to the host screen. Flavors already
 * in the mix being composed (preselected) are not offered again.
 */
public final class BrandFragment extends BaseFragment {
    public static final Companion Companion = new Companion(null);
    public static final String BRAND_ID_KEY = "brandIdKey";
    public static final String PRESELECTED_FLAVORS_KEY = "preselectedFlavorsKey";

    /**
     * Created with the fragment and kept when the view is recreated; each new view rebinds it.
     */
    public final LanguageAdapter adapter = new LanguageAdapter();
    public BrandDrinksViewModel viewModel;
    public Scheduler scheduler;
    public CategorySelectListener listener;

    public final String getBrandId() {
        // requireArguments throws when the fragment has no arguments at all; a missing key reads
        // as "".
        return requireArguments().getString(BRAND_ID_KEY, "");
    }

    /**
     * The flavor ids of the mix being composed, or null when a new mix is started.
     */
    public final ArrayList<Integer> getPreselectedFlavorIds() {
        return requireArguments().getIntegerArrayList(PRESELECTED_FLAVORS_KEY);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_drink_flavor;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException when the host does not implement CategorySelectListener.
        listener = (CategorySelectListener) context;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final RecyclerView flavors = view.findViewById(R.id.fragment_drink_flavor_rv);
        flavors.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        flavors.setAdapter(adapter);
        final TextView brandName = view.findViewById(R.id.fragment_drink_flavor_brand_tv);
        // Without an injected view model the grid stays empty and nothing is subscribed.
        if (viewModel == null) {
            return;
        }
        disposables.add(onUi(viewModel.flavorItemsObservable).subscribe(adapter));
        disposables.add(onUi(viewModel.brandNameObservable).subscribe(brandName::setText));
        disposables.add(onUi(viewModel.selectedMaterialObservable).subscribe(material -> {
            // The null check is needed because onDetach clears the listener while a selection may
            // still arrive.
            if (listener != null) {
                listener.onFlavorSelected(material, flavors);
            }
        }));
    }

    private <T> Observable<T> onUi(Observable<T> source) {
        // With no scheduler injected, items are handled on whichever thread emits them.
        return scheduler == null ? source : source.observeOn(scheduler);
    }

    @Override
    public void clearViewModel() {
        viewModel = null;
    }

    @Override
    public void onDetach() {
        // Dropped before super, so the fragment does not hold on to the detached activity.
        listener = null;
        super.onDetach();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public final BrandFragment newInstance(String brandId, ArrayList<Integer> preselectedFlavorIds) {
            BrandFragment fragment = new BrandFragment();
            // Capacity 2 matches the two keys. Example: newInstance("7", [3, 5]) gives getBrandId
            // "7" and getPreselectedFlavorIds [3, 5].
            Bundle args = new Bundle(2);
            args.putString(BRAND_ID_KEY, brandId);
            args.putIntegerArrayList(PRESELECTED_FLAVORS_KEY, preselectedFlavorIds);
            fragment.setArguments(args);
            return fragment;
        }
    }
}
