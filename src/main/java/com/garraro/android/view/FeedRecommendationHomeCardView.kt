/*
 * Wraps a prominent-photo home card for a recommendations feed, adding an extension with a
 * recommendation reason, a more-menu button, a map/photo toggle backed by a lazily created Google
 * map, and a tour insight section. The inner card is built with the extension and added as the
 * only child at construction, so every findViewById lookup here reaches views that card inflated.
 * The map has a cycle: the first map display creates it asynchronously, later displays only unhide
 * it, and resetMap clears it so the next display builds it again.
 */
package com.garraro.android.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.format.DateUtils
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.MapsInitializer
import com.garraro.android.R
import com.garraro.android.activity.ListingDetailsActivity
import com.garraro.android.analytics.LDPOpenSource
import com.garraro.android.model.AccessLevel
import com.garraro.android.model.feed.RecommendationsFeedHomeItem
import com.garraro.android.model.homes.HomeCardData
import com.garraro.android.model.homes.IHome
import com.garraro.android.model.map.MiniMapMarker
import com.garraro.android.model.newHomesForYou.UserFeedUpdateSource
import com.garraro.android.uikit.util.DisplayUtil
import com.garraro.android.util.Bouncer
import com.garraro.android.util.SharedStorage
import com.garraro.android.util.Util
import com.garraro.android.util.extensions.latLng
import com.garraro.android.view.homecard.ProminentPhotoHomeCardView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * @param [context] The context of the view.
 * @param [attrs] The XML attribute set assigned to the view at inflation.
 * @param [defStyleAttr] Optional default styling attributes.
 */
@AndroidEntryPoint
class FeedRecommendationHomeCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), HomeCardWrapper {

    @Inject
    lateinit var bouncer: Bouncer

    @Inject
    lateinit var sharedStorage: SharedStorage

    @Inject
    lateinit var displayUtil: DisplayUtil

    /**
     * Null until the asynchronous map callback delivers a map, and set back to null by resetMap;
     * while it is non-null, displayNormalMap only unhides the view instead of reinitializing.
     */
    private var googleMap: GoogleMap? = null

    /**
     * The extension layout is attached to the inner card, which owns the views the show, hide and
     * listener methods below look up.
     */
    private val prominentPhotoHomeCardView: ProminentPhotoHomeCardView =
        ProminentPhotoHomeCardView(context).apply {
            addExtension(R.layout.feed_recommendation_home_card_extension, true)
            setShowMapToggle(true)
        }

    init {
        addView(prominentPhotoHomeCardView)
    }

    fun showRecommendationMoreMenuExtension() {
        // The divider and the extension layout are always shown or hidden together.
        findViewById<View>(R.id.extension_divider).visibility = View.VISIBLE
        findViewById<ConstraintLayout>(R.id.feed_recommendation_home_card_extension_layout).visibility =
            View.VISIBLE
    }

    fun hideRecommendationMoreMenuExtension() {
        findViewById<View>(R.id.extension_divider).visibility = View.GONE
        findViewById<ConstraintLayout>(R.id.feed_recommendation_home_card_extension_layout).visibility =
            View.GONE
    }

    /**
     * Parents lay out this wrapper, while homeCardView exposes the inner card for legacy callers.
     */
    override val wrapperView: View get() = this

    override val homeCardView: HomeCardView get() = prominentPhotoHomeCardView

    override fun setData(lifecycleOwner: LifecycleOwner, homeCardData: HomeCardData?) {
        // With no card data the reason falls back to RECOMMENDATION, and an UNSPECIFIED source
        // leaves whatever reason text the view already had.
        val updateSource = homeCardData?.userFeedUpdateSource
            ?: UserFeedUpdateSource.RECOMMENDATION

        if (updateSource != UserFeedUpdateSource.UNSPECIFIED) {
            findViewById<TextView>(R.id.recommendation_reason).text =
                updateSource.displayName
        }
    }

    fun setMoreMenuButtonOnClickListener(listener: OnClickListener) {
        findViewById<ImageView>(R.id.recommendation_more_menu_button).setOnClickListener(
            listener
        )
    }

    fun setMapToggleVisibility(home: IHome) {
        findViewById<View>(R.id.homeCardMapToggle).apply {
            // The toggle is offered only for homes with a geoPoint, the same condition
            // setMapLocation needs to place the camera and marker.
            visibility = if (home.geoPoint != null) View.VISIBLE else View.GONE
        }
    }

    fun setMapToggleListener(listener: OnClickListener) {
        findViewById<ImageView>(R.id.homeCardMapToggle).setOnClickListener(listener)
    }

    fun showMapOrPhotoGallery(
        displayMap: Boolean,
        home: IHome
    ) {
        // Hidden first so a no-map notice from an earlier offline call does not linger over the
        // map or the gallery.
        findViewById<View>(R.id.no_map_available).visibility = View.GONE
        val imgId: Drawable?

        if (displayMap) {
            // The toggle icon shows the mode the user can switch to: a photo icon while the map is
            // shown, a map pin while photos are shown. Offline, the notice appears and the map is
            // neither created nor unhidden.
            imgId = ContextCompat.getDrawable(context, R.drawable.ic_photo)
            if (Util.isNetworkAvailable(context, false)) {
                displayNormalMap(home)
            } else {
                showNoMapAvailable()
            }
        } else {
            imgId = ContextCompat.getDrawable(context, R.drawable.ic_map_pin)
            displayPhotoGallery()
        }
        if (imgId != null) {
            findViewById<ImageView>(R.id.homeCardMapToggle).setImageDrawable(imgId)
        }
    }

