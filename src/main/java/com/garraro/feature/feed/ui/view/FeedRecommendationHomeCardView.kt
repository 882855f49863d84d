/*
 * Wraps a prominent-photo home card for the recommendations feed and adds a recommendation reason,
 * a more-menu button, a mini map that can cover the photo gallery, and a tour-insight panel. The
 * constructor builds both card variants but attaches only one, chosen by the blueprint home-card
 * flag. Every later method reads that flag again to pick the matching view ids, drawables and the
 * card that receives forwarded clicks. The map is created lazily on first display and cached in
 * googleMap. Once a map is cached, showing it again only makes the view visible, so resetMap drops
 * the cache and the next display rebuilds the camera position and marker for the new home. Tour
 * insights are filled in only when the feed item has metadata whose display level the user's
 * access level satisfies.
 */
package com.garraro.feature.feed.ui.view

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.text.format.DateUtils
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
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
import com.google.android.gms.maps.model.MapStyleOptions
import com.garraro.android.core.activity.ListingDetailsActivity
import com.garraro.android.core.analytics.LDPOpenSource
import com.garraro.android.core.model.AccessLevel
import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.model.homes.HomeCardData
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.model.map.MiniMapMarker
import com.garraro.android.core.model.newHomesForYou.UserFeedUpdateSource
import com.garraro.android.core.util.Bouncer
import com.garraro.android.core.util.Util
import com.garraro.android.core.util.extensions.latLng
import com.garraro.android.core.view.HomeCardView
import com.garraro.android.core.view.HomeCardWrapper
import com.garraro.android.core.view.homecard.ProminentPhotoHomeCardView
import com.garraro.android.core.view.homecard.ProminentPhotoHomeCardViewBP
import com.garraro.android.uikit.ThemeManager
import com.garraro.android.uikit.util.DisplayUtil
import com.garraro.feature.feed.ui.R
import com.garraro.feature.feed.ui.model.RecommendationsFeedHomeItem

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

/**
 * Acts as a HomeCardWrapper: it exposes itself as wrapperView and the attached inner card as
 * homeCardView. All findViewById calls search the whole wrapper, so they reach ids inside the
 * attached card and its inflated extension.
 */
@AndroidEntryPoint
class FeedRecommendationHomeCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : HomeCardWrapper, Hilt_FeedRecommendationHomeCardView(context, attrs, defStyleAttr) {

    /**
     * Both branches of init assign both lateinit cards, so either one can be read later without an
     * uninitialized-property error, even the one that is not attached.
     */
    private lateinit var prominentPhotoHomeCardView: ProminentPhotoHomeCardView
    private lateinit var prominentPhotoHomeCardViewBP: ProminentPhotoHomeCardViewBP

    /**
     * init reads bouncer. Hilt's generated base class injects fields in its own constructor, which
     * runs before this class's init block, so bouncer is ready there.
     */
    @Inject
    lateinit var bouncer: Bouncer

    @Inject
    lateinit var displayUtil: DisplayUtil

    /**
     * Null until the getMapAsync callback in displayNormalMap stores the map, and set back to null
     * by resetMap.
     */
    private var googleMap: GoogleMap? = null

    init {
        // Both card variants are built; only the one matching the blueprint flag is added to the view
        if (bouncer.isOnAndOfVariant(Feature.ANDROID_BLUEPRINT_HOMECARDS)) {
            // In this branch only the BP card is added to the view. The standard card is still
            // built with the BP extension layout so its field is set.
            prominentPhotoHomeCardView =
                ProminentPhotoHomeCardView(context).apply {
                    addExtension(R.layout.feed_recommendation_home_card_extension_bp, true)
                }.apply {
                    setShowMapToggle(true)
                }
            prominentPhotoHomeCardViewBP =
                ProminentPhotoHomeCardViewBP(context).apply {
                    addExtension(R.layout.feed_recommendation_home_card_extension_bp, false)
                }.apply {
                    setShowMapToggle(true)
                }
            addView(prominentPhotoHomeCardViewBP)
        } else {
            prominentPhotoHomeCardView =
                ProminentPhotoHomeCardView(context).apply {
                    addExtension(R.layout.feed_recommendation_home_card_extension, true)
                }.apply {
                    setShowMapToggle(true)
                }
            prominentPhotoHomeCardViewBP =
                ProminentPhotoHomeCardViewBP(context).apply {
                    addExtension(R.layout.feed_recommendation_home_card_extension, true)
                }.apply {
                    setShowMapToggle(true)
                }
            addView(prominentPhotoHomeCardView)
        }
    }

