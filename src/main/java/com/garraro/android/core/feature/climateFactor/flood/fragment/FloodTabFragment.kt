/*
 * Shows one home's flood risk: a map with a flood-depth tile overlay, the home's marker and parcel
 * outlines, plus a legend with the depth, the flood factor score and links to more detail. The
 * fragment arguments written by Factory carry a property id, optional parcel rings and the flood
 * info, and lazy properties read them back. onViewCreated rejects a missing id, loads the home on
 * an IO thread, and only then asks for the map. onMapReady then styles the map, draws the marker,
 * fits the camera to the parcels, wires the map/satellite toggle and adds the tiles. The legend
 * and its buttons are set up in onViewCreated without waiting for the map.
 */
package com.garraro.android.core.feature.climateFactor.flood.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.VisibleForTesting
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.PolygonOptions
import com.google.android.gms.maps.model.TileOverlayOptions
import com.google.android.gms.maps.model.TileProvider
import com.google.android.gms.maps.model.UrlTileProvider
import com.garraro.android.core.BuildConfigData
import com.garraro.android.core.R
import com.garraro.android.core.R.color
import com.garraro.android.core.R.drawable
import com.garraro.android.core.R.layout
import com.garraro.android.core.R.plurals
import com.garraro.android.core.R.string
import com.garraro.android.core.databinding.FloodTabFragmentBinding
import com.garraro.android.core.domain.FloodFactorScoreName
import com.garraro.android.core.domain.HomeUseCase
import com.garraro.android.core.feature.climateFactor.flood.activity.FloodRiskDetailsActivity
import com.garraro.android.core.feature.climateFactor.flood.activity.FloodRiskDetailsComposeActivity
import com.garraro.android.core.feature.climateFactor.flood.analytics.FullscreenMapActivityTracker
import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.model.map.MiniMapMarker
import com.garraro.android.core.net.retrofit.FloodInfo
import com.garraro.android.core.util.extensions.nullOnDestroy
import com.garraro.android.core.util.extensions.toSpanBuilder
import com.garraro.android.core.util.extensions.withClickableAnnotations
import com.garraro.android.core.util.extensions.adjustCamera
import com.garraro.android.core.view.FloatingActionButton
import com.garraro.android.logging.Logger
import com.garraro.android.uikit.ThemeManager
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.Serializable
import java.net.MalformedURLException
import java.net.URL
import javax.inject.Inject

@AndroidEntryPoint
class FloodTabFragment : Hilt_FloodTabFragment(layout.flood_tab_fragment), OnMapReadyCallback {
    @Inject
    lateinit var buildConfigData: BuildConfigData

    @Inject
    lateinit var homeUseCase: HomeUseCase
    /**
     * The safe cast only checks the outer List type, and generics are erased at runtime, so inner
     * element types are not verified here; a missing or non-list argument yields null.
     */
    private val ldpBounds: List<List<LatLng>>? by lazy {
        arguments?.get("ldp_bounds_key") as? List<List<LatLng>>
    }
    /**
     * Hard cast of the serialized flood info, so an absent argument throws on first access rather
     * than yielding null.
     */
    private val floodInfo: FloodInfo by lazy {
        arguments?.get("ldp_flood_info_key") as FloodInfo
    }
    /**
     * Looks in the use case's cache first; on a miss it fetches and blocks the calling thread
     * until the Single emits. A missing id reads as -1.
     */
    private val currentHome: IHome by lazy {
        val propertyId = arguments?.getLong("iHomePropertyIdTag") ?: -1
        homeUseCase.getCachedHome(propertyId) ?: homeUseCase.getHome(propertyId).blockingGet()
    }
    /**
     * The tracker is built once and tagged with the flood info's fsid, falling back to 0 when fsid
     * is null.
     */
    private val floodMapActivityTracker: FullscreenMapActivityTracker by lazy {
        FullscreenMapActivityTracker(trackingController).also {
            it.fsid = floodInfo.fsid ?: 0
        }
    }
    /**
     * Hard cast of the child map fragment found by view id; it exists only after the layout is
     * inflated.
     */
    private val mapFragment: SupportMapFragment by lazy {
        childFragmentManager.findFragmentById(R.id.flood_tab_google_map) as SupportMapFragment
    }
    /**
     * Tracks the current base map type for the satellite toggle; it starts as the normal map on
     * every new instance.
     */
    private var mapTileType = GoogleMap.MAP_TYPE_NORMAL
    /**
     * Appends a fixed campaign query string to the data-source URL taken from resources.
     */
    private val legendDataSourceUrl: String by lazy { getString(string.flood_map_legend_data_source_url) + "/?utm_source=redfin_android" }

