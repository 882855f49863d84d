/*
 * Shows a home's flood risk as a tab: a map with a half-transparent flood-depth tile layer, the
 * home's marker and parcel outlines, and a legend. The legend holds the flood factor score, the
 * depth at the one-percent risk level and a data-source link. Arguments set by Factory.newInstance
 * are read lazily from the bundle, so they must be in place before the view is created.
 * onViewCreated fills the legend and requests the map asynchronously. Once onMapReady fires, it
 * draws the marker, outlines the parcel and frames the camera, wires the satellite toggle and adds
 * the tile overlay.
 */
package com.garraro.android.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.text.method.LinkMovementMethod
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.PolygonOptions
import com.google.android.gms.maps.model.TileOverlayOptions
import com.google.android.gms.maps.model.TileProvider
import com.google.android.gms.maps.model.UrlTileProvider
import com.garraro.android.R
import com.garraro.android.activity.flood.FloodRiskDetailsActivity
import com.garraro.android.analytics.flood.FullscreenMapActivityTracker
import com.garraro.android.databinding.FloodTabFragmentBinding
import com.garraro.android.domain.FloodFactorScoreName
import com.garraro.android.domain.HomeUseCase
import com.garraro.android.logging.Logger
import com.garraro.android.model.homes.IHome
import com.garraro.android.model.map.MiniMapMarker
import com.garraro.android.net.retrofit.FloodInfo
import com.garraro.android.util.extensions.adjustCamera
import com.garraro.android.util.extensions.toSpanBuilder
import com.garraro.android.util.extensions.withClickableAnnotations
import com.garraro.android.view.FloatingActionButton
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import java.net.MalformedURLException
import java.net.URL
import java.util.Calendar
import javax.inject.Inject

/**
 * Hilt fills homeUseCase before the fragment's views are built; the fragment also acts as the map
 * callback for its own child map fragment.
 */
@AndroidEntryPoint
class FloodTabFragment : AbstractRedfinFragment(R.layout.flood_tab_fragment), OnMapReadyCallback {
    private lateinit var binding: FloodTabFragmentBinding

    companion object {
        /**
         * Despite the name this is a URL prefix; getTileUrl appends the year, return period, zoom,
         * x and y as path segments.
         */
        const val MOON_MAP_URL_FORMAT = "https://api.firststreet.org/v1/tile/probability/depth"
        /**
         * A 100-period return interval pairs with the one-percent annual chance shown in the
         * legend's depth text.
         */
        const val FLOOD_DATA_RETURN_PERIOD = 100
        /**
         * Tiles above this zoom level are not requested, so deeper zooms show only the base map.
         */
        const val FIRST_STREET_MAX_ZOOM = 18
        /**
         * Width and height in pixels of each tile passed to UrlTileProvider.
         */
        const val MAP_TILE_LENGTH = 256
    }

    @Inject
    lateinit var homeUseCase: HomeUseCase

    /**
     * Generic types are erased, so the safe cast only checks that the value is a List; it yields
     * null when the argument is absent or not a list.
     */
    @Suppress("UNCHECKED_CAST")
    private val ldpBounds: List<List<LatLng>>? by lazy {
        arguments?.get("ldp_bounds_key") as? List<List<LatLng>>
    }

    /**
     * The cast is non-null, so a missing argument throws on first access, which onViewCreated
     * triggers.
     */
    private val floodInfo: FloodInfo by lazy {
        arguments?.get("ldp_flood_info_key") as FloodInfo
    }

    /**
     * Non-null cast read only when the full-details button is tapped, so a missing home fails only
     * at that point.
     */
    private val currentHome: IHome by lazy {
        arguments?.getParcelable("ldp_current_home_key") as IHome
    }

    /**
     * Null-tolerant view of the same argument, used by the map drawing so a missing home just
     * skips the marker.
     */
    private val currentHomeOrNull: IHome? by lazy {
        arguments?.getParcelable<Parcelable>("ldp_current_home_key") as? IHome
    }

    /**
     * The fsid falls back to 0 when floodInfo has none; the tracker is first built by the
     * impression call at the end of onViewCreated.
     */
    private val floodMapActivityTracker by lazy { FullscreenMapActivityTracker(trackingController).also { it.setFsid(floodInfo.fsid ?: 0) } }
    /**
     * The map fragment comes from the inflated layout, so this is valid only after the view
     * exists.
     */
    private val mapFragment by lazy { childFragmentManager.findFragmentById(R.id.flood_tab_google_map) as SupportMapFragment }
    /**
     * Mirrors the map's current type so the toggle knows which way to flip; it starts at normal,
     * matching the map default.
     */
    private var mapTileType = GoogleMap.MAP_TYPE_NORMAL
    /**
     * Adds a tracking query parameter to the data-source URL from resources.
     */
    private val legendDataSourceUrl by lazy { getString(R.string.flood_map_legend_data_source_url) + "/?utm_source=redfin_android" }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is kept so the satellite button can be reached later in onMapReady.
        binding = FloodTabFragmentBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onMapReady runs later, so the legend below is filled without waiting for the map.
        mapFragment.getMapAsync(this)

