/*
 * Shows a home's flood exposure in a tab with a Google map and a legend. The map has the home's
 * marker, its parcel outlines or a close-up camera, a half-transparent flood-depth tile overlay
 * and a map/satellite toggle. The legend has the one-percent-risk depth, the flood factor score
 * and two links. Factory.newInstance stores the home, parcel bounds and flood info as arguments,
 * and the lazy properties read them back under the same keys. onCreateView inflates the binding,
 * onViewCreated fills the legend and requests the map, and onMapReady then draws on the map in a
 * fixed order.
 */
package com.garraro.android.feature.climateFactor.flood.fragment

import android.content.Context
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
import androidx.core.view.isVisible
import com.google.android.gms.maps.CameraUpdateFactory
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
import com.garraro.android.databinding.FloodTabFragmentBinding
import com.garraro.android.domain.FloodFactorScoreName.SCORE_EXTREME
import com.garraro.android.domain.FloodFactorScoreName.SCORE_MAJOR
import com.garraro.android.domain.FloodFactorScoreName.SCORE_MINIMAL
import com.garraro.android.domain.FloodFactorScoreName.SCORE_MINOR
import com.garraro.android.domain.FloodFactorScoreName.SCORE_MODERATE
import com.garraro.android.domain.FloodFactorScoreName.SCORE_SEVERE
import com.garraro.android.domain.FloodFactorScoreName.SCORE_UNKNOWN
import com.garraro.android.domain.HomeUseCase
import com.garraro.android.feature.climateFactor.flood.activity.FloodRiskDetailsActivity
import com.garraro.android.feature.climateFactor.flood.activity.FloodRiskDetailsComposeActivity
import com.garraro.android.feature.climateFactor.flood.analytics.FullscreenMapActivityTracker
import com.garraro.android.fragment.AbstractRedfinFragment
import com.garraro.android.logging.Logger
import com.garraro.android.model.bouncer.Feature
import com.garraro.android.model.homes.IHome
import com.garraro.android.model.map.MiniMapMarker
import com.garraro.android.net.retrofit.FloodInfo
import com.garraro.android.util.extensions.adjustCamera
import com.garraro.android.util.extensions.nullOnDestroy
import com.garraro.android.util.extensions.toSpanBuilder
import com.garraro.android.util.extensions.withClickableAnnotations
import com.garraro.android.view.FloatingActionButton
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import java.net.MalformedURLException
import java.net.URL
import javax.inject.Inject

/**
 * Also serves as the OnMapReadyCallback passed to getMapAsync, so onMapReady runs once the nested
 * map fragment's map is available.
 */
@AndroidEntryPoint
class FloodTabFragment : AbstractRedfinFragment(R.layout.flood_tab_fragment), OnMapReadyCallback {
    /**
     * Hilt injects this; it supplies the depth conversion and the score-name lookup that the
     * legend text is built from.
     */
    @Inject
    lateinit var homeUseCase: HomeUseCase

