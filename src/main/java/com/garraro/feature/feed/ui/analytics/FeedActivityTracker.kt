/*
 * Turns feed screen events into analytics calls on the injected TrackingController. Each public
 * method builds a section, an optional target and a string parameter map, then sends it as a click
 * or an impression, either through the legacy builder extensions or, for a few events, through the
 * controller's own trackImpression and trackClick. Parameter maps are merged with map addition and
 * putAll, so when keys collide the value added later wins. A flag and a list of tab keys let the
 * server-driven tab methods send each tab menu and tab impression at most once per tracker
 * instance, and nothing shown resets them. Some methods return lambdas, so those events fire only
 * when the caller invokes the returned function.
 */
package com.garraro.feature.feed.ui.analytics

import com.garraro.android.core.analytics.TrackingController
import com.garraro.android.core.model.newHomesForYou.UserFeedUpdateSource
import com.garraro.android.core.util.RiftUtil
import com.garraro.android.core.util.extensions.legacyTrackClick
import com.garraro.android.core.util.extensions.legacyTrackImpression
import com.garraro.feature.feed.ui.groupie.FeedHomeTrackingData
import com.garraro.feature.feed.ui.model.FeedHomeItem
import com.garraro.feature.feed.ui.model.FeedTabGroup
import com.garraro.feature.feed.ui.model.FeedbackItem
import com.garraro.feature.feed.ui.model.RecommendationsFeedHomeItem
import com.garraro.feature.feed.ui.model.TabKey
import com.garraro.feature.feed.ui.repo.PopularHomesFeedItem
import java.time.Instant

/**
 * Each instance has its own dedup state, so a new instance will send the server-driven tab menu
 * and tab impressions again.
 */
class FeedActivityTracker(val trackingController: TrackingController) {

    /**
     * Only trackServerDrivenTabMenuImpression reads and sets this flag; calling
     * trackTabMenuImpression directly neither checks it nor sets it.
     */
    private var hasTabMenuImpressionFired = false

    // tabs whose impression has already been tracked, so it is not fired twice
    private val trackedTabImpressions: MutableList<TabKey> = mutableListOf()

    /**
     * A null numPopularHomes is sent as the text null, because toString on a null Int? returns
     * that string. Per-tab counts are added after the three fixed keys, e.g. tabs with ids a and b
     * holding 3 and 0 new items add num_a_tab=3 and num_b_tab=0.
     */
    fun trackFeedImpression(
        numNewHomes: Int,
        numPrevHomes: Int,
        feedTabGroupList: List<FeedTabGroup>,
        numPopularHomes: Int? = null
    ) {
        val params = mutableMapOf(
            "num_new_homes" to numNewHomes.toString(),
            "num_prev_homes" to numPrevHomes.toString(),
            "num_popular_homes" to numPopularHomes.toString()
        ).plus(createFeedImpressionNewItemsTabCountRiftParams(feedTabGroupList))

        trackingController.legacyTrackImpression {
            params(params)
            shouldSendToFA(true)
        }
    }

    /**
     * Sends an impression with no section or params, only with shouldSendToFA enabled.
     */
    fun trackServerDrivenFeedImpression() {
        trackingController.legacyTrackImpression {
            shouldSendToFA(true)
        }
    }

    private fun createFeedImpressionNewItemsTabCountRiftParams(
        feedTabGroupList: List<FeedTabGroup>
    ): Map<String, String> {
        // Tabs whose id is null are dropped, and if two tabs share an id, associate keeps the
        // later tab's count. An empty list yields an empty map, which leaves only the fixed keys.
        return feedTabGroupList.filter { feedTabGroup ->
            // skip tabs without an id
            feedTabGroup.tab.id != null
        }.associate { feedTabGroup ->
            "num_${feedTabGroup.tab.id}_tab" to feedTabGroup.newFeedItems.size.toString()
        }
    }

    /**
     * Sends the tab menu impression once; later calls return early for the life of this instance,
     * because the flag is never cleared.
     */
    fun trackServerDrivenTabMenuImpression() {
        if (hasTabMenuImpressionFired) {
            // avoid duplicate impression
            return
        }
        trackTabMenuImpression()
        // The flag is set only after the event is sent, so if tracking throws, the flag stays
        // false and a later call tries again.
        hasTabMenuImpressionFired = true
    }

    fun trackTabMenuImpression() {
        trackingController.legacyTrackImpression {
            section("tab_menu")
        }
    }