    private fun showNoMapAvailable() {
        findViewById<View>(R.id.no_map_available).visibility = View.VISIBLE
    }

    private fun displayNormalMap(home: IHome) {
        // An existing map is only unhidden, so its camera and marker still belong to the home it
        // was set up for; showing another home needs resetMap first.
        if (googleMap == null) {
            val mapView = findViewById<MapView>(R.id.normal_map)
            mapView.visibility = View.VISIBLE
            // The MapView needs onCreate before getMapAsync, and the map and its listeners are
            // configured only once the callback arrives.
            mapView.onCreate(null)
            mapView.getMapAsync { googleMap ->
                MapsInitializer.initialize(mapView.context, MapsInitializer.Renderer.LATEST, null)
                this.googleMap = googleMap
                setMapLocation(home)

                // A tap anywhere on the map is forwarded to the card's own click handling.
                googleMap.setOnMapClickListener {
                    prominentPhotoHomeCardView.clickHomeCardView()
                }

                val uiSettings = googleMap.uiSettings
                uiSettings.isMapToolbarEnabled = false
            }
        } else {
            findViewById<View>(R.id.normal_map).visibility = View.VISIBLE
        }
    }

    private fun setMapLocation(home: IHome) {
        googleMap?.let {
            // Without a geoPoint nothing happens: no camera move, no marker, and the map type
            // stays unchanged. The zoom level is read from an integer resource.
            home.geoPoint?.let { geoPoint ->
                it.moveCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        geoPoint.latLng, resources.getInteger(
                            R.integer.feed_map_zoom_level
                        )
                    )
                )
                addMarker(home)
                it.mapType = GoogleMap.MAP_TYPE_NORMAL
            }
        }
    }

    private fun displayPhotoGallery() {
        findViewById<View>(R.id.normal_map).visibility = View.GONE
    }

    fun resetMap() {
        findViewById<View>(R.id.normal_map).visibility = View.GONE
        // Clearing and setting MAP_TYPE_NONE drops markers and tiles, and nulling the field makes
        // the next displayNormalMap create and configure the map again.
        googleMap?.let {
            it.clear()
            it.mapType = GoogleMap.MAP_TYPE_NONE
            googleMap = null
        }
    }

    private fun addMarker(home: IHome) {
        googleMap?.addMarker(
            MiniMapMarker(home)
                .getMarkerOptions(context)
        )
        googleMap?.setOnMarkerClickListener {
            // A click on the marker acts like a click on the home card itself.
            prominentPhotoHomeCardView.clickHomeCardView()
            // Returning true consumes the event, so the map's default marker behavior does not
            // run.
            true
        }
    }

    fun setTourInsights(
        currentAccessLevel: AccessLevel,
        feedItem: RecommendationsFeedHomeItem
    ) {
        val metadata = feedItem.feedTourInsightsMetadata
        // When the insight requires a higher access level than the user has, the section is
        // hidden and this returns before any other insight view is changed.
        metadata?.displayLevel?.let { displayLevel ->
            if (!displayLevel.isAtLeastRequiredAccessLevel(currentAccessLevel)) {
                findViewById<ConstraintLayout>(R.id.tour_insight_extension).visibility = View.GONE
                return
            }
        }

        this.findViewById<ConstraintLayout>(R.id.tour_insight_extension).apply {
            // Reached when the level check passed or there is no display level; missing metadata
            // or a missing display level hides the section.
            if (metadata == null || metadata.displayLevel == null) {
                visibility = View.GONE
                return
            }
            Glide
                .with(this)
                .load(metadata.agentInfo?.agentPhotoUrl)
                .apply(
                    RequestOptions()
                        .circleCrop()
                        .placeholder(R.drawable.agent_no_photo)
                )
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(findViewById<ImageView>(R.id.agent_image))

            findViewById<TextView>(R.id.agent_name_text).text = metadata.agentInfo?.agentName
            findViewById<TextView>(R.id.agent_label_text).text =
                if (metadata.agentInfo?.isRedfinAgent == true) {
                    resources.getString(R.string.feed_tour_insight_redfin_agent)
                } else {
                    resources.getString(R.string.feed_tour_insight_partner_agent)
                }

            findViewById<TextView>(R.id.last_modified_text).text =
                resources.getString(
                    R.string.feed_tour_insight_last_modified,
                    DateUtils.getRelativeTimeSpanString(metadata.lastModified?.toEpochMilli() ?: 0)
                )

            findViewById<TextView>(R.id.insight_text).text = metadata.note

            // The listener is replaced on each call, so it opens the details screen for the latest
            // feed item, tagged with the FEED source.
            findViewById<Button>(R.id.view_link).setOnClickListener {
                val intent = ListingDetailsActivity.forTourInsights(
                    context,
                    sharedStorage,
                    feedItem.home,
                    LDPOpenSource.FEED
                )
                context.startActivity(intent)
            }
            // The section becomes visible only after all of its fields are filled for this item.
            visibility = View.VISIBLE
        }
    }
}