    /**
     * In the blueprint variant the divider is hidden and the core overflow button is shown. The
     * standard variant shows the divider next to its own extension layout.
     */
    fun showRecommendationMoreMenuExtension() {
        if (bouncer.isOnAndOfVariant(Feature.ANDROID_BLUEPRINT_HOMECARDS)) {
            findViewById<View>(com.garraro.android.core.R.id.extension_divider).visibility = View.GONE
            findViewById<View>(com.garraro.android.core.R.id.home_card_overflow_button).visibility = View.VISIBLE
            findViewById<View>(R.id.feed_recommendation_home_card_extension_layout_bp).visibility =
                View.VISIBLE
        } else {
            findViewById<View>(com.garraro.android.core.R.id.extension_divider).visibility = View.VISIBLE
            findViewById<View>(R.id.feed_recommendation_home_card_extension_layout).visibility =
                View.VISIBLE
        }
    }

    /**
     * The divider is hidden for both variants, and only the extension layout that matches the flag
     * is hidden.
     */
    fun hideRecommendationMoreMenuExtension() {
        findViewById<View>(com.garraro.android.core.R.id.extension_divider).visibility = View.GONE
        if (bouncer.isOnAndOfVariant(Feature.ANDROID_BLUEPRINT_HOMECARDS)) {
            findViewById<View>(R.id.feed_recommendation_home_card_extension_layout_bp).visibility =
                View.GONE
        } else {
            findViewById<View>(R.id.feed_recommendation_home_card_extension_layout).visibility =
                View.GONE
        }
    }

    override val wrapperView: View get() = this

    /**
     * The flag is checked on every access, and the result matches the card that init attached as
     * long as the flag reads the same as it did at construction.
     */
    override val homeCardView: HomeCardView
        get() = if (bouncer.isOnAndOfVariant(Feature.ANDROID_BLUEPRINT_HOMECARDS)) {
            prominentPhotoHomeCardViewBP
        } else {
            prominentPhotoHomeCardView
        }

    override fun setData(lifecycleOwner: LifecycleOwner, homeCardData: HomeCardData?) {
        // Null card data falls back to RECOMMENDATION, so a card with no data still shows that
        // reason's display name.
        val userFeedUpdateSource = homeCardData?.userFeedUpdateSource ?: UserFeedUpdateSource.RECOMMENDATION

        // When the source is UNSPECIFIED, the reason text is left untouched and keeps whatever an
        // earlier bind set.
        if (userFeedUpdateSource != UserFeedUpdateSource.UNSPECIFIED) {
            findViewById<TextView>(R.id.recommendation_reason).text =
                userFeedUpdateSource.displayName
        }
    }

    /**
     * Each variant routes the listener to a different button: the core overflow button for
     * blueprint cards, and the feed extension's own more-menu button otherwise.
     */
    fun setMoreMenuButtonOnClickListener(listener: View.OnClickListener) {
        if (bouncer.isOnAndOfVariant(Feature.ANDROID_BLUEPRINT_HOMECARDS)) {
            findViewById<ImageView>(com.garraro.android.core.R.id.home_card_overflow_button).setOnClickListener(listener)
        } else {
            findViewById<ImageView>(R.id.recommendation_more_menu_button).setOnClickListener(listener)
        }
    }