    fun trackPopularHomesImpression() {
        trackingController.legacyTrackImpression {
            section("popular_homes_section")
        }
    }

    fun trackFeedBottomNoticeImpression() {
        trackingController.legacyTrackImpression {
            section("feed_bottom_notice")
        }
    }

    fun trackFeedBottomNoticeMapClick() {
        trackingController.legacyTrackClick {
            section("feed_bottom_notice")
            target("map_link")
        }
    }

    fun trackGhostTownImpression() {
        trackingController.legacyTrackImpression {
            section("ghost_town")
        }
    }

    fun trackGhostTownStartYourSearchClick() {
        trackingController.legacyTrackClick {
            section("ghost_town")
            target("start_your_search")
        }
    }

    fun trackGhostTownEnableLocationServicesClick() {
        trackingController.legacyTrackClick {
            section("ghost_town")
            target("enable_location_services")
        }
    }

    fun trackRegistrationImpression() {
        trackingController.legacyTrackImpression {
            section("registration_join")
        }
    }

    fun trackRegistrationClick() {
        trackingController.legacyTrackClick {
            section("registration_join")
        }
    }

    fun trackSwipeRightTabMenu() {
        trackingController.legacyTrackClick {
            section("tab_menu")
            target("swipe_right")
        }
    }

    fun trackSwipeLeftTabMenu() {
        trackingController.legacyTrackClick {
            section("tab_menu")
            target("swipe_left")
        }
    }

    /**
     * riftMetaData is added last, so any of its keys named num_new_homes, num_prev_homes or
     * num_popular_homes replace the counts passed in.
     */
    fun trackAllTabClick(
        numNewHomes: Int,
        numPrevHomes: Int,
        numPopularHomes: Int?,
        riftMetaData: Map<String, String>
    ) {
        trackingController.legacyTrackClick {
            section("tab_menu")
            target("all_tab")
            params(
                mapOf(
                    "num_new_homes" to numNewHomes.toString(),
                    "num_prev_homes" to numPrevHomes.toString(),
                    "num_popular_homes" to numPopularHomes.toString()
                ) + riftMetaData
            )
        }
    }

    /**
     * Checks the shared list before tracking, so a tab already shown here or clicked through
     * trackServerDrivenTabClick sends no impression. contains relies on TabKey's equality.
     */
    fun trackServerDrivenTabImpression(tabId: String, riftMetaData: Map<String, String>) {
        val tabKey = TabKey(tabId)
        if (trackedTabImpressions.contains(tabKey)) {
            // avoid duplicate impressions
            return
        }
        trackedTabImpressions.add(TabKey(tabId))
        trackTabImpression(tabId, riftMetaData)
    }

    fun trackTabImpression(tabId: String, riftMetaData: Map<String, String>) {
        trackingController.legacyTrackImpression {
            section("tab_menu")
            target(tabId)
            params(riftMetaData)
        }
    }

    /**
     * Records the tab without checking the list first, so every click is tracked and any later
     * server-driven impression for that tab is suppressed.
     */
    fun trackServerDrivenTabClick(tabId: String, riftMetaData: Map<String, String>) {
        // add so we don't send a duplicate impression for this tab
        trackedTabImpressions.add(TabKey(tabId))
        trackTabClick(tabId, riftMetaData)
    }

    fun trackTabClick(tabId: String, riftMetaData: Map<String, String>) {
        trackingController.legacyTrackClick {
            section("tab_menu")
            target(tabId)
            params(riftMetaData)
        }
    }

    /**
     * A null tabId is passed through as a null map value, not dropped.
     */
    fun trackPullDownRefreshClick(tabId: String?) {
        trackingController.legacyTrackClick {
            section("feed_refresh")
            target("pull_down_refresh")
            params(
                mapOf(
                    "tab_name" to tabId
                )
            )
        }
    }

    fun trackLoadRecentUpdatesBannerClick() {
        trackingController.legacyTrackClick {
            section("banner")
            target("load_recent_updates")
        }
    }

    /**
     * Uses the overload that takes the section directly instead of a builder block.
     */
    fun trackBottomTabImpression() {
        trackingController.legacyTrackImpression("bottom_tab_nav")
    }

    fun trackTabSwitch(target: String?) {
        trackingController.legacyTrackClick {
            section("bottom_tab_nav")
            target(target)
        }
    }

    fun trackHomeCardClicked(params: Map<String, String?>) {
        trackingController.legacyTrackClick {
            section("home_card")
            target("home_photo")
            params(params)
        }
    }