    /**
     * Parcel outlines as a list of polygons, each a list of points; null when the argument is
     * missing or not a list, which makes the map centre on the home's point instead of drawing
     * outlines.
     */
    private val ldpBounds by lazy {
        arguments?.get("ldp_bounds_key") as? List<List<LatLng>>
    }
    /**
     * Non-null cast, so the fragment relies on the factory having stored a FloodInfo under this
     * key; read on first access, after arguments are set.
     */
    private val floodInfo by lazy {
        arguments?.get("ldp_flood_info_key") as FloodInfo
    }
    private val currentHome by lazy {
        arguments?.getParcelable<Parcelable>("ldp_current_home_key") as IHome
    }
    /**
     * Built on first use so trackingController and floodInfo are read after attach; a missing fsid
     * is sent as 0.
     */
    private val floodMapActivityTracker by lazy {
        FullscreenMapActivityTracker(trackingController).apply {
            setFsid(floodInfo.fsid ?: 0L)
        }
    }
    /**
     * Finds the nested map fragment declared in the layout, so it can only be resolved once the
     * view exists; it is first touched in onViewCreated.
     */
    private val mapFragment: SupportMapFragment by lazy {
        childFragmentManager.findFragmentById(R.id.flood_tab_google_map) as SupportMapFragment
    }
    /**
     * Mirrors the map's current type so the toggle knows which way to switch; starts at normal,
     * the GoogleMap default, and is not saved across recreation.
     */
    private var mapTileType: Int = GoogleMap.MAP_TYPE_NORMAL
    private var binding: FloodTabFragmentBinding by nullOnDestroy()
    /**
     * Appends a fixed source query parameter to the base link string from resources.
     */
    private val legendDataSourceUrl by lazy {
        "${getString(R.string.flood_map_legend_data_source_url)}/?utm_source=redfin_android"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Not attached to container; the fragment manager attaches the returned root itself.
        binding = FloodTabFragmentBinding.inflate(
            layoutInflater, container, false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Asynchronous: onMapReady runs later, after the rest of this method has filled the
        // legend.
        mapFragment.getMapAsync(this)
        val linkColor = view.context.getColor(R.color.link_blue)
        // Without LinkMovementMethod the clickable span would not receive taps.
        binding.floodMapLegendDataSource.movementMethod = LinkMovementMethod.getInstance()
        // The resource text carries an annotation keyed "dataSource"; taps on that span go to
        // clickFloodFactorLink, drawn in link blue without underline.
        binding.floodMapLegendDataSource.text = resources.getText(
            R.string.flood_map_legend_data_source
        ).toSpanBuilder().withClickableAnnotations(
            clickablesMap = mapOf(
                "dataSource" to ::clickFloodFactorLink
            ),
            linkColor = linkColor,
            keepUnderlined = false
        )
        binding.floodMapLegendColorsContainer.clipToOutline = true
        // The depth row is only made visible when a depth string exists; on null its layout
        // visibility is left unchanged.
        getFloodDepthString()?.let { depthString ->
            binding.floodMapLegendRateAndDepth.text = depthString
            binding.floodMapLegendRateAndDepth.isVisible = true
        }
        binding.floodMapLegendFloodFactorScore.text = getFloodFactorString(floodInfo.floodFactor)
        binding.floodMapLegendSeeFullFloodDetails.setOnClickListener {
            floodMapActivityTracker.trackFullDetailsButtonClick()
            val context = requireContext()
            // The feature flag picks the screen: the Compose version needs only the home, the
            // other also gets the tracking page name and the flood info.
            val floodRiskDetailsIntent = if (bouncer.isOn(Feature.ANDROID_CLIMATE_FACTOR_INCL_FLOOD)) {
                FloodRiskDetailsComposeActivity.IntentBuilder.build(context, currentHome)
            } else {
                FloodRiskDetailsActivity.IntentBuilder.build(context, trackingPageName, currentHome, floodInfo)
            }
            context.startActivity(floodRiskDetailsIntent)
        }
        // Runs each time the view is created, so a rebuilt view records another impression.
        floodMapActivityTracker.trackFloodTabImpression()
    }

    /**
     * Passed by reference as the handler for the legend's data-source span.
     */
    internal fun clickFloodFactorLink() = openUrl(legendDataSourceUrl) {
        floodMapActivityTracker.trackDataFloodFactorLinkClick()
    }

    /**
     * Opens url in whichever app handles ACTION_VIEW, then runs clickTracker, so tracking happens
     * only after startActivity returns.
     */
    private fun openUrl(url: String, clickTracker: () -> Unit) {
        ContextCompat.startActivity(requireRedfinActivity(), Intent(Intent.ACTION_VIEW, Uri.parse(url)), null)
        clickTracker()
    }

    /**
     * Returns null when the use case gives no depth pair. Example: (2, 3) uses the plural form
     * chosen by 3 inches, formatted with 3 and 2; (2, null) gives the feet-only text; (null,
     * anything) gives the minimal-risk text. The first branch also yields null when redfinActivity
     * is null.
     */
    fun getFloodDepthString(): String? {
        val (feet, inches) = homeUseCase.getOnePercentRiskFloodDepthInUsCustomary(floodInfo) ?: return null
        return when {
            feet != null && inches != null ->
                redfinActivity?.resources?.getQuantityString(
                    R.plurals.flood_map_legend_one_percent_risk_feet_inches_format,
                    inches,
                    inches,
                    feet
                )

            feet != null ->
                getString(
                    R.string.flood_map_legend_one_percent_risk_feet_format,
                    feet
                )

            else -> getString(R.string.flood_map_legend_one_percent_risk_minimal)
        }
    }

    /**
     * Looks up the tier name for the numeric score and formats score plus tier description with
     * one shared template; only the description resource differs between branches, and the when
     * lists every tier so each score gets a string.
     */
    private fun getFloodFactorString(floodFactor: Int): String {
        return when (homeUseCase.getFloodFactorScoreName(floodFactor)) {
            SCORE_MINIMAL -> getString(
                R.string.flood_map_score_format,
                floodFactor,
                getString(R.string.ldp_flood_factor_image_description_score_minimal)
            )

            SCORE_MINOR -> getString(
                R.string.flood_map_score_format,
                floodFactor,
                getString(R.string.ldp_flood_factor_image_description_score_minor)
            )

            SCORE_MODERATE -> getString(
                R.string.flood_map_score_format,
                floodFactor,
                getString(R.string.ldp_flood_factor_image_description_score_moderate)
            )

            SCORE_MAJOR -> getString(
                R.string.flood_map_score_format,
                floodFactor,
                getString(R.string.ldp_flood_factor_image_description_score_major)
            )

            SCORE_SEVERE -> getString(
                R.string.flood_map_score_format,
                floodFactor,
                getString(R.string.ldp_flood_factor_image_description_score_severe)
            )

            SCORE_EXTREME -> getString(
                R.string.flood_map_score_format,
                floodFactor,
                getString(R.string.ldp_flood_factor_image_description_score_extreme)
            )

            SCORE_UNKNOWN -> getString(
                R.string.flood_map_score_format,
                floodFactor,
                getString(R.string.ldp_flood_factor_image_description_score_unknown)
            )
        }
    }

    /**
     * Order: marker, then outlines or close-up camera, then the toggle, which keeps this map for
     * its clicks, and the tile overlay last.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        drawMarker(googleMap)
        drawParcelBoundsIfAble(googleMap)
        initializeSatelliteFab(googleMap)
        drawTiles(googleMap)
    }

    // Draws the flood depth tile overlay on the Google Map
    private fun drawTiles(map: GoogleMap) {
        // Fixed path segment sent with every tile request.
        val relativeYear = 0
        val provider: TileProvider =
            object : UrlTileProvider(MAP_TILE_LENGTH, MAP_TILE_LENGTH) {
                // No tile is returned beyond the provider's maximum zoom
                override fun getTileUrl(x: Int, y: Int, zoom: Int): URL? {
                    // Example: zoom 15, x 5240, y 11450 gives the base constant followed by
                    // "/0/100/15/5240/11450.png" and the key query.
                    val s =
                        "$MOON_MAP_URL_FORMAT/$relativeYear/$FLOOD_DATA_RETURN_PERIOD/$zoom/$x/$y.png?key=YOUR_FIRST_STREET_API_KEY"
                    var url: URL? = null
                    // Zooms above the max constant return null, so no overlay tile is drawn there;
                    // a malformed string is logged and also returns null.
                    if (isValidTile(zoom)) {
                        try {
                            url = URL(s)
                        } catch (e: MalformedURLException) {
                            Logger.exception("AbstractRedfinFragment", "MalformedURLException. Problem with the URL.", e)
                        }
                    }
                    return url
                }
            }
        // Transparency 0.5 keeps the street map or satellite imagery visible under the depth
        // colours.
        map.addTileOverlay(
            TileOverlayOptions().tileProvider(provider).transparency(0.5f)
        )
    }

    private fun drawMarker(map: GoogleMap) {
        // MiniMapMarker builds the marker options for the home, using the activity as context.
        map.addMarker(MiniMapMarker(currentHome).getMarkerOptions(redfinActivity as Context))
    }

    /**
     * Without bounds, centres at zoom 17 on the home's geo point, or leaves the camera unchanged
     * when that point is null. With bounds, draws each polygon and fits the camera to all their
     * points together.
     */
    private fun drawParcelBoundsIfAble(map: GoogleMap) {
        if (ldpBounds == null) {
            currentHome.geoPoint?.let { point ->
                map.moveCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        LatLng(
                            point.latitude, point.longitude
                        ), 17f
                    )
                )
            }
            return
        }

