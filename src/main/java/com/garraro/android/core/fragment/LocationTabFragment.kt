/*
 * Shows a home's location on a Google map with parcel outlines, a map/satellite toggle, and
 * buttons for driving directions and street view. Factory.newInstance packs the property id,
 * address, parcel bounds and geopoint into the arguments bundle, and lazy properties read them
 * back. onViewCreated checks the property id, then loads the home on an IO thread. Only after the
 * home loads does it request the map and wire the buttons. onMapReady then styles the map, adds
 * the marker, draws parcels or centers the camera, and sets up the toggle, which keeps the current
 * tile type in mapTileType.
 */
package com.garraro.android.core.fragment

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.PolygonOptions
import com.garraro.android.analytics.clickEventBuilder
import com.garraro.android.core.R
import com.garraro.android.core.activity.StreetViewActivity
import com.garraro.android.core.databinding.LocationTabFragmentBinding
import com.garraro.android.core.domain.HomeUseCase
import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.model.map.MiniMapMarker
import com.garraro.android.core.util.RiftUtil
import com.garraro.android.core.util.extensions.adjustCamera
import com.garraro.android.core.util.extensions.nullOnDestroy
import com.garraro.android.core.view.FloatingActionButton
import com.garraro.android.domain.model.GeoPoint
import com.garraro.android.logging.Logger
import com.garraro.android.uikit.ThemeManager
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.Serializable
import javax.inject.Inject

/**
 * [Fragment] which displays a basic [GoogleMap] along with driving directions. The camera view is
 * set by fitting it to [ldpBounds], if it exists, and defaults to a zoom of 17 around the home's
 * [GeoPoint] if [ldpBounds] is null. If [ldpBounds] is not empty, a [Polygon] is drawn
 * around it with different colors depending on the status of the [currentHome]. In addition to nice
 * navigational CTAs. Currently we have:
 *
 * - Google Maps panning, zooming etc
 * - Directions button
 * - Streetview button
 * - Satellite/road view toggle [FloatingActionButton].
 */
@AndroidEntryPoint
class LocationTabFragment : Hilt_LocationTabFragment(), OnMapReadyCallback {

    /**
     * Injected by Hilt and read only by the currentHome initializer.
     */
    @Inject
    lateinit var homeUseCase: HomeUseCase

    /**
     * The safe cast yields null when the stored value is not a List, but the element types are not
     * checked here, so the value must be the list of LatLng lists Factory was given.
     */
    @Suppress("UNCHECKED_CAST")
    private val ldpBounds: List<List<LatLng>>? by lazy {
        arguments?.get(Factory.PARCEL_BOUNDS_KEY) as? List<List<LatLng>>
    }

    /**
     * The property id defaults to -1 when arguments are absent. The cached home is tried first,
     * otherwise blockingGet blocks the calling thread, so the first access must happen off the
     * main thread.
     */
    private val currentHome: IHome by lazy {
        val propertyId = arguments?.getLong(Factory.IHOME_PROPERTY_ID_KEY) ?: -1L
        homeUseCase.getCachedHome(propertyId) ?: homeUseCase.getHome(propertyId).blockingGet()
    }
    /**
     * The cast runs on first access and throws if the argument is missing or is not a String.
     */
    private val googleMapsAddress: String by lazy { arguments?.get(Factory.ADDRESS_GOOGLE_MAPS_KEY) as String }
    /**
     * Read by the default camera position, directions and street view. Like the address, the cast
     * throws on first access if the argument is missing.
     */
    private val geoPoint: GeoPoint by lazy { arguments?.getParcelable(Factory.GEOPOINT_KEY) as GeoPoint }

    /**
     * Looks up the map fragment declared in the inflated layout, so it is only valid after
     * onCreateView.
     */
    private val mapFragment: SupportMapFragment by lazy {
        childFragmentManager.findFragmentById(R.id.location_tab_google_map) as SupportMapFragment
    }

    /**
     * Mirrors the map's tile type so the satellite button knows which type to switch to.
     * initializeSatelliteFab resyncs it from the map.
     */
    private var mapTileType = GoogleMap.MAP_TYPE_NORMAL

    /**
     * Assigned in onCreateView before any other use of the views.
     */
    private var binding: LocationTabFragmentBinding by nullOnDestroy()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        binding = LocationTabFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val propertyId = arguments?.getLong(Factory.IHOME_PROPERTY_ID_KEY) ?: -1L
        // Rejects the -1 default too, for example when Factory received a null home. Returning
        // early skips loading the home and setting up the map.
        if (propertyId <= 0L) {
            Logger.exception("AbstractRedfinFragment", "Missing propertyId in LocationTabFragment args", IllegalStateException("propertyId not set"))
            requireActivity().finish()
            return
        }