        val clickableColor = view.context.getColor(R.color.link_blue)
        // Without this movement method the clickable spans in the TextView would not receive taps.
        binding.floodMapLegendDataSource.movementMethod = LinkMovementMethod.getInstance()
        val legendDataSourceText = resources.getText(R.string.flood_map_legend_data_source)
        // The span annotated "dataSource" in the string resource becomes a link-blue,
        // non-underlined tap target calling clickFloodFactorLink.
        binding.floodMapLegendDataSource.text =
            legendDataSourceText.toSpanBuilder().withClickableAnnotations(
                annotationsToCallbacks = mapOf(
                    "dataSource" to ::clickFloodFactorLink
                ),
                clickableColor = clickableColor,
                underline = false
            )

        // Clips the color swatches to the container's outline, such as rounded background corners.
        binding.floodMapLegendColorsContainer.clipToOutline = true

        val floodDepthString = getFloodDepthString()
        // The depth row is made visible only when a string exists; otherwise it keeps its layout
        // visibility.
        floodDepthString?.let {
            binding.floodMapLegendRateAndDepth.text = it
            binding.floodMapLegendRateAndDepth.visibility = View.VISIBLE
        }

        binding.floodMapLegendFloodFactorScore.text = getFloodFactorString(floodInfo.floodFactor)