    fun trackHomeCardImpression(params: Map<String, String?>) {
        trackingController.legacyTrackImpression {
            section("home_card")
            params(params)
        }
    }

    /**
     * riftParams comes first, so the direction key wins a clash. For example, isNext true with
     * targetPhotoIndex 4 gives next_photo_num=4 and target swipe_next_photo, while isNext false
     * gives prev_photo_num and swipe_prev_photo.
     */
    fun trackPhotoSwipe(
        riftParams: Map<String, String?>,
        targetPhotoIndex: Int,
        isNext: Boolean,
        shouldSendToFA: Boolean
    ) {
        val params = riftParams + mapOf(
            (if (isNext) "next_photo_num" else "prev_photo_num") to targetPhotoIndex.toString()
        )
        trackingController.legacyTrackClick {
            section("home_card")
            target(if (isNext) "swipe_next_photo" else "swipe_prev_photo")
            params(params)
            shouldSendToFA(shouldSendToFA)
        }
    }

    /**
     * True only for a RecommendationsFeedHomeItem whose updateSources includes RECOMMENDATION; any
     * other FeedHomeItem type yields false.
     */
    private fun isRecommendation(feedItem: FeedHomeItem) =
        feedItem is RecommendationsFeedHomeItem &&
                feedItem.updateSources.isNotEmpty() &&
                feedItem.updateSources.any {
                    it == UserFeedUpdateSource.RECOMMENDATION
                }

    /**
     * Checked independently of isRecommendation, so an item whose sources include both values
     * makes both flags true.
     */
    private fun isSavedSearch(feedItem: FeedHomeItem) =
        feedItem is RecommendationsFeedHomeItem &&
                feedItem.updateSources.isNotEmpty() &&
                feedItem.updateSources.any {
                    it == UserFeedUpdateSource.SAVED_SEARCH
                }

    /**
     * Builds the params in layers: riftMetadata first, then listing, property and popular count,
     * then trackingData, then source flags, then tab and timestamp. Each putAll overwrites
     * same-named keys from earlier layers, so the explicit values replace anything riftMetadata
     * carried.
     */
    fun trackRecommendationMoreButtonClicked(
        feedItem: FeedHomeItem,
        feedHomeTrackingData: FeedHomeTrackingData?,
        tabId: String?,
        homeRequestTimeStamp: Instant?,
        numPopularHomes: Int? = null
    ) {
        val isRecommendation = isRecommendation(feedItem)
        val isSavedSearch = isSavedSearch(feedItem)
        val home = feedItem.home
        // A missing listing id is reported as 0 rather than null.
        val listingId = home.listingId ?: 0L
        val params = mutableMapOf<String, String>()
        params.putAll(feedItem.riftMetadata)
        params.putAll(
            RiftUtil.getParamMap(
                "listing_id", listingId.toString(),
                "property_id", home.propertyId.toString(),
                "num_popular_homes", numPopularHomes.toString()
            )
        )

        // Skipped entirely when trackingData is null. result_state is new for new items and
        // otherwise the literal text null, whereas trackMapToggleClick uses previously_listed.
        feedHomeTrackingData?.let {
            params.putAll(
                RiftUtil.getParamMap(
                    "feed_position", it.position.toString(),
                    "num_new_homes", it.numNewHomes.toString(),
                    "num_prev_listed_homes", it.numOldHomes.toString(),
                    "result_state", if (it.isNew) "new" else "null"
                )
            )
        }

        // Popular items get only source_popular; update_type and the two source flags are added
        // for every other item type.
        when (feedItem) {
            is PopularHomesFeedItem -> {
                params["source_popular"] = "true"
            }
            else -> {
                params.putAll(
                    mapOf(
                        "update_type" to "new_listing",
                        "source_recommendation" to isRecommendation.toString(),
                        "source_saved_search" to isSavedSearch.toString(),
                    )
                )
            }
        }

        // Added last, so tab and homes_request_timestamp from this call override any same-named
        // keys from riftMetadata.
        params.putAll(getTabIdAndHomeRequestTimeStampParams(tabId, homeRequestTimeStamp))

        trackingController.legacyTrackClick {
            section("home_card")
            target("dot_menu")
            params(params)
        }
    }

    fun trackRegistrationEvent(target: String) {
        trackingController.legacyTrackClick {
            section("registration_options")
            target(target)
        }
    }