        // Forces the lazy load here, off the main thread, so a failure finishes the activity before
        // the map callback or click handlers touch currentHome. A lazy initializer that threw runs
        // again on the next access.
        addDisposable(Single.fromCallable { currentHome }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The map is requested only once the home is loaded, so marker and polygon drawing
                // in onMapReady read currentHome without blocking the main thread.
                mapFragment.getMapAsync(this)
                // The click handlers pass currentHome to the tracking params, so they are wired
                // only after it has loaded.
                setupClickListeners()
            }, { e ->
                Logger.exception("AbstractRedfinFragment", "Failed to load IHome in LocationTabFragment", e)
                // On failure the map is never requested and the host activity closes.
                requireActivity().finish()
            }))
    }

    override fun onMapReady(map: GoogleMap) {
        // The dark style is set before anything is drawn on the map.
        if (ThemeManager(requireContext()).isAppDarkThemeForNonComposable()) {
            map.setMapStyle(
                MapStyleOptions.loadRawResourceStyle(
                    requireContext(),
                    R.raw.google_dark_mode,
                ),
            )
        }
        // The marker goes first, then the parcels and camera, then the tile toggle, which needs
        // the map instance.
        drawMarker(map)
        drawParcelBoundsIfAble(map)
        initializeSatelliteFab(map)
    }

    /**
     * Uses [redfinActivity] as the context for the marker options.
     */
    private fun drawMarker(googleMap: GoogleMap) {
        if (currentHome != null) {
            googleMap.addMarker(MiniMapMarker(currentHome).getMarkerOptions(redfinActivity))
        }
    }

    /**
     * Centers the camera on the home's [GeoPoint] at a fixed zoom.
     */
    private fun defaultToOnlyShowMarker(googleMap: GoogleMap) {
        // Zoom 17 is a fixed close-in level centered exactly on the geopoint.
        googleMap.moveCamera(
            CameraUpdateFactory.newLatLngZoom(
                LatLng(geoPoint.latitude, geoPoint.longitude),
                17.0f,
            ),
        )
    }

    /**
     * Draws a polygon for each parcel bound and fits the camera to them, or falls back to
     * [defaultToOnlyShowMarker] when there are no bounds.
     */
    private fun drawParcelBoundsIfAble(googleMap: GoogleMap) {
        // Null covers both a missing argument and a value that is not a List.
        if (ldpBounds == null) {
            return defaultToOnlyShowMarker(googleMap)
        }

        // An empty list draws nothing and centers on the geopoint at zoom 17.
        if (ldpBounds?.isEmpty() == true) {
            return defaultToOnlyShowMarker(googleMap)
        }

        val latLngBoundsBuilder = LatLngBounds.builder()
        // resolveRefs is true, so the stroke_width value is resolved before out.float is read as
        // the polygon stroke width.
        val out = TypedValue()
        resources.getValue(R.dimen.stroke_width, out, true)
        val fillColor: Int
        val strokeColor: Int
        // Activish is checked before rental, so a home that is both gets the activish colors.
        // Anything that is neither falls back to the sold colors.
        when {
            currentHome.isActivish -> {
                fillColor = resources.getColor(R.color.mini_map_polygon_fill_activish)
                strokeColor = resources.getColor(R.color.mini_map_polygon_stroke_activish)
            }
            currentHome.isRental -> {
                fillColor = resources.getColor(R.color.mini_map_polygon_fill_rental)
                strokeColor = resources.getColor(R.color.mini_map_polygon_stroke_rental)
            }
            else -> {
                fillColor = resources.getColor(R.color.mini_map_polygon_fill_sold)
                strokeColor = resources.getColor(R.color.mini_map_polygon_stroke_sold)
            }
        }

        // Each inner list becomes its own polygon. For example, two parcels give two polygons.
        ldpBounds?.forEach { latLngList ->
            googleMap.addPolygon(
                PolygonOptions()
                    .addAll(latLngList)
                    .fillColor(fillColor).strokeColor(strokeColor)
                    .strokeWidth(out.float),
            )
            // Every point of every polygon goes into one bounds builder, so the camera fits all
            // parcels at once.
            latLngList.forEach { latLngBoundsBuilder.include(it) }
        }

        googleMap.adjustCamera(latLngBoundsBuilder, mapFragment)
    }

    private fun setupClickListeners() {
        binding.locationTabButtonMapDirections.setOnClickListener {
            displayDrivingDirections()
            // Directions are launched before the click is tracked.
            trackingController.legacyTrackEvent(
                clickEventBuilder()
                    .section("map")
                    .target("directions_button")
                    .params(RiftUtil.getHomeParams(currentHome))
                    .shouldSendToFA(false)
                    .build(),
            )
        }

        // When the feature is off, both the street view button and its divider are hidden. When it
        // is on, the button is made visible.
        if (bouncer.isOn(Feature.ANDROID_FULL_SCREEN_STREET_VIEW)) {
            with(binding.locationTabButtonMapStreetview) {
                setOnClickListener {
                    trackingController.legacyTrackEvent(
                        clickEventBuilder()
                            .section("map")
                            .target("street_view_button")
                            .params(RiftUtil.getHomeParams(currentHome))
                            .shouldSendToFA(false)
                            .build(),
                    )
                    // Unlike directions, street view tracks the click before launching.
                    displayStreetView()
                }
                visibility = View.VISIBLE
            }
        } else {
            binding.locationTabButtonMapStreetview.visibility = View.GONE
            binding.locationTabMapButtonDivider.visibility = View.GONE
        }
    }

    private fun initializeSatelliteFab(map: GoogleMap) {
        // Starts from the map's actual type rather than assuming normal.
        mapTileType = map.mapType
        binding.satelliteLayout.searchSatelliteFab.apply {
            setIcon(R.drawable.ic_globe)
            setText("")
            setOnClickListener { view ->
                val fab = view as? FloatingActionButton ?: return@setOnClickListener
                // Any type other than normal switches back to normal. The icon shows what a tap
                // will switch to: the globe in road view and the map in satellite view.
                when (mapTileType) {
                    GoogleMap.MAP_TYPE_NORMAL -> {
                        mapTileType = GoogleMap.MAP_TYPE_SATELLITE
                        map.mapType = GoogleMap.MAP_TYPE_SATELLITE
                        fab.setIcon(R.drawable.ic_map)
                    }
                    else -> {
                        mapTileType = GoogleMap.MAP_TYPE_NORMAL
                        map.mapType = GoogleMap.MAP_TYPE_NORMAL
                        fab.setIcon(R.drawable.ic_globe)
                    }
                }
            }
        }
    }

    private fun displayDrivingDirections() {
        val gmmIntentUri =
            Uri.parse("google.navigation:q=" + geoPoint.latitude + "," + geoPoint.longitude)
        val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
        try {
            startActivity(mapIntent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(context, "Please install a map application. ", Toast.LENGTH_LONG).show()
        }
    }

    private fun displayStreetView() {
        val gmmIntentUri =
            Uri.parse(
                "https://www.google.com/maps/@?api=1&map_action=pano&viewpoint=" +
                    "${geoPoint.latitude},${geoPoint.longitude}",
            )
        val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
        // Checks that some app can open the street view URL before launching it, so no exception
        // handling is needed.
        if (mapIntent.resolveActivity(requireActivity().packageManager) != null) {
            startActivity(mapIntent)
        } else {
            // Falls back to the in-app StreetViewActivity, passing the geopoint and home as
            // Parcelable extras. The casts throw if either one is not Parcelable.
            val intent = Intent(activity, StreetViewActivity::class.java)
            intent.putExtra("com.garraro.android.core.activity.DISPLAY_LAT_LNG", geoPoint as Parcelable)
            intent.putExtra("com.garraro.android.core.activity.CURRENT_HOME", currentHome as Parcelable)
            startActivity(intent)
        }
    }

    /**
     * Builds the fragment with the arguments bundle that the lazy properties read back.
     */
    object Factory {
        fun newInstance(
            address: String?,
            currentHome: IHome?,
            parcelBoundsResult: Serializable?,
            geoPoint: GeoPoint?,
        ): LocationTabFragment {
            val fragment = LocationTabFragment()
            val arguments = Bundle()
            arguments.putSerializable(ADDRESS_GOOGLE_MAPS_KEY, address)
            // Only the property id is stored. A null home stores -1, which onViewCreated rejects,
            // and the home itself is reloaded through homeUseCase.
            arguments.putLong(IHOME_PROPERTY_ID_KEY, currentHome?.propertyId ?: -1L)
            // ldpBounds reads this back as a list of LatLng lists, so any other Serializable ends
            // up read as null.
            arguments.putSerializable(PARCEL_BOUNDS_KEY, parcelBoundsResult)
            arguments.putParcelable(GEOPOINT_KEY, geoPoint)
            fragment.arguments = arguments
            return fragment
        }

        const val ADDRESS_GOOGLE_MAPS_KEY = "ldp_address_google_maps_key"
        const val IHOME_PROPERTY_ID_KEY = "iHomePropertyIdTag"
        const val PARCEL_BOUNDS_KEY = "ldp_bounds_key"
        const val GEOPOINT_KEY = "ldp_geopoint_key"
    }
}