        binding.floodMapLegendSeeFullFloodDetails.setOnClickListener {
            floodMapActivityTracker.trackFullDetailsButtonClick()
            requireContext().startActivity(
                FloodRiskDetailsActivity.IntentBuilder.build(
                    this.requireContext(),
                    trackingPageName,
                    currentHome,
                    floodInfo
                )
            )
        }
        floodMapActivityTracker.trackFloodTabImpression()
    }

    private fun clickFloodFactorLink() {
        openUrl(url = legendDataSourceUrl) {
            floodMapActivityTracker.trackDataFloodFactorLinkClick()
        }
    }

    /**
     * The tracker action runs only after startActivity returns, so an exception from it, such as
     * no app handling the URI, skips tracking.
     */
    private fun openUrl(url: String, clickTrackerAction: () -> Unit) {
        val context = requireRedfinActivity()
        val uri = Uri.parse(url)
        ContextCompat.startActivity(
            context,
            Intent(Intent.ACTION_VIEW, uri),
            null
        )
        clickTrackerAction()
    }

    /**
     * homeUseCase yields a feet/inches pair or null, and null passes straight through. With both
     * values the plural form is chosen by inches, with arguments inches then feet; for example, 2
     * feet 1 inch picks the "one" form with 1 and 2. With feet only, the feet format is used, and
     * with neither the minimal text. The first branch is also null when no activity is attached.
     */
    fun getFloodDepthString(): String? {
        return homeUseCase.getOnePercentRiskFloodDepthInUsCustomary(floodInfo)
            ?.let { (feet, inches) ->
                when {
                    feet != null && inches != null -> redfinActivity?.resources?.getQuantityString(
                        R.plurals.flood_map_legend_one_percent_risk_feet_inches_format,
                        inches,
                        inches,
                        feet
                    )
                    feet != null -> getString(
                        R.string.flood_map_legend_one_percent_risk_feet_format,
                        feet
                    )
                    else -> getString(R.string.flood_map_legend_one_percent_risk_minimal)
                }
            }
    }

    /**
     * Each score name picks a description string; the shared format receives the numeric score
     * first and that description second.
     */
    private fun getFloodFactorString(floodFactor: Int): String = when (
        homeUseCase.getFloodFactorScoreName(floodFactor)
    ) {
        FloodFactorScoreName.SCORE_MINIMAL -> getString(
            R.string.flood_map_score_format,
            floodFactor,
            getString(R.string.ldp_flood_factor_image_description_score_minimal)
        )
        FloodFactorScoreName.SCORE_MINOR -> getString(
            R.string.flood_map_score_format,
            floodFactor,
            getString(R.string.ldp_flood_factor_image_description_score_minor)
        )
        FloodFactorScoreName.SCORE_MODERATE -> getString(
            R.string.flood_map_score_format,
            floodFactor,
            getString(R.string.ldp_flood_factor_image_description_score_moderate)
        )
        FloodFactorScoreName.SCORE_MAJOR -> getString(
            R.string.flood_map_score_format,
            floodFactor,
            getString(R.string.ldp_flood_factor_image_description_score_major)
        )
        FloodFactorScoreName.SCORE_SEVERE -> getString(
            R.string.flood_map_score_format,
            floodFactor,
            getString(R.string.ldp_flood_factor_image_description_score_severe)
        )
        FloodFactorScoreName.SCORE_EXTREME -> getString(
            R.string.flood_map_score_format,
            floodFactor,
            getString(R.string.ldp_flood_factor_image_description_score_extreme)
        )
        FloodFactorScoreName.SCORE_UNKNOWN -> getString(
            R.string.flood_map_score_format,
            floodFactor,
            getString(R.string.ldp_flood_factor_image_description_score_unknown)
        )
    }

    /**
     * The marker and parcel outline come first so the camera is framed before the overlay starts
     * loading tiles.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        drawMarker(googleMap)
        drawParcelBoundsIfAble(googleMap)
        initializeSatelliteFab(googleMap)
        drawTiles(googleMap)
    }

    private fun drawTiles(map: GoogleMap) {
        // The year is read once when the overlay is created, so every tile comes from that year's
        // data path.
        val year = Calendar.getInstance()[Calendar.YEAR]

        val tileProvider: TileProvider = object : UrlTileProvider(
            MAP_TILE_LENGTH,
            MAP_TILE_LENGTH
        ) {
            override fun getTileUrl(x: Int, y: Int, zoom: Int): URL? {
                // For zoom 12, x 655, y 1430 this builds the prefix plus
                // "/<year>/100/12/655/1430.png" and the key query.
                val tileUrl = "$MOON_MAP_URL_FORMAT/$year/$FLOOD_DATA_RETURN_PERIOD/$zoom" +
                    "/$x/$y.png?key=YOUR_FIRST_STREET_API_KEY"
                // Returning null tells the map there is no tile here, so zoom 19 and up draws
                // nothing from this layer.
                if (!isValidTile(zoom)) {
                    return null
                }
                return try {
                    URL(tileUrl)
                } catch (e: MalformedURLException) {
                    Logger.exception("AbstractRedfinFragment", "MalformedURLException. Problem with the URL.", e)
                    null
                }
            }
        }
        map.addTileOverlay(
            TileOverlayOptions()
                .tileProvider(tileProvider)
                .transparency(0.5.toFloat())
        )
    }

    private fun drawMarker(map: GoogleMap) {
        // Without a home, no marker is added.
        currentHomeOrNull?.let { home ->
            val mapMarker = MiniMapMarker(home)
            val options = mapMarker.getMarkerOptions(redfinActivity)
            map.addMarker(options)
        }
    }

    private fun drawParcelBoundsIfAble(map: GoogleMap) {
        // Each inner list is one polygon ring, and every point of every ring goes into the builder
        // so the camera fits all polygons.
        ldpBounds?.let { bounds ->
            val boundsBuilder = LatLngBounds.builder()
            val borderSize = TypedValue()
            resources.getValue(R.dimen.stroke_width, borderSize, true)
            val fillColor: Int
            val borderColor: Int
            // Active-ish homes get one color pair; all others, including a missing home, get the
            // sold pair.
            if (currentHomeOrNull?.isActivish == true) {
                fillColor = resources.getColor(R.color.mini_map_polygon_fill_activish)
                borderColor = resources.getColor(R.color.mini_map_polygon_stroke_activish)
            } else {
                fillColor = resources.getColor(R.color.mini_map_polygon_fill_sold)
                borderColor = resources.getColor(R.color.mini_map_polygon_stroke_sold)
            }
            for (sublist in bounds) {
                map.addPolygon(
                    PolygonOptions()
                        .addAll(sublist)
                        .fillColor(fillColor)
                        .strokeColor(borderColor)
                        .strokeWidth(borderSize.float)
                )
                for (latLng in sublist) {
                    boundsBuilder.include(latLng)
                }
            }
            adjustCamera(map, boundsBuilder, mapFragment)
        }
    }

    private fun initializeSatelliteFab(map: GoogleMap) {
        binding.searchSatelliteLayout.searchSatelliteFab.run {
            setIcon(R.drawable.ic_globe)
            setText(R.string.satellite_fab)

            // Each tap flips between normal and satellite and swaps the icon and label to name the
            // other mode. Views that are not a FloatingActionButton are ignored because setIcon
            // and setText need that type.
            setOnClickListener { btn ->
                if (btn !is FloatingActionButton) {
                    return@setOnClickListener
                }

                if (mapTileType == GoogleMap.MAP_TYPE_NORMAL) {
                    mapTileType = GoogleMap.MAP_TYPE_SATELLITE
                    map.mapType = GoogleMap.MAP_TYPE_SATELLITE
                    btn.setIcon(R.drawable.ic_map)
                    btn.setText(R.string.map_fab)
                } else {
                    mapTileType = GoogleMap.MAP_TYPE_NORMAL
                    map.mapType = GoogleMap.MAP_TYPE_NORMAL
                    btn.setIcon(R.drawable.ic_globe)
                    btn.setText(R.string.satellite_fab)
                }
            }
        }
    }

    private fun isValidTile(zoom: Int): Boolean {
        // Tiles are only requested up to the provider's max zoom.
        return zoom <= FIRST_STREET_MAX_ZOOM
    }

    object Factory {
        /**
         * A null home is stored as a null parcelable, leaving currentHomeOrNull null and no marker
         * drawn. Bounds are drawn only if they deserialize as a list, and floodInfo must always be
         * given.
         */
        fun newInstance(home: IHome?, parcelBoundsResult: Serializable?, floodInfo: FloodInfo) = FloodTabFragment().apply {
            arguments = Bundle().apply {
                putParcelable("ldp_current_home_key", home as Parcelable?)
                putSerializable("ldp_bounds_key", parcelBoundsResult)
                putSerializable("ldp_flood_info_key", floodInfo)
            }
        }
    }
}