        val boundsBuilder = LatLngBounds.builder()

        // Stroke width comes from a dimension resource, read with references resolved.
        val widthValue = TypedValue()
        resources.getValue(R.dimen.stroke_width, widthValue, true)

        val fillColor: Int
        val strokeColor: Int
        // Listing status picks the palette; activish is checked first, so a home that is both
        // activish and rental gets the activish colours; anything else uses the sold colours.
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

        ldpBounds?.forEach { bound ->
            val polygonOptions = PolygonOptions()
                .addAll(bound)
                .fillColor(fillColor)
                .strokeColor(strokeColor)
                .strokeWidth(widthValue.float)

            map.addPolygon(polygonOptions)

            // Every vertex of every polygon goes into one builder, so the camera fits the union of
            // all parcels.
            bound.forEach { b -> boundsBuilder.include(b) }
        }
        adjustCamera(map, boundsBuilder, mapFragment)
    }

    private fun initializeSatelliteFab(map: GoogleMap) {
        binding.searchSatelliteLayout.searchSatelliteFab.apply {
            setIcon(R.drawable.ic_globe)
            setText(R.string.satellite_fab)
            setOnClickListener {
                // Clicks from any view that is not the custom FloatingActionButton are ignored.
                val button = it as? FloatingActionButton ?: return@setOnClickListener
                // Switches between normal and satellite; the icon and label then show the type the
                // next tap switches to.
                if (mapTileType == GoogleMap.MAP_TYPE_NORMAL) {
                    mapTileType = GoogleMap.MAP_TYPE_SATELLITE
                    map.mapType = GoogleMap.MAP_TYPE_SATELLITE
                    button.setIcon(R.drawable.ic_map)
                    button.setText(R.string.map_fab)
                } else {
                    mapTileType = GoogleMap.MAP_TYPE_NORMAL
                    map.mapType = GoogleMap.MAP_TYPE_NORMAL
                    button.setIcon(R.drawable.ic_globe)
                    button.setText(R.string.satellite_fab)
                }
            }
        }
    }

    /**
     * Inclusive bound: zoom 18 gets tiles, 19 does not.
     */
    internal fun isValidTile(zoom: Int): Boolean =
        zoom <= FIRST_STREET_MAX_ZOOM

    /**
     * Keys must match those the lazy argument properties read; home must be an IHome that is
     * Parcelable, and bounds must deserialize as a list of point lists to be drawn.
     */
    object Factory {
        fun newInstance(
            home: IHome?,
            parcelBoundsResult: Serializable?,
            info: FloodInfo,
        ) = FloodTabFragment().apply {
            arguments = Bundle().apply {
                putParcelable("ldp_current_home_key", home as Parcelable?)
                putSerializable("ldp_bounds_key", parcelBoundsResult)
                putSerializable("ldp_flood_info_key", info)
            }
        }
    }

    companion object {
        /**
         * Highest zoom for which overlay tile URLs are built.
         */
        const val FIRST_STREET_MAX_ZOOM = 18
        const val FLOOD_DATA_RETURN_PERIOD = 100
        /**
         * Width and height in pixels of each overlay tile.
         */
        const val MAP_TILE_LENGTH = 256
        const val MOON_MAP_URL_FORMAT = "https://api.firststreet.org/v2/maps/tile/flood/probability/depth"
    }
}