    private var binding: FloodTabFragmentBinding by nullOnDestroy()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FloodTabFragmentBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Abort the fragment if we cannot get a home
        val propertyId = arguments?.getLong("iHomePropertyIdTag") ?: -1
        // Factory stores -1 when no home is given, so this check also catches that case and closes
        // the host activity.
        if (propertyId <= 0) {
            Logger.exception(
                LOG_TAG,
                "Missing propertyId in FloodTabFragment args",
                IllegalStateException("propertyId not set")
            )
            requireActivity().finish()
            return
        }
        // The lazy home is read off the main thread, and the map is asked for only once it has
        // loaded, so onMapReady finds it; a failed load closes the screen. If the initializer
        // throws, the lazy value is not stored, so a later read would try the fetch again.
        addDisposable(Single.fromCallable { currentHome }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ mapFragment.getMapAsync(this) }, { e ->
                Logger.exception(LOG_TAG, "Failed to load IHome in FloodTabFragment", e)
                requireActivity().finish()
            }))

        // Set up the text view for flood map legend
        val floodDataLink = view.context.getColor(color.link_blue)
        // LinkMovementMethod is what lets the clickable spans in this text receive taps.
        binding.floodMapLegendDataSource.movementMethod = LinkMovementMethod.getInstance()
        // Spans annotated "dataSource" in the string resource become clickable in the link color
        // and route to clickFloodFactorLink.
        binding.floodMapLegendDataSource.text = resources.getText(string.flood_map_legend_data_source)
            .toSpanBuilder()
            .withClickableAnnotations(mapOf("dataSource" to { clickFloodFactorLink() }), floodDataLink, false)

        // Enable curved corners on the color bar in the legend
        binding.floodMapLegendColorsContainer.clipToOutline = true

        // Fill in the flood map legend text
        getFloodDepthString()?.let { depthString ->
            binding.floodMapLegendRateAndDepth.text = depthString
            // The depth line stays hidden unless getFloodDepthString returns a value.
            binding.floodMapLegendRateAndDepth.isVisible = true
        }

        binding.floodMapLegendFloodFactorScore.text = getFloodFactorString(floodInfo.floodFactor)

        binding.floodMapLegendSeeFullFloodDetails.setOnClickListener {
            floodMapActivityTracker.trackFullDetailsButtonClick()
            val context = requireContext()
            val navigationIntent = when {
                // With the feature flag on, the Compose screen is opened with only the home;
                // otherwise the older screen also gets the page name and the flood info.
                bouncer.isOn(Feature.ANDROID_CLIMATE_FACTOR_INCL_FLOOD) -> {
                    FloodRiskDetailsComposeActivity.IntentBuilder.build(
                        context,
                        currentHome
                    )
                }
                else -> {
                    FloodRiskDetailsActivity.IntentBuilder.build(
                        context,
                        trackingPageName,
                        currentHome,
                        floodInfo
                    )
                }
            }
            context.startActivity(navigationIntent)
        }
        floodMapActivityTracker.trackFloodTabImpression()
    }

    @VisibleForTesting
    internal fun clickFloodFactorLink() {
        // The click is tracked only after the browser intent has been started.
        openUrl(legendDataSourceUrl) {
            floodMapActivityTracker.trackDataFloodFactorLinkClick()
        }
    }

    /**
     * If no activity can handle the view intent, startActivity throws and clickTracker is not
     * called.
     */
    private fun openUrl(link: String, clickTracker: (() -> Unit)) {
        val activity = requireRedfinActivity()
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
        ContextCompat.startActivity(activity, intent, null)
        clickTracker()
    }

    /**
     * Returns a phrase for the depth in a 1% annual chance flood, or null when the use case has no
     * depth for this flood info.
     */
    fun getFloodDepthString(): String? {
        // Depth of flood in 1% annual chance of occurrence storm in inches and feet.
        val floodDepthInches = homeUseCase.getOnePercentRiskFloodDepthInUsCustomary(floodInfo) ?: return null
        // The result destructures into whole feet and leftover inches, either of which may be
        // null.
        val (floodDepthFeet, floodDepthRemInches) = floodDepthInches
        // Both parts present: the plural form is picked by the leftover inches, which come first
        // in the format args, then feet. For a pair of (2, 6), the quantity is 6 and the arguments
        // are 6 and 2. Yields null if the activity reference is null.
        if (floodDepthFeet != null && floodDepthRemInches != null) {
            return redfinActivity?.resources?.getQuantityString(
                plurals.flood_map_legend_one_percent_risk_feet_inches_format,
                floodDepthRemInches,
                floodDepthRemInches,
                floodDepthFeet
            )
        } else if (floodDepthFeet != null) {
            // Feet only, with no leftover inches, uses the feet-only format; with no feet at all,
            // the fallback is the minimal-risk text.
            return getString(string.flood_map_legend_one_percent_risk_feet_format, floodDepthFeet)
        }
        return getString(string.flood_map_legend_one_percent_risk_minimal)
    }

    /**
     * Maps the numeric score to a named band through the use case. Every band uses the same
     * format, filled with the raw score and that band's description text.
     */
    private fun getFloodFactorString(floodFactor: Int): String {

        // The when has no else, so it must cover every FloodFactorScoreName value; a new enum
        // value would not compile until a branch is added.
        return when(homeUseCase.getFloodFactorScoreName(floodFactor)) {
            FloodFactorScoreName.SCORE_MINIMAL -> getString(R.string.flood_map_score_format,
                                                        floodFactor,
                                                            getString(string.ldp_flood_factor_image_description_score_minimal))
            FloodFactorScoreName.SCORE_MINOR -> getString(R.string.flood_map_score_format,
                                                        floodFactor,
                                                            getString(string.ldp_flood_factor_image_description_score_minor))
            FloodFactorScoreName.SCORE_MODERATE -> getString(R.string.flood_map_score_format,
                                                        floodFactor,
                                                            getString(string.ldp_flood_factor_image_description_score_moderate))
            FloodFactorScoreName.SCORE_MAJOR -> getString(R.string.flood_map_score_format,
                                                        floodFactor,
                                                            getString(string.ldp_flood_factor_image_description_score_major))
            FloodFactorScoreName.SCORE_SEVERE -> getString(R.string.flood_map_score_format,
                                                        floodFactor,
                                                            getString(string.ldp_flood_factor_image_description_score_severe))
            FloodFactorScoreName.SCORE_EXTREME -> getString(R.string.flood_map_score_format,
                                                        floodFactor,
                                                            getString(string.ldp_flood_factor_image_description_score_extreme))
            FloodFactorScoreName.SCORE_UNKNOWN -> getString(R.string.flood_map_score_format,
                                                        floodFactor,
                                                            getString(string.ldp_flood_factor_image_description_score_unknown))
        }
    }

    /**
     * The dark style is applied only when the app theme is dark; otherwise the default map style
     * stays.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        val themeManager = ThemeManager(requireContext())
        if (themeManager.isAppDarkThemeForNonComposable()) {
            val darkModeStyleOptions = MapStyleOptions.loadRawResourceStyle(requireContext(), R.raw.google_dark_mode)
            googleMap.setMapStyle(darkModeStyleOptions)
        }
        drawMarker(googleMap)
        drawParcelBoundsIfAble(googleMap)
        initializeSatelliteFab(googleMap)
        drawTiles(googleMap)
    }

    private fun drawTiles(map: GoogleMap) {
        val relativeYear = 0
        // Each tile request is built from the zoom and x/y grid position, with relative year 0 and
        // return period 100. For zoom 12, x 655 and y 1430 the path ends
        // ".../0/100/12/655/1430.png" followed by the key from build config data.
        val mapUrlProvider: TileProvider = object : UrlTileProvider(MAP_TILE_LENGTH, MAP_TILE_LENGTH) {
            override fun getTileUrl(x: Int, y: Int, zoom: Int): URL? {

                val tilePath = "$MOON_MAP_URL_FORMAT/$relativeYear/$FLOOD_DATA_RETURN_PERIOD/$zoom/$x/$y.png?key=${buildConfigData.firstStreetApiKey}"
                try {
                    // Above the maximum zoom no URL is returned, and a null URL tells the provider
                    // there is no tile for that position.
                    if (isValidTile(zoom)) {
                        return URL(tilePath)
                    }
                } catch (e: MalformedURLException) {
                    Logger.exception(LOG_TAG, "MalformedURLException. Problem with the URL.", e)
                }
                return null
            }
        }
        // 0.5 transparency keeps the base map visible under the flood overlay.
        map.addTileOverlay(TileOverlayOptions().tileProvider(mapUrlProvider).transparency(0.5f))
    }

    private fun drawMarker(map: GoogleMap) {
        val miniMapMarker = MiniMapMarker(currentHome)
        val markerOption = miniMapMarker.getMarkerOptions(redfinActivity)
        map.addMarker(markerOption)
    }

    private fun drawParcelBoundsIfAble(map: GoogleMap) {
        // Copied into a local so the smart cast to non-null holds after the null check.
        val ldpBounds = ldpBounds
        // Without parcel rings, the camera is centered on the home at zoom 17; if the home has no
        // geo point, the camera is left as it is.
        if (ldpBounds == null) {
            // On failure to get property bounds, move the middle of the embedded staticMap to the property's
            //  central coordinates and zoom in closer
            currentHome.geoPoint?.let { geoPoint ->
                val latLng = LatLng(geoPoint.latitude, geoPoint.longitude)
                map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 17f))
            }
            return
        }

        val boundsBuilder = LatLngBounds.builder()
        val stroke = TypedValue()
        // Resolves the stroke width resource, following references, so stroke.float below reads
        // the final value.
        resources.getValue(R.dimen.stroke_width, stroke, true)
        val fill: Int
        val line: Int

        // Status is checked in order, so a home that is both activish and rental gets the activish
        // colors.
        if (currentHome.isActivish) {
            fill = resources.getColor(R.color.mini_map_polygon_fill_activish)
            line = resources.getColor(R.color.mini_map_polygon_stroke_activish)
        } else if (currentHome.isRental) {
            fill = resources.getColor(R.color.mini_map_polygon_fill_rental)
            line = resources.getColor(R.color.mini_map_polygon_stroke_rental)
        } else {
            fill = resources.getColor(R.color.mini_map_polygon_fill_sold)
            line = resources.getColor(R.color.mini_map_polygon_stroke_sold)
        }

        // Each ring becomes its own polygon, but every point goes into one bounds builder. That
        // way the camera fits all parcels together.
        ldpBounds.forEach { parcelBoundResult: List<LatLng> ->
            map.addPolygon(
                PolygonOptions()
                    .addAll(parcelBoundResult)
                    .fillColor(fill)
                    .strokeColor(line)
                    .strokeWidth(stroke.float)
            )
            parcelBoundResult.forEach {
                boundsBuilder.include(it)
            }
        }
        map.adjustCamera(boundsBuilder, mapFragment)
    }

    private fun initializeSatelliteFab(map: GoogleMap) {
        val satelliteFab = binding.searchSatelliteLayout.searchSatelliteFab

        satelliteFab.setIcon(drawable.ic_globe)
        // The empty text leaves the button as an icon only.
        satelliteFab.setText("")

        satelliteFab.setOnClickListener {
            // The listener ignores views that are not the app's FloatingActionButton, since
            // setIcon is needed below.
            val button = it as? FloatingActionButton ?: return@setOnClickListener
            // Toggles between normal and satellite; the icon shows the mode a tap will switch to,
            // globe while normal and map while satellite.
            if (mapTileType == GoogleMap.MAP_TYPE_NORMAL) {
                mapTileType = GoogleMap.MAP_TYPE_SATELLITE
                map.mapType = mapTileType
                button.setIcon(drawable.ic_map)
            } else {
                mapTileType = GoogleMap.MAP_TYPE_NORMAL
                map.mapType = mapTileType
                button.setIcon(drawable.ic_globe)
            }
        }
    }

    /**
     * The limit is inclusive: zoom 18 returns true, zoom 19 returns false.
     */
    internal fun isValidTile(zoom: Int): Boolean {
        return zoom <= FIRST_STREET_MAX_ZOOM
    }

    companion object {
        private const val LOG_TAG = "FloodTabFragment"

        const val MAP_TILE_LENGTH = 256
        const val FLOOD_DATA_RETURN_PERIOD = 100
        const val FIRST_STREET_MAX_ZOOM = 18

        const val MOON_MAP_URL_FORMAT = "https://api.firststreet.org/v2/maps/tile/flood/probability/depth"
    }


    object Factory {
        /**
         * The bundle keys must match the ones read by the lazy properties above. A null home
         * stores -1, which onViewCreated rejects by finishing the activity.
         */
        fun newInstance(currentHome: IHome?, parcelBoundsResult: Serializable?, floodInfo: FloodInfo): FloodTabFragment {
            return FloodTabFragment().also {
                val bundle = Bundle().apply {
                    putLong("iHomePropertyIdTag", currentHome?.propertyId ?: -1)
                    putSerializable("ldp_bounds_key", parcelBoundsResult)
                    putSerializable("ldp_flood_info_key", floodInfo)
                }
                it.arguments = bundle
            }
        }
    }
}