    /**
     * shouldSendToFA is true only when favoriting succeeded. A successful favorite sends it, while
     * un-favoriting or a require_login result does not.
     */
    fun trackHomeCardFavorite(riftParams: Map<String, String?>, isFavorite: Boolean, isSuccess: Boolean) {
        val target =
            if (isFavorite) {
                "favorite_button"
            } else {
                "un_favorite_button"
            }

        val clickResult =
            if (isSuccess) {
                "success"
            } else {
                "require_login"
            }

        trackingController.legacyTrackClick {
            section("home_card")
            target(target)
            params(riftParams)
            clickResult(clickResult)
            shouldSendToFA(isFavorite && isSuccess)
        }
    }

    fun trackShareButtonClicked(
        tabId: String?,
        homeRequestTimeStamp: Instant?
    ) {
        trackingController.legacyTrackClick {
            section("homecard_menu")
            target("share_button")
            params(getTabIdAndHomeRequestTimeStampParams(tabId, homeRequestTimeStamp))
        }
    }

    fun trackTuneRecommendationsButtonClicked() {
        trackingController.legacyTrackClick {
            section("homecard_menu")
            target("tune_recs_button")
        }
    }

    /**
     * The timestamp key is always present: the safe call yields null for a missing Instant and
     * toString turns that into the text null. tab is added only when tabId is non-null. For
     * example, an Instant 1500 ms past the epoch with tab x gives homes_request_timestamp=1500 and
     * tab=x.
     */
    private fun getTabIdAndHomeRequestTimeStampParams(
        tabId: String?,
        homeRequestTimeStamp: Instant?
    ): Map<String, String> {
        val map = mutableMapOf(
            "homes_request_timestamp" to homeRequestTimeStamp?.toEpochMilli().toString()
        )
        tabId?.let { map.put("tab", it) }
        // Returns a read-only copy, so callers cannot change the working map.
        return map.toMap()
    }

    fun trackCancelTuneRecommendationsClicked() {
        trackingController.legacyTrackClick {
            section("feedback_dialog")
            target("cancel_button")
        }
    }

    /**
     * Sends one save_button click whose params merge every item's metadata with keys suffixed by
     * list index; for example, two items with a key type produce type_0 and type_1. It then sends
     * one feedback save click per item with unsuffixed keys. An empty list sends only the
     * save_button click, with empty params.
     */
    fun trackSaveTuneRecommendationsClicked(selectedFeedback: List<FeedbackItem>) {
        val params = selectedFeedback.mapIndexed { index, feedbackItem ->
            feedbackItem.getItemAndSelectedOptionRiftMetadata().mapKeys {
                "${it.key}_$index"
            }
        }.fold(emptyMap<String, String>()) { accumulator, map ->
            accumulator + map
        }

        trackingController.legacyTrackClick {
            section("feedback_dialog")
            target("save_button")
            params(params)
        }

        selectedFeedback.forEach {
            trackingController.legacyTrackClick {
                section("feedback")
                target("save")
                params(it.getItemAndSelectedOptionRiftMetadata())
            }
        }
    }

    /**
     * toMutableMap copies the item's metadata, so adding select_state leaves the FeedbackItem's
     * own map untouched and replaces any select_state already in it.
     */
    fun trackFeedbackItemCheckChanged(feedbackItem: FeedbackItem, isChecked: Boolean) {
        val selectState = if (isChecked) "selected" else "unselected"
        val params = feedbackItem.getItemAndSelectedOptionRiftMetadata().toMutableMap()
        params["select_state"] = selectState

        trackingController.legacyTrackClick {
            section("feedback_dialog")
            target("feedback_checkbox")
            params(params)
            shouldSendToFA(true)
        }
    }

    /**
     * Sends a click on the dropdown, then an impression of the opened menu, and reads the item's
     * metadata separately for each.
     */
    fun trackFeedbackItemSpinnerOpened(feedbackItem: FeedbackItem) {
        trackingController.legacyTrackClick {
            section("feedback_dialog")
            target("feedback_dropdown_menu")
            params(feedbackItem.getItemAndSelectedOptionRiftMetadata())
        }

        trackingController.legacyTrackImpression {
            section("feedback_dropdown_menu")
            params(feedbackItem.getItemAndSelectedOptionRiftMetadata())
        }
    }

    fun trackFeedbackItemSpinnerValueSelected(feedbackItem: FeedbackItem) {
        trackingController.legacyTrackClick {
            section("feedback_dropdown_menu")
            target("select_button")
            params(feedbackItem.getItemAndSelectedOptionRiftMetadata())
        }
    }

