/*
 * Turns taps, swipes and section views on rental and for-sale listing detail pages into analytics
 * events, and times how long a detail page takes to appear after a home card tap. Most public
 * track methods send one event through the inherited trackingController, using trackPageViewed,
 * trackClick, trackImpression or trackSwipe and filling a section, an optional target and a string
 * param map from the Section, Target and Details constants below. trackClaimHomeClick sends two
 * events and the two timing methods send none. A few choices depend on caller flags or on a
 * Bouncer feature check, and the estimate and market-trend events read the page name from
 * pageNameProvider when they fire. Timing goes through a TracerCache: trackHomeCardClickStartTime
 * starts a tracer, trackDPLoadedEndTime stops it once, and resetIsDpLoadTimeTracked re-arms that
 * stop, with the guard flag shared by every page because the class is a singleton.
 */
package com.garraro.android.core.listingdetails.analytics

import com.garraro.android.core.analytics.LDPOpenSource
import com.garraro.android.core.analytics.SharedActivityTracker
import com.garraro.android.analytics.TrackingEventDataBuilder
import com.garraro.android.core.analytics.TrackingController
import com.garraro.android.core.analytics.performance.RfTracer
import com.garraro.android.core.analytics.performance.TracerCache
import com.garraro.android.core.feature.tourCheckout.base.trackBrokerageTourCheckoutLoadStart
import com.garraro.android.core.mobileConfig.MobileConfigUseCase
import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.rxjava.CollectDisposable
import com.garraro.android.core.util.Bouncer
import com.garraro.android.core.util.RiftUtil
import com.garraro.android.feature.statsd.StatsTracker
import com.garraro.android.logging.Logger
import com.garraro.android.uikit.compose.ext.PageSwipeDirection
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject
import javax.inject.Singleton

/**
 * One instance serves every listing detail screen, so the timing fields below carry over from one
 * page to the next unless a caller resets them. trackingController and pageNameProvider are not
 * declared here and are used as supplied by SharedActivityTracker. CollectDisposable is delegated
 * to the injected instance, so the collectDisposable() call in getThresholdDataFromMobileConfig
 * hands the config subscription to that object.
 */