    /**
     * The toggle is shown only for homes with a geoPoint. setMapLocation also returns early
     * without a geoPoint, so a map shown anyway would have no camera move and no marker.
     */
    fun setMapToggleVisibility(home: IHome) {
        findViewById<View>(com.garraro.android.core.R.id.homeCardMapToggle).visibility = if (home.geoPoint != null) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    fun setMapToggleListener(listener: View.OnClickListener) {
        findViewById<ImageView>(com.garraro.android.core.R.id.homeCardMapToggle).setOnClickListener(listener)
    }

    /**
     * Swaps map/photo gallery in home card and updates map toggle
     */
    fun showMapOrPhotoGallery(displayMap: Boolean, home: IHome) {
        // The offline notice is hidden first so that it does not stay on screen after switching
        // back to photos or after the network returns.
        findViewById<View>(com.garraro.android.core.R.id.no_map_available).visibility = View.GONE
        var drawable: Drawable? = null
        // The toggle icon shows the mode the user can switch to. While the map is displayed, it
        // shows a photo icon, and while photos are displayed, it shows a map pin.
        if (displayMap) {
            drawable = if (bouncer.isOnAndOfVariant(Feature.ANDROID_BLUEPRINT_HOMECARDS)) {
                ContextCompat.getDrawable(context, com.garraro.android.core.R.drawable.ic_photo_bp)
            } else {
                ContextCompat.getDrawable(context, com.garraro.android.core.R.drawable.ic_photo)
            }
            // When offline, the notice is shown and no map is created or made visible.
            if (Util.isNetworkAvailable(context, false)) {
                displayNormalMap(home)
            } else {
                showNoMapAvailable()
            }
        } else {
            drawable = if (bouncer.isOnAndOfVariant(Feature.ANDROID_BLUEPRINT_HOMECARDS)) {
                ContextCompat.getDrawable(context, com.garraro.android.core.R.drawable.ic_map_pin_bp)
            } else {
                ContextCompat.getDrawable(context, com.garraro.android.core.R.drawable.ic_map_pin)
            }
            displayPhotoGallery()
        }
        // If the drawable lookup returns null, the toggle keeps its previous icon.
        drawable?.let { findViewById<ImageView>(com.garraro.android.core.R.id.homeCardMapToggle).setImageDrawable(drawable) }
    }

    private fun showNoMapAvailable() {
        findViewById<View>(com.garraro.android.core.R.id.no_map_available).visibility = View.VISIBLE
    }

    /**
     * On first use, the MapView is made visible, given onCreate(null) and asked for its map
     * asynchronously, and the callback does the setup. When a map is already cached, the view is
     * only made visible again, so the camera and marker stay on the home they were set for.
     */
    private fun displayNormalMap(home: IHome) {
        if (googleMap == null) {
            findViewById<MapView>(com.garraro.android.core.R.id.normal_map).apply {
                visibility = View.VISIBLE
                onCreate(null)
            }.also {
                it.getMapAsync { googleMap ->
                    MapsInitializer.initialize(it.context, MapsInitializer.Renderer.LATEST, null)
                    // The dark map style is loaded from a raw resource and applied only when the
                    // app theme is dark. Otherwise the map keeps its default style.
                    if (ThemeManager(it.context).isAppDarkThemeForNonComposable()) {
                        googleMap.setMapStyle(
                            MapStyleOptions.loadRawResourceStyle(
                                it.context,
                                com.garraro.android.core.R.raw.google_dark_mode,
                            ),
                        )
                    }
                    // The map is stored before setMapLocation is called, because setMapLocation
                    // reads this.googleMap and returns at once if it is null.
                    this.googleMap = googleMap
                    setMapLocation(home)
                    // A tap on the map opens the same target as a tap on the card, through the
                    // card variant chosen by the flag.
                    googleMap.setOnMapClickListener {
                        // forward the map click to the home card
                        if (bouncer.isOnAndOfVariant(Feature.ANDROID_BLUEPRINT_HOMECARDS)) {
                            prominentPhotoHomeCardViewBP.clickHomeCardView()
                        } else {
                            prominentPhotoHomeCardView.clickHomeCardView()
                        }
                    }
                    // Turning off the map toolbar keeps a marker tap from offering external map
                    // navigation.
                    googleMap.uiSettings.isMapToolbarEnabled = false
                }
            }
        } else {
            findViewById<View>(com.garraro.android.core.R.id.normal_map).visibility = View.VISIBLE
        }
    }

    /**
     * The camera jumps without animation to the home's coordinates, using an integer zoom resource
     * converted to a float.
     */
    private fun setMapLocation(home: IHome) {
        val googleMap = this.googleMap ?: return
        val geoPoint = home.geoPoint ?: return
        googleMap.moveCamera(
            CameraUpdateFactory.newLatLngZoom(
                geoPoint.latLng,
                resources.getInteger(com.garraro.android.core.R.integer.feed_map_zoom_level).toFloat(),
            ),
        )
        // The marker is added after the camera move. The map type is set to normal here because
        // resetMap sets it to NONE.
        addMarker(home)
        googleMap.mapType = GoogleMap.MAP_TYPE_NORMAL
    }

    /**
     * Only the map is hidden, which reveals the photo gallery beneath it.
     */
    private fun displayPhotoGallery() {
        findViewById<View>(com.garraro.android.core.R.id.normal_map).visibility = View.GONE
    }

    /**
     * Clears markers and listeners' target state on the cached map, sets its type to NONE and
     * drops the reference. The next displayNormalMap then runs onCreate and getMapAsync again and
     * sets the camera for the new home.
     */
    fun resetMap() {
        findViewById<View>(com.garraro.android.core.R.id.normal_map).visibility = View.GONE
        googleMap?.apply {
            clear()
            mapType = GoogleMap.MAP_TYPE_NONE
        }
        googleMap = null
    }

    /**
     * Blueprint cards build the marker with a true second argument, and the standard card uses the
     * one-argument form.
     */
    private fun addMarker(home: IHome) {
        if (bouncer.isOnAndOfVariant(Feature.ANDROID_BLUEPRINT_HOMECARDS)) {
            googleMap?.addMarker(MiniMapMarker(home, true).getMarkerOptions(context))
            // Returning true consumes the marker click, so the map does not run its default marker
            // behaviour of centering the camera and opening an info window.
            googleMap?.setOnMarkerClickListener {
                prominentPhotoHomeCardViewBP.clickHomeCardView()
                // forward the marker click to the home card
                true
            }
        } else {
            googleMap?.addMarker(MiniMapMarker(home).getMarkerOptions(context))
            googleMap?.setOnMarkerClickListener {
                // forward the marker click to the home card
                prominentPhotoHomeCardView.clickHomeCardView()
                // Returning true consumes the click, as in the blueprint branch.
                true
            }
        }
    }

    /**
     * The panel is hidden when the metadata is missing, when it has no display level, or when
     * displayLevel.isAtLeastRequiredAccessLevel(currentAccessLevel) is false. Each hide keeps a
     * recycled card from showing a previous item's insight.
     */
    fun setTourInsights(currentAccessLevel: AccessLevel, feedItem: RecommendationsFeedHomeItem) {
        val tourInsight = feedItem.feedTourInsightsMetadata
        val displayLevel = tourInsight?.displayLevel
        if (tourInsight == null || displayLevel == null) {
            // no tour insight to show, so hide the extension
            findViewById<View>(R.id.tour_insight_extension).visibility = View.GONE
        } else if (displayLevel.isAtLeastRequiredAccessLevel(currentAccessLevel)) {
            // tour insight is only filled in and shown if the user has the required access level
            findViewById<ConstraintLayout>(R.id.tour_insight_extension).apply {
                // Loads the agent photo into a circular image with a crossfade, and shows the chat
                // avatar drawable while the photo loads.
                Glide.with(this)
                    .load(tourInsight.agentInfo?.agentPhotoUrl)
                    .apply(
                        RequestOptions()
                            .circleCrop()
                            .placeholder(com.garraro.android.core.R.drawable.bp_chat_avatar)
                    )
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(findViewById<ImageView>(R.id.agent_image))
                findViewById<TextView>(R.id.agent_name_text).text = tourInsight.agentInfo?.agentName
                // A null agentInfo or a false flag selects the partner-agent label.
                findViewById<TextView>(R.id.agent_label_text).text =
                    if (tourInsight.agentInfo?.isRedfinAgent == true) {
                        resources.getString(R.string.feed_tour_insight_redfin_agent)
                    } else {
                        resources.getString(R.string.feed_tour_insight_partner_agent)
                    }
                // When lastModified is missing, the time falls back to 0 epoch milliseconds, which
                // is then formatted relative to the current time.
                findViewById<TextView>(R.id.last_modified_text).text = resources.getString(
                    R.string.feed_tour_insight_last_modified,
                    DateUtils.getRelativeTimeSpanString(
                        tourInsight.lastModified?.toEpochMilli()
                            ?: 0L,
                    ),
                )
                findViewById<TextView>(R.id.insight_text).text = tourInsight.note
                // The button opens listing details in tour-insight mode for this item's home, with
                // FEED as the open source.
                findViewById<Button>(R.id.view_link).setOnClickListener {
                    val intent = ListingDetailsActivity.forTourInsights(
                        context,
                        feedItem.home,
                        LDPOpenSource.FEED,
                    )
                    context.startActivity(intent)
                }
                // The panel is made visible only after all its fields are filled.
                visibility = View.VISIBLE
            }
        } else {
            // The user's access level is below the insight's display level, so the panel stays
            // hidden.
            findViewById<View>(R.id.tour_insight_extension).visibility = View.GONE
        }
    }
}