    fun trackWelcomeCardImpression() {
        trackingController.legacyTrackImpression {
            section("welcome_card")
        }
    }

    fun trackWelcomeCardDismissClick() {
        trackingController.legacyTrackClick {
            section("welcome_card")
            target("dismiss")
        }
    }

    /**
     * feedItem.riftMetadata is put last, so its keys override the computed source, listing,
     * timestamp, tab and trackingData values.
     */
    fun trackMapToggleClick(
        feedItem: FeedHomeItem,
        trackingData: FeedHomeTrackingData?,
        homeRequestTimeStamp: Instant?,
        tabId: String?,
        toMap: Boolean
    ) {
        val home = feedItem.home

        // Values stay nullable here, so a missing listing id, timestamp or tab is passed as null
        // rather than "null". The timestamp is sent as epoch millis, as in
        // getTabIdAndHomeRequestTimeStampParams.
        val params = mutableMapOf(
            "source_recommendation" to isRecommendation(feedItem).toString(),
            "source_saved_search" to isSavedSearch(feedItem).toString(),
            "listing_id" to home.listingId?.toString(),
            "homes_request_timestamp" to homeRequestTimeStamp?.toEpochMilli()?.toString(),
            "tab" to tabId
        )

        // Unlike trackRecommendationMoreButtonClicked, this uses the key num_prev_homes, and
        // result_state is previously_listed for items that are not new.
        trackingData?.let {
            params["num_new_homes"] = it.numNewHomes.toString()
            params["num_prev_homes"] = it.numOldHomes.toString()
            params["feed_position"] = it.position.toString()
            params["result_state"] = if (it.isNew) "new" else "previously_listed"
        }

        params.putAll(feedItem.riftMetadata)

        trackingController.legacyTrackClick {
            section("home_card")
            target(if (toMap) "toggle_to_map" else "toggle_to_photo")
            params(params)
        }
    }

    /**
     * Null region ids are sent as the text null. getSectionName picks the section from where the
     * toggle is shown.
     */
    fun trackLocationToggleClick(regionId: Long?, regionTypeId: Long?, toggleOn: Boolean, isSettings: Boolean) {
        val params = mutableMapOf(
            "region_id" to regionId.toString(),
            "region_type_id" to regionTypeId.toString()
        )

        trackingController.legacyTrackClick {
            section(getSectionName(isSettings))
            target(if (toggleOn) "location_toggle_on" else "location_toggle_off")
            params(params)
        }
    }

    fun trackPriceSliderClick(price: String, isSettings: Boolean) {
        val params = mutableMapOf(
                "price" to price
        )

        trackingController.legacyTrackClick {
            section(getSectionName(isSettings))
            target("price_slider")
            params(params)
        }
    }

    /**
     * Events from the settings screen go to location_and_price; all others go to feedback_dialog.
     */
    private fun getSectionName(isSettings: Boolean): String {
        return if (isSettings) {
            "location_and_price"
        } else {
            "feedback_dialog"
        }
    }

    fun trackSnackbarConfirmImpression() {
        trackingController.legacyTrackImpression {
            section("feedback_toast")
            target("confirm")
        }
    }

    fun trackUndoClick() {
        trackingController.legacyTrackClick {
            section("feedback_toast")
            target("undo_link")
        }
    }

    fun trackSaveButtonClick() {
        trackingController.legacyTrackClick {
            section("feedback_dialog")
            target("save_button")
        }
    }

    /**
     * Mutates the maps passed in. price is written into priceRiftMetadata, type defaults to 1 when
     * absent, and property_id is removed from other regions' maps, so callers see these changes
     * afterwards.
     */
    fun trackSaveFeedback(priceRiftMetadata: MutableMap<String, String>?, price: String, locationRiftMetadata: Map<Long, MutableMap<String, String>?>, currentRegionId: Long?) {
        if (priceRiftMetadata != null) {
            // Overwrites any price already in the map with the value passed in.
            priceRiftMetadata["price"] = price

            if (!priceRiftMetadata.containsKey("type")) {
                priceRiftMetadata["type"] = "1"
            }

            trackingController.legacyTrackClick {
                section("feedback")
                target("save")
                params(priceRiftMetadata)
            }
        }

        // property_id is only kept for the currently set region
        locationRiftMetadata.forEach { locationRiftData ->
            val regionId = locationRiftData.key
            val regionMetadata = locationRiftData.value

            // When currentRegionId is null, every non-null map loses property_id. For example,
            // with regions 10 and 20 and current region 10, only region 20's map drops it.
            if (regionId != currentRegionId && regionMetadata != null) {
                regionMetadata.remove("property_id")
            }

            // A click is sent for every entry, including those whose metadata is null.
            trackingController.legacyTrackClick {
                section("feedback")
                target("save")
                params(regionMetadata)
            }
        }
    }