@Singleton
class ListingDetailsTracker @Inject constructor(
    factory: TrackingController.Factory,
    private val mobileConfigUseCase: MobileConfigUseCase,
    rfTracer: RfTracer,
    collectDisposable: CollectDisposable,
    private val bouncer: Bouncer,
) : SharedActivityTracker(factory, true),
    CollectDisposable by collectDisposable {

    /**
     * Built once from the injected RfTracer. start and stop calls for the display-time tracers all
     * go through this one cache, so a start from one call can be stopped by a later call on a
     * different page.
     */
    private val tracerCache = TracerCache(rfTracer)
    /**
     * Guard for trackDPLoadedEndTime: once true, further end-time calls return at once until
     * resetIsDpLoadTimeTracked sets it back to false. It starts as false, so the first end-time
     * call after construction is recorded.
     */
    private var isDpLoadTimeTrackedAlready: Boolean = false
    /**
     * Wall-clock milliseconds from System.currentTimeMillis(), written by
     * trackHomeCardClickStartTime. Zero until the first card tap is recorded; homeCardClickEnd
     * below is written the same way by trackDPLoadedEndTime.
     */
    private var homeCardClickStart: Long = 0
    private var homeCardClickEnd: Long = 0
    /**
     * Null until the mobile config subscription delivers a value, and it stays null when the
     * config has no basic section or no value for this key. The three thresholds below follow the
     * same rule and are each converted to Long.
     */
    private var homeCardClickLaunchDpThreshold: Long? = null
    private var loadAboveTheFoldThreshold: Long? = null
    private var loadBelowTheFoldThreshold: Long? = null
    private var loadFirstVisiblePictureThreshold: Long? = null
    /**
     * Millisecond timestamp written by trackFirstVisiblePictureStartTime; zero until that method
     * runs.
     */
    private var firstVisiblePhotoStart: Long = 0

    /**
     * The config request starts during construction, so the threshold fields may still be null
     * while the first events are being sent.
     */
    init {
        getThresholdDataFromMobileConfig()
    }

    // region Rentals

    fun trackRdpDetailPageViewed(
        rentalId: String?,
        propertyId: Long,
    ) {
        // The page-view event carries the ids in two places: the plain params and the FA custom
        // dimensions built below.
        trackingController.trackPageViewed {
            // rentalId is nullable, so this map's type is Map<String, String?> and the call
            // resolves to the file-level params extension, which passes a null rental id through
            // as null. propertyId is a non-null Long and always arrives as its decimal text, for
            // example 123 becomes "123".
            params(
                mapOf(
                    Details.RENTAL_ID_KEY to rentalId,
                    Details.PROPERTY_ID_KEY to propertyId.toString(),
                ),
            )
            // Here a null rentalId becomes an empty string through orEmpty(). The same page view
            // can therefore show a null rental id in params and "" in the custom dimensions.
            faCustomDimensions(
                mapOf(
                    Details.RENTAL_ID_KEY to rentalId.orEmpty(),
                    Details.PROPERTY_ID_KEY to propertyId.toString(),
                ),
            )
        }
    }

    /**
     * For-sale page view. openSource supplies the ldp_opened_via value through getRiftParam().
     */
    fun trackBrokerageDetailPageViewed(home: IHome, isPartnerListing: Boolean, openSource: LDPOpenSource) {
        // RiftUtil.getHomeParams must return a mutable map, since apply adds is_partner (the
        // Boolean as "true" or "false") and ldp_opened_via to it. A key already in that map with
        // one of these names is overwritten.
        val params = RiftUtil.getHomeParams(home).apply {
            put("is_partner", isPartnerListing.toString())
            put("ldp_opened_via", openSource.getRiftParam())
        }
        // params(params) passes the map built above, with the home's base params plus the two
        // extra keys.
        trackingController.trackPageViewed {
            params(params)

            // A home with no listing id sends an empty string for listing_id, because
            // listingId?.toString() gives null and orEmpty() turns that null into "".
            faCustomDimensions(
                mapOf(
                    Details.PROPERTY_ID_KEY to home.propertyId.toString(),
                    Details.LISTING_ID_KEY to home.listingId?.toString().orEmpty(),
                ),
            )
        }
    }

    fun trackMiniMapClick(
        rentalsId: String?,
        propertyId: Long?,
    ) {
        // The four map events below (mini map, map-it, directions, street view) share the section
        // "map" and differ only in target. propertyId is a Long?, and Kotlin's toString() on a
        // null value gives the text "null", so a missing property id is sent as "null" and not
        // left out.
        trackingController.trackClick {
            section("map")
            target(Target.MAP)
            params(
                mapOf(
                    Details.RENTAL_ID_KEY to rentalsId,
                    Details.PROPERTY_ID_KEY to propertyId.toString(),
                ),
            )
        }
    }

    fun trackMapItButtonClick(
        rentalsId: String?,
        propertyId: Long?,
    ) {
        trackingController.trackClick {
            section("map")
            target(Target.MAP_IT_BUTTON)
            params(
                mapOf(
                    Details.RENTAL_ID_KEY to rentalsId,
                    Details.PROPERTY_ID_KEY to propertyId.toString(),
                ),
            )
        }
    }

    fun trackDirectionsButtonClick(
        rentalsId: String?,
        propertyId: Long?,
    ) {
        trackingController.trackClick {
            section("map")
            target(Target.DIRECTIONS_BUTTON)
            params(
                mapOf(
                    Details.RENTAL_ID_KEY to rentalsId,
                    Details.PROPERTY_ID_KEY to propertyId.toString(),
                ),
            )
        }
    }

    fun trackMiniMapStreetViewButtonClick(
        rentalsId: String?,
        propertyId: Long?,
    ) {
        trackingController.trackClick {
            section("map")
            target(Target.STREET_VIEW_BUTTON)
            params(
                mapOf(
                    Details.RENTAL_ID_KEY to rentalsId,
                    Details.PROPERTY_ID_KEY to propertyId.toString(),
                ),
            )
        }
    }

    /**
     * One click method covers two buttons: isAddACommute picks the target inside the commute_time
     * section.
     */
    fun trackAddCommuteClick(
        isAddACommute: Boolean,
        rentalsId: String?,
    ) {
        trackingController.trackClick {
            section(Section.COMMUTE_TIME)
            // true sends add_commute_button and false sends add_another_commute_button. Only the
            // rental id is attached, so these commute clicks carry no property id.
            target(
                if (isAddACommute) Target.ADD_COMMUTE_BUTTON else Target.ADD_ANOTHER_COMMUTE_BUTTON,
            )
            params(mapOf(Details.RENTAL_ID_KEY to rentalsId))
        }
    }

    fun trackEditCommuteClick(
        rentalsId: String?,
    ) {
        trackingController.trackClick {
            section(Section.COMMUTE_TIME)
            target(Target.EDIT_DESTINATION_LINK)
            params(mapOf(Details.RENTAL_ID_KEY to rentalsId))
        }
    }

    /**
     * Only this commute event carries a property id. The flyout events below send just a section
     * and, for clicks, a target.
     */
    fun trackCommuteTimeImpression(
        rentalsId: String?,
        propertyId: Long,
    ) {
        trackingController.trackImpression {
            section(Section.COMMUTE_TIME)
            params(
                mapOf(
                    Details.RENTAL_ID_KEY to rentalsId,
                    Details.PROPERTY_ID_KEY to propertyId.toString(),
                ),
            )
        }
    }

    fun trackCommuteFlyoutImpression() {
        trackingController.trackImpression {
            section(Section.COMMUTE_REG_FLYOUT)
        }
    }

    fun trackCommuteFlyoutCloseButtonClicked() {
        trackingController.trackClick {
            section(Section.COMMUTE_REG_FLYOUT)
            target(Target.CLOSE_BUTTON)
        }
    }

    fun trackCommuteFlyoutSaveButtonClicked() {
        trackingController.trackClick {
            section(Section.COMMUTE_REG_FLYOUT)
            target(Target.SAVE_BUTTON)
        }
    }

    /**
     * The footer impression and trackContactButtonClick both check the same Bouncer feature, so
     * while the feature is on, the impression and the click both carry send_message.
     */
    fun trackContactBoxImpression(
        rentalsId: String?,
        propertyId: Long?,
    ) {
        trackingController.trackImpression {
            section(Section.CONTACT_STICKY_FOOTER)
            // With the feature off, target(null) is passed, so the impression is sent with no
            // target and not with request_a_tour. trackContactButtonClick does name request_a_tour
            // in that case.
            target(
                if (bouncer.isOn(Feature.ANDROID_RENTALS_STICKY_FOOTER_SEND_MESSAGE_Q22025)) {
                    Target.SEND_MESSAGE_TARGET
                } else {
                    null
                },
            )

            params(
                mapOf(
                    Details.RENTAL_ID_KEY to rentalsId,
                    Details.PROPERTY_ID_KEY to propertyId.toString(),
                ),
            )
        }
    }

    /**
     * The schedule-tour and phone events that follow use the contact_sticky_footer section and
     * differ only by method kind (impression or click) and target.
     */
    fun trackScheduleTourButtonImpression(
        rentalsId: String?,
        propertyId: Long?,
    ) {
        trackingController.trackImpression {
            section(Section.CONTACT_STICKY_FOOTER)
            target(Target.SCHEDULE_TOUR)
            params(
                mapOf(
                    Details.RENTAL_ID_KEY to rentalsId,
                    Details.PROPERTY_ID_KEY to propertyId.toString(),
                ),
            )
        }
    }

    fun trackScheduleTourClick(
        rentalsId: String?,
        propertyId: Long?,
    ) {
        trackingController.trackClick {
            section(Section.CONTACT_STICKY_FOOTER)
            target(Target.SCHEDULE_TOUR)
            params(
                mapOf(
                    Details.RENTAL_ID_KEY to rentalsId,
                    Details.PROPERTY_ID_KEY to propertyId.toString(),
                ),
            )
        }
    }

    fun trackPhoneImpression(
        rentalsId: String?,
        propertyId: Long?,
    ) {
        trackingController.trackImpression {
            section(Section.CONTACT_STICKY_FOOTER)
            target(Target.PHONE_NUMBER)
            params(
                mapOf(
                    Details.RENTAL_ID_KEY to rentalsId,
                    Details.PROPERTY_ID_KEY to propertyId.toString(),
                ),
            )
        }
    }

    /**
     * feedOriginalSource defaults to "" but also accepts null. Because the values map can hold
     * null, a null source stays null through the params extension, while a null revenuePerLead or
     * isCommercialPaid is turned into the text "null" by toString().
     */
    fun trackPhoneClick(
        rentalsId: String?,
        propertyId: Long?,
        revenuePerLead: Double?,
        isCommercialPaid: Boolean?,
        feedOriginalSource: String? = "",
    ) {
        trackingController.trackClick {
            section(Section.CONTACT_STICKY_FOOTER)
            target(Target.PHONE_NUMBER)
            // Worked example: revenuePerLead 12.5 and isCommercialPaid true are sent as
            // rentals_revenue_per_lead "12.5" and is_commercial_paid "true"; null for both would
            // send "null" and "null".
            params(
                mapOf(
                    Details.RENTAL_ID_KEY to rentalsId,
                    Details.PROPERTY_ID_KEY to propertyId.toString(),
                    Details.REVENUE_PER_LEAD to revenuePerLead.toString(),
                    Details.IS_COMMERCIAL_PAID to isCommercialPaid.toString(),
                    Details.FEED_ORIGINAL_SOURCE to feedOriginalSource,
                ),
            )
        }
    }

    /**
     * Same feature check as trackContactBoxImpression, but this branch always sets a target:
     * send_message when the feature is on, request_a_tour when it is off.
     */
    fun trackContactButtonClick(
        rentalsId: String?,
        propertyId: Long?,
    ) {
        trackingController.trackClick {
            section(Section.CONTACT_STICKY_FOOTER)
            target(
                if (bouncer.isOn(Feature.ANDROID_RENTALS_STICKY_FOOTER_SEND_MESSAGE_Q22025)) {
                    Target.SEND_MESSAGE_TARGET
                } else {
                    Target.REQUEST_A_TOUR
                },
            )

            params(
                mapOf(
                    Details.RENTAL_ID_KEY to rentalsId,
                    Details.PROPERTY_ID_KEY to propertyId.toString(),
                ),
            )
        }
    }

    /**
     * The impression methods from here to the end of the rentals region share one shape: a fixed
     * section, no target, and the rental id and property id as params. They differ only in the
     * section constant.
     */
    fun trackAmenitiesStripImpression(
        rentalsId: String?,
        propertyId: Long,
    ) {
        trackingController.trackImpression {
            section(Section.AMENITIES_STRIP)
            params(
                mapOf(
                    Details.RENTAL_ID_KEY to rentalsId,
                    Details.PROPERTY_ID_KEY to propertyId.toString(),
                ),
            )
        }
    }

    fun trackAddressBannerImpression(
        rentalsId: String?,
        propertyId: Long,
    ) {
        trackingController.trackImpression {
            section(Section.RENTAL_ADDRESS_BANNER)
            params(
                mapOf(
                    Details.RENTAL_ID_KEY to rentalsId,
                    Details.PROPERTY_ID_KEY to propertyId.toString(),
                ),
            )
        }
    }

    fun trackAmenitiesImpression(
        rentalsId: String?,
        propertyId: Long,
    ) {
        trackingController.trackImpression {
            section(Section.AMENITIES)
            params(
                mapOf(
                    Details.RENTAL_ID_KEY to rentalsId,
                    Details.PROPERTY_ID_KEY to propertyId.toString(),
                ),
            )
        }
    }

    /**
     * The link-click methods in this stretch send no params, only a section and a target, so they
     * carry no listing or property id.
     */
    fun trackMoreInUnitAmenitiesLinkClick() {
        trackingController.trackClick {
            section(Section.AMENITIES)
            target(Target.MORE_IN_UNIT_LINK)
        }
    }

    fun trackMoreCommunityAmenitiesLinkClick() {
        trackingController.trackClick {
            section(Section.AMENITIES)
            target(Target.MORE_COMMUNITY_LINK)
        }
    }

    fun trackPromotionsImpression(
        rentalsId: String?,
        propertyId: Long?,
    ) {
        trackingController.trackImpression {
            section(Section.DEALS)
            params(
                mapOf(
                    Details.RENTAL_ID_KEY to rentalsId,
                    Details.PROPERTY_ID_KEY to propertyId.toString(),
                ),
            )
        }
    }

    fun trackFeesAndPoliciesImpression(
        rentalsId: String?,
        propertyId: Long?,
    ) {
        trackingController.trackImpression {
            section(Section.FEES_POLICIES)
            params(
                mapOf(
                    Details.RENTAL_ID_KEY to rentalsId,
                    Details.PROPERTY_ID_KEY to propertyId.toString(),
                ),
            )
        }
    }

    fun trackMoreParkingDetails() {
        trackingController.trackClick {
            section(Section.FEES_POLICIES)
            target(Target.MORE_PARKING_DETAILS_LINK)
        }
    }

    fun trackMoreDogDetails() {
        trackingController.trackClick {
            section(Section.FEES_POLICIES)
            target(Target.MORE_DOG_DETAILS_LINK)
        }
    }

    fun trackMoreCatDetails() {
        trackingController.trackClick {
            section(Section.FEES_POLICIES)
            target(Target.MORE_CAT_DETAILS_LINK)
        }
    }

    fun trackMoreAffordableHousingDetails() {
        trackingController.trackClick {
            section(Section.FEES_POLICIES)
            target(Target.MORE_AFFORDABLE_HOUSING_LINK)
        }
    }

    /**
     * numOfFloorPlans is nullable and goes through toString(), so a missing count is sent as
     * "null" under num_floorplans, and 4 is sent as "4".
     */
    fun trackFloorPlanImpression(
        rentalsId: String?,
        propertyId: Long?,
        numOfFloorPlans: Int?,
    ) {
        trackingController.trackImpression {
            section(Section.FLOOR_PLANS)
            params(
                mapOf(
                    Details.RENTAL_ID_KEY to rentalsId,
                    Details.PROPERTY_ID_KEY to propertyId.toString(),
                    Details.NUM_OF_FLOOR_PLANS to numOfFloorPlans.toString(),
                ),
            )
        }
    }

    fun trackFloorPlanMatchesImpression() {
        trackingController.trackImpression {
            section(Section.FLOOR_PLANS)
            target(Target.MATCHES_TAB)
        }
    }

    /**
     * The floor plan tab clicks each map to a fixed target. ONE_BED_TAB, TWO_BED_TAB and
     * THREE_BED_TAB send values that begin with a digit, such as "1_bed_tab".
     */
    fun trackAllTabClick() {
        trackingController.trackClick {
            section(Section.FLOOR_PLANS)
            target(Target.ALL_TAB)
        }
    }

    fun trackMatchesTabClick() {
        trackingController.trackClick {
            section(Section.FLOOR_PLANS)
            target(Target.MATCHES_BED_TAB)
        }
    }

    fun trackStudioTabClick() {
        trackingController.trackClick {
            section(Section.FLOOR_PLANS)
            target(Target.STUDIO_TAB)
        }
    }

    fun trackOneBedTabClick() {
        trackingController.trackClick {
            section(Section.FLOOR_PLANS)
            target(Target.ONE_BED_TAB)
        }
    }

    fun trackTwoBedTabClick() {
        trackingController.trackClick {
            section(Section.FLOOR_PLANS)
            target(Target.TWO_BED_TAB)
        }
    }

    fun trackThreeBedTabClick() {
        trackingController.trackClick {
            section(Section.FLOOR_PLANS)
            target(Target.THREE_BED_TAB)
        }
    }

    fun trackThumbnailPhotoClick() {
        trackingController.trackClick {
            section(Section.FLOOR_PLANS)
            target(Target.THUMBNAIL_PHOTO)
        }
    }

    fun trackAvailableUnitsLink() {
        trackingController.trackClick {
            section(Section.FLOOR_PLANS)
            target(Target.AVAILABLE_UNITS_LINK)
        }
    }

    /**
     * Two flags pick the event: isActionBarButtonClick picks the section and isFavorite the
     * target. For example, (isFavorite = false, isActionBarButtonClick = true) sends section
     * action_bar with target un_favorite_button.
     */
    fun trackFavoriteButtonClick(
        isFavorite: Boolean,
        rentalsId: String?,
        propertyId: Long?,
        isActionBarButtonClick: Boolean,
    ) {
        trackingController.trackClick {
            // The same section rule is used by the x-out and share clicks: action_bar when the tap
            // came from the action bar, header otherwise.
            section(
                if (isActionBarButtonClick) {
                    Section.ACTION_BAR
                } else {
                    Section.HEADER
                },
            )
            target(
                if (isFavorite) {
                    Target.FAVORITE_BUTTON
                } else {
                    Target.UNFAVORITE_BUTTON
                },
            )
            params(
                mapOf(
                    Details.RENTAL_ID_KEY to rentalsId,
                    Details.PROPERTY_ID_KEY to propertyId.toString(),
                ),
            )
        }
    }

    /**
     * isXOut true sends x_out_button and false sends un_x_out_button, so one method records both
     * hiding and unhiding a listing.
     */
    fun trackXOutButtonClick(
        isXOut: Boolean,
        rentalsId: String?,
        propertyId: Long?,
        isActionBarButtonClick: Boolean,
    ) {
        trackingController.trackClick {
            section(
                if (isActionBarButtonClick) {
                    Section.ACTION_BAR
                } else {
                    Section.HEADER
                },
            )
            target(
                if (isXOut) {
                    Target.X_OUT_BUTTON
                } else {
                    Target.UN_X_OUT_BUTTON
                },
            )
            params(
                mapOf(
                    Details.RENTAL_ID_KEY to rentalsId,
                    Details.PROPERTY_ID_KEY to propertyId.toString(),
                ),
            )
        }
    }

    /**
     * Unlike the other rental events, this one turns a null propertyId into an empty string
     * through ?.toString().orEmpty(), not into the text "null".
     */
    fun trackShareButtonClick(
        rentalsId: String?,
        propertyId: Long?,
        isActionBarButtonClick: Boolean,
    ) {
        trackingController.trackClick {
            section(
                if (isActionBarButtonClick) {
                    Section.ACTION_BAR
                } else {
                    Section.HEADER
                },
            )
            target(Target.SHARE_BUTTON)
            params(
                mapOf(
                    Details.RENTAL_ID_KEY to rentalsId,
                    Details.PROPERTY_ID_KEY to propertyId?.toString().orEmpty(),
                ),
            )
        }
    }

    fun trackOfficeHoursImpression(
        rentalsId: String?,
        propertyId: Long?,
    ) {
        trackingController.trackImpression {
            section(Section.OFFICE_HOURS)
            params(
                mapOf(
                    Details.RENTAL_ID_KEY to rentalsId,
                    Details.PROPERTY_ID_KEY to propertyId.toString(),
                ),
            )
        }
    }

    fun trackMarketingRemarksImpression(
        rentalsId: String?,
        propertyId: Long?,
    ) {
        trackingController.trackImpression {
            section(Section.MARKETING_REMARKS)
            params(
                mapOf(
                    Details.RENTAL_ID_KEY to rentalsId,
                    Details.PROPERTY_ID_KEY to propertyId.toString(),
                ),
            )
        }
    }

    fun trackMarketingRemarksMoreLinkClick() {
        trackingController.trackClick {
            section(Section.MARKETING_REMARKS)
            target(Target.MORE_LINK)
        }
    }

    /**
     * listingId?.toString() keeps a missing listing id as null, and the params extension carries
     * that null into the event. propertyId is non-null here and is always sent as text.
     */
    fun trackActivityDataImpression(
        listingId: Long?,
        propertyId: Long,
    ) {
        trackingController.trackImpression {
            section(Section.ACTIVITY_DATA)
            params(
                mapOf(
                    Details.LISTING_ID_KEY to listingId?.toString(),
                    Details.PROPERTY_ID_KEY to propertyId.toString(),
                ),
            )
        }
    }

    fun trackMediaBrowserImpression(
        rentalsId: String?,
        propertyId: Long?,
    ) {
        trackingController.trackImpression {
            section(Section.MEDIA_BROWSER)
            params(
                mapOf(
                    Details.RENTAL_ID_KEY to rentalsId,
                    Details.PROPERTY_ID_KEY to propertyId.toString(),
                ),
            )
        }
    }

    /**
     * The caller supplies the whole target string. Only the media_browser section is fixed, and no
     * ids are attached.
     */
    fun trackMediaBrowserDisplayImpression(eventTarget: String) {
        trackingController.trackImpression {
            section(Section.MEDIA_BROWSER)
            target(eventTarget)
        }
    }

    /**
     * index and numOfPhotos are sent unchanged as photo_num and num_photos, so their base (zero or
     * one) is whatever the caller uses. Example: index 2 of 10 is sent as "2" and "10".
     */
    fun trackMediaBrowserPhotoImpression(
        rentalsId: String?,
        propertyId: Long?,
        index: Int,
        numOfPhotos: Int,
    ) {
        trackingController.trackImpression {
            section(Section.MEDIA_BROWSER_PHOTO)
            target(Target.PHOTO)
            params(
                mapOf(
                    Details.RENTAL_ID_KEY to rentalsId,
                    Details.PROPERTY_ID_KEY to propertyId.toString(),
                    Details.INDEX to index.toString(),
                    Details.NUM_OF_PHOTOS to numOfPhotos.toString(),
                ),
            )
        }
    }

    fun trackMediaBrowserPhotoClick(
        rentalsId: String?,
    ) {
        trackingController.trackClick {
            section(Section.MEDIA_BROWSER_PHOTO)
            target(Target.PHOTO)
            params(
                mapOf(
                    Details.RENTAL_ID_KEY to rentalsId,
                ),
            )
        }
    }

    /**
     * A swipe is recorded through trackClick, not trackSwipe, inside the media_browser_photo
     * section.
     */
    fun trackMediaBrowserPhotoSwipe(
        rentalsId: String?,
        swipeDirection: PageSwipeDirection,
    ) {
        trackingController.trackClick {
            section(Section.MEDIA_BROWSER_PHOTO)
            // The when covers every PageSwipeDirection value and is used as a value, so Kotlin
            // requires it to be exhaustive. Adding a new direction value will stop this from
            // compiling until a target is mapped for it.
            val target = when (swipeDirection) {
                PageSwipeDirection.NEXT -> Target.NEXT_PHOTO
                PageSwipeDirection.PREVIOUS -> Target.PREV_PHOTO
            }
            target(target)
            params(
                mapOf(
                    Details.RENTAL_ID_KEY to rentalsId,
                ),
            )
        }
    }

    fun trackMediaBrowserTabBarImpression(
        rentalsId: String?,
        propertyId: Long?,
    ) {
        trackingController.trackImpression {
            section(Section.MEDIA_BROWSER_TAB_BAR)
            params(
                mapOf(
                    Details.RENTAL_ID_KEY to rentalsId,
                    Details.PROPERTY_ID_KEY to propertyId.toString(),
                ),
            )
        }
    }

    fun trackAllPhotosButtonClick(
        rentalsId: String?,
        propertyId: Long?,
    ) {
        trackingController.trackClick {
            section(Section.MEDIA_BROWSER_TAB_BAR)
            target(Target.ALL_PHOTOS_BUTTON)
            params(
                mapOf(
                    Details.RENTAL_ID_KEY to rentalsId,
                    Details.PROPERTY_ID_KEY to propertyId.toString(),
                ),
            )
        }
    }

    fun trackMatterportClick(
        rentalsId: String?,
        propertyId: Long?,
    ) {
        trackingController.trackClick {
            section(Section.MEDIA_BROWSER_TAB_BAR)
            target(Target.MATTERPORT)
            params(
                mapOf(
                    Details.RENTAL_ID_KEY to rentalsId,
                    Details.PROPERTY_ID_KEY to propertyId.toString(),
                ),
            )
        }
    }

    fun trackVideoButtonClick(
        rentalsId: String?,
        propertyId: Long?,
    ) {
        trackingController.trackClick {
            section(Section.MEDIA_BROWSER_TAB_BAR)
            target(Target.VIDEO_BUTTON)
            params(
                mapOf(
                    Details.RENTAL_ID_KEY to rentalsId,
                    Details.PROPERTY_ID_KEY to propertyId.toString(),
                ),
            )
        }
    }

    fun trackStreetViewButtonClick(
        rentalsId: String?,
        propertyId: Long?,
    ) {
        trackingController.trackClick {
            section(Section.MEDIA_BROWSER_TAB_BAR)
            target(Target.STREET_VIEW_BUTTON)
            params(
                mapOf(
                    Details.RENTAL_ID_KEY to rentalsId,
                    Details.PROPERTY_ID_KEY to propertyId.toString(),
                ),
            )
        }
    }

    /**
     * The back-button click carries only the rental id, even though other header clicks also send
     * property_id.
     */
    fun trackHeaderBackButtonClick(rentalsId: String?) {
        trackingController.trackClick {
            section(Section.HEADER)
            target(Target.BACK_BUTTON)
            params(
                mapOf(
                    Details.RENTAL_ID_KEY to rentalsId,
                ),
            )
        }
    }

    fun trackNeighborhoodInfoImpression(
        rentalsId: String?,
        propertyId: Long?,
    ) {
        trackingController.trackImpression {
            section(Section.NEIGHBORHOOD_INFO)
            params(
                mapOf(
                    Details.RENTAL_ID_KEY to rentalsId,
                    Details.PROPERTY_ID_KEY to propertyId.toString(),
                ),
            )
        }
    }

    /**
     * numLifestyle goes out as text under num_lifestyle, and device_category is always the fixed
     * "mobile" value from Details. The click method below sends the same params and target as this
     * impression.
     */
    fun trackLifestyleSectionImpression(
        listingId: Long?,
        propertyId: Long,
        numLifestyle: Int,
        isPremier: Boolean,
    ) {
        trackingController.trackImpression {
            section(Section.LIFESTYLE)
            target(Target.LIFESTYLE_FULL)
            params(
                mapOf(
                    Details.NUM_LIFESTYLE to numLifestyle.toString(),
                    Details.LISTING_ID_KEY to listingId?.toString(),
                    Details.PROPERTY_ID_KEY to propertyId.toString(),
                    Details.DEVICE_CATEGORY to Details.DEVICE_CATEGORY_MOBILE,
                    Details.IS_PREMIER to isPremier.toString(),
                ),
            )
        }
    }

    fun trackLifestyleSectionClick(
        listingId: Long?,
        propertyId: Long,
        numLifestyle: Int,
        isPremier: Boolean,
    ) {
        trackingController.trackClick {
            section(Section.LIFESTYLE)
            target(Target.LIFESTYLE_FULL)
            params(
                mapOf(
                    Details.NUM_LIFESTYLE to numLifestyle.toString(),
                    Details.LISTING_ID_KEY to listingId?.toString(),
                    Details.PROPERTY_ID_KEY to propertyId.toString(),
                    Details.DEVICE_CATEGORY to Details.DEVICE_CATEGORY_MOBILE,
                    Details.IS_PREMIER to isPremier.toString(),
                ),
            )
        }
    }

    /**
     * The caller supplies both the target and the param key for the score, so one method serves
     * every lifestyle card. For example, target Target.LIFESTYLE_WALK with scoreKey
     * Details.WALK_SCORE and score 72.0 sends walk_score "72.0", since Double.toString keeps the
     * decimal.
     */
    fun trackLifestyleCardImpression(
        target: String,
        scoreKey: String,
        score: Double,
        listingId: Long?,
        propertyId: Long,
        isPremier: Boolean,
    ) {
        trackingController.trackImpression {
            section(Section.LIFESTYLE)
            target(target)
            // If scoreKey equals one of the fixed keys after it, such as listing_id, mapOf keeps
            // the later pair, so the fixed value replaces the score.
            params(
                mapOf(
                    scoreKey to score.toString(),
                    Details.LISTING_ID_KEY to listingId?.toString(),
                    Details.PROPERTY_ID_KEY to propertyId.toString(),
                    Details.DEVICE_CATEGORY to Details.DEVICE_CATEGORY_MOBILE,
                    Details.IS_PREMIER to isPremier.toString(),
                ),
            )
        }
    }

    /**
     * Click counterpart of trackLifestyleCardImpression, with the same target and score-key rules.
     */
    fun trackLifestyleCardClick(
        target: String,
        scoreKey: String,
        score: Double,
        listingId: Long?,
        propertyId: Long,
        isPremier: Boolean,
    ) {
        trackingController.trackClick {
            section(Section.LIFESTYLE)
            target(target)
            params(
                mapOf(
                    scoreKey to score.toString(),
                    Details.LISTING_ID_KEY to listingId?.toString(),
                    Details.PROPERTY_ID_KEY to propertyId.toString(),
                    Details.DEVICE_CATEGORY to Details.DEVICE_CATEGORY_MOBILE,
                    Details.IS_PREMIER to isPremier.toString(),
                ),
            )
        }
    }

    // endregion Rentals

    // region sales

    fun trackHomeCardClickStartTime(isRental: Boolean) {
        // Starts the display-time tracer for the card tap and records the tap's wall-clock time.
        // The tracer is stopped by trackDPLoadedEndTime.
        homeCardClickStart = System.currentTimeMillis()
        // isRental picks the tracer type: RdpDisplayTime for rentals and DpDisplayTime otherwise.
        // trackDPLoadedEndTime must get the same isRental value, or it stops the other tracer
        // type.
        when (isRental) {
            true -> tracerCache.start(StatsTracker.RdpDisplayTime())
            false -> tracerCache.start(StatsTracker.DpDisplayTime())
        }
    }

    /**
     * Must be called before each new detail page load whose display time should be recorded.
     * Without it, every trackDPLoadedEndTime after the first on this singleton returns without
     * stopping anything.
     */
    fun resetIsDpLoadTimeTracked() {
        isDpLoadTimeTrackedAlready = false
    }

    fun trackDPLoadedEndTime(isRental: Boolean) {
        // A second end call for the same load is ignored here. Example: after a reset, the first
        // call stops the tracer and sets the flag, and the next two calls return at this line.
        if (isDpLoadTimeTrackedAlready) return
        // The flag is set before the stop, so the stop below happens at most once per reset.
        isDpLoadTimeTrackedAlready = true
        homeCardClickEnd = System.currentTimeMillis()
        // A new tracer object of the same type used at start is passed to stop. If the start for
        // this type was never made, the outcome depends on TracerCache.
        if (isRental) {
            tracerCache.stop(StatsTracker.RdpDisplayTime())
        } else {
            tracerCache.stop(StatsTracker.DpDisplayTime())
        }
    }

    /**
     * Reads the current mobile config once and copies four load-time thresholds into fields. The
     * subscription is handed to collectDisposable() so its lifetime is managed by the delegated
     * CollectDisposable.
     */
    private fun getThresholdDataFromMobileConfig() {
        mobileConfigUseCase.getCurrentMobileConfig()
            .subscribeBy(
                { Logger.w("ListingDetailsTracker", it.toString()) },
                {
                    // Each threshold goes through a nullable chain: a missing basicMobileConfig or
                    // a missing value leaves the field null, and a present value is turned into a
                    // Long. Errors go to the first lambda above and are only logged under the
                    // ListingDetailsTracker tag, so the fields also stay null on failure.
                    homeCardClickLaunchDpThreshold =
                        it.basicMobileConfig?.homeCardClickLaunchDPThreshold?.toLong()
                    loadAboveTheFoldThreshold =
                        it.basicMobileConfig?.loadAboveTheFoldThreshold?.toLong()
                    loadBelowTheFoldThreshold =
                        it.basicMobileConfig?.loadBelowTheFoldThreshold?.toLong()
                    loadFirstVisiblePictureThreshold =
                        it.basicMobileConfig?.loadFirstVisiblePictureThreshold?.toLong()
                },
            ).collectDisposable()
    }

    /**
     * Writes a wall-clock timestamp only; no tracer is started and no event is sent.
     */
    fun trackFirstVisiblePictureStartTime() {
        firstVisiblePhotoStart = System.currentTimeMillis()
    }

    /**
     * The caller passes deviceCategory here, unlike the lifestyle events, which always send
     * "mobile". The impression carries no inquiry_source_id; the modal's close click and sticky
     * footer click add it.
     */
    fun trackFloorPlanModalImpression(
        rentalsId: String?,
        propertyId: Long?,
        deviceCategory: String,
        unitTypeId: String,
    ) {
        trackingController.trackImpression {
            section(Section.FLOORPLAN_IMAGE_MODAL)
            params(
                mapOf(
                    Details.RENTAL_ID_KEY to rentalsId,
                    Details.PROPERTY_ID_KEY to propertyId.toString(),
                    Details.DEVICE_CATEGORY to deviceCategory,
                    Details.UNIT_TYPE_ID to unitTypeId,
                ),
            )
        }
    }

    fun trackFloorPlanModalCloseButtonClick(
        rentalsId: String?,
        propertyId: Long?,
        deviceCategory: String,
        unitTypeId: String,
    ) {
        // The close click adds inquiry_source_id with the fixed value floorplan_message_modal on
        // top of the impression's params.
        trackingController.trackClick {
            section(Section.FLOORPLAN_IMAGE_MODAL)
            target(Target.CLOSE_BUTTON)
            params(
                mapOf(
                    Details.RENTAL_ID_KEY to rentalsId,
                    Details.PROPERTY_ID_KEY to propertyId.toString(),
                    Details.DEVICE_CATEGORY to deviceCategory,
                    Details.UNIT_TYPE_ID to unitTypeId,
                    Details.INQUIRY_SOURCE_ID to Details.FLOORPLAN_MESSAGE_MODAL,
                ),
            )
        }
    }

    /**
     * Marks the contact box as seen inside the floor plan image modal by using the contact_box
     * target in that section.
     */
    fun contactBoxInFloorPlanModalImpression(
        rentalsId: String?,
        propertyId: Long?,
        deviceCategory: String,
        unitTypeId: String,
    ) {
        trackingController.trackImpression {
            section(Section.FLOORPLAN_IMAGE_MODAL)
            target(Target.CONTACT_BOX)
            params(
                mapOf(
                    Details.RENTAL_ID_KEY to rentalsId,
                    Details.PROPERTY_ID_KEY to propertyId.toString(),
                    Details.DEVICE_CATEGORY to deviceCategory,
                    Details.UNIT_TYPE_ID to unitTypeId,
                ),
            )
        }
    }

    fun contactStickyFooterInFloorPlanModalImpression(
        rentalsId: String?,
        propertyId: Long?,
        deviceCategory: String,
        unitTypeId: String,
    ) {
        trackingController.trackImpression {
            section(Section.FLOORPLAN_IMAGE_MODAL)
            // The target passed here is the Section constant contact_sticky_footer, used as a
            // target string inside the floorplan_image_modal section.
            target(Section.CONTACT_STICKY_FOOTER)
            params(
                mapOf(
                    Details.RENTAL_ID_KEY to rentalsId,
                    Details.PROPERTY_ID_KEY to propertyId.toString(),
                    Details.DEVICE_CATEGORY to deviceCategory,
                    Details.UNIT_TYPE_ID to unitTypeId,
                ),
            )
        }
    }

    /**
     * Click on the same footer target, sending the impression's params plus inquiry_source_id
     * floorplan_message_modal.
     */
    fun contactStickyFooterInFloorPlanModalClick(
        rentalsId: String?,
        propertyId: Long?,
        deviceCategory: String,
        unitTypeId: String,
    ) {
        trackingController.trackClick {
            section(Section.FLOORPLAN_IMAGE_MODAL)
            target(Section.CONTACT_STICKY_FOOTER)
            params(
                mapOf(
                    Details.RENTAL_ID_KEY to rentalsId,
                    Details.PROPERTY_ID_KEY to propertyId.toString(),
                    Details.DEVICE_CATEGORY to deviceCategory,
                    Details.UNIT_TYPE_ID to unitTypeId,
                    Details.INQUIRY_SOURCE_ID to Details.FLOORPLAN_MESSAGE_MODAL,
                ),
            )
        }
    }

    fun trackFraudReportClick() {
        trackingController.trackClick {
            section(Section.REPORT_THIS_LISTING)
            target(Target.FRAUD_LINK)
        }
    }

    fun trackFraudReportImpression() {
        trackingController.trackImpression { section(Section.REPORT_THIS_LISTING) }
    }

    /**
     * The estimate_section events that follow all add page_name, read from pageNameProvider at
     * send time, so they report whichever page the provider names when the event fires.
     */
    fun trackEstimateHistorySectionExpanded() {
        trackingController.trackClick {
            section("estimate_section")
            target(Target.ESTIMATE_HISTORY_EXPANDED)
            params(mapOf("page_name" to pageNameProvider.invoke()))
        }
    }

    fun trackEstimateHistorySectionCollapsed() {
        trackingController.trackClick {
            section("estimate_section")
            target(Target.ESTIMATE_HISTORY_COLLAPSED)
            params(mapOf("page_name" to pageNameProvider.invoke()))
        }
    }

    fun trackNearbySimilarSectionExpanded() {
        trackingController.trackClick {
            section("estimate_section")
            target(Target.NEARBY_SIMILARS_EXPANDED)
            params(mapOf("page_name" to pageNameProvider.invoke()))
        }
    }

    fun trackNearbySimilarSectionCollapsed() {
        trackingController.trackClick {
            section("estimate_section")
            target(Target.NEARBY_SIMILARS_COLLAPSED)
            params(mapOf("page_name" to pageNameProvider.invoke()))
        }
    }

    fun trackEstimateHistoryGraphTap() {
        trackingController.trackClick {
            section("estimate_section")
            target(Target.ESTIMATE_HISTORY_GRAPH)
            params(mapOf("page_name" to pageNameProvider.invoke()))
        }
    }

    /**
     * The only event here sent through trackSwipe; the other estimate events are clicks or
     * impressions.
     */
    fun trackCompHomeCardSwipe() {
        trackingController.trackSwipe {
            section("estimate_section")
            target(Target.COMP_HOME_CARD_SWIPE)
            params(mapOf("page_name" to pageNameProvider.invoke()))
        }
    }

    /**
     * The card position goes out as text under the key "index". For example, tapping the third
     * card with index 2 sends "2" together with page_name.
     */
    fun trackNearbyHomeCardTap(index: Int) {
        trackingController.trackClick {
            section("estimate_section")
            target(Target.NEARBY_HOME_CARD)
            params(mapOf("page_name" to pageNameProvider.invoke(), "index" to index.toString()))
        }
    }

    /**
     * Section and target are both caller strings, so this event can describe any inquiry button.
     * Ids are required here (non-null rentalId and propertyId), unlike most rental methods above.
     */
    fun onRentalInquiryButtonImpression(
        section: String,
        target: String,
        rentalId: String,
        propertyId: Long,
    ) {
        trackingController.trackImpression {
            section(section)
            target(target)
            params(
                mapOf(
                    Details.RENTAL_ID_KEY to rentalId,
                    Details.PROPERTY_ID_KEY to propertyId.toString(),
                ),
            )
        }
    }

    /**
     * The defaults send revenue per lead "0.0", is_commercial_paid "false" and
     * feed_original_source "". Passing null for the source gives the text "null", since
     * feedOriginalSource.toString() is called here, unlike trackPhoneClick, which keeps null.
     */
    fun onRentalInquiryClick(
        section: String,
        target: String,
        rentalId: String,
        propertyId: Long,
        revenuePerLead: Double? = 0.0,
        isCommercialPaid: Boolean? = false,
        feedOriginalSource: String? = "",
    ) {
        trackingController.trackClick {
            section(section)
            target(target)
            params(
                mapOf(
                    Details.RENTAL_ID_KEY to rentalId,
                    Details.PROPERTY_ID_KEY to propertyId.toString(),
                    Details.REVENUE_PER_LEAD to revenuePerLead.toString(),
                    Details.IS_COMMERCIAL_PAID to isCommercialPaid.toString(),
                    Details.FEED_ORIGINAL_SOURCE to feedOriginalSource.toString(),
                ),
            )
        }
    }

    /**
     * The caller picks the section and the target is always request_tour_times; the click method
     * below sends the same event as a click.
     */
    fun onRentalPopularityImpression(
        section: String,
        rentalId: String,
    ) {
        trackingController.trackImpression {
            section(section)
            target(Target.REQUEST_TOUR_TIMES)
            params(
                mapOf(Details.RENTAL_ID_KEY to rentalId),
            )
        }
    }

    fun onRentalPopularityMessagingClick(
        section: String,
        rentalId: String,
    ) {
        trackingController.trackClick {
            section(section)
            target(Target.REQUEST_TOUR_TIMES)
            params(
                mapOf(Details.RENTAL_ID_KEY to rentalId),
            )
        }
    }

    /**
     * Sends the same section and target as trackMarketingRemarksMoreLinkClick, so events from the
     * two methods cannot be told apart.
     */
    fun onExpandRemarksClicked() {
        trackingController.trackClick {
            section(Section.MARKETING_REMARKS)
            target(Target.MORE_LINK)
        }
    }

    /**
     * Collapse counterpart of the expand click, with target less_link.
     */
    fun onCollapseRemarksClicked() {
        trackingController.trackClick {
            section(Section.MARKETING_REMARKS)
            target(Target.LESS_LINK)
        }
    }

    fun onAddCommentClicked() {
        trackingController.trackClick {
            section(Section.MARKETING_REMARKS)
            target(Target.COMMENT_BUTTON)
        }
    }

    /**
     * The section, target and other strings in these sales events are written inline and not taken
     * from the Section and Target objects, so renaming a constant below does not affect them.
     */
    fun trackAddressBannerSignInVerifyClick() {
        trackingController.trackClick {
            section("basic_info")
            target("prop_details_verify")
        }
    }

    fun trackAddressBannerSignInDetailsClick() {
        trackingController.trackClick {
            section("basic_info")
            target("prop_details_sign_in")
        }
    }

    /**
     * "address_banner" here is the same string as Section.RENTAL_ADDRESS_BANNER, so these sign-in
     * clicks share a section name with the rental address banner impression.
     */
    fun trackAddressBannerSignInClick() {
        trackingController.trackClick {
            section("address_banner")
            target("sign_in_button")
        }
    }

    /**
     * Sends only the conversion_event section, with no target.
     */
    fun trackTalkToRedfinImpression() {
        trackingController.trackImpression {
            section("conversion_event")
        }
    }

    /**
     * Sends only the action_bar section, with no target and no params.
     */
    fun trackTalkToRedfinClicked() {
        trackingController.trackClick {
            section("action_bar")
        }
    }

    fun trackViewOwnerDashboardImpression() {
        trackingController.trackImpression {
            section("conversion_event")
            target("view_owner_dashboard_button")
        }
    }

    fun trackViewOwnerDashboardClick() {
        trackingController.trackClick {
            section("conversion_event")
            target("view_owner_dashboard_button")
        }
    }

    fun trackOwnerDashboardImpression() {
        trackingController.trackImpression {
            section("owner_dashboard")
        }
    }

    fun trackClaimHomeImpression() {
        trackingController.trackImpression {
            section("conversion_event")
            target("home_report_subscribe_button")
        }
    }

    /**
     * One tap sends two click events in this order: i_own_cta in action_bar with is_partner, then
     * home_report_subscribe_button in conversion_event with no params.
     */
    fun trackClaimHomeClick(isPartner: Boolean) {
        trackingController.trackClick {
            section("action_bar")
            target("i_own_cta")
            params(
                mapOf("is_partner" to isPartner.toString()),
            )
        }
        // The second event matches the target of trackClaimHomeImpression, pairing this click with
        // that impression.
        trackingController.trackClick {
            section("conversion_event")
            target("home_report_subscribe_button")
        }
    }

    fun trackListingMerchImpression() {
        trackingController.trackImpression {
            section("listings_merchandising")
        }
    }

    fun trackSellerConsultSectionImpression() {
        trackingController.trackImpression {
            section("seller_consultation")
        }
    }

    fun trackSellerConsultClick() {
        trackingController.trackClick {
            section("seller_consultation")
            target("seller_consult_button")
        }
    }

    fun trackRequestSellerConsultClick() {
        trackingController.trackClick {
            section("listings_merchandising")
            target("request_consultation_button")
        }
    }

    fun trackRequestSellerConsultImpression() {
        trackingController.trackImpression {
            section("listings_merchandising")
            target("request_consultation_button")
        }
    }

    fun trackListingMerchandisingDisclaimerClick() {
        trackingController.trackClick {
            section("listings_merchandising")
            target("disclaimer_button")
        }
    }

    fun trackHomeValueAnalysisClick() {
        trackingController.trackClick {
            section("virtual_cma")
            target("request_analysis_button")
        }
    }

    fun trackHomeValueAnalysisImpression() {
        trackingController.trackImpression {
            section("virtual_cma")
            target("request_analysis_button")
        }
    }

    fun trackViewPublicFactsImpression() {
        trackingController.trackImpression {
            section("public_records")
        }
    }

    fun trackPublicFactsImpression() {
        trackingController.trackImpression {
            section("public_facts")
        }
    }

    fun trackPublicRecordShowMoreLinkClick() {
        trackingController.trackClick {
            section("public_facts")
            target("public_record_show_more_link")
        }
    }

    fun trackPermitTabClick() {
        trackingController.trackClick {
            section("public_facts")
            target("permit_tab")
        }
    }

    fun trackPermitShowMoreLinkClick() {
        trackingController.trackClick {
            section("public_facts")
            target("permit_show_more_link")
        }
    }

    fun trackViewPublicRecordsClick() {
        trackingController.trackClick {
            section("public_records")
            target("public_records_link")
        }
    }

    fun trackEditHomeFactsClick() {
        trackingController.trackClick {
            section("public_records")
            target("edit_home_facts_button")
        }
    }

    /**
     * The outcome goes into clickResult, not into params: success gives "success" and anything
     * else gives "require_login".
     */
    fun trackPropertyHistoryNotifyClick(success: Boolean) {
        trackingController.trackClick {
            section("property_history")
            target("notify_price_change_button")
            clickResult(if (success) "success" else "require_login")
        }
    }

    fun trackPropertyHistorySignInClick() {
        trackingController.trackClick {
            section("property_history")
            target("login_button")
        }
    }

    /**
     * The section is the Target constant ask_a_question, and trackAskAnAgent and
     * trackAgentPhoneNumber use it as their section as well.
     */
    fun trackAskAQuestionImpression() {
        trackingController.trackImpression {
            section(Target.ASK_A_QUESTION)
        }
    }

    fun trackAskAQuestionCta() {
        trackingController.trackClick {
            section("ask_BDX")
            target("ask_question_button")
        }
    }

    /**
     * The photo tap and the name tap are told apart only by target: agent_photo when
     * wasPhotoClicked is true, agent_name otherwise.
     */
    fun trackAskAnAgent(wasPhotoClicked: Boolean) {
        val target = if (wasPhotoClicked)
            "agent_photo"
        else
            "agent_name"

        trackingController.trackClick {
            section(Target.ASK_A_QUESTION)
            target(target)
        }
    }

    /**
     * Sets shouldSendToFA(true) on the event, as do the info-icon, edit-facts and flood clicks
     * below; most other events here do not set it.
     */
    fun trackAgentPhoneNumber() {
        trackingController.trackClick {
            section(Target.ASK_A_QUESTION)
            shouldSendToFA(true)
            target("phone_number")
        }
    }

    fun trackEstimateImpression() {
        trackingController.trackImpression {
            section("estimate_section")
        }
    }

    /**
     * Despite the Impression name, this goes through trackClick, so analytics receives a click on
     * info_icon in estimate_section. trackEstimateEditFactsImpression below works the same way for
     * edit_home_facts_button.
     */
    fun trackEstimateInfoImpression() {
        trackingController.trackClick {
            section("estimate_section")
            shouldSendToFA(true)
            target("info_icon")
        }
    }

    fun trackEstimateEditFactsImpression() {
        trackingController.trackClick {
            section("estimate_section")
            shouldSendToFA(true)
            target("edit_home_facts_button")
        }
    }

    /**
     * The two methods after this one add page_name to their market_trends clicks; this impression
     * does not.
     */
    fun trackMarketInsightsImpression() {
        trackingController.trackImpression {
            section(Section.MARKET_TRENDS)
        }
    }

    /**
     * Sends target nearby_listings_expand, the value of NEARBY_LISTINGS_EXPANDED, with page_name
     * read when the event fires.
     */
    fun nearbyListingsExpanded() {
        trackingController.trackClick {
            section(Section.MARKET_TRENDS)
            target(Target.NEARBY_LISTINGS_EXPANDED)
            params(mapOf("page_name" to pageNameProvider.invoke()))
        }
    }

    fun nearbyListingsCollapsed() {
        trackingController.trackClick {
            section(Section.MARKET_TRENDS)
            target(Target.NEARBY_LISTINGS_COLLAPSED)
            params(mapOf("page_name" to pageNameProvider.invoke()))
        }
    }

    /**
     * The property id is the only param and is required, so it is always sent as text.
     */
    fun trackFloodRiskImpression(propertyId: Long) {
        trackingController.trackImpression {
            section("flood_risk")
            params(mapOf(Details.PROPERTY_ID_KEY to propertyId.toString()))
        }
    }

    /**
     * Sent as a click on missing_data in estimate_section, not in the flood_risk section used by
     * trackFloodRiskImpression.
     */
    fun trackFloodMissingInfoImpression() {
        trackingController.trackClick {
            section("estimate_section")
            target(Target.MISSING_DATA)
            shouldSendToFA(true)
        }
    }

    fun trackFloodShowMoreImpression() {
        trackingController.trackClick {
            section("estimate_section")
            target(Target.MORE_LINK)
            shouldSendToFA(true)
        }
    }

    // endregion sales

    fun trackSellerConsultantImpression() {
        // Sent as a click despite its name, with the fixed param service "partner".
        trackingController.trackClick {
            target("request_consultation_cta")
            section("listings_merchandising")
            params(mapOf("service" to "partner"))
        }
    }

    /**
     * The caller's map is passed through as it is; this method adds no ids or keys. The open house
     * methods that follow take the same kind of map.
     */
    fun trackOpenHouseImpression(riftParams: Map<String, String>) {
        trackingController.trackImpression {
            section("open_house")
            params(riftParams)
        }
    }

    fun trackSaveToOpenHouseImpression(riftParams: Map<String, String>) {
        trackingController.trackImpression {
            section("home_visit_panel")
            target("save_to_open_house")
            params(riftParams)
        }
    }

    /**
     * Same target constant as the rental footer schedule-tour events, but in the open_house
     * section with caller params.
     */
    fun onScheduleTourCtaClicked(riftParams: Map<String, String>) {
        trackingController.trackClick {
            section("open_house")
            target(Target.SCHEDULE_TOUR)
            params(riftParams)
        }
    }

    fun onScheduleTourTimeTileClicked(riftParams: Map<String, String>) {
        trackingController.trackClick {
            section("open_house")
            target("time_tile")
            params(riftParams)
        }
    }

    fun onScheduleTourMoreTimesClicked(riftParams: Map<String, String>) {
        trackingController.trackClick {
            section("open_house")
            target("more_times_link")
            params(riftParams)
        }
    }

    /**
     * Sent as a click with clickResult "success", though the name says impression.
     */
    fun onAddToOHSPressedImpression() {
        trackingController.trackClick {
            section("home_visit_panel")
            target("save_to_open_house")
            clickResult("success")
        }
    }

    /**
     * The caller supplies both params and the click result string.
     */
    fun trackAddToOpenHouseScheduleImpression(parameters: Map<String, String>, result: String) {
        trackingController.trackClick {
            section("open_house")
            target("save_to_schedule")
            params(parameters)
            clickResult(result)
        }
    }

    fun trackOpenHouseViewScheduleImpression() {
        trackingController.trackClick {
            section("home_visit_panel")
            target("saved_open_house_row")
            clickResult("success")
        }
    }

    /**
     * The property id is the only param; the history tab and show-more clicks below send no
     * params.
     */
    fun trackPropertyHistoryImpression(propertyId: Long) {
        trackingController.trackImpression {
            section("property_history")
            params(mapOf(Details.PROPERTY_ID_KEY to propertyId.toString()))
        }
    }

    fun trackSaleHistoryShowMoreClick() {
        trackingController.trackClick {
            section("property_history")
            target("more_button")
        }
    }

    fun trackSaleHistoryTabClick() {
        trackingController.trackClick {
            section("property_history")
            target("sales_tab")
        }
    }

    fun trackTaxHistoryTabClick() {
        trackingController.trackClick {
            section("property_history")
            target("tax_tab")
        }
    }

    fun trackTaxInfoClick() {
        trackingController.trackClick {
            section("property_history")
            target("tax_info_flyout")
        }
    }

    /**
     * Sent as a click on tax_history_table with the caller's params.
     */
    fun trackTaxHistoryImpression(riftParams: Map<String, String>) {
        trackingController.trackClick {
            section("property_history")
            target("tax_history_table")
            params(riftParams)
        }
    }

    /**
     * All work is in the TracerCache extension, which receives the Bouncer so it can apply its own
     * feature checks.
     */
    fun trackBrokerageTourCheckoutLoadStart() {
        tracerCache.trackBrokerageTourCheckoutLoadStart(bouncer)
    }

    /**
     * The two checkout error methods send impressions in the shared error section and differ only
     * in target.
     */
    fun trackBrokerageTourCheckoutServiceError() {
        trackingController.trackImpression {
            section(Section.ERROR)
            target(Target.BROKERAGE_TOUR_CHECKOUT_SERVICE_ERROR)
        }
    }

    fun trackBrokerageTourCheckoutHomeAlreadyAdded() {
        trackingController.trackImpression {
            section(Section.ERROR)
            target(Target.BROKERAGE_TOUR_CHECKOUT_HOME_ALREADY_ADDED)
        }
    }

    /**
     * The banner impression has no target; the CTA click adds cta_link.
     */
    fun trackRatesHaveDroppedImpression() {
        trackingController.trackImpression {
            section(Section.MORTGAGE_RATE_DROP_BANNER)
        }
    }

    fun trackRatesHaveDroppedCtaClick() {
        trackingController.trackClick {
            section(Section.MORTGAGE_RATE_DROP_BANNER)
            target(Target.CTA_LINK)
        }
    }

    fun trackShadowmapImpression() {
        trackingController.trackImpression {
            section(Section.SHADOWMAP)
        }
    }

    /**
     * percentile goes out under sunlight and propertyType under property_type, both as text; for
     * example 85 and 1 become "85" and "1".
     */
    fun trackShadowmapViewSunSimClick(
        percentile: Int,
        propertyType: Long,
    ) {
        trackingController.trackClick {
            section(Section.SHADOWMAP)
            target(Target.Shadowmap.VIEW_SUN_SIM)
            params(
                mapOf(
                    Details.Shadowmap.SUNLIGHT to percentile.toString(),
                    Details.Shadowmap.PROPERTY_TYPE to propertyType.toString(),
                ),
            )
        }
    }

    fun trackShadowmapViewSunscoreClick() {
        trackingController.trackClick {
            section(Section.SHADOWMAP)
            target(Target.Shadowmap.VIEW_SUNSCORE_MODAL)
        }
    }

    /**
     * The section is the caller's entry point string. isTotalPrice is sent under the key
     * total_price as "true" or "false".
     */
    fun trackViewFees(entrypoint: String, isTotalPrice: Boolean) {
        trackingController.trackClick {
            section(entrypoint)
            target(Target.VIEW_FEES)
            params(mapOf(Details.IS_TOTAL_PRICE to isTotalPrice.toString()))
        }
    }

    fun trackDisclaimersImpression() {
        trackingController.trackImpression {
            section(Section.DISCLAIMERS)
        }
    }

    /**
     * Section values are the strings analytics receives; changing one changes the section name on
     * every event that uses it.
     */
    object Section {
        const val ACTION_BAR = "action_bar"
        const val ACTIVITY_DATA = "activity_data"
        const val AMENITIES = "amenities"
        const val AMENITIES_STRIP = "amenities_strip"
        const val COMMUTE_REG_FLYOUT = "commute_reg_flyout"
        const val COMMUTE_TIME = "commute_time"
        const val CONTACT_STICKY_FOOTER = "contact_sticky_footer"
        const val DEALS = "deals"
        const val DISCLAIMERS = "disclaimers"
        const val ERROR = "error"
        const val FEES_POLICIES = "fees_policies"
        const val FLOORPLAN_IMAGE_MODAL = "floorplan_image_modal"
        const val FLOOR_PLANS = "floor_plans"
        const val HEADER = "header"
        const val LIFESTYLE = "lifestyle"
        const val MARKETING_REMARKS = "marketing_remarks"
        const val MARKET_TRENDS = "market_trends"
        const val MEDIA_BROWSER = "media_browser"
        const val MEDIA_BROWSER_PHOTO = "media_browser_photo"
        const val MEDIA_BROWSER_TAB_BAR = "media_browser_tab_bar"
        const val MORTGAGE_RATE_DROP_BANNER = "mortgage_rate_drop_banner"
        const val NEIGHBORHOOD_INFO = "neighborhood_info"
        const val OFFICE_HOURS = "office_hours"
        /**
         * The constant name says rental but the value is address_banner, the same string the sales
         * sign-in click writes inline.
         */
        const val RENTAL_ADDRESS_BANNER = "address_banner"
        const val REPORT_THIS_LISTING = "report_this_listing"
        const val SCHOOLS = "schools"
        const val SHADOWMAP = "shadowmap"
    }

    /**
     * Target values are sent as they are. A few names differ from their values, for example
     * NEXT_PHOTO sends swipe_next_photo.
     */
    object Target {
        const val ADD_ANOTHER_COMMUTE_BUTTON = "add_another_commute_button"
        const val ADD_COMMUTE_BUTTON = "add_commute_button"
        const val ALL_PHOTOS_BUTTON = "all_photos_button"
        const val ALL_TAB = "all_tab"
        const val ASK_A_QUESTION = "ask_a_question"
        const val AVAILABLE_UNITS_LINK = "available_units_link"
        const val BACK_BUTTON = "back_button"
        const val BROKERAGE_TOUR_CHECKOUT_HOME_ALREADY_ADDED =
            "brokerage_tour_checkout_home_already_added"
        const val BROKERAGE_TOUR_CHECKOUT_SERVICE_ERROR = "brokerage_tour_checkout_service_error"
        const val CLOSE_BUTTON = "close_button"
        const val COMMENT_BUTTON = "comment_button"
        const val COMP_HOME_CARD_SWIPE = "comp_home_card_swipe"
        const val CONTACT_BOX = "contact_box"
        const val CONTACT_PROPERTY = "contact_property"
        const val CTA_LINK = "cta_link"
        const val DIRECTIONS_BUTTON = "directions_button"
        const val EDIT_DESTINATION_LINK = "edit_destination_link"
        const val ESTIMATE_HISTORY_COLLAPSED = "estimate_history_collapsed"
        const val ESTIMATE_HISTORY_EXPANDED = "estimate_history_expanded"
        const val ESTIMATE_HISTORY_GRAPH = "estimate_history_graph"
        const val FAVORITE_BUTTON = "favorite_button"
        const val FRAUD_LINK = "fraud_link"
        const val LESS_LINK = "less_link"
        const val LIFESTYLE_BIKE = "lifestyle_bike"
        const val LIFESTYLE_FULL = "lifestyle_full"
        const val LIFESTYLE_GREENERY = "lifestyle_greenery"
        const val LIFESTYLE_HISTORIC = "lifestyle_historic"
        const val LIFESTYLE_QUIET = "lifestyle_quiet"
        const val LIFESTYLE_TRANSIT = "lifestyle_transit"
        const val LIFESTYLE_VIBRANCY = "lifestyle_vibrancy"
        const val LIFESTYLE_WALK = "lifestyle_walk"
        const val LIFESTYLE_WELLNESS = "lifestyle_wellness"
        const val MAP = "map"
        const val MAP_IT_BUTTON = "map_it_button"
        const val MATCHES_BED_TAB = "matches_bed_tab"
        const val MATCHES_TAB = "matches_tab"
        const val MATTERPORT = "matterport"
        const val MISSING_DATA = "missing_data"
        const val MORE_AFFORDABLE_HOUSING_LINK = "more_affordable_housing_link"
        const val MORE_CAT_DETAILS_LINK = "more_cat_details_link"
        const val MORE_COMMUNITY_LINK = "more_community_link"
        const val MORE_DOG_DETAILS_LINK = "more_dog_details_link"
        const val MORE_IN_UNIT_LINK = "more_in_unit_link"
        const val MORE_LINK = "more_link"
        const val MORE_PARKING_DETAILS_LINK = "more_parking_details_link"
        const val NEARBY_HOME_CARD = "nearby_home_card"
        /**
         * Sends "nearby_listings_collapse", and NEARBY_LISTINGS_EXPANDED sends
         * "nearby_listings_expand", while the nearby similars pair ends in collapsed and expanded.
         */
        const val NEARBY_LISTINGS_COLLAPSED = "nearby_listings_collapse"
        const val NEARBY_LISTINGS_EXPANDED = "nearby_listings_expand"
        const val NEARBY_LISTING_HOME_CARD = "nearby_listing_home_card"
        const val NEARBY_SIMILARS_COLLAPSED = "nearby_similars_collapsed"
        const val NEARBY_SIMILARS_EXPANDED = "nearby_similars_expanded"
        const val NEXT_PHOTO = "swipe_next_photo"
        const val ONE_BED_TAB = "1_bed_tab"
        const val PHONE_NUMBER = "phone_number"
        const val PHOTO = "photo"
        const val PREV_PHOTO = "swipe_prev_photo"
        const val REQUEST_A_TOUR = "request_a_tour"
        const val REQUEST_TOUR_TIMES = "request_tour_times"
        const val SAVE_BUTTON = "save_button"
        const val SCHEDULE_TOUR = "schedule_tour"
        /**
         * This is the target chosen by the sticky footer feature check in
         * trackContactBoxImpression and trackContactButtonClick.
         */
        const val SEND_MESSAGE_TARGET = "send_message"
        const val SHARE_BUTTON = "share_button"
        const val STREET_VIEW_BUTTON = "street_view_button"
        const val STUDIO_TAB = "studio_tab"
        const val THREE_BED_TAB = "3_bed_tab"
        const val THUMBNAIL_PHOTO = "thumbnail_photo"
        const val TWO_BED_TAB = "2_bed_tab"
        const val UNFAVORITE_BUTTON = "un_favorite_button"
        const val UN_X_OUT_BUTTON = "un_x_out_button"
        const val VIDEO_BUTTON = "video_button"
        const val VIEW_FEES = "view_fees"
        const val X_OUT_BUTTON = "x_out_button"

        /**
         * Targets for the shadowmap section, used by the two shadowmap click methods.
         */
        object Shadowmap {
            const val VIEW_SUNSCORE_MODAL = "view_sunscore_modal"
            const val VIEW_SUN_SIM = "view_sun_sim"
        }
    }

    /**
     * Param keys and fixed param values. The key is what the analytics backend sees, so INDEX
     * sends photo_num and IS_TOTAL_PRICE sends total_price.
     */
    object Details {
        const val FEED_ORIGINAL_SOURCE = "feed_original_source"
        const val IS_COMMERCIAL_PAID = "is_commercial_paid"
        const val RENTAL_ID_KEY = "rental_id"
        /**
         * The key has a rentals_ prefix, so the revenue value reaches analytics under
         * rentals_revenue_per_lead.
         */
        const val REVENUE_PER_LEAD = "rentals_revenue_per_lead"
        const val PROPERTY_ID_KEY = "property_id"
        const val PROPERTY_TYPE = "property_type"
        const val LISTING_ID_KEY = "listing_id"
        const val NUM_OF_FLOOR_PLANS = "num_floorplans"
        const val NUM_OF_PHOTOS = "num_photos"
        const val INDEX = "photo_num"
        const val NUM_LIFESTYLE = "num_lifestyle"
        /**
         * The score keys from here down are meant to be passed as scoreKey to the lifestyle card
         * methods; nothing in this class picks them on its own.
         */
        const val WALK_SCORE = "walk_score"
        const val TRANSIT_SCORE = "transit_score"
        const val BIKE_SCORE = "bike_score"
        const val QUIET_SCORE = "quiet_score"
        const val GREENERY_SCORE = "greenery_score"
        const val WELLNESS_SCORE = "wellness_score"
        const val HISTORIC_SCORE = "historic_score"
        const val VIBRANCY_SCORE = "vibrancy_score"
        const val DEVICE_CATEGORY = "device_category"
        /**
         * A fixed value, not a key: the lifestyle events always send it under device_category.
         */
        const val DEVICE_CATEGORY_MOBILE = "mobile"
        const val IS_PREMIER = "is_premier"
        const val UNIT_TYPE_ID = "unit_type_id"
        const val FLOORPLAN_MESSAGE_MODAL = "floorplan_message_modal"
        const val INQUIRY_SOURCE_ID = "inquiry_source_id"
        const val IS_TOTAL_PRICE = "total_price"

        /**
         * Keys for the shadowmap sun simulation click. PROPERTY_TYPE here has the same value as
         * Details.PROPERTY_TYPE, so either constant produces the same key.
         */
        object Shadowmap {
            const val SUNLIGHT = "sunlight"
            const val PROPERTY_TYPE = "property_type"
        }
    }
}

/**
 * Params whose values may be null (an absent rental or listing id): a null value is kept as null,
 * as the tracking calls here describe.
 */
@Suppress("UNCHECKED_CAST")
internal fun TrackingEventDataBuilder.params(value: Map<String, String?>): TrackingEventDataBuilder =
    params(value as Map<String, String>)
