/*
 * Turns user actions on a listing detail page into analytics events, and times how long the page
 * takes to appear after a home card is tapped. Each track method hands a builder block to the
 * inherited trackingController. The block sets a section, a target, or both, plus a params map
 * keyed by the Details constants, and is passed to trackClick, trackImpression or trackPageViewed.
 * Display timing is a start/stop pair on a TracerCache. trackHomeCardClickStartTime opens it, and
 * the first trackDPLoadedEndTime after resetIsDpLoadTimeTracked closes it. At construction the
 * class also subscribes once to the mobile config and copies four threshold values into nullable
 * fields.
 */
package com.garraro.android.listingdetails.analytics

import com.garraro.android.analytics.SharedActivityTracker
import com.garraro.android.analytics.TrackingController
import com.garraro.android.analytics.performance.RfTracer
import com.garraro.android.analytics.performance.TracerCache
import com.garraro.android.feature.statsd.StatsTracker
import com.garraro.android.logging.Logger
import com.garraro.android.mobileConfig.MobileConfigUseCase
import com.garraro.android.rxjava.CollectDisposable
import com.garraro.android.uikit.compose.ext.PageSwipeDirection
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ListingDetailsTracker @Inject constructor(
    factory: TrackingController.Factory,
    private val mobileConfigUseCase: MobileConfigUseCase,
    private val rfTracer: RfTracer,
    collectDisposable: CollectDisposable
): SharedActivityTracker(factory, true), CollectDisposable by collectDisposable {

    /**
     * Wall-clock milliseconds from System.currentTimeMillis(), set on each home card tap; it stays
     * 0 until trackHomeCardClickStartTime first runs.
     */
    private var homeCardClickStart = 0L
    /**
     * Wall-clock milliseconds set only by the first trackDPLoadedEndTime after a reset. Later
     * calls return early and leave it unchanged.
     */
    private var homeCardClickEnd = 0L
    /**
     * Null until the config subscription succeeds. It also stays null when basicMobileConfig or
     * this particular field is absent, because of the ?. chain in
     * getThresholdDataFromMobileConfig.
     */
    private var homeCardClickLaunchDpThreshold: Long? = null
    /**
     * Filled from the same config emission as the other thresholds, converted with toLong(); null
     * when missing.
     */
    private var loadAboveTheFoldThreshold: Long? = null
    private var loadBelowTheFoldThreshold: Long? = null
    private var loadFirstVisiblePictureThreshold: Long? = null
    /**
     * Guards trackDPLoadedEndTime so only one end time and one tracer stop happen per reset. Since
     * the instance is shared, a new page must call resetIsDpLoadTimeTracked, or its load is never
     * recorded.
     */
    private var isDpLoadTimeTrackedAlready: Boolean = false
    /**
     * Wall-clock milliseconds stored by trackFirstVisiblePictureStartTime; 0 before that first
     * call.
     */
    private var firstVisiblePhotoStart = 0L
    /**
     * Wraps the injected rfTracer. The start and stop calls below each construct a new
     * StatsTracker instance, so a stop receives a different object of the same type as its start.
     */
    private val tracerCache = TracerCache(rfTracer)

    init {
        // Runs once per instance, during construction. The thresholds stay null until the config
        // source emits, so code reading them must allow null.
        getThresholdDataFromMobileConfig()
    }

    /**
     * Reports a page view with no section, target or params of its own.
     */
    fun trackDetailPageViewed() {
        trackingController.trackPageViewed()
    }

    /**
     * A null propertyId stays null through ?.toString(), so the map holds a null value under
     * property_id rather than the text "null". Every nullable-id method below shares this
     * behaviour.
     */
    fun trackMiniMapClick(rentalsId: String?, propertyId: Long?) {
        trackingController.trackClick {
            section(Section.NEIGHBORHOOD_INFO)
            target(Target.MAP)
            params(mapOf(Details.RENTAL_ID_KEY to rentalsId, Details.PROPERTY_ID_KEY to propertyId?.toString()))
        }
    }

    /**
     * Same shape as trackMiniMapClick; only the target differs ("map_it_button").
     */
    fun trackMapItButtonClick(rentalsId: String?, propertyId: Long?) {
        trackingController.trackClick {
            section(Section.NEIGHBORHOOD_INFO)
            target(Target.MAP_IT_BUTTON)
            params(mapOf(Details.RENTAL_ID_KEY to rentalsId, Details.PROPERTY_ID_KEY to propertyId?.toString()))
        }
    }

    /**
     * Neighborhood-info click with target "directions_button" and both ids.
     */
    fun trackDirectionsButtonClick(rentalsId: String?, propertyId: Long?) {
        trackingController.trackClick {
            section(Section.NEIGHBORHOOD_INFO)
            target(Target.DIRECTIONS_BUTTON)
            params(mapOf(Details.RENTAL_ID_KEY to rentalsId, Details.PROPERTY_ID_KEY to propertyId?.toString()))
        }
    }

    /**
     * Uses the same STREET_VIEW_BUTTON target as trackStreetViewButtonClick, but under the
     * neighborhood_info section instead of media_browser_tab_bar; the section is what tells the
     * two apart.
     */
    fun trackMiniMapStreetViewButtonClick(rentalsId: String?, propertyId: Long?) {
        trackingController.trackClick {
            section(Section.NEIGHBORHOOD_INFO)
            target(Target.STREET_VIEW_BUTTON)
            params(mapOf(Details.RENTAL_ID_KEY to rentalsId, Details.PROPERTY_ID_KEY to propertyId?.toString()))
        }
    }

    /**
     * The flag picks the target: true sends "add_commute_button", false sends
     * "add_another_commute_button". Only the rental id is attached, no property id.
     */
    fun trackAddCommuteClick(isAddACommute: Boolean, rentalsId: String?) {
        trackingController.trackClick {
            section(Section.COMMUTE_TIME)
            target(if (isAddACommute) Target.ADD_COMMUTE_BUTTON else Target.ADD_ANOTHER_COMMUTE_BUTTON)
            params(mapOf(Details.RENTAL_ID_KEY to rentalsId))
        }
    }

    /**
     * Commute-time click on the edit destination link, carrying only the rental id.
     */
    fun trackEditCommuteClick(rentalsId: String?) {
        trackingController.trackClick {
            section(Section.COMMUTE_TIME)
            target(Target.EDIT_DESTINATION_LINK)
            params(mapOf(Details.RENTAL_ID_KEY to rentalsId))
        }
    }

    /**
     * Section-only impression: no target and no params are set.
     */
    fun trackCommuteFlyoutImpression() {
        trackingController.trackImpression {
            section(Section.COMMUTE_REG_FLYOUT)
        }
    }

    /**
     * Close and save clicks on the flyout share its section and differ only by target.
     */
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
     * Sets a target but no section. The floor plan modal variant,
     * contactBoxInFloorPlanModalImpression, sends the same target with the floorplan_image_modal
     * section.
     */
    fun trackContactBoxImpression(rentalsId: String?, propertyId: Long?) {
        trackingController.trackImpression {
            target(Target.CONTACT_BOX)
            params(mapOf(Details.RENTAL_ID_KEY to rentalsId, Details.PROPERTY_ID_KEY to propertyId?.toString()))
        }
    }

    /**
     * No ids are attached, unlike the schedule-tour and phone impressions that follow.
     */
    fun trackSendMessageButtonImpression() {
        trackingController.trackImpression {
            target(Target.SEND_A_MESSAGE)
        }
    }

    /**
     * Impression and click for scheduling a tour share the same target and params; only the
     * controller method differs.
     */
    fun trackScheduleTourButtonImpression(rentalsId: String?, propertyId: Long?) {
        trackingController.trackImpression {
            target(Target.SCHEDULE_TOUR)
            params(mapOf(Details.RENTAL_ID_KEY to rentalsId, Details.PROPERTY_ID_KEY to propertyId?.toString()))
        }
    }

    /**
     * Click counterpart of trackScheduleTourButtonImpression with identical target and params.
     */
    fun trackScheduleTourClick(rentalsId: String?, propertyId: Long?) {
        trackingController.trackClick {
            target(Target.SCHEDULE_TOUR)
            params(mapOf(Details.RENTAL_ID_KEY to rentalsId, Details.PROPERTY_ID_KEY to propertyId?.toString()))
        }
    }

    /**
     * Like its impression, this click carries neither section nor ids.
     */
    fun trackSendMessageClick() {
        trackingController.trackClick {
            target(Target.SEND_A_MESSAGE)
        }
    }

    /**
     * Phone impression and click (next method) send the same target and id params.
     */
    fun trackPhoneImpression(rentalsId: String?, propertyId: Long?) {
        trackingController.trackImpression {
            target(Target.PHONE_NUMBER)
            params(mapOf(Details.RENTAL_ID_KEY to rentalsId, Details.PROPERTY_ID_KEY to propertyId?.toString()))
        }
    }

    fun trackPhoneClick(rentalsId: String?, propertyId: Long?) {
        trackingController.trackClick {
            target(Target.PHONE_NUMBER)
            params(mapOf(Details.RENTAL_ID_KEY to rentalsId, Details.PROPERTY_ID_KEY to propertyId?.toString()))
        }
    }

    /**
     * Contact click with target "contact_property" and no section. The sticky footer variant adds
     * the contact_sticky_footer section and the modal params.
     */
    fun trackContactButtonClick(rentalsId: String?, propertyId: Long?) {
        trackingController.trackClick {
            target(Target.CONTACT_PROPERTY)
            params(mapOf(Details.RENTAL_ID_KEY to rentalsId, Details.PROPERTY_ID_KEY to propertyId?.toString()))
        }
    }

    /**
     * propertyId is non-null here, so property_id is always a number string, for example 42
     * becomes "42". trackAddressBannerImpression and trackAmenitiesImpression follow the same
     * pattern.
     */
    fun trackAmenitiesStripImpression(rentalsId: String?, propertyId: Long) {
        trackingController.trackImpression {
            section(Section.AMENITIES_STRIP)
            params(mapOf(Details.RENTAL_ID_KEY to rentalsId, Details.PROPERTY_ID_KEY to propertyId.toString()))
        }
    }

    /**
     * Impression of the address banner section with non-null property id.
     */
    fun trackAddressBannerImpression(rentalsId: String?, propertyId: Long) {
        trackingController.trackImpression {
            section(Section.RENTAL_ADDRESS_BANNER)
            params(mapOf(Details.RENTAL_ID_KEY to rentalsId, Details.PROPERTY_ID_KEY to propertyId.toString()))
        }
    }

    /**
     * Amenities impression; the two amenities link clicks below reuse this section without ids.
     */
    fun trackAmenitiesImpression(rentalsId: String?, propertyId: Long) {
        trackingController.trackImpression {
            section(Section.AMENITIES)
            params(mapOf(Details.RENTAL_ID_KEY to rentalsId, Details.PROPERTY_ID_KEY to propertyId.toString()))
        }
    }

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

    /**
     * Impression of the deals section; both ids are nullable.
     */
    fun trackPromotionsImpression(rentalsId: String?, propertyId: Long?) {
        trackingController.trackImpression {
            section(Section.DEALS)
            params(mapOf(Details.RENTAL_ID_KEY to rentalsId, Details.PROPERTY_ID_KEY to propertyId?.toString()))
        }
    }

    /**
     * Fees and policies impression. The four "more details" clicks below reuse its section and
     * differ only by target.
     */
    fun trackFeesAndPoliciesImpression(rentalsId: String?, propertyId: Long?) {
        trackingController.trackImpression {
            section(Section.FEES_POLICIES)
            params(mapOf(Details.RENTAL_ID_KEY to rentalsId, Details.PROPERTY_ID_KEY to propertyId?.toString()))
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
     * numOfFloorPlans goes through ?.toString() as well, so 3 becomes "3" and null stays a null
     * map value under num_floorplans.
     */
    fun trackFloorPlanImpression(rentalsId: String?, propertyId: Long?, numOfFloorPlans: Int?) {
        trackingController.trackImpression {
            section(Section.FLOOR_PLANS)
            params(
                mapOf(
                    Details.RENTAL_ID_KEY to rentalsId,
                    Details.PROPERTY_ID_KEY to propertyId?.toString(),
                    Details.NUM_OF_FLOOR_PLANS to numOfFloorPlans?.toString()
                )
            )
        }
    }

    /**
     * The floor plan tab clicks below each send a fixed target under floor_plans and carry no ids.
     */
    fun trackAllTabClick() {
        trackingController.trackClick {
            section(Section.FLOOR_PLANS)
            target(Target.ALL_TAB)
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

    /**
     * Floor plan section click on a thumbnail, with no ids.
     */
    fun trackThumbnailPhotoClick() {
        trackingController.trackClick {
            section(Section.FLOOR_PLANS)
            target(Target.THUMBNAIL_PHOTO)
        }
    }

    /**
     * Last of the floor plan clicks, target "available_units_link".
     */
    fun trackAvailableUnitsLink() {
        trackingController.trackClick {
            section(Section.FLOOR_PLANS)
            target(Target.AVAILABLE_UNITS_LINK)
        }
    }

    /**
     * Two flags choose the event. isActionBarButtonClick picks the section ("action_bar" when
     * true, otherwise "header"), and isFavorite picks the target. For example, true/true sends
     * action_bar + favorite_button, and false/false sends header + un_favorite_button.
     */
    fun trackFavoriteButtonClick(isFavorite: Boolean, rentalsId: String?, propertyId: Long?, isActionBarButtonClick: Boolean) {
        if (isActionBarButtonClick) {
            trackingController.trackClick {
                section(Section.RENTAL_ACTION_BAR)
                target(if (isFavorite) Target.RDP_FAVORITE_BUTTON else Target.RDP_UNFAVORITE_BUTTON)
                params(mapOf(Details.RENTAL_ID_KEY to rentalsId, Details.PROPERTY_ID_KEY to propertyId?.toString()))
            }
        } else {
            trackingController.trackClick {
                section(Section.HEADER)
                target(if (isFavorite) Target.RDP_FAVORITE_BUTTON else Target.RDP_UNFAVORITE_BUTTON)
                params(mapOf(Details.RENTAL_ID_KEY to rentalsId, Details.PROPERTY_ID_KEY to propertyId?.toString()))
            }
        }
    }

    /**
     * Same two-flag selection as trackFavoriteButtonClick. For example, isXOut=false with
     * isActionBarButtonClick=true sends action_bar + un_x_out_button.
     */
    fun trackXOutButtonClick(isXOut: Boolean, rentalsId: String?, propertyId: Long?, isActionBarButtonClick: Boolean) {
        if (isActionBarButtonClick) {
            trackingController.trackClick {
                section(Section.RENTAL_ACTION_BAR)
                target(if (isXOut) Target.RDP_X_OUT_BUTTON else Target.RDP_UN_X_OUT_BUTTON)
                params(mapOf(Details.RENTAL_ID_KEY to rentalsId, Details.PROPERTY_ID_KEY to propertyId?.toString()))
            }
        } else {
            trackingController.trackClick {
                section(Section.HEADER)
                target(if (isXOut) Target.RDP_X_OUT_BUTTON else Target.RDP_UN_X_OUT_BUTTON)
                params(mapOf(Details.RENTAL_ID_KEY to rentalsId, Details.PROPERTY_ID_KEY to propertyId?.toString()))
            }
        }
    }

    /**
     * The branches differ in params as well as section: the action bar branch sends both ids,
     * while the header branch sends only rental_id.
     */
    fun trackShareButtonClick(rentalsId: String?, propertyId: Long?, isActionBarButtonClick: Boolean) {
        if (isActionBarButtonClick) {
            trackingController.trackClick {
                section(Section.RENTAL_ACTION_BAR)
                target(Target.RDP_SHARE_BUTTON)
                params(mapOf(Details.RENTAL_ID_KEY to rentalsId, Details.PROPERTY_ID_KEY to propertyId?.toString()))
            }
        } else {
            // Header share click; propertyId is accepted but not put in this map.
            trackingController.trackClick {
                section(Section.HEADER)
                target(Target.RDP_SHARE_BUTTON)
                params(mapOf(Details.RENTAL_ID_KEY to rentalsId))
            }
        }
    }

    /**
     * Office hours impression with both nullable ids.
     */
    fun trackOfficeHoursImpression(rentalsId: String?, propertyId: Long?) {
        trackingController.trackImpression {
            section(Section.OFFICE_HOURS)
            params(mapOf(Details.RENTAL_ID_KEY to rentalsId, Details.PROPERTY_ID_KEY to propertyId?.toString()))
        }
    }

    /**
     * Impression for marketing remarks; its "more_link" click below carries no ids.
     */
    fun trackMarketingRemarksImpression(rentalsId: String?, propertyId: Long?) {
        trackingController.trackImpression {
            section(Section.MARKETING_REMARKS)
            params(mapOf(Details.RENTAL_ID_KEY to rentalsId, Details.PROPERTY_ID_KEY to propertyId?.toString()))
        }
    }

    fun trackMarketingRemarksMoreLinkClick() {
        trackingController.trackClick {
            section(Section.MARKETING_REMARKS)
            target(Target.MORE_LINK)
        }
    }

    /**
     * Section-level impression of the media browser. Single photos are reported separately by
     * trackMediaBrowserPhotoImpression.
     */
    fun trackMediaBrowserImpression(rentalsId: String?, propertyId: Long?) {
        trackingController.trackImpression {
            section(Section.MEDIA_BROWSER)
            params(mapOf(Details.RENTAL_ID_KEY to rentalsId, Details.PROPERTY_ID_KEY to propertyId?.toString()))
        }
    }

    /**
     * Both numbers become strings under photo_num and num_photos; for example, index 2 of 10
     * photos sends "2" and "10". The method passes the index through as given and does not check
     * it against numOfPhotos.
     */
    fun trackMediaBrowserPhotoImpression(rentalsId: String?, propertyId: Long?, index: Int, numOfPhotos: Int) {
        trackingController.trackImpression {
            section(Section.MEDIA_BROWSER_PHOTO)
            params(
                mapOf(
                    Details.RENTAL_ID_KEY to rentalsId,
                    Details.PROPERTY_ID_KEY to propertyId?.toString(),
                    Details.INDEX to index.toString(),
                    Details.NUM_OF_PHOTOS to numOfPhotos.toString()
                )
            )
        }
    }

    /**
     * Photo tap in the media browser, with only the rental id.
     */
    fun trackMediaBrowserPhotoClick(rentalsId: String?) {
        trackingController.trackClick {
            section(Section.MEDIA_BROWSER)
            target(Target.PHOTO)
            params(mapOf(Details.RENTAL_ID_KEY to rentalsId))
        }
    }

    /**
     * Only NEXT maps to "swipe_next_photo"; every other PageSwipeDirection value is reported as
     * "swipe_prev_photo". Swipes go through trackClick, not a separate swipe event.
     */
    fun trackMediaBrowserPhotoSwipe(rentalsId: String?, swipeDirection: PageSwipeDirection) {
        trackingController.trackClick {
            section(Section.MEDIA_BROWSER)
            target(if (swipeDirection == PageSwipeDirection.NEXT) Target.NEXT_PHOTO else Target.PREV_PHOTO)
            params(mapOf(Details.RENTAL_ID_KEY to rentalsId))
        }
    }

    /**
     * Impression of the tab bar; the four button clicks below share its section and both ids.
     */
    fun trackMediaBrowserTabBarImpression(rentalsId: String?, propertyId: Long?) {
        trackingController.trackImpression {
            section(Section.MEDIA_BROWSER_TAB_BAR)
            params(mapOf(Details.RENTAL_ID_KEY to rentalsId, Details.PROPERTY_ID_KEY to propertyId?.toString()))
        }
    }

    /**
     * Tab bar click on the all-photos button.
     */
    fun trackAllPhotosButtonClick(rentalsId: String?, propertyId: Long?) {
        trackingController.trackClick {
            section(Section.MEDIA_BROWSER_TAB_BAR)
            target(Target.ALL_PHOTOS_BUTTON)
            params(mapOf(Details.RENTAL_ID_KEY to rentalsId, Details.PROPERTY_ID_KEY to propertyId?.toString()))
        }
    }

    /**
     * Tab bar click with target "matterport" and both ids.
     */
    fun trackMatterportClick(rentalsId: String?, propertyId: Long?) {
        trackingController.trackClick {
            section(Section.MEDIA_BROWSER_TAB_BAR)
            target(Target.MATTERPORT)
            params(mapOf(Details.RENTAL_ID_KEY to rentalsId, Details.PROPERTY_ID_KEY to propertyId?.toString()))
        }
    }
    /**
     * Tab bar click on the video button.
     */
    fun trackVideoButtonClick(rentalsId: String?, propertyId: Long?) {
        trackingController.trackClick {
            section(Section.MEDIA_BROWSER_TAB_BAR)
            target(Target.VIDEO_BUTTON)
            params(mapOf(Details.RENTAL_ID_KEY to rentalsId, Details.PROPERTY_ID_KEY to propertyId?.toString()))
        }
    }

    /**
     * Tab bar street view click; compare trackMiniMapStreetViewButtonClick, which has the same
     * target in another section.
     */
    fun trackStreetViewButtonClick(rentalsId: String?, propertyId: Long?) {
        trackingController.trackClick {
            section(Section.MEDIA_BROWSER_TAB_BAR)
            target(Target.STREET_VIEW_BUTTON)
            params(mapOf(Details.RENTAL_ID_KEY to rentalsId, Details.PROPERTY_ID_KEY to propertyId?.toString()))
        }
    }

    /**
     * Header back button click with the rental id only.
     */
    fun trackHeaderBackButtonClick(rentalsId: String?) {
        trackingController.trackClick {
            section(Section.HEADER)
            target(Target.BACK_BUTTON)
            params(mapOf(Details.RENTAL_ID_KEY to rentalsId))
        }
    }

    /**
     * Section impression shared by the map, directions and street view clicks at the top of this
     * class.
     */
    fun trackNeighborhoodInfoImpression(rentalsId: String?, propertyId: Long?) {
        trackingController.trackImpression {
            section(Section.NEIGHBORHOOD_INFO)
            params(mapOf(Details.RENTAL_ID_KEY to rentalsId, Details.PROPERTY_ID_KEY to propertyId?.toString()))
        }
    }

    /**
     * Overwrites any earlier start time and starts a tracer whose type is chosen by isRental
     * (RdpDisplayTime when true, DpDisplayTime when false). The later trackDPLoadedEndTime must
     * receive the same flag, or it stops the other tracer type.
     */
    fun trackHomeCardClickStartTime(isRental: Boolean) {
        homeCardClickStart = System.currentTimeMillis()
        if (isRental) {
            tracerCache.start(StatsTracker.RdpDisplayTime())
        } else {
            tracerCache.start(StatsTracker.DpDisplayTime())
        }
    }

    /**
     * Must run before each new page's load, since the flag is shared by the singleton; without it,
     * later calls to trackDPLoadedEndTime do nothing.
     */
    fun resetIsDpLoadTimeTracked() {
        isDpLoadTimeTrackedAlready = false
    }

    fun trackDPLoadedEndTime(isRental: Boolean) {
        // Only the first load after a reset stops the display-time tracer.
        if (isDpLoadTimeTrackedAlready) return
        // The flag is set before the time is read and the tracer stopped, so a repeated call, for
        // example from a recomposition, returns at the guard even if the stop call throws.
        isDpLoadTimeTrackedAlready = true
        homeCardClickEnd = System.currentTimeMillis()
        // isRental should match the value passed to trackHomeCardClickStartTime; true stops
        // RdpDisplayTime, false stops DpDisplayTime.
        if (isRental) {
            tracerCache.stop(StatsTracker.RdpDisplayTime())
        } else {
            tracerCache.stop(StatsTracker.DpDisplayTime())
        }
    }

    private fun getThresholdDataFromMobileConfig() {
        // subscribeBy with onSuccess takes one config value. Each present field is converted with
        // toLong() into its threshold, and an absent basicMobileConfig leaves all four null.
        // Errors are only logged through Logger.exception, so the thresholds keep their null
        // defaults. The returned Disposable goes to the delegated collectDisposable.
        mobileConfigUseCase.currentMobileConfig.subscribeBy(
            onError = Logger::exception,
            onSuccess = {
                homeCardClickLaunchDpThreshold = it.basicMobileConfig?.homeCardClickLaunchDPThreshold?.toLong()
                loadAboveTheFoldThreshold = it.basicMobileConfig?.loadAboveTheFoldThreshold?.toLong()
                loadBelowTheFoldThreshold = it.basicMobileConfig?.loadBelowTheFoldThreshold?.toLong()
                loadFirstVisiblePictureThreshold = it.basicMobileConfig?.loadFirstVisiblePictureThreshold?.toLong()
            }
        ).collectDisposable()
    }

    /**
     * Overwrites the start mark on every call, so only the most recent call's time is kept.
     */
    fun trackFirstVisiblePictureStartTime() {
        firstVisiblePhotoStart = System.currentTimeMillis()
    }

    /**
     * Impression for the floor plan image modal. deviceCategory and unitTypeId are non-null
     * strings and are placed in the map unchanged, next to the usual id params.
     */
    fun trackFloorPlanModalImpression(
        rentalsId: String?,
        propertyId: Long?,
        deviceCategory: String,
        unitTypeId: String
    ) {
        trackingController.trackImpression {
            section(Section.FLOORPLAN_IMAGE_MODAL)
            params(
                mapOf(
                    Details.RENTAL_ID_KEY to rentalsId,
                    Details.PROPERTY_ID_KEY to propertyId?.toString(),
                    Details.DEVICE_CATEGORY to deviceCategory,
                    Details.UNIT_TYPE_ID to unitTypeId
                )
            )
        }
    }

    /**
     * Same four params as the modal impression, sent as a click with the close button target.
     */
    fun trackFloorPlanModalCloseButtonClick(
        rentalsId: String?,
        propertyId: Long?,
        deviceCategory: String,
        unitTypeId: String
    ) {
        trackingController.trackClick {
            section(Section.FLOORPLAN_IMAGE_MODAL)
            target(Target.CLOSE_BUTTON)
            params(
                mapOf(
                    Details.RENTAL_ID_KEY to rentalsId,
                    Details.PROPERTY_ID_KEY to propertyId?.toString(),
                    Details.DEVICE_CATEGORY to deviceCategory,
                    Details.UNIT_TYPE_ID to unitTypeId
                )
            )
        }
    }

    /**
     * Reuses the CONTACT_BOX target from trackContactBoxImpression but adds the modal section and
     * the device and unit type params.
     */
    fun contactBoxInFloorPlanModalImpression(
        rentalsId: String?,
        propertyId: Long?,
        deviceCategory: String,
        unitTypeId: String
    ) {
        trackingController.trackImpression {
            section(Section.FLOORPLAN_IMAGE_MODAL)
            target(Target.CONTACT_BOX)
            params(
                mapOf(
                    Details.RENTAL_ID_KEY to rentalsId,
                    Details.PROPERTY_ID_KEY to propertyId?.toString(),
                    Details.DEVICE_CATEGORY to deviceCategory,
                    Details.UNIT_TYPE_ID to unitTypeId
                )
            )
        }
    }

    /**
     * Despite the method name, the section is contact_sticky_footer, not floorplan_image_modal;
     * only the device and unit type params tie it to the modal.
     */
    fun contactStickyFooterInFloorPlanModalImpression(
        rentalsId: String?,
        propertyId: Long?,
        deviceCategory: String,
        unitTypeId: String
    ) {
        trackingController.trackImpression {
            section(Section.CONTACT_STICKY_FOOTER)
            params(
                mapOf(
                    Details.RENTAL_ID_KEY to rentalsId,
                    Details.PROPERTY_ID_KEY to propertyId?.toString(),
                    Details.DEVICE_CATEGORY to deviceCategory,
                    Details.UNIT_TYPE_ID to unitTypeId
                )
            )
        }
    }

    /**
     * Click counterpart of the sticky footer impression, with target "contact_property".
     */
    fun contactStickyFooterInFloorPlanModalClick(
        rentalsId: String?,
        propertyId: Long?,
        deviceCategory: String,
        unitTypeId: String
    ) {
        trackingController.trackClick {
            section(Section.CONTACT_STICKY_FOOTER)
            target(Target.CONTACT_PROPERTY)
            params(
                mapOf(
                    Details.RENTAL_ID_KEY to rentalsId,
                    Details.PROPERTY_ID_KEY to propertyId?.toString(),
                    Details.DEVICE_CATEGORY to deviceCategory,
                    Details.UNIT_TYPE_ID to unitTypeId
                )
            )
        }
    }

    /**
     * Click on the fraud link in the report-this-listing section, with no ids.
     */
    fun trackFraudReportClick() {
        trackingController.trackClick {
            section(Section.REPORT_THIS_LISTING)
            target(Target.FRAUD_LINK)
        }
    }

    /**
     * Section-only impression for report-this-listing.
     */
    fun trackFraudReportImpression() {
        trackingController.trackImpression {
            section(Section.REPORT_THIS_LISTING)
        }
    }

    /**
     * Section and target come from the caller as raw strings, so any value is sent, not just the
     * Section and Target constants. Both ids are non-null here.
     */
    fun onRentalInquiryButtonImpression(
        section: String,
        target: String,
        rentalId: String,
        propertyId: Long
    ) {
        trackingController.trackImpression {
            section(section)
            target(target)
            params(mapOf(Details.RENTAL_ID_KEY to rentalId, Details.PROPERTY_ID_KEY to propertyId.toString()))
        }
    }

    /**
     * Click twin of onRentalInquiryButtonImpression, with the same caller-supplied section and
     * target and both ids.
     */
    fun onRentalInquiryClick(
        section: String,
        target: String,
        rentalId: String,
        propertyId: Long
    ) {
        trackingController.trackClick {
            section(section)
            target(target)
            params(mapOf(Details.RENTAL_ID_KEY to rentalId, Details.PROPERTY_ID_KEY to propertyId.toString()))
        }
    }

    /**
     * Section comes from the caller; no target is set, and only rental_id is attached.
     */
    fun onRentalPopularityImpression(section: String, rentalId: String) {
        trackingController.trackImpression {
            section(section)
            params(mapOf(Details.RENTAL_ID_KEY to rentalId))
        }
    }

    /**
     * The click carries the section and the rental id.
     */
    fun onRentalPopularityMessagingClick(
        section: String,
        rentalId: String
    ) {
        // Unlike onRentalInquiryClick, no target is passed to the builder.
        trackingController.trackClick {
            section(section)
            params(mapOf(Details.RENTAL_ID_KEY to rentalId))
        }
    }


    /**
     * These strings are the section names the events send; renaming a value changes the reported
     * section for every method that uses it.
     */
    object Section {
        const val HEADER = "header"
        const val RENTAL_ACTION_BAR = "action_bar"
        const val RENTAL_ADDRESS_BANNER = "address_banner"
        const val NEIGHBORHOOD_INFO = "neighborhood_info"
        const val COMMUTE_TIME = "commute_time"
        const val COMMUTE_REG_FLYOUT = "commute_reg_flyout"
        const val AMENITIES_STRIP = "amenities_strip"
        const val AMENITIES = "amenities"
        const val FLOOR_PLANS = "floor_plans"
        const val MARKETING_REMARKS = "marketing_remarks"
        const val OFFICE_HOURS = "office_hours"
        const val FEES_POLICIES = "fees_policies"
        const val DEALS = "deals"
        const val SCHOOLS = "schools"
        const val CONTACT_STICKY_FOOTER = "contact_sticky_footer"
        const val MEDIA_BROWSER = "media_browser"
        const val MEDIA_BROWSER_PHOTO = "media_browser_photo"
        const val MEDIA_BROWSER_TAB_BAR = "media_browser_tab_bar"
        const val FLOORPLAN_IMAGE_MODAL = "floorplan_image_modal"
        const val REPORT_THIS_LISTING = "report_this_listing"
    }

    /**
     * Values sent as event targets. Several are shared across sections, such as CLOSE_BUTTON and
     * STREET_VIEW_BUTTON, so the section is what tells those events apart.
     */
    object Target {
        const val PHOTO = "photo"
        const val STREET_VIEW_BUTTON = "street_view_button"
        const val VIDEO_BUTTON = "video_button"
        const val ALL_PHOTOS_BUTTON = "all_photos_button"
        const val MATTERPORT = "matterport"
        const val MIDDLE_SCHOOL_TAB = "middle_tab"
        const val HIGHSCHOOL_TAB = "high_tab"
        const val ELEMENTARY_SCHOOL_TAB = "elementary_tab"
        const val MORE_LINK = "more_link"
        const val REQUEST_A_TOUR = "request_a_tour"
        const val REQUEST_TOUR_TIMES = "request_tour_times"
        const val PHONE_NUMBER = "phone_number"
        const val ASK_A_QUESTION = "ask_a_question"
        const val SHOW_LESS_BUTTON = "show_less_button"
        const val SHOW_MORE_BUTTON = "show_more_button"
        const val SOURCE_LINK = "source_link"
        const val MORE_AFFORDABLE_HOUSING_LINK = "more_affordable_housing_link"
        const val MORE_PARKING_DETAILS_LINK = "more_parking_details_link"
        const val MORE_DOG_DETAILS_LINK = "more_dog_details_link"
        const val MORE_CAT_DETAILS_LINK = "more_cat_details_link"
        const val ALL_TAB = "all_tab"
        const val STUDIO_TAB = "studio_tab"
        const val ONE_BED_TAB = "1_bed_tab"
        const val TWO_BED_TAB = "2_bed_tab"
        const val THUMBNAIL_PHOTO = "thumbnail_photo"
        const val AVAILABLE_UNITS_LINK = "available_units_link"
        const val RDP_FAVORITE_BUTTON = "favorite_button"
        const val RDP_X_OUT_BUTTON = "x_out_button"
        const val RDP_UNFAVORITE_BUTTON = "un_favorite_button"
        const val RDP_UN_X_OUT_BUTTON = "un_x_out_button"
        const val RDP_SHARE_BUTTON = "share_button"
        const val NEXT_PHOTO = "swipe_next_photo"
        const val PREV_PHOTO = "swipe_prev_photo"
        const val MORE_IN_UNIT_LINK = "more_in_unit_link"
        const val MORE_COMMUNITY_LINK = "more_community_link"
        const val MAP = "map"
        const val MAP_IT_BUTTON = "map_it_button"
        const val DIRECTIONS_BUTTON = "directions_button"
        const val ADD_COMMUTE_BUTTON = "add_commute_button"
        const val ADD_ANOTHER_COMMUTE_BUTTON = "add_another_commute_button"
        const val EDIT_DESTINATION_LINK = "edit_destination_link"
        const val SEND_A_MESSAGE = "send_a_message"
        const val SCHEDULE_TOUR = "schedule_tour"
        const val CONTACT_PROPERTY = "contact_property"
        const val BACK_BUTTON = "back_button"
        const val SAVE_BUTTON = "save_button"
        const val CLOSE_BUTTON = "close_button"
        const val SCHOOL_ROW = "school_row"
        const val CONTACT_BOX = "contact_box"
        const val FRAUD_LINK = "fraud_link"
    }

    /**
     * Keys of the params maps. The reported key can differ from the constant name; for example,
     * INDEX is sent as "photo_num".
     */
    object Details {
        const val RENTAL_ID_KEY = "rental_id"
        const val PROPERTY_ID_KEY = "property_id"
        const val INDEX = "photo_num"
        const val NUM_OF_PHOTOS = "num_photos"
        const val NUM_OF_SCHOOLS = "num_Schools"
        const val NUM_OF_FLOOR_PLANS = "num_floorplans"
        const val UNIT_TYPE_ID = "unit_type_id"
        const val DEVICE_CATEGORY = "device_category"
        const val FLOORPLAN_MESSAGE_MODAL = "floorplan_message_modal"
        const val INQUIRY_SOURCE_ID = "inquiry_source_id"
    }

}