    // SD analytics functions
    fun trackSDHeaderImpression(): (String) -> Unit {
        // The returned function matches Popular homes anywhere in the header text, ignoring case,
        // so popular HOMES near you fires. It fires on every call, with no dedup.
        return { headerText ->
            if (headerText.contains("Popular homes", true)) {
                trackingController.legacyTrackImpression {
                    section("popular_homes_section")
                }
            }
        }
    }

    fun trackAllCaughtUpItemImpression(): () -> Unit {
        // Nothing is tracked until the returned lambda runs, and each run sends another
        // impression.
        return {
            trackingController.legacyTrackImpression {
                section("prev_listings_divider")
            }
        }
    }

    fun trackPagingLoadingItemImpression(): () -> Unit {
        return {
            // Uses the controller's property-assignment builder rather than the legacy extension,
            // as do the remaining methods below.
            trackingController.trackImpression {
                section = "batch_loading_icon"
            }
        }
    }

    fun trackErrorSnackbarImpression() {
        trackingController.trackImpression {
            section = "unable_to_load_more_homes_toast"
        }
    }

    fun trackErrorSnackbarRefreshClick() {
        trackingController.trackClick {
            section = "unable_to_load_more_homes_toast"
            target = "refresh"
        }
    }

    fun trackRecentUpdatesBannerImpression() {
        trackingController.trackImpression {
            section = "banner"
        }
    }

    fun trackSettingsLinkImpression() {
        trackingController.trackImpression {
            section = "header"
            target = "settings_link"
        }
    }

    fun trackSettingsLinkClick() {
        trackingController.trackClick {
            section = "header"
            target = "settings_link"
        }
    }
}

/**
 * These key names equal the literals used in trackFeedImpression and trackAllTabClick.
 */
const val NUM_NEW_HOMES_RIFT_KEY = "num_new_homes"
const val NUM_POPULAR_HOMES_RIFT_KEY = "num_popular_homes"
const val NUM_PREV_HOMES_RIFT_KEY = "num_prev_homes"

/**
 * These match the keys sent by trackLocationToggleClick.
 */
const val REGION_TYPE_ID = "region_type_id"
const val REGION_ID = "region_id"

/**
 * Values for the type key; PRICE_TYPE equals the default that trackSaveFeedback writes into price
 * metadata.
 */
const val LOCATION_TYPE = "0"
const val PRICE_TYPE = "1"

const val TAB_MENU_SECTION_KEY = "tab_menu"

private const val FEED_BOTTOM_NOTICE = "feed_bottom_notice"

private const val HEADER = "header"
private const val CONFIRM = "confirm"
private const val BANNER = "banner"
private const val PROPERTY_ID = "property_id"
private const val HOME_REQUEST_TIMESTAMP = "homes_request_timestamp"

private const val REFRESH = "refresh"
private const val FEED_REFRESH_SECTION_KEY = "feed_refresh"

private const val WELCOME_CARD_SECTION_KEY = "welcome_card"

private const val REGISTRATION_JOIN_SECTON_KEY = "registration_join"
private const val POPULAR_HOMES_SECTION = "popular_homes_section"
private const val PREV_LISTINGS_DIVIDER = "prev_listings_divider"

private const val UNABLE_TO_LOAD_MORE_HOMES_TOAST = "unable_to_load_more_homes_toast"

private const val UNDO_LINK = "undo_link"

private const val TAB = "tab"

private const val SETTINGS_LINK = "settings_link"

private const val LOCATION_TOGGLE_ON = "location_toggle_on"
private const val LOCATION_TOGGLE_OFF = "location_toggle_off"

private const val GHOST_TOWN_SECTION_KEY = "ghost_town"
private const val PRICE_SLIDER = "price_slider"
private const val PRICE = "price"

private const val BANNER_KEY = "banner"
private const val SAVE = "save"
private const val BATCH_LOADING_ICON = "batch_loading_icon"

/**
 * The key that trackSaveFeedback checks before writing its default.
 */
const val TYPE = "type"
