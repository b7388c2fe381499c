/*
 * Fragment for mixing flavors that connects a FlavorSelection view model to a flavor picker and to
 * add and done buttons through RxJava streams. onViewCreated subscribes seven view-model outputs
 * into the inherited disposables. These outputs fill the picker, toggle button visibility, finish
 * the activity, open the drink chooser or start confirmation. Picker events and clicks go the
 * other way, into the fragment's PublishSubjects. The chooser returns its selection to
 * onActivityResult under request code 130. Views are found through a lazily built id cache, which
 * is emptied when the view is destroyed.
 */
package unnamed;

import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;
import kotlin.Unit;
import io.reactivex.internal.util.ConnectConsumer;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.cocacola.droid.pushplay.R;
import com.renrirex.freestyle.common.view.FlavorPickerView;
import com.renrirex.freestyle.feature.choosedrinks.ChooseDrinkActivity;
import com.renrirex.freestyle.feature.choosedrinks.confirm.ConfirmDrinkActivity;
import com.renrirex.freestyle.feature.mix.AlphaMovieFullView;

import java.util.ArrayList;
import java.util.HashMap;

public final class MixFlavorsFragment extends BaseFragment {

    /**
     * Both fields refer to the same Factory, and its constructor ignores its argument.
     */
    public static final Factory FACTORY = new Factory(null);
    public static final Factory factory = FACTORY;

    /**
     * The view model's inputs, fed from the view once it exists: the shares the picker shows,
     * the positions of removed flavors, and the add and done clicks.
     */
    public final PublishSubject<ArrayList<FlavorUiModel>> flavorPercentages = PublishSubject.create();
    public final PublishSubject<Integer> removeFlavorPositions = PublishSubject.create();
    public final PublishSubject<Object> addClicks = PublishSubject.create();
    public final PublishSubject<Object> doneClicks = PublishSubject.create();

    /**
     * requireArguments throws when no arguments were set, so the fragment has to be created
     * through newInstance or be given a bundle with the same key.
     */
    public final ArrayList<Integer> getFlavorIds() {
        return requireArguments().getIntegerArrayList("flavorIdsKey");
    }
    public HashMap viewCache;

    public MixFlavorsFragment() {
    }
    /**
     * The viewModel field must be assigned before onViewCreated runs, because every subscription
     * there dereferences it.
     */
    public FlavorSelection viewModel;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request 130, the code used to launch the drink chooser,
        // changes the selection; -1 is Activity.RESULT_OK. Any other request or result is ignored.
        if (requestCode == 130 && resultCode == -1) {
            FlavorSelection viewModel = this.viewModel;
            if (viewModel == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            // A successful result has to carry an intent; otherwise a NullPointerException is
            // thrown.
            if (data == null) {
                Intrinsics.throwNpe();
                throw null;
            }

            ArrayList<Integer> flavorIds = data.getIntegerArrayListExtra("selectedFlavorsRequestKey");
            Intrinsics.checkNotNullExpressionValue(flavorIds,  "data!!.getIntegerArrayLi…CTED_FLAVORS_REQUEST_KEY)");
            // The list is both stored on the view model and emitted on flavorIdsUpdates, so the
            // field and that stream's subscribers see the same new selection.
            viewModel.flavorIds = flavorIds;
            viewModel.flavorIdsUpdates.onNext(flavorIds);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (view == null) {
            Intrinsics.checkNotNullParameter(null, "view");
            throw null;
        }

        super.onViewCreated(view, savedInstanceState);
        // The seven slots hold six direct view-model subscriptions plus one composite for the
        // remove-flavor connection. All seven are added to the inherited container together.
        Disposable[] subscriptions = new Disposable[7];
        subscriptions[0] = this.viewModel.flavorUiModels.subscribe(new Consumer() {
            @Override
            public void accept(Object o) {
                ArrayList list = (ArrayList) o;
                FlavorPickerView picker = (FlavorPickerView) MixFlavorsFragment.this.getCachedView(ViewIds2.mix_flavors_picker);
                Intrinsics.checkNotNullExpressionValue(list,  "it");
                picker.setFlavors(list, true);
            }
        });
        // Any emission finishes the hosting activity, whatever its value. Nothing happens when the
        // fragment is detached.
        subscriptions[1] = this.viewModel.flavorIdsChanges.subscribe(new Consumer() {
            @Override
            public void accept(Object o) {
                Activity activity = MixFlavorsFragment.this.getActivity();
                if (activity != null) {
                    activity.finish();
                }
            }
        });
        // Type 0 targets the add controls and type 1 targets the done controls.
        subscriptions[2] = this.viewModel.addVisibility.subscribe(new ButtonVisibilityObserver(0, this));
        subscriptions[3] = this.viewModel.doneVisibility.subscribe(new ButtonVisibilityObserver(1, this));
        subscriptions[4] = this.viewModel.addClickWithFlavors.subscribe(new Consumer() {
            @Override
            public void accept(Object o) {
                ArrayList flavorIds = (ArrayList) o;
                Fragment fragment = MixFlavorsFragment.this;
                ChooseDrinkActivity.Companion companion = ChooseDrinkActivity.Companion;
                FragmentActivity activity = fragment.getActivity();
                if (activity == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }

                Intrinsics.checkNotNullExpressionValue(activity,  "activity!!");
                Intrinsics.checkNotNullExpressionValue(flavorIds,  "it");
                // Request code 130 links this launch to the check in onActivityResult, so changing
                // one requires changing the other.
                fragment.startActivityForResult(companion.newIntent(activity, flavorIds), 130);
            }
        });
        subscriptions[5] = this.viewModel.doneMix.subscribe(new Consumer() {
            @Override
            public void accept(Object o) {
                DrinkMix mix = (DrinkMix) o;
                ConfirmDrinkActivity.Companion companion = ConfirmDrinkActivity.Companion;
                FragmentActivity activity = MixFlavorsFragment.this.getActivity();
                if (activity == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }

                Intrinsics.checkNotNullExpressionValue(activity,  "activity!!");
                Intrinsics.checkNotNullExpressionValue(mix,  "it");
                // Confirmation is started with the emitted mix. Unlike the chooser launch, no
                // result is requested back.
                companion.start(activity, mix);
            }
        });
        // Subscribes to the remove-flavor events without a handler
        CompositeDisposable removeFlavorDisposables = new CompositeDisposable();
        Disposable[] removeFlavorSubscriptions = new Disposable[1];
        ConnectConsumer removeFlavorObserver = new ConnectConsumer();
        // connect hands the connection's Disposable to the consumer, which keeps it in its
        // disposable field. That handle is then wrapped, so disposing the fragment's subscriptions
        // also ends the connection.
        this.viewModel.removeFlavorEvents.connect(removeFlavorObserver);
        removeFlavorSubscriptions[0] = removeFlavorObserver.disposable;
        removeFlavorDisposables.addAll(removeFlavorSubscriptions);
        subscriptions[6] = removeFlavorDisposables;
        this.disposables.addAll(subscriptions);
        FlavorPickerView flavorPicker = (FlavorPickerView) this.getCachedView(ViewIds2.mix_flavors_picker);
        // From here data flows the other way: picker output and button clicks are pushed into the
        // fragment's own subjects.
        this.disposables.add(flavorPicker.getFlavorUiModels().subscribe(flavorPercentages::onNext));
        this.disposables.add(flavorPicker.getCancelFlavorSubject().subscribe(removeFlavorPositions::onNext));
        // The clicks carry Unit.INSTANCE because only the occurrence of a click matters, not its
        // value.
        this.getCachedView(ViewIds2.mix_flavors_add).setOnClickListener(v -> addClicks.onNext(Unit.INSTANCE));
        this.getCachedView(ViewIds2.mix_flavors_done).setOnClickListener(v -> doneClicks.onNext(Unit.INSTANCE));
    }

    /**
     * Looks a view up by id once and reuses it after that, creating the map on first use. It
     * returns null without caching when the fragment has no view yet, so a later call can still
     * find the view.
     */
    public View getCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(id);
        if (view == null) {
            View root = this.getView();
            if (root == null) {
                return null;
            }

            view = root.findViewById(id);
            // A null result from findViewById is stored as well, but get then returns null for it,
            // so the search repeats on the next call.
            this.viewCache.put(id, view);
        }

        return view;
    }

