/*
 * Shows machine locations on a Google map, together with a horizontal carousel, a place search
 * with suggestions and a dashed route line. A position comes from a GPS fix, a picked place or a
 * location forced through the arguments. It is stored in currentLatLng and selectedName, and then
 * getMapAsync hands the map to MapReadyCallback, which centres the camera and emits on
 * nearbyRequests. Each batch from locationChanges replaces the markers and the carousel items in
 * the same distance order, so an index in one is an index in the other. A marker's title serves as
 * its selection flag, nested callbacks hold the fragment only weakly, and onDestroyView
 * unregisters them.
 */
package unnamed

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.RemoteException
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cocacola.droid.pushplay.R
import com.renrirex.freestyle.common.view.BlockableLinearLayoutManager
import com.renrirex.freestyle.common.view.BlurredProgressBarView
import com.renrirex.freestyle.feature.locations.OnMapMachinesRecyclerView
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Dash
import com.google.android.gms.maps.model.Gap
import com.google.android.gms.maps.model.JointType
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PatternItem
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.gms.maps.model.RoundCap
import com.google.android.gms.maps.model.RuntimeRemoteException
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.net.PlacesClient
import com.google.android.material.snackbar.Snackbar
import java.lang.ref.WeakReference
import java.util.HashMap
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.transition.Fade
import androidx.transition.TransitionManager
import com.google.android.gms.common.internal.Preconditions
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import unnamed.Location as MachineLocation

class LocationsFragment : BaseFragment() {

    private var mapFragment: SupportMapFragment? = null
    private var placesClient: PlacesClient? = null
    private var map: GoogleMap? = null

    @JvmField var viewModel: LocationsViewModel? = null
    @JvmField var machineRepository: MachineRepository? = null
    /**
     * Delegated property: reads and writes go straight to machineRepository, so setting this to
     * null also clears machineRepository.
     */
    private var dataSource: MachineRepository? by this::machineRepository

    private var locationManager: LocationManager? = null
    /**
     * Origin for the camera, nearby requests and the carousel's start location;
     * stopLocationUpdates sets it to null, which turns off auto-zoom and the carousel refresh in
     * the locationChanges handler until a new position arrives.
     */
    private var currentLatLng: LatLng? = null
    private var selectedMarker: Marker? = null
    /**
     * Origin label for the carousel: either a picked place name or the "my location" string; the
     * carousel is refilled only while both this and currentLatLng are set.
     */
    private var selectedName: String? = null
    /**
     * Kept in the same nearest-first order as the carousel's items, so CarouselSnapListener and
     * showMarkerInCarousel can convert between an index and a marker.
     */
    private val markers = mutableListOf<Marker>()
    /**
     * Position of the marker last chosen by a tap or a carousel snap; the camera returns here when
     * the directions view closes.
     */
    private var pendingLatLng: LatLng? = null
    private lateinit var carouselAdapter: MachinesCarouselAdapter
    private lateinit var linearLayoutManager: BlockableLinearLayoutManager
    private var polyline: Polyline? = null

    /**
     * Set to true only by the my-location button; tapping the search field or picking a suggestion
     * sets it to false, so search results don't move the camera.
     */
    private var cameraAutoZoom: Boolean = false
    /**
     * Holds only the listener from the latest startLocationUpdates call, and weakly, so this field
     * alone doesn't keep that listener alive.
     */
    private var locationListenerRef = WeakReference<LocationChangeListener>(null)

    /**
     * Emits a center, a radius and an origin for nearby machine requests.
     */
    val nearbyRequests: PublishSubject<Triple<LatLng, Int, LatLng>> = PublishSubject.create()
    val machineSelections: PublishSubject<MachineLocation> = PublishSubject.create()
    /**
     * Emits the text of the search field whenever it changes.
     */
    val searchQueries: BehaviorSubject<String> = BehaviorSubject.create()
    private val suggestionsAdapter = LanguageAdapter()
    /**
     * A single instance, so removeSearchWatcher can detach exactly the watcher that
     * addSearchWatcher attached.
     */
    private val searchTextWatcher = SearchTextWatcher(this)

    /**
     * Created lazily by hideProgress and emptied by clearViewCache.
     */
    private var viewsById: HashMap<Int, View>? = null

