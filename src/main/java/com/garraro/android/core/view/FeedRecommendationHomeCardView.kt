/*
 * Wraps a feed recommendation home card around one of two prominent-photo card variants, picked by
 * the ANDROID_BLUEPRINT_HOMECARDS flag, and drives that card's extension: recommendation reason,
 * overflow menu, map toggle, mini map and tour insight. Both cards are built in init but only one
 * is attached, and most later methods check the flag again and look up child views by id through
 * this view, so they reach whichever card was attached. The map path runs through
 * showMapOrPhotoGallery, which creates the MapView lazily and caches the GoogleMap in googleMap;
 * resetMap drops that cache so the next display rebuilds it.
 */
package com.garraro.android.core.view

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
import com.garraro.android.core.R
import com.garraro.android.core.activity.ListingDetailsActivity
import com.garraro.android.core.analytics.LDPOpenSource
import com.garraro.android.core.model.AccessLevel
import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.model.feed.RecommendationsFeedHomeItem
import com.garraro.android.core.model.homes.HomeCardData
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.model.map.MiniMapMarker
import com.garraro.android.core.model.newHomesForYou.UserFeedUpdateSource
import com.garraro.android.core.util.Bouncer
import com.garraro.android.core.util.Util
import com.garraro.android.core.util.extensions.latLng
import com.garraro.android.core.view.homecard.ProminentPhotoHomeCardView
import com.garraro.android.core.view.homecard.ProminentPhotoHomeCardViewBP
import com.garraro.android.uikit.util.DisplayUtil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class FeedRecommendationHomeCardView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : Hilt_FeedRecommendationHomeCardView(context, attrs, defStyleAttr), HomeCardWrapper {

    private lateinit var prominentPhotoHomeCardView: ProminentPhotoHomeCardView
    private lateinit var prominentPhotoHomeCardViewBP: ProminentPhotoHomeCardViewBP
    /**
     * Null until the async map callback stores the map, and again after resetMap; displayNormalMap
     * uses null to decide whether the MapView still needs onCreate and getMapAsync.
     */
    private var googleMap: GoogleMap? = null

    /**
     * The init block reads bouncer, so this field must already be injected when init runs.
     */
    @Inject
    lateinit var bouncer: Bouncer

    @Inject
    lateinit var displayUtil: DisplayUtil

    /**
     * Both variants are constructed, but only the one matching the flag is added as a child, so
     * ids from the other card's extension are not reachable from this view.
     */
    init {
        prominentPhotoHomeCardView = ProminentPhotoHomeCardView(context).apply {
            if (bouncer.isOnAndOfVariant(Feature.ANDROID_BLUEPRINT_HOMECARDS)) {
                addExtension(R.layout.feed_recommendation_home_card_extension_bp, true)
            } else {
                addExtension(R.layout.feed_recommendation_home_card_extension, true)
            }
            setShowMapToggle(true)
        }

        // In the blueprint branch this card passes false as the second addExtension argument,
        // unlike the other three calls.
        prominentPhotoHomeCardViewBP = ProminentPhotoHomeCardViewBP(context).apply {
            if (bouncer.isOnAndOfVariant(Feature.ANDROID_BLUEPRINT_HOMECARDS)) {
                addExtension(R.layout.feed_recommendation_home_card_extension_bp, false)
            } else {
                addExtension(R.layout.feed_recommendation_home_card_extension, true)
            }
            setShowMapToggle(true)
        }

        if (bouncer.isOnAndOfVariant(Feature.ANDROID_BLUEPRINT_HOMECARDS)) {
            addView(prominentPhotoHomeCardViewBP)
        } else {
            addView(prominentPhotoHomeCardView)
        }
    }

    /**
     * The blueprint variant keeps the divider hidden and shows the card's overflow button instead
     * of a separate divider.
     */
    fun showRecommendationMoreMenuExtension() {
        if (bouncer.isOnAndOfVariant(Feature.ANDROID_BLUEPRINT_HOMECARDS)) {
            findViewById<View>(R.id.extension_divider).visibility = View.GONE
            findViewById<View>(R.id.home_card_overflow_button).visibility = View.VISIBLE
            findViewById<View>(R.id.feed_recommendation_home_card_extension_layout_bp).visibility = View.VISIBLE
        } else {
            findViewById<View>(R.id.extension_divider).visibility = View.VISIBLE
            findViewById<View>(R.id.feed_recommendation_home_card_extension_layout).visibility = View.VISIBLE
        }
    }

    /**
     * The divider is hidden in both variants; only the extension layout id differs.
     */
    fun hideRecommendationMoreMenuExtension() {
        findViewById<View>(R.id.extension_divider).visibility = View.GONE

        if (bouncer.isOnAndOfVariant(Feature.ANDROID_BLUEPRINT_HOMECARDS)) {
            findViewById<View>(R.id.feed_recommendation_home_card_extension_layout_bp).visibility = View.GONE
        } else {
            findViewById<View>(R.id.feed_recommendation_home_card_extension_layout).visibility = View.GONE
        }
    }

    override fun getWrapperView(): View {
        return this
    }

    /**
     * Re-checks the flag rather than remembering the choice made in init, so it returns the
     * attached card only while the flag answers the same way.
     */
    override fun getHomeCardView(): HomeCardView {
        return if (bouncer.isOnAndOfVariant(Feature.ANDROID_BLUEPRINT_HOMECARDS)) {
            prominentPhotoHomeCardViewBP
        } else {
            prominentPhotoHomeCardView
        }
    }

    /**
     * A null homeCardData or null source falls back to RECOMMENDATION, so a card with no data
     * still shows RECOMMENDATION's displayName. UNSPECIFIED leaves the reason text untouched, so a
     * reused view keeps whatever reason it showed before.
     */
    override fun setData(lifecycleOwner: LifecycleOwner, homeCardData: HomeCardData?) {
        var useRecommendationAsSource = homeCardData?.userFeedUpdateSource ?: UserFeedUpdateSource.RECOMMENDATION
        if (UserFeedUpdateSource.UNSPECIFIED != useRecommendationAsSource) {
            findViewById<TextView>(R.id.recommendation_reason).text = useRecommendationAsSource.displayName
        }
    }

    /**
     * The listener lands on a different button per variant: the card's overflow button for
     * blueprint, the extension's own more-menu button otherwise.
     */
    fun setMoreMenuButtonOnClickListener(listener: OnClickListener) {
        if (bouncer.isOnAndOfVariant(Feature.ANDROID_BLUEPRINT_HOMECARDS)) {
            findViewById<ImageView>(R.id.home_card_overflow_button).setOnClickListener(listener)
        } else {
            findViewById<ImageView>(R.id.recommendation_more_menu_button).setOnClickListener(listener)
        }
    }

    fun setMapToggleVisibility(home: IHome) {
        // The toggle is hidden when there is no geoPoint, since setMapLocation cannot centre the
        // map or place a marker without one.
        findViewById<View>(R.id.homeCardMapToggle).visibility = if (home.geoPoint == null) View.GONE else View.VISIBLE
    }

    fun setMapToggleListener(listener: OnClickListener) {
        findViewById<ImageView>(R.id.homeCardMapToggle).setOnClickListener(listener)
    }

    /**
     * The toggle icon shows the mode the user can switch to: a photo icon while the map is
     * displayed, a map pin while photos are displayed.
     */
    fun showMapOrPhotoGallery(displayMap: Boolean, home: IHome) {
        // Clears a no-map notice left by an earlier offline attempt before either branch decides
        // what to show.
        findViewById<View>(R.id.no_map_available).visibility = View.GONE
        var drawable: Drawable?
        if (displayMap) {
            drawable = if (bouncer.isOnAndOfVariant(Feature.ANDROID_BLUEPRINT_HOMECARDS)) {
                ContextCompat.getDrawable(context, R.drawable.ic_photo_bp)
            } else {
                ContextCompat.getDrawable(context, R.drawable.ic_photo)
            }
            if (Util.isNetworkAvailable(context, false)) {
                displayNormalMap(home)
            } else {
                showNoMapAvailable()
            }
        } else {
            drawable = if (bouncer.isOnAndOfVariant(Feature.ANDROID_BLUEPRINT_HOMECARDS)) {
                ContextCompat.getDrawable(context, R.drawable.ic_map_pin_bp)
            } else {
                ContextCompat.getDrawable(context, R.drawable.ic_map_pin)
            }
            displayPhotoGallery()
        }

        // A null drawable leaves the previous toggle icon in place.
        if (drawable != null) {
            findViewById<ImageView>(R.id.homeCardMapToggle).setImageDrawable(drawable)
        }
    }

    private fun showNoMapAvailable() {
        findViewById<View>(R.id.no_map_available).visibility = View.VISIBLE
    }

    /**
     * Only the first call after creation or resetMap sets up the map and centres it on this home.
     * Later calls just make the view visible without moving the camera, so resetMap must run
     * before showing a different home.
     */
    private fun displayNormalMap(home: IHome) {
        if (googleMap == null) {
            findViewById<MapView>(R.id.normal_map).run {
                visibility = View.VISIBLE
                // A null bundle starts the MapView with no saved state.
                onCreate(null)
                getMapAsync {
                    // Initialization runs inside the callback, before the map is stored and
                    // positioned.
                    MapsInitializer.initialize(context, MapsInitializer.Renderer.LATEST, null)
                    googleMap = it
                    setMapLocation(home)

                    // A tap on the map is forwarded as a tap on the whole home card.
                    googleMap?.setOnMapClickListener {
                        if (bouncer.isOnAndOfVariant(Feature.ANDROID_BLUEPRINT_HOMECARDS)) {
                            prominentPhotoHomeCardViewBP.clickHomeCardView()
                        } else {
                            prominentPhotoHomeCardView.clickHomeCardView()
                        }
                    }

                    // The toolbar is disabled so tapping the map or marker does not offer map
                    // actions.
                    val uiSettings = googleMap?.uiSettings
                    uiSettings?.let {
                        it.isMapToolbarEnabled = false
                    }
                }
            }
        } else {
            findViewById<View>(R.id.normal_map).visibility = View.VISIBLE
        }
    }

    private fun setMapLocation(home: IHome) {
        // Copies the property into locals so both null checks smart-cast; with no map or no
        // geoPoint nothing is moved or marked.
        val googleMap = this.googleMap
        val geoPoint = home.geoPoint
        if (googleMap != null && geoPoint != null) {
            googleMap.moveCamera(
                CameraUpdateFactory.newLatLngZoom(
                    geoPoint.latLng, resources.getInteger(R.integer.feed_map_zoom_level)
                )
            )
            addMarker(home)
            // The map type is set to normal here because resetMap sets it to none.
            googleMap.mapType = GoogleMap.MAP_TYPE_NORMAL
        }
    }

    private fun displayPhotoGallery() {
        findViewById<View>(R.id.normal_map).visibility = View.GONE
    }

    /**
     * Hides the view, removes markers and drops the cached map, so the next displayNormalMap runs
     * onCreate and getMapAsync again.
     */
    fun resetMap() {
        findViewById<View>(R.id.normal_map).visibility = View.GONE
        googleMap?.let {
            it.clear()
            it.mapType = GoogleMap.MAP_TYPE_NONE
            googleMap = null
        }
    }

    /**
     * The blueprint variant passes true to MiniMapMarker; both branches route marker taps to their
     * own card's click.
     */
    private fun addMarker(home: IHome) {
        if (bouncer.isOnAndOfVariant(Feature.ANDROID_BLUEPRINT_HOMECARDS)) {
            googleMap?.addMarker(MiniMapMarker(home, true).getMarkerOptions(context))
            googleMap?.setOnMarkerClickListener {
                prominentPhotoHomeCardViewBP.clickHomeCardView()
                // Returning true consumes the marker tap, so the map skips its default marker
                // behaviour and only the card click runs.
                return@setOnMarkerClickListener true
            }
        } else {
            googleMap?.addMarker(MiniMapMarker(home).getMarkerOptions(context))
            googleMap?.setOnMarkerClickListener {
                prominentPhotoHomeCardView.clickHomeCardView()
                return@setOnMarkerClickListener true
            }
        }
    }

    /**
     * The extension is hidden when metadata or its display level is missing, or when the access
     * check fails; otherwise it is filled and shown.
     */
    fun setTourInsights(currentAccessLevel: AccessLevel, feedItem: RecommendationsFeedHomeItem) {
        val tourInsightsMetadata = feedItem.feedTourInsightsMetadata
        val displayLevel = tourInsightsMetadata?.displayLevel
        if (tourInsightsMetadata == null || displayLevel == null) {
            findViewById<View>(R.id.tour_insight_extension).visibility = View.GONE
            return
        }
        // Without the required access level the extension is hidden
        if (!displayLevel.isAtLeastRequiredAccessLevel(currentAccessLevel)) {
            findViewById<View>(R.id.tour_insight_extension).visibility = View.GONE
            return
        }

        val extension = findViewById<ConstraintLayout>(R.id.tour_insight_extension)
        // The circular placeholder stands in while the agent photo loads.
        Glide.with(extension)
            .load(tourInsightsMetadata.agentInfo?.agentPhotoUrl)
            .apply(RequestOptions().circleCrop().placeholder(R.drawable.agent_no_photo))
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(extension.findViewById<ImageView>(R.id.agent_image))
        extension.findViewById<TextView>(R.id.agent_name_text).text = tourInsightsMetadata.agentInfo?.agentName
        // A null agentInfo or a false flag selects the partner agent label.
        extension.findViewById<TextView>(R.id.agent_label_text).text =
            if (tourInsightsMetadata.agentInfo?.isRedfinAgent == true) extension.resources.getString(R.string.feed_tour_insight_redfin_agent) else
                extension.resources.getString(R.string.feed_tour_insight_partner_agent)
        // A missing lastModified falls back to 0 milliseconds, so the relative time is computed
        // from the epoch start instead of being left out.
        extension.findViewById<TextView>(R.id.last_modified_text).text =
            extension.resources.getString(
                R.string.feed_tour_insight_last_modified,
                DateUtils.getRelativeTimeSpanString(tourInsightsMetadata.lastModified?.toEpochMilli() ?: 0L)
            )
        extension.findViewById<TextView>(R.id.insight_text).text = tourInsightsMetadata.note

        // The button opens listing details for this feed item's home, tagged with the FEED open
        // source.
        extension.findViewById<Button>(R.id.view_link).setOnClickListener {
            val intent = ListingDetailsActivity.forTourInsights(extension.context, feedItem.home, LDPOpenSource.FEED)
            extension.context.startActivity(intent)
        }

        // The extension becomes visible only after every field and the listener are set.
        extension.visibility = View.VISIBLE
    }
}
