/*
 * Adapter for a carousel of machine locations. Each item starts collapsed with a name, a
 * unit-converted distance, an address and the origin text; tapping it expands the card and
 * requests directions from startLocation to that machine. Results leave the adapter only through
 * its PublishSubjects, which the host observes. onAttachedToRecyclerView must run before any bind,
 * because it stores the OnMapMachinesRecyclerView and builds the DirectionsLauncher that binding
 * and clicks dereference. Per-item subscriptions live on each MachineViewHolder and are cleared on
 * recycle; adapter-wide ones are cleared on detach.
 */
package unnamed;

import kotlin.Pair;
import kotlin.collections.EmptyList;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.transition.TransitionManager;
import androidx.core.content.ContextCompat;
import com.jakewharton.rxbinding3.view.RxView;
import kotlin.text.StringsKt;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;

import com.cocacola.droid.pushplay.R;
import com.renrirex.freestyle.feature.locations.OnMapMachinesRecyclerView;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import kotlin.Pair;

import java.util.List;

/**
 * machines is both data and identity: getItemCount returns its size, and getItemId derives each id
 * from a location's coordinates.
 */
public final class MachinesCarouselAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Only passed on to the DirectionsLauncher built on attach; the constructor rejects null.
     */
    public final MachineRepository machineRepository;

    /**
     * Start point of every directions request; it must be set before the first content tap,
     * otherwise that tap throws UninitializedPropertyAccessException.
     */
    public LatLng startLocation;
    /**
     * Text shown in each item's origin field; it starts empty.
     */
    public String originText;

    /**
     * Set on attach and nulled on detach; binding reads the child width from it, so binding while
     * detached throws.
     */
    public OnMapMachinesRecyclerView recyclerView;
    /**
     * Each entry pairs a location with a marker, and only the location is read here. It starts as
     * an empty list, and after a replacement RecyclerView needs a notify call to show the new
     * items.
     */
    public List<Pair<Location, Marker>> machines;
    /**
     * Holds the two launcher subscriptions made on attach.
     */
    public final CompositeDisposable disposables;
    /**
     * Created on attach and nulled on detach; expanding an item while it is null throws.
     */
    public DirectionsLauncher directionsLauncher;
    /**
     * Emits the start location and the machine location each time a collapsed item is expanded.
     */
    public final PublishSubject<Pair<LatLng, LatLng>> directionsSubject;
    /**
     * Emits once for each press of an item's close button, after that item has collapsed.
     */
    public final PublishSubject<Unit> closeSubject;
    /**
     * Receives machine locations from the navigation and show-directions buttons through
     * ClickHandler, and is also handed to the DirectionsLauncher.
     */
    public final PublishSubject<LatLng> navigateSubject;
    /**
     * Emits a route's points only when the directions result also carries a travel time.
     */
    public final PublishSubject<List<LatLng>> travelTimeSubject;

    /**
     * Visibility for the show-directions button, applied on each expand and replaced by whatever
     * the launcher's clicks stream emits.
     */
    public int visibility;

    public MachinesCarouselAdapter(MachineRepository machineRepository) {
        super();
        if (machineRepository == null) {
            // Throws NullPointerException naming the parameter before any field is set.
            Intrinsics.checkNotNullParameter(null, "directionsService");
            throw null;
        }
        this.machineRepository = machineRepository;
        machines = EmptyList.INSTANCE;
        originText = "";
        disposables = new CompositeDisposable();
        // The subjects are created here so the host can subscribe before attach. A PublishSubject
        // delivers only to current subscribers, so events fired before a subscription are lost.
        PublishSubject<Pair<LatLng, LatLng>> emptySubject = PublishSubject.create();
        Intrinsics.checkExpressionValueIsNotNull(emptySubject, "PublishSubject.create<Pair<LatLng, LatLng>>()");
        directionsSubject = emptySubject;
        PublishSubject<Unit> closeSubject = PublishSubject.create();
        Intrinsics.checkExpressionValueIsNotNull(closeSubject, "PublishSubject.create<Unit>()");
        this.closeSubject = closeSubject;
        PublishSubject<LatLng> navigateSubject = PublishSubject.create();
        Intrinsics.checkExpressionValueIsNotNull(navigateSubject, "PublishSubject.create<LatLng>()");
        this.navigateSubject = navigateSubject;
        // 8 is View.GONE, so the show-directions button stays hidden until the launcher emits
        // another value.
        visibility = 8;
        PublishSubject<List<LatLng>> travelTimeSubject = PublishSubject.create();
        Intrinsics.checkExpressionValueIsNotNull(travelTimeSubject, "PublishSubject.create<List<LatLng>>()");
        this.travelTimeSubject = travelTimeSubject;
    }

    /**
     * Animates an item back to the collapsed layout. It clones constraints from the collapsed
     * layout resource and applies them inside a delayed transition, then makes the card clickable
     * with a rounded background and the theme's selectable-item foreground. That foreground is
     * what the content click handler reads to tell a collapsed card from an expanded one, so it
     * must stay set here.
     */
    public final void collapseItem(View view) {
        ConstraintSet collapsedSet = new ConstraintSet();
        collapsedSet.clone(view.getContext(), R.layout.item_on_map_machine_collapsed);
        // The transition has to begin before applyTo so that the constraint change is animated
        // instead of jumping.
        TransitionManager.beginDelayedTransition((ConstraintLayout) view.findViewById(ViewIds.item_on_map_machine_content), null);
        ConstraintLayout contentLayout = (ConstraintLayout) view.findViewById(ViewIds.item_on_map_machine_content);
        collapsedSet.applyTo(contentLayout);
        contentLayout.setConstraintSet(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) view.findViewById(ViewIds.item_on_map_machine_content);
        Intrinsics.checkExpressionValueIsNotNull(constraintLayout, "itemView.item_on_map_machine_content");
        constraintLayout.setClickable(true);
        ((ConstraintLayout) view.findViewById(ViewIds.item_on_map_machine_content))
                .setBackgroundResource(R.drawable.rounded_white_drawable_corner_10);
        // Resolves the theme's selectableItemBackground for touch feedback; the TypedArray is
        // recycled right after index 0 is read, as its contract requires.
        TypedArray ta = view.getContext().obtainStyledAttributes(new int[]{android.R.attr.selectableItemBackground});
        Drawable selectableItemBackgroundDrawable = ta.getDrawable(0);
        ta.recycle();
        ConstraintLayout constraintLayout2 = (ConstraintLayout) view.findViewById(ViewIds.item_on_map_machine_content);
        Intrinsics.checkExpressionValueIsNotNull(constraintLayout2, "itemView.item_on_map_machine_content");
        constraintLayout2.setForeground(selectableItemBackgroundDrawable);
        ((ContentLoadingProgressBar) view.findViewById(ViewIds.item_on_map_machine_time_progress_bar)).hide();
        notifyDataSetChanged();
    }

    /**
     * Animates an item to the expanded layout in the same order collapseItem uses. The card then
     * stops being clickable and gets a white background with no foreground. The show-directions
     * button takes the current visibility value, and the travel-time spinner is shown until a
     * directions result arrives.
     */
    public final void expandItem(View view) {
        ConstraintSet expandedSet = new ConstraintSet();
        expandedSet.clone(view.getContext(), R.layout.item_on_map_machine_expanded);
        TransitionManager.beginDelayedTransition((ConstraintLayout) view.findViewById(ViewIds.item_on_map_machine_content), null);
        ConstraintLayout contentLayout = (ConstraintLayout) view.findViewById(ViewIds.item_on_map_machine_content);
        expandedSet.applyTo(contentLayout);
        contentLayout.setConstraintSet(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) view.findViewById(ViewIds.item_on_map_machine_content);
        Intrinsics.checkExpressionValueIsNotNull(constraintLayout, "itemView.item_on_map_machine_content");
        constraintLayout.setClickable(false);
        ((ConstraintLayout) view.findViewById(ViewIds.item_on_map_machine_content))
                .setBackgroundColor(ContextCompat.getColor(view.getContext(), R.color.white));
        ConstraintLayout constraintLayout2 = (ConstraintLayout) view.findViewById(ViewIds.item_on_map_machine_content);
        Intrinsics.checkExpressionValueIsNotNull(constraintLayout2, "itemView.item_on_map_machine_content");
        // The content click handler reads a null foreground as already expanded, so a second tap
        // on an open card does nothing.
        constraintLayout2.setForeground(null);
        ImageButton imageButton = (ImageButton) view.findViewById(ViewIds.item_on_map_machine_show_directions);
        Intrinsics.checkExpressionValueIsNotNull(imageButton, "itemView.item_on_map_machine_show_directions");
        imageButton.setVisibility(visibility);
        ((ContentLoadingProgressBar) view.findViewById(ViewIds.item_on_map_machine_time_progress_bar)).show();
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        // Builds the id from coordinates: latitude and longitude are joined as text and hashed.
        // For example, 48.1 and 11.5 give the string 48.111.5, and that string's hashCode, widened
        // to long, is the id. Equal coordinates always give equal ids.
        Pair<Location, Marker> locationDistancePair = machines.get(position);
        LocationBean locationBean = locationDistancePair.getFirst().getLocationBean();
        return ("" + locationBean.getLatitude() + locationBean.getLongitude()).hashCode();
    }

    /**
     * Captures the host list and wires up the DirectionsLauncher, which gets navigateSubject, the
     * PackageManager and the repository. Two subscriptions are made on it: one copies each emitted
     * visibility into the visibility field, and one starts each emitted Intent from the list's
     * context. Both go into disposables so that detaching cancels them.
     */
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        if (recyclerView == null) {
            Intrinsics.checkNotNullParameter(null, "recyclerView");
            throw null;
        }
        // The cast requires the host to be an OnMapMachinesRecyclerView; any other RecyclerView
        // throws ClassCastException here.
        this.recyclerView = (OnMapMachinesRecyclerView) recyclerView;
        PublishSubject<LatLng> navigateSubject = this.navigateSubject;
        OnMapMachinesRecyclerView parentRecyclerView = this.recyclerView;
        if (parentRecyclerView == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        Context context = parentRecyclerView.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "parentRecyclerView!!.context");
        PackageManager packageManager = context.getPackageManager();
        Intrinsics.checkExpressionValueIsNotNull(packageManager, "parentRecyclerView!!.context.packageManager");
        MachineRepository machineRepository = this.machineRepository;
        this.directionsLauncher = new DirectionsLauncher(navigateSubject, packageManager, machineRepository);
        CompositeDisposable compositeDisposable = this.disposables;
        Disposable[] setup = new Disposable[2];
        DirectionsLauncher directionsLauncher = this.directionsLauncher;
        if (directionsLauncher == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        setup[0] = directionsLauncher.clicks.subscribe(new Consumer<Integer>() {
            @Override
            public void accept(Integer visibility) {
                MachinesCarouselAdapter adapter = MachinesCarouselAdapter.this;
                Intrinsics.checkExpressionValueIsNotNull(visibility, "visibility");
                // Only stored; cards that are already expanded keep their old button visibility
                // until they are expanded again.
                adapter.visibility = visibility;
            }
        });
        DirectionsLauncher directionsLauncher2 = this.directionsLauncher;
        if (directionsLauncher2 == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        setup[1] = directionsLauncher2.navigationIntents.subscribe(new Consumer<Intent>() {
            @Override
            public void accept(Intent navigationIntent) {
                OnMapMachinesRecyclerView onMapMachinesRecyclerView = MachinesCarouselAdapter.this.recyclerView;
                // If the adapter was detached before the intent arrived, recyclerView is null and
                // the intent is dropped.
                if (onMapMachinesRecyclerView != null) {
                    Context context2 = onMapMachinesRecyclerView.getContext();
                    if (context2 != null) {
                        context2.startActivity(navigationIntent);
                    }
                }
            }
        });
        compositeDisposable.addAll(setup);
    }

    /**
     * Fills one item and wires its clicks. It sets the card width from the host list, shows the
     * name, the converted distance, the address and the origin text, then subscribes five click
     * streams into the holder's drinkDisposables. Every handler captures the location taken from
     * machines at this position when the item is bound.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder == null) {
            Intrinsics.checkNotNullParameter(null, "holder");
            throw null;
        }
        final MachineViewHolder drinkHolder = (MachineViewHolder) holder;
        final View itemView = drinkHolder.itemView;
        Intrinsics.checkExpressionValueIsNotNull(itemView, "drinkHolder.itemView");
        Resources resources = itemView.getResources();
        ConstraintLayout constraintLayout = (ConstraintLayout) itemView.findViewById(ViewIds.item_on_map_machine_content);
        Intrinsics.checkExpressionValueIsNotNull(constraintLayout, "itemView.item_on_map_machine_content");
        ViewGroup.LayoutParams params = constraintLayout.getLayoutParams();
        OnMapMachinesRecyclerView onMapMachinesRecyclerView = this.recyclerView;
        if (onMapMachinesRecyclerView == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        // The width reported by the host list overrides the width in the item layout, so every
        // card has the same width.
        params.width = onMapMachinesRecyclerView.getChildWidth();
        ConstraintLayout constraintLayout2 = (ConstraintLayout) itemView.findViewById(ViewIds.item_on_map_machine_content);
        Intrinsics.checkExpressionValueIsNotNull(constraintLayout2, "itemView.item_on_map_machine_content");
        constraintLayout2.setLayoutParams(params);
        Pair<Location, Marker> locationDistancePair = machines.get(position);
        Location locationDistance = locationDistancePair.getFirst();
        LocationBean locationBean = locationDistance.getLocationBean();
        final LatLng location = new LatLng(locationBean.getLatitude(), locationBean.getLongitude());
        TextView textView = (TextView) itemView.findViewById(ViewIds.item_on_map_machine_name);
        Intrinsics.checkExpressionValueIsNotNull(textView, "itemView.item_on_map_machine_name");
        textView.setText(locationBean.getName());
        TextView textView2 = (TextView) itemView.findViewById(ViewIds.item_on_map_machine_distance);
        Intrinsics.checkExpressionValueIsNotNull(textView2, "itemView.item_on_map_machine_distance");
        float distance = (float) locationDistance.getDistance();
        // The distance is scaled by a multiplier for the current language, looked up in
        // DistanceUnitMap; a language with no entry makes this null and the bind throws. For
        // example, a distance of 1500 with a multiplier of 0.001 is formatted as 1.5.
        Object unitMultiplier = DistanceUnitMap.multipliers.get(LocaleManager.Companion.getLanguage());
        if (unitMultiplier == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        textView2.setText(
                resources.getString(R.string.on_map_machines_distance_format, ((Number) unitMultiplier).floatValue() * distance)
        );
        TextView textView3 = (TextView) itemView.findViewById(ViewIds.item_on_map_machine_address);
        Intrinsics.checkExpressionValueIsNotNull(textView3, "itemView.item_on_map_machine_address");
        // A street name that is null or only whitespace counts as missing.
        String streetName = locationBean.getStreetName();
        // Without a street name only city and postal code are shown
        textView3.setText((streetName == null || StringsKt.isBlank(streetName))
                ? resources.getString(R.string.on_map_machines_address_simplified_format, locationBean.getCity(), locationBean.getPostalCode())
                : resources.getString(R.string.on_map_machines_address_full_format, locationBean.getStreetName(), locationBean.getCity(), locationBean.getPostalCode()));
        TextView textView4 = (TextView) itemView.findViewById(ViewIds.item_on_map_machine_origin_location);
        Intrinsics.checkExpressionValueIsNotNull(textView4, "itemView.item_on_map_machine_origin_location");
        // originText is read when the item is bound, so a later change shows only in items bound
        // after it.
        textView4.setText(originText);
        // These subscriptions live for one bind. The content-click subscription adds the
        // directions request to contentDisposables, which live until the close button is pressed
        // or the holder is recycled.
        drinkHolder.drinkDisposables.addAll(RxView.clicks((ConstraintLayout) itemView.findViewById(ViewIds.item_on_map_machine_content)).subscribe(new Consumer<Object>() {
            @Override
            public final void accept(Object p1) {
                ConstraintLayout constraintLayout = (ConstraintLayout) itemView.findViewById(ViewIds.item_on_map_machine_content);
                Intrinsics.checkExpressionValueIsNotNull(constraintLayout, "itemView.item_on_map_machine_content");
                // A foreground is only set while the item is collapsed
                if (constraintLayout.getForeground() != null) {
                    // Expands the card, clears any earlier time text and makes the time view
                    // visible, then requests directions from startLocation to this machine.
                    expandItem(itemView);
                    TextView textView = (TextView) itemView.findViewById(ViewIds.item_on_map_machine_time);
                    Intrinsics.checkExpressionValueIsNotNull(textView, "itemView.item_on_map_machine_time");
                    textView.setVisibility(View.VISIBLE);
                    TextView textView2 = (TextView) itemView.findViewById(ViewIds.item_on_map_machine_time);
                    Intrinsics.checkExpressionValueIsNotNull(textView2, "itemView.item_on_map_machine_time");
                    textView2.setText("");
                    // The request goes into contentDisposables so that pressing close or recycling
                    // the holder cancels a pending result before it can write into a reused view.
                    CompositeDisposable compositeDisposable = drinkHolder.contentDisposables;
                    MachinesCarouselAdapter adapter = MachinesCarouselAdapter.this;
                    DirectionsLauncher launcher = adapter.directionsLauncher;
                    if (launcher == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    LatLng start = adapter.startLocation;
                    if (start == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("startLocation");
                        throw null;
                    }
                    // The fetch runs on the io scheduler and its result is delivered on the main
                    // thread, because both handlers below change views.
                    compositeDisposable.add(launcher.fetchDirections(start, location)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<Pair<List<LatLng>, String>>() {
                        @Override
                        public void accept(Pair<List<LatLng>, String> directions) {
                            // The pair holds the route points and a travel-time text. A null time
                            // hides the time view and publishes no points.
                            List<LatLng> general = directions.getFirst();
                            String time = directions.getSecond();
                            if (time != null) {
                                TextView textView = (TextView) itemView.findViewById(ViewIds.item_on_map_machine_time);
                                Intrinsics.checkExpressionValueIsNotNull(textView, "itemView.item_on_map_machine_time");
                                textView.setText(time);
                                ((ContentLoadingProgressBar) itemView.findViewById(ViewIds.item_on_map_machine_time_progress_bar)).hide();
                                travelTimeSubject.onNext(general);
                            } else {
                                TextView textView2 = (TextView) itemView.findViewById(ViewIds.item_on_map_machine_time);
                                Intrinsics.checkExpressionValueIsNotNull(textView2, "itemView.item_on_map_machine_time");
                                textView2.setVisibility(View.GONE);
                                ((ContentLoadingProgressBar) itemView.findViewById(ViewIds.item_on_map_machine_time_progress_bar)).hide();
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable error) {
                            // On any error the time view is hidden and the spinner stopped;
                            // nothing is emitted.
                            TextView textView3 = (TextView) itemView.findViewById(ViewIds.item_on_map_machine_time);
                            textView3.setVisibility(View.GONE);
                            ((ContentLoadingProgressBar) itemView.findViewById(ViewIds.item_on_map_machine_time_progress_bar)).hide();
                        }
                    }));
                    MachinesCarouselAdapter adapter2 = MachinesCarouselAdapter.this;
                    PublishSubject<Pair<LatLng, LatLng>> firePairMap = adapter2.directionsSubject;
                    LatLng start2 = adapter2.startLocation;
                    if (start2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("startLocation");
                        throw null;
                    }
                    Pair<LatLng, LatLng> firePairMap2 = new Pair<>(start2, location);
                    // Fires as soon as the request starts, with the same start and machine
                    // locations, so observers hear of every expansion even when the request later
                    // fails.
                    firePairMap.onNext(firePairMap2);
                }
            }
        }), RxView.clicks((ImageButton) itemView.findViewById(ViewIds.item_on_map_machine_navigation)).subscribe(new ClickHandler(0, this, location)),
                RxView.clicks((ImageButton) itemView.findViewById(ViewIds.item_on_map_machine_close)).subscribe(new Consumer<Object>() {
            @Override
            public final void accept(Object p1) {
                // Collapses the card, then cancels any pending directions request, then notifies
                // observers. clear keeps contentDisposables usable for the next expand.
                collapseItem(itemView);
                drinkHolder.contentDisposables.clear();
                closeSubject.onNext(Unit.INSTANCE);
            }
        }), RxView.clicks((ImageButton) itemView.findViewById(ViewIds.item_on_map_machine_show_directions)).subscribe(new ClickHandler(1, this, location)),
                RxView.clicks((View) (Button) itemView.findViewById(ViewIds.item_on_map_machine_create_drink)).subscribe(new ChooseDrinkClickListener(itemView)));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (parent == null) {
            Intrinsics.checkNotNullParameter(null, "parent");
            throw null;
        }
        // Every holder starts from the collapsed layout, the state that collapseItem restores;
        // attachToRoot is false because RecyclerView adds the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_on_map_machine_collapsed, parent, false);
        Intrinsics.checkExpressionValueIsNotNull(view, "LayoutInflater.from(pare…collapsed, parent, false)");
        return new MachineViewHolder(view);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        if (recyclerView == null) {
            Intrinsics.checkNotNullParameter(null, "recyclerView");
            throw null;
        }
        // After this, intents from the launcher are no longer started, and binds or expands throw
        // until the adapter is attached again. clear cancels the launcher subscriptions but leaves
        // disposables reusable.
        this.recyclerView = null;
        this.directionsLauncher = null;
        this.disposables.clear();
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        if (holder == null) {
            Intrinsics.checkNotNullParameter(null, "holder");
            throw null;
        }
        MachineViewHolder drinkHolder = (MachineViewHolder) holder;
        View itemView2 = holder.itemView;
        Intrinsics.checkExpressionValueIsNotNull(itemView2, "holder.itemView");
        // Resets the time text and the spinner so that a reused holder does not show the previous
        // machine's travel time; the delayed transition animates these changes.
        TransitionManager.beginDelayedTransition((ConstraintLayout) itemView2.findViewById(ViewIds.item_on_map_machine_content), null);
        View itemView3 = drinkHolder.itemView;
        Intrinsics.checkExpressionValueIsNotNull(itemView3, "drinkHolder.itemView");
        TextView textView = (TextView) itemView3.findViewById(ViewIds.item_on_map_machine_time);
        Intrinsics.checkExpressionValueIsNotNull(textView, "drinkHolder.itemView.item_on_map_machine_time");
        textView.setText("");
        View itemView4 = drinkHolder.itemView;
        Intrinsics.checkExpressionValueIsNotNull(itemView4, "drinkHolder.itemView");
        TextView textView2 = (TextView) itemView4.findViewById(ViewIds.item_on_map_machine_time);
        Intrinsics.checkExpressionValueIsNotNull(textView2, "drinkHolder.itemView.item_on_map_machine_time");
        textView2.setVisibility(View.GONE);
        View itemView5 = drinkHolder.itemView;
        Intrinsics.checkExpressionValueIsNotNull(itemView5, "drinkHolder.itemView");
        ((ContentLoadingProgressBar) itemView5.findViewById(ViewIds.item_on_map_machine_time_progress_bar)).hide();
        // Both sets are cleared rather than disposed, so the holder can take new subscriptions
        // when it is bound again. This cancels the bind's click streams and any directions request
        // still running.
        drinkHolder.drinkDisposables.clear();
        drinkHolder.contentDisposables.clear();
        super.onViewRecycled(holder);
    }

    @Override
    public int getItemCount() {
        return machines.size();
    }

    /**
     * Caches no views, so every access goes through findViewById on itemView. Its two
     * CompositeDisposables are created with the holder and reused across binds.
     */
    public static final class MachineViewHolder extends RecyclerView.ViewHolder {
        public final CompositeDisposable drinkDisposables = new CompositeDisposable();
        public final CompositeDisposable contentDisposables = new CompositeDisposable();

        public MachineViewHolder(View view) {
            super(view);
            if (view == null) {
                Intrinsics.checkNotNullParameter(null, "itemView");
                throw null;
            }
        }
    }

}