    companion object {
        /**
         * Returns a new instance of this [BaseFragment]; a given [forceLocation] is put in its
         * arguments as the location to show on launch.
         */
        fun create(forceLocation: MachineLocation?): LocationsFragment {
            val fragment = LocationsFragment()

            // Arguments are set only for a non-null location, so when none is given, onViewCreated
            // finds no "force_location" entry and forces nothing.
            if (forceLocation != null) {
                val bundle = Bundle(1)
                bundle.putParcelable("force_location", forceLocation)
                fragment.arguments = bundle
            }

            return fragment
        }
    }

    /**
     * Resets the icons of the currently selected markers, enlarges the given [mapMarker] and
     * marks it as selected, then shows the carousel of machines at the marker's position.
     */
    private fun showMarkerInCarousel(mapMarker: Marker) {
        // Runs first so that every titled marker goes back to the small icon; afterwards mapMarker
        // is the only entry in markers with a title and the full-size icon.
        updateMarkerIcons()
        mapMarker.setIcon(createMarkerIcon(1f))
        // Only whether the title is null matters to updateMarkerIcons and the locationChanges
        // handler; the text itself is not checked there.
        mapMarker.title = "selected"

        view!!.findViewById<OnMapMachinesRecyclerView>(ViewIds.fragment_locations_machines_carousel).apply {
            visibility = View.VISIBLE
            // Move the carousel to the index of the given map marker in our list of markers
            smoothScrollToPosition(markers.indexOf(mapMarker))
        }
    }

    override fun getLayoutResId(): Int = R.layout.fragment_locations

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Places.createClient(activity!!).also { placesClient = it }
        super.onViewCreated(view, savedInstanceState)
        mapFragment =
            childFragmentManager.findFragmentById(R.id.fragment_locations_map) as SupportMapFragment

        locationManager =
            context!!.applicationContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager

        // beginDelayedTransition animates the next layout change under the root, so the toolbar
        // title change below fades.
        activity!!.findViewById<ConstraintLayout>(ViewIds.activity_main_home_root)
            .apply { TransitionManager.beginDelayedTransition(this, Fade().apply { setMode(3) }) }
            .run {
                activity!!.findViewById<TextView>(ViewIds.toolbar_title).text =
                    getString(R.string.locations_toolbar_title)
            }

        view.findViewById<ImageButton>(ViewIds.fragment_locations_my_location_button)
            .setOnClickListener {
                // True only when both location permissions are already held; otherwise the
                // permissions are requested (after a snackbar when any of them needs a rationale),
                // and updates restart in onRequestPermissionsResult once the request is granted.
                val shouldUpdateLocation = activity!!.let { hostActivity ->
                    val contentView =
                        view.findViewById<CoordinatorLayout>(ViewIds.fragment_locations_content)

                    val permissions = arrayOf(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    )

                    // 743 is the request code of the location permission request
                    if (!Helpers.hasPermissions(hostActivity, permissions)) {
                        if (permissions.any { ActivityCompat.shouldShowRequestPermissionRationale(hostActivity, it) }) {
                            Snackbar.make(
                                contentView,
                                R.string.current_location_permission_request_snackbar,
                                Snackbar.LENGTH_INDEFINITE
                            ).setAction(android.R.string.ok) {
                                ActivityCompat.requestPermissions(hostActivity, permissions, 743)
                            }.show()
                            false
                        } else {
                            ActivityCompat.requestPermissions(hostActivity, permissions, 743)
                            false
                        }
                    } else {
                        true
                    }
                }

                if (shouldUpdateLocation) {
                    // Stops before starting because locationListenerRef keeps only the newest
                    // listener; an older listener left registered could no longer be removed.
                    // Stopping also clears currentLatLng until the next fix arrives.
                    stopLocationUpdates()
                    startLocationUpdates()

                    cameraAutoZoom = true

                    // Old results are removed and the progress layer stays up until the next
                    // locationChanges batch calls hideProgress.
                    clearMarkers()

                    view.findViewById<BlurredProgressBarView>(ViewIds.fragment_locations_progress_bar_layer)
                        .showLoading()
                }
            }

        addSearchWatcher()

        // Prepare the RecyclerView that holds the search suggestions.

        view.findViewById<RecyclerView>(ViewIds.fragment_locations_search_suggestions)
            .apply {
                layoutManager = LinearLayoutManager(activity!!, LinearLayoutManager.VERTICAL, false)
                adapter = suggestionsAdapter
                addItemDecoration(
                    SpaceItemDecoration(resources.getDimension(R.dimen.map_suggestion_vertical_space_item_decoration).toInt())
                )
            }