    /**
     * The map is emptied rather than discarded so it can serve the next view, because views from a
     * destroyed hierarchy must not be returned.
     */
    @Override
    public void clearViewCache() {
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }

    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_mix_flavors;
    }


    @Override
    public void clearViewModel() {
        // Dropping the reference means onViewCreated would fail until a new view model is
        // assigned.
        this.viewModel = (FlavorSelection) null;
    }


    @Override
    public void onDestroyView() {
        ((AlphaMovieFullView) ((FlavorPickerView) this.getView().findViewById(ViewIds2.mix_flavors_picker)).getCachedView(ViewIds2.flavor_top_video_background_container).findViewById(ViewIds2.flavor_background)).release();
        ((AlphaMovieFullView) ((FlavorPickerView) this.getView().findViewById(ViewIds2.mix_flavors_picker)).getCachedView(ViewIds2.flavor_middle_video_background_container).findViewById(ViewIds2.flavor_background)).release();
        ((AlphaMovieFullView) ((FlavorPickerView) this.getView().findViewById(ViewIds2.mix_flavors_picker)).getCachedView(ViewIds2.flavor_bottom_video_background_container).findViewById(ViewIds2.flavor_background)).release();
        // This runs after the background videos of the picker's top, middle and bottom containers
        // are released, since those lookups need the live view. The cache is emptied last.
        super.onDestroyView();
        this.clearViewCache();
    }


    public static final class Factory {

        public Factory(DefaultConstructorMarker marker) {
        }

        /**
         * Puts the ids in the arguments bundle under flavorIdsKey, the key getFlavorIds reads, so
         * they come with the fragment when it is recreated from its arguments.
         */
        public final MixFlavorsFragment newInstance(ArrayList<Integer> flavorIds) {
            // A null list throws through checkNotNullParameter before any fragment is created.
            if (flavorIds == null) {
                Intrinsics.checkNotNullParameter(null, "flavorIds");
                throw null;
            }

            MixFlavorsFragment fragment = new MixFlavorsFragment();
            // The capacity of 1 matches the single entry stored.
            Bundle args = new Bundle(1);
            args.putIntegerArrayList("flavorIdsKey", flavorIds);
            fragment.setArguments(args);
            return fragment;
        }
    }
}