        // Precondition: machineRepository must be set before onViewCreated, or the !! throws.
        carouselAdapter = MachinesCarouselAdapter(dataSource!!)
        carouselAdapter.setHasStableIds(true)

        // A blockable manager, so directions mode can lock carousel scrolling with
        // setScrollEnabled.
        linearLayoutManager = BlockableLinearLayoutManager(activity!!, LinearLayoutManager.HORIZONTAL, false)

        view.findViewById<OnMapMachinesRecyclerView>(ViewIds.fragment_locations_machines_carousel)
            .apply {
                layoutManager = linearLayoutManager
                adapter = carouselAdapter
                setHasFixedSize(true)
                setOnSnapListener(CarouselSnapListener(this@LocationsFragment))
            }

        disposables.addAll(
            (
                view.findViewById<View>(ViewIds.fragment_locations_search_widget)
                    .findViewById<ImageButton>(ViewIds.search_widget_close)
            ).clicks().subscribe(Consumer {
                // Clearing the text fires SearchTextWatcher, which emits an empty string on
                // searchQueries.
                unnamed.Preconditions.hideKeyboard(activity!!)
                view.findViewById<View>(ViewIds.fragment_locations_search_widget)
                    .findViewById<EditText>(ViewIds.search_widget_edit_text).text.clear()
            }),
            (
                view.findViewById<View>(ViewIds.fragment_locations_search_widget)
                    .findViewById<EditText>(ViewIds.search_widget_edit_text) as View
            ).clicks().subscribe(Consumer {
                // Tapping the field ends auto-zoom mode, and stopLocationUpdates also clears
                // currentLatLng, so pending GPS results neither move the camera nor refill the
                // carousel.
                cameraAutoZoom = false

                hideProgress()

                stopLocationUpdates()
            }),
            viewModel!!.locationChanges
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer { items ->
                    // The machines are in: the loading layer gives the tab its touches back.
                    hideProgress()
                    // Nearest first: index 0 drives the auto-zoom, and both markers and the
                    // carousel inherit this order.
                    val sorted = items.sortedBy { it.distance }
                    map?.run {
                        // Example: with auto-zoom on and the nearest machine at distance 12, the
                        // camera fits both points; at distance 40 it falls to the else branch and
                        // zooms to 14 on the current position.
                        if (cameraAutoZoom && currentLatLng != null && sorted.isNotEmpty() && sorted.first().distance <= 31.0f) {
                            val closest = sorted.first()
                            val bounds = LatLngBounds.builder()
                                .include(currentLatLng)
                                .include(
                                    LatLng(
                                        closest.locationBean.latitude,
                                        closest.locationBean.longitude
                                    )
                                )
                                .build()
                            // Pixel padding kept between the bounds and the map edges so both
                            // points stay fully visible.
                            val padding = resources.getDimensionPixelSize(R.dimen.map_nearby_machine_zoom_padding)
                            // Camera update fitting the bounds, created through the maps delegate
                            val cameraUpdate = try {
                                CameraUpdateFactory.newLatLngBounds(bounds, padding)
                            } catch (e: RemoteException) {
                                throw RuntimeRemoteException(e)
                            }
                            moveCamera(cameraUpdate)
                        } else if (cameraAutoZoom && currentLatLng != null) {
                            moveCamera(CameraUpdateFactory.newLatLngZoom(currentLatLng, 14f))
                        }

                        // The old markers are removed before the new batch is added, so markers
                        // holds only this batch.
                        clearMarkers()

                        val sortedMarkers = sorted.map { item ->
                            val options = MarkerOptions()
                            options.position(
                                LatLng(
                                    item.locationBean.latitude,
                                    item.locationBean.longitude
                                )
                            )
                            // Anchor fractions of the icon: horizontally centred and 81.6% of the
                            // way down, which is the point placed on the coordinate.
                            options.anchor(0.5f, 0.816f)
                            // Unselected markers use 0.67 scale; showMarkerInCarousel enlarges the
                            // selected one to 1.
                            options.icon(createMarkerIcon(0.67f))
                            val marker: Marker = addMarker(options)
                            markers.add(marker)
                            Pair(item, marker)
                        }

                        if (currentLatLng != null && selectedName != null) {
                            // Read before machines is replaced: the entry whose marker still has a
                            // title is the selection currently on show.
                            val displayedSelectedMarker =
                                carouselAdapter.machines.firstOrNull { it.second.title != null }
                            carouselAdapter.run {
                                machines = sortedMarkers
                                startLocation = currentLatLng!!
                                originText = selectedName!!
                                notifyDataSetChanged()
                            }
                            if (displayedSelectedMarker != null) {
                                // The markers are new objects, so the previous selection is found
                                // again by exact latitude and longitude equality and then
                                // re-selected.
                                val recreatedMarker =
                                    sortedMarkers.firstOrNull {
                                        it.first.locationBean.latitude == displayedSelectedMarker.first.locationBean.latitude &&
                                            it.first.locationBean.longitude == displayedSelectedMarker.first.locationBean.longitude
                                    }
                                recreatedMarker?.run { showMarkerInCarousel(second) }
                            }
                        }

                        // An empty batch also drops the route and the suggestion list.
                        if (items.isEmpty()) {
                            polyline?.remove()
                            suggestionsAdapter.setItems(mutableListOf())
                        }
                    }
                }),
            viewModel!!.suggestionItems.observeOn(AndroidSchedulers.mainThread()).subscribe(Consumer {
                suggestionsAdapter.setItems(it)

                // With no suggestions the my-location button and the search widget come back,
                // undoing directions mode.
                if (it.isEmpty()) {
                    polyline?.remove()

                    view.findViewById<ImageButton>(ViewIds.fragment_locations_my_location_button).isEnabled =
                        true
                    view.findViewById<View>(ViewIds.fragment_locations_search_widget).visibility =
                        View.VISIBLE
                }
            }),
            viewModel!!.showVisibility.subscribe(ViewVisibilityObserver(4, view)),
            viewModel!!.hideVisibility.subscribe(ViewVisibilityObserver(5, view)),
            viewModel!!.showClearVisibility.subscribe(ViewVisibilityObserver(0, view)),
            viewModel!!.hideClearVisibility.subscribe(ViewVisibilityObserver(1, view)),
            viewModel!!.emptyStateVisibility.observeOn(AndroidSchedulers.mainThread()).subscribe(ViewVisibilityObserver(2, view)),
            viewModel!!.suggestionClicks.subscribe(Consumer { text ->
                removeSearchWatcher()

                unnamed.Preconditions.hideKeyboard(activity!!)
                // The watcher is detached around setText so that filling in the chosen suggestion
                // doesn't emit a new searchQueries value; it is attached again below.
                view.findViewById<View>(ViewIds.fragment_locations_search_widget)
                    .findViewById<EditText>(ViewIds.search_widget_edit_text).apply { setText(text) }

                cameraAutoZoom = false

                addSearchWatcher()
            }),
            viewModel!!.placeSelectionUnits.subscribe(Consumer {
                Toast.makeText(
                    activity!!,
                    R.string.on_map_machines_suggestion_resolution_failure,
                    Toast.LENGTH_LONG
                ).show()
            }),
            viewModel!!.selectedPlaces.subscribe(Consumer {
                // A picked place becomes the origin the same way a GPS fix does, and
                // MapReadyCallback then requests machines around it.
                currentLatLng = it.latLng
                selectedName = it.name

                mapFragment!!.getMapAsync(MapReadyCallback(this@LocationsFragment))
            }),
            viewModel!!.emptyVisibility.subscribe(ViewVisibilityObserver(3, view)),
            carouselAdapter.directionsSubject.map { (_, destination) -> destination }.subscribe(Consumer {
                // Directions mode: the carousel is locked, marker taps are swallowed, the map
                // toolbar is hidden, and the search widget and my-location button are taken away.
                linearLayoutManager.setScrollEnabled(false)
                map?.run {
                    setOnMarkerClickListener(NoOpMarkerClickListener())
                    uiSettings.isMapToolbarEnabled = false
                }

                view.findViewById<ImageButton>(ViewIds.fragment_locations_my_location_button).isEnabled =
                    false
                view.findViewById<View>(ViewIds.fragment_locations_search_widget).visibility =
                    View.GONE
            }),
            carouselAdapter.closeSubject.subscribe(Consumer {
                // Closing reverses every step of directions mode and reinstates
                // MarkerClickListener.
                linearLayoutManager.setScrollEnabled(true)
                map?.run {
                    setOnMarkerClickListener(MarkerClickListener(this@LocationsFragment))
                    uiSettings.isMapToolbarEnabled = true
                }

                polyline?.remove()

                view.findViewById<ImageButton>(ViewIds.fragment_locations_my_location_button).isEnabled =
                    true
                view.findViewById<View>(ViewIds.fragment_locations_search_widget).visibility =
                    View.VISIBLE
                // Returns the camera to the machine last chosen by a tap or snap, at zoom 14.
                map?.moveCamera(CameraUpdateFactory.newLatLngZoom(pendingLatLng!!, 14f))
            }),
            carouselAdapter.travelTimeSubject.subscribe(Consumer { points ->
                polyline = map?.let { googleMap ->
                    val options = PolylineOptions()
                    options.width(resources.getDimension(R.dimen.directions_map_path_width))
                    // Points are appended one at a time in the order the adapter emitted them.
                    for (point in points) {
                        options.addAll(listOf(point))
                    }
                    val endCap = RoundCap()
                    Preconditions.checkNotNull(endCap, "endCap must not be null")
                    options.endCap(endCap)
                    val startCap = RoundCap()
                    Preconditions.checkNotNull(startCap, "startCap must not be null")
                    options.startCap(startCap)
                    // Round joints and caps plus the dash and gap lengths from dimens give the
                    // route its dashed, rounded look.
                    options.jointType(JointType.ROUND)
                    options.color(ContextCompat.getColor(activity!!, R.color.cola_red))
                    options.pattern(listOf<PatternItem>(
                        Dash(resources.getDimension(R.dimen.directions_map_path_dash_length)),
                        Gap(resources.getDimension(R.dimen.directions_map_path_gap_length))
                    ))
                    // Adds the polyline through the map's delegate
                    try {
                        googleMap.addPolyline(options)
                    } catch (e: RemoteException) {
                        throw RuntimeRemoteException(e)
                    }
                }
            })
        )

        // Forces the location passed in the arguments on launch of this fragment.

        arguments?.getParcelable<MachineLocation>("force_location")?.also {
            // The forced machine's coordinates are wrapped in a Location so they take the same
            // path as a GPS fix: origin, "my location" label and a map reload.
            onLocationReceived(Location("").apply {
                latitude = it.locationBean.latitude
                longitude = it.locationBean.longitude
            })
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            // Only the first result is checked, which is fine location, since it comes first in
            // the request array.
            743 -> if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                stopLocationUpdates()
                startLocationUpdates()
            }
        }
    }

    /**
     * Draws the machine pin scaled by [scale] into a bitmap and returns it as a marker icon.
     */
    fun createMarkerIcon(scale: Float): BitmapDescriptor {
        val locationsMarker: Drawable =
            ContextCompat.getDrawable(activity!!, R.drawable.machine_map_pin)!!

        val markerWidth = locationsMarker.intrinsicWidth
        val markerHeight = locationsMarker.intrinsicHeight
        // The bitmap is the pin's intrinsic size times scale, truncated; e.g. a 90×120 pin at 0.67
        // gives 60×80.
        val bitmap = Bitmap.createBitmap(
            (markerWidth * scale).toInt(),
            (markerHeight * scale).toInt(),
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        // The drawable is stretched to the scaled bitmap, so it is drawn smaller rather than
        // clipped.
        locationsMarker.setBounds(0, 0, canvas.width, canvas.height)
        locationsMarker.draw(canvas)
        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }

    /**
     * Uses [location] as the current position, labelled as the user's location, and reloads the map.
     */
    private fun onLocationReceived(location: Location) {
        currentLatLng = LatLng(location.latitude, location.longitude)
        selectedName = resources.getString(R.string.on_map_machines_my_location)

        // The map may already exist; getMapAsync still goes through MapReadyCallback, which moves
        // the camera and requests machines.
        mapFragment!!.getMapAsync(MapReadyCallback(this@LocationsFragment))
    }

    override fun clearViewCache() {
        viewsById?.clear()
    }

    override fun clearViewModel() {
        viewModel = null
        // Through the delegation this also sets machineRepository to null.
        dataSource = null
    }

    /**
     * Listener set on the map.
     *
     * **Note:** This class holds its [LocationsFragment] through a [WeakReference].
     */
    class WeakParentAction(parent: LocationsFragment) : GoogleMap.OnMapLoadedCallback {
        val parentRef = WeakReference(parent)

        /**
         * Once the map has loaded, taps on its markers go to a [MarkerClickListener].
         */
        override fun onMapLoaded() {
            // Does nothing once the fragment has been collected.
            parentRef.get()?.run {
                map?.setOnMarkerClickListener(MarkerClickListener(this))
            }
        }
    }

    /**
     * Called via [SupportMapFragment].
     *
     * **Note:** This class holds its [LocationsFragment] through a [WeakReference].
     */
    class MapReadyCallback(parent: LocationsFragment) : OnMapReadyCallback {
        private val parentRef: WeakReference<LocationsFragment> = WeakReference(parent)

        /**
         * Keeps the map in the fragment, moves the camera to the current location when one is
         * known and registers the map listener.
         */
        override fun onMapReady(googleMap: GoogleMap) {
            parentRef.get()?.run {
                this.map = googleMap
                currentLatLng?.also {
                    // Only runs while a current position is known; without one the map is stored
                    // but neither the camera nor the requests change.
                    this.map!!.moveCamera(CameraUpdateFactory.newLatLngZoom(it, 14f))
                    // Asks for the machines around the new position, within the 31 km that
                    // auto-zoom still fits; the position is also the route origin.
                    nearbyRequests.onNext(Triple(it, 31, it))
                }

                // Marker taps are wired only after the map has finished loading.
                this.map!!.setOnMapLoadedCallback(WeakParentAction(this))
            }
        }
    }

    /**
     * Called via [LocationManager].
     *
     * **Note:** This class holds its [LocationsFragment] through a [WeakReference].
     */
    class LocationChangeListener(parent: LocationsFragment) : LocationListener {
        private val parentRef: WeakReference<LocationsFragment> = WeakReference(parent)

        override fun onLocationChanged(location: Location) {
            parentRef.get()?.run {
                // Stops first because stopLocationUpdates clears currentLatLng and
                // onLocationReceived sets it again; as a result only the first fix after each
                // start is used.
                stopLocationUpdates()
                onLocationReceived(location)
            }
        }

        override fun onStatusChanged(provider: String, status: Int, extras: Bundle?) {}
        override fun onProviderEnabled(provider: String) {}
        override fun onProviderDisabled(provider: String) {}
    }

    /**
     * Shows the tapped machine marker in the carousel; a "cap" marker instead resets the marker
     * icons and hides the carousel.
     *
     * **Note:** This class holds its [LocationsFragment] through a [WeakReference].
     */
    class MarkerClickListener(parent: LocationsFragment) : GoogleMap.OnMarkerClickListener {
        private val parentRef = WeakReference(parent)

        /**
         * Returns true (tap consumed, no default behaviour) for ordinary markers, a null marker or
         * a collected fragment, and false for a "cap" marker.
         */
        override fun onMarkerClick(marker: Marker?): Boolean {
            return parentRef.get()?.run {
                var refresh: Boolean? = null
                if (marker != null) {
                    // Every marker that isn't titled "cap" is selected and shown in the carousel.
                    val distance = if (marker.title == "cap") null else marker
                    distance?.let {
                        showMarkerInCarousel(it)
                        pendingLatLng = it.position
                    }
                }

                // A "cap" tap clears the selection and hides the carousel instead.
                if (marker != null && marker.title == "cap") {
                    updateMarkerIcons()
                    view!!.findViewById<OnMapMachinesRecyclerView>(ViewIds.fragment_locations_machines_carousel).visibility =
                        View.GONE
                    refresh = false
                }

                refresh
            } ?: true
        }
    }

    /**
     * Keeps the map in step with the carousel: the snapped index selects the marker at the same
     * index in markers.
     */
    class CarouselSnapListener(parent: LocationsFragment) : OnMapMachinesRecyclerView.OnSnapListener {
        val parentRef = WeakReference(parent)

        /**
         * A carousel that settles on a machine selects its marker and centres the map on it.
         */
        override fun onSnap(position: Int) {
            parentRef.get()?.run {
                // getOrNull ignores snap positions that have no marker.
                markers.getOrNull(position)?.let {
                    showMarkerInCarousel(it)
                    pendingLatLng = it.position
                    map?.moveCamera(CameraUpdateFactory.newLatLngZoom(it.position, 14f))
                }
            }
        }
    }

    /**
     * Consumes every marker tap while a location is expanded.
     */
    class NoOpMarkerClickListener : GoogleMap.OnMarkerClickListener {
        /**
         * Returning true keeps the map from running its default marker behaviour.
         */
        override fun onMarkerClick(marker: Marker?): Boolean = true
    }

    /**
     * Pushes the field's whole text on every edit; it is held weakly, so an edit after the
     * fragment is collected emits nothing.
     */
    class SearchTextWatcher(parent: LocationsFragment) : TextWatcher {
        private val parentRef = WeakReference(parent)

        override fun afterTextChanged(s: Editable?) {
            parentRef.get()?.run {
                searchQueries.onNext(s!!.toString())
            }
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    }

    private fun addSearchWatcher() {
        view!!.findViewById<View>(ViewIds.fragment_locations_search_widget)
            .findViewById<EditText>(ViewIds.search_widget_edit_text)
            .addTextChangedListener(searchTextWatcher)
    }

    private fun removeSearchWatcher() {
        view!!.findViewById<View>(ViewIds.fragment_locations_search_widget)
            .findViewById<EditText>(ViewIds.search_widget_edit_text)
            .removeTextChangedListener(searchTextWatcher)
    }

    /**
     * Hides the blurred progress layer, looked up through [viewsById].
     */
    private fun hideProgress() {
        // Lazy cache: the progress layer is looked up once, and clearViewCache empties the cache.
        if (viewsById == null) {
            viewsById = HashMap()
        }
        var progressLayer = viewsById!![ViewIds.fragment_locations_progress_bar_layer]
        if (progressLayer == null) {
            progressLayer = view?.findViewById(ViewIds.fragment_locations_progress_bar_layer)
            progressLayer?.let { viewsById!![ViewIds.fragment_locations_progress_bar_layer] = it }
        }
        (progressLayer as BlurredProgressBarView).hideLoading()
    }

    /**
     * Removes all [markers] from the map and empties the list.
     */
    private fun clearMarkers() {
        // Each marker is removed from the map before the list is emptied.
        markers.onEach { it.remove() }.clear()
    }

    /**
     * Starts periodically requesting location updates from [LocationManager].
     */
    @SuppressLint("MissingPermission")
    private fun startLocationUpdates() {
        // Uses GPS only, with at least 400 ms and 1000 m between updates; since
        // LocationChangeListener stops updates on its first fix, each start yields a single
        // position.
        LocationChangeListener(this).also {
            locationManager!!.requestLocationUpdates(LocationManager.GPS_PROVIDER, 400, 1000f, it)
            locationListenerRef = WeakReference(it)
        }
    }

    /**
     * Removes the [LocationListener] referenced in [locationListenerRef] from [LocationManager]
     * and forgets the current location.
     */
    private fun stopLocationUpdates() {
        // Only the listener this fragment still references can be removed.
        locationListenerRef.get()?.also { locationManager!!.removeUpdates(it) }
        currentLatLng = null
    }

    /**
     * Gives every marker in [markers] that has a title the icon scaled by 0.67f and removes its
     * title.
     */
    private fun updateMarkerIcons() {
        // Any marker with a title goes back to the small icon, and its title is removed so it no
        // longer counts as selected.
        for (mapMarker in markers) {
            mapMarker.takeIf { it.title != null }?.run {
                setIcon(createMarkerIcon(0.67f))
                title = null
            }
        }
    }

    override fun onDestroyView() {
        // Must run before locationManager is set to null below, since it dereferences it with !!.
        stopLocationUpdates()
        view!!.findViewById<ImageButton>(ViewIds.fragment_locations_my_location_button)
            .setOnClickListener(null)

        // Runs while the view still exists, since removeSearchWatcher dereferences view with !!.
        removeSearchWatcher()

        mapFragment = null
        // Detaches the map callbacks so the map no longer calls into this fragment.
        map?.run { setOnMapLoadedCallback(null) }
        map?.run { setOnMarkerClickListener(null) }
        map = null
        locationManager = null
        placesClient = null
        locationListenerRef.clear()

        clearMarkers()

        super.onDestroyView()
        // Runs after super.onDestroyView, so a new view will fill viewsById again.
        clearViewCache()
    }
}
