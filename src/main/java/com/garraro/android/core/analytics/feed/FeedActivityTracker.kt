/*
 * Turns feed screen events into analytics calls on the injected TrackingController. Each public
 * method builds the event's parameter map from its arguments or takes a prebuilt event object,
 * then sends it as a click or an impression. Most calls go through the legacy click and impression
 * helpers, and the last few go straight to trackClick and trackImpression. Only two pieces of
 * state live here: a list of tab keys and a boolean flag. The server-driven entry points use them
 * so that a tab's impression, and the tab menu impression, fire at most once for each tracker
 * instance.
 */
package com.garraro.android.core.analytics.feed

import com.garraro.android.core.analytics.TrackingController
import com.garraro.android.core.groupie.feed.FeedHomeTrackingData
import com.garraro.android.core.model.newHomesForYou.UserFeedUpdateSource
import com.garraro.android.core.repo.PopularHomesFeedItem
import com.garraro.android.core.util.RiftUtil
import com.garraro.android.core.util.extensions.legacyTrackClick
import com.garraro.android.core.util.extensions.legacyTrackImpression
import com.garraro.feature.feed.ui.model.FeedHomeItem
import com.garraro.feature.feed.ui.model.FeedTabGroup
import com.garraro.feature.feed.ui.model.FeedbackItem
import com.garraro.feature.feed.ui.model.RecommendationsFeedHomeItem
import com.garraro.feature.feed.ui.model.TabKey
import java.time.Instant

/**
 * Holds no reference other than the controller. The dedupe state below lasts as long as the
 * instance and is never cleared, so a fresh instance fires those once-only impressions again.
 */
class FeedActivityTracker(
    val trackingController: TrackingController
) {

    /**
     * Tabs whose server-driven impression counts as done. Lookup goes through TabKey equality. The
     * click path adds a key without checking, so a key can be listed twice, but only contains is
     * ever asked of this list.
     */
    private val trackedTabImpressions: MutableList<TabKey> = mutableListOf()
    /**
     * Set after the first server-driven tab menu impression. Calling trackTabMenuImpression
     * directly neither reads nor sets it.
     */
    private var hasTabMenuImpressionFired: Boolean = false

    fun trackFeedImpression(
        numNewHomes: Int,
        numPrevHomes: Int,
        feedTabGroupList: List<FeedTabGroup>,
        numPopularHomes: Int? = null
    ) {
        // A null numPopularHomes is sent as the text "null", because toString on a nullable Int
        // gives that. For example, 3 new, 10 previous, null popular and one tab with id "a"
        // holding 2 new items give num_new_homes=3, num_prev_homes=10, num_popular_homes=null and
        // num_a_tab=2.
        val riftParams = mapOf("num_new_homes" to numNewHomes.toString()) +
                mapOf("num_prev_homes" to numPrevHomes.toString()) +
                mapOf("num_popular_homes" to numPopularHomes.toString()) +
                createFeedImpressionNewItemsTabCountRiftParams(feedTabGroupList)
        trackingController.legacyTrackImpression(eventDataBuilderBlock = FeedImpression(riftParams))
    }

    fun trackServerDrivenFeedImpression() {
        trackingController.legacyTrackImpression(eventDataBuilderBlock = ServerDrivenFeedImpressionAction)
    }

    private fun createFeedImpressionNewItemsTabCountRiftParams(
        feedTabGroupList: List<FeedTabGroup>
    ): Map<String, String> {
        // Tabs without an id add no key. If two groups share an id, associate keeps the later
        // group's count.
        return feedTabGroupList
            .filter { group ->
                group.tab.id != null
            }
            .associate { group ->
                val riftParamKey = "num_${group.tab.id}_tab"
                // The count is the size of the group's newFeedItems list, so a tab with no new
                // items reports "0".
                riftParamKey to group.newFeedItems.size.toString()
            }
    }

    fun trackServerDrivenTabMenuImpression() {
        // Fires only on the first call for this instance. Later calls return without sending
        // anything.
        if (!hasTabMenuImpressionFired) {
            trackTabMenuImpression()
            hasTabMenuImpressionFired = true
        } else {
            return
        }
    }

    fun trackTabMenuImpression() {
        trackingController.legacyTrackImpression(eventDataBuilderBlock = TrackTabMenuImpressionEvent)
    }

    fun trackPopularHomesImpression() {
        trackingController.legacyTrackImpression(eventDataBuilderBlock = PopularHomesImpressionAction)
    }

    fun trackFeedBottomNoticeImpression() {
        trackingController.legacyTrackImpression(eventDataBuilderBlock = FeedBottomNoticeImpression)
    }

    fun trackFeedBottomNoticeMapClick() {
        trackingController.legacyTrackClick(FeedBottomNoticeMapClick)
    }

    fun trackGhostTownImpression() {
        trackingController.legacyTrackImpression(eventDataBuilderBlock = GhostTownImpression)
    }

    fun trackGhostTownStartYourSearchClick() {
        trackingController.legacyTrackClick(GhostTownStartYourSearchClick)
    }

    fun trackGhostTownEnableLocationServicesClick() {
        trackingController.legacyTrackClick(GhostTownEnableLocationServicesClick)
    }

    fun trackRegistrationImpression() {
        trackingController.legacyTrackImpression(eventDataBuilderBlock = RegistrationImpressionAction)
    }

    fun trackRegistrationClick() {
        trackingController.legacyTrackClick(RegistrationClickAction)
    }

    fun trackSwipeRightTabMenu() {
        trackingController.legacyTrackClick(SwipeRightTabMenuAction)
    }

    fun trackSwipeLeftTabMenu() {
        trackingController.legacyTrackClick(SwipeLeftTabMenuAction)
    }

    fun trackAllTabClick(
        numNewHomes: Int,
        numPrevHomes: Int,
        numPopularHomes: Int?,
        riftMetaData: Map<String, String>
    ) {
        trackingController.legacyTrackClick(
            AllTabClickParams(
                numNewHomes,
                numPrevHomes,
                numPopularHomes,
                riftMetaData
            )
        )
    }

    fun trackServerDrivenTabImpression(tabId: String, riftMetaData: Map<String, String>) {
        // If the tab was seen before, either by an earlier impression or by a click, nothing is
        // sent.
        if (trackedTabImpressions.contains(TabKey(tabId))) {
            return
        } else {
            // The key is recorded before sending, so a repeat call for the same tabId is
            // suppressed.
            trackedTabImpressions.add(TabKey(tabId))
            trackTabImpression(tabId, riftMetaData)
        }
    }

    fun trackTabImpression(tabId: String, riftMetaData: Map<String, String>) {
        trackingController.legacyTrackImpression(eventDataBuilderBlock = TrackTabImpressionEvent(tabId, riftMetaData))
    }

    fun trackServerDrivenTabClick(
        tabId: String,
        riftMetaData: Map<String, String>
    ) {
        // If tab click happens before tab impression
        // mark tab and tabImpression as tracked so it is not tracked again
        trackedTabImpressions.add(TabKey(tabId))
        // The click itself is sent on every call. Only later impressions for this tab are
        // suppressed.
        this.trackTabClick(tabId, riftMetaData)
    }

    fun trackTabClick(tabId: String, riftMetaData: Map<String, String>) {
        trackingController.legacyTrackClick(TrackTabClickEvent(tabId, riftMetaData))
    }

    fun trackPullDownRefreshClick(tabId: String) {
        trackingController.legacyTrackClick(PullDownRefreshClickAction(tabId))
    }

    fun trackLoadRecentUpdatesBannerClick() {
        trackingController.legacyTrackClick(LoadRecentUpdatesBannerClick)
    }

    fun trackBottomTabImpression() {
        // Uses the overload that takes a section string instead of an event object.
        trackingController.legacyTrackImpression("bottom_tab_nav")
    }

    fun trackTabSwitch(target: String?) {
        trackingController.legacyTrackClick(TrackTabSwitchEvent(target))
    }

    fun trackHomeCardClicked(params: Map<String, String>) {
        trackingController.legacyTrackClick(HomeCardClicked(params))
    }

    fun trackHomeCardImpression(params: Map<String, String>) {
        trackingController.legacyTrackImpression(eventDataBuilderBlock = HomeCardImpression(params))
    }

    fun trackPhotoSwipe(
        riftParams: Map<String, String>,
        targetPhotoIndex: Int,
        isNext: Boolean,
        shouldSendToFA: Boolean
    ) {
        // The key depends on swipe direction and the index is sent as given. With isNext true and
        // index 4, next_photo_num=4 is added. A key of the same name already in riftParams is
        // overridden.
        val param = if (isNext) "next_photo_num" else "prev_photo_num"
        val riftParamUpdated = riftParams + mapOf(param to targetPhotoIndex.toString())
        trackingController.legacyTrackClick(PhotoSwipeAction(isNext, riftParamUpdated, shouldSendToFA))
    }

    private fun isRecommendation(feedItem: FeedHomeItem): Boolean {
        // Only a RecommendationsFeedHomeItem can yield true. An item listing both sources makes
        // this and isSavedSearch both true.
        return feedItem is RecommendationsFeedHomeItem &&
            feedItem.updateSources.any { it == UserFeedUpdateSource.RECOMMENDATION }
    }

    private fun isSavedSearch(feedItem: FeedHomeItem): Boolean {
        return feedItem is RecommendationsFeedHomeItem &&
            feedItem.updateSources.any { it == UserFeedUpdateSource.SAVED_SEARCH }
    }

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
        // A missing listing id is reported as 0. A null numPopularHomes becomes "null" below.
        val listingId = home.listingId ?: 0L
        val params = HashMap<String, String>()
        // The item's own metadata goes in first, so every key put afterwards overrides a metadata
        // key of the same name.
        params.putAll(feedItem.riftMetadata)
        params.putAll(
            RiftUtil.getParamMap(
                "listing_id", listingId.toString(),
                "property_id", home.propertyId.toString(),
                "num_popular_homes", numPopularHomes.toString()
            )
        )
        // Skipped when no tracking data is given. An old home's result_state here is the literal
        // text "null", whereas trackMapToggleClick sends "previously_listed".
        feedHomeTrackingData?.let {
            params.putAll(
                RiftUtil.getParamMap(
                    "feed_position", feedHomeTrackingData.position.toString(),
                    "num_new_homes", feedHomeTrackingData.numNewHomes.toString(),
                    "num_prev_listed_homes", feedHomeTrackingData.numOldHomes.toString(),
                    "result_state", if (feedHomeTrackingData.isNew) "new" else "null"
                )
            )
        }
        // Popular-homes items get only source_popular. All other items get update_type plus the
        // two source flags worked out above.
        if (feedItem is PopularHomesFeedItem) {
            params["source_popular"] = true.toString()
        } else {
            params.putAll(
                mapOf(
                    "update_type" to "new_listing",
                    "source_recommendation" to isRecommendation.toString(),
                    "source_saved_search" to isSavedSearch.toString()
                )
            )
        }
        // Tab and timestamp go in last, so they win over any metadata key of the same name.
        params.putAll(getTabIdAndHomeRequestTimeStampParams(tabId, homeRequestTimeStamp))
        trackingController.legacyTrackClick(RecommendationMoreButtonClickedAction(params))
    }

    fun trackRegistrationEvent(target: String) {
        trackingController.legacyTrackClick(RegistrationEventAction(target))
    }

    fun trackHomeCardFavorite(riftParams: Map<String, String>, isFavorite: Boolean, isSuccess: Boolean) {
        // Chooses the target from the requested state. Whether the request succeeded goes
        // separately into result: success or require_login.
        val target = if (isFavorite) {
            "favorite_button"
        } else {
            "un_favorite_button"
        }
        val result = if (isSuccess) "success" else "require_login"
        trackingController.legacyTrackClick(
            HomeCardFavorite(target, riftParams, result, isFavorite, isSuccess)
        )
    }

    fun trackShareButtonClicked(tabId: String?, homeRequestTimeStamp: Instant?) {
        // Builds the event inline with the builder block instead of a prebuilt event object.
        trackingController.legacyTrackClick {
            section("homecard_menu")
            target("share_button")
            params(getTabIdAndHomeRequestTimeStampParams(tabId, homeRequestTimeStamp))
        }
    }

    fun trackTuneRecommendationsButtonClicked() {
        trackingController.legacyTrackClick(TrackTuneRecommendationsButtonClickedEvent)
    }

    private fun getTabIdAndHomeRequestTimeStampParams(
        tabId: String?,
        homeRequestTimeStamp: Instant?
    ): Map<String, String> {
        // A null timestamp is sent as the text "null", since toString is called on the nullable
        // Long. With an Instant 1000 ms after the epoch and tabId "x", the result is
        // homes_request_timestamp=1000 and tab=x.
        val params = mutableMapOf(
            "homes_request_timestamp" to homeRequestTimeStamp?.toEpochMilli().toString()
        )
        // The tab key is left out entirely when tabId is null, rather than sent as "null".
        tabId?.let {
            params["tab"] = tabId
        }
        return params.toMap()
    }

    fun trackCancelTuneRecommendationsClicked() {
        trackingController.legacyTrackClick(CancelTuneRecommendationsClick)
    }

    fun trackSaveTuneRecommendationsClicked(selectedFeedback: List<FeedbackItem>) {
        // Each item's keys get its list index as a suffix, so two items each giving a key k become
        // k_0 and k_1 in one flat map. An empty list still sends the dialog event, with empty
        // params.
        val params = selectedFeedback.mapIndexed { i, feedbackItem ->
            feedbackItem.getItemAndSelectedOptionRiftMetadata().mapKeys {
                "${it.key}_$i"
            }
        }.fold(emptyMap<String, String>()) { acc, map -> acc + map }
        trackingController.legacyTrackClick(SaveTuneRecommendationsDialogAction(params))
        // After the combined event, one more click per item is sent with its unsuffixed metadata,
        // so n items produce n + 1 events.
        selectedFeedback.forEach { feedbackItem ->
            trackingController.legacyTrackClick(
                SaveTuneRecommendationsFeedbackAction(feedbackItem.getItemAndSelectedOptionRiftMetadata())
            )
        }
    }

    fun trackFeedbackItemCheckChanged(feedbackItem: FeedbackItem, isChecked: Boolean) {
        // Copies the item's metadata into a new mutable map before adding select_state.
        val params = feedbackItem.getItemAndSelectedOptionRiftMetadata().toMutableMap()
        params["select_state"] = if (isChecked) {
            "selected"
        } else {
            "unselected"
        }
        trackingController.legacyTrackClick(FeedbackItemCheckChanged(params))
    }

    fun trackFeedbackItemSpinnerOpened(feedbackItem: FeedbackItem) {
        // A spinner opening records a click first, then an impression, for the same item.
        trackingController.legacyTrackClick(FeedbackItemSpinnerOpenedClick(feedbackItem))
        trackingController.legacyTrackImpression(eventDataBuilderBlock = FeedbackItemSpinnerOpenedImpression(feedbackItem))
    }

    fun trackFeedbackItemSpinnerValueSelected(feedbackItem: FeedbackItem) {
        trackingController.legacyTrackClick(
            FeedbackItemSpinnerValueSelected(feedbackItem)
        )
    }

    fun trackWelcomeCardImpression() {
        trackingController.legacyTrackImpression(eventDataBuilderBlock = TrackWelcomeCardImpressionEvent)
    }

    fun trackWelcomeCardDismissClick() {
        trackingController.legacyTrackClick(TrackWelcomeCardDismissClickEvent)
    }

    fun trackMapToggleClick(
        feedItem: FeedHomeItem,
        trackingData: FeedHomeTrackingData?,
        homeRequestTimeStamp: Instant?,
        tabId: String?,
        toMap: Boolean
    ) {
        // Values may be null here. As in getTabIdAndHomeRequestTimeStampParams, the timestamp is
        // sent as epoch milliseconds.
        val riftParams = mutableMapOf(
            "source_recommendation" to isRecommendation(feedItem).toString(),
            "source_saved_search" to isSavedSearch(feedItem).toString(),
            "listing_id" to feedItem.home.listingId?.toString(),
            "homes_request_timestamp" to homeRequestTimeStamp?.toEpochMilli()?.toString(),
            "tab" to tabId
        )
        trackingData?.let {
            riftParams["num_new_homes"] = it.numNewHomes.toString()
            riftParams["num_prev_homes"] = it.numOldHomes.toString()
            riftParams["feed_position"] = it.position.toString()
            // An old home is reported as previously_listed here.
            riftParams["result_state"] = if (it.isNew) "new" else "previously_listed"
        }
        riftParams.putAll(feedItem.riftMetadata)
        trackingController.legacyTrackClick(MapToggleClickAction(toMap, riftParams))
    }

    fun trackLocationToggleClick(
        regionId: Long?,
        regionTypeId: Long?,
        toggleOn: Boolean,
        isSettings: Boolean
    ) {
        // Null region ids are sent as the text "null".
        val riftParams: MutableMap<String, String> =
            mutableMapOf(
                "region_id" to regionId.toString(),
                "region_type_id" to regionTypeId.toString()
            )
        trackingController.legacyTrackClick {
            section(getSectionName(isSettings))
            target(
                if (toggleOn) {
                    "location_toggle_on"
                } else {
                    "location_toggle_off"
                }
            )
            params(riftParams)
        }
    }

    fun trackPriceSliderClick(price: String, isSettings: Boolean) {
        val riftMetadata: MutableMap<String, String> =
            mutableMapOf(
                "price" to price
            )
        trackingController.legacyTrackClick {
            section(getSectionName(isSettings))
            target("price_slider")
            params(riftMetadata)
        }
    }

    /**
     * The settings screen and the feedback dialog share these events and differ only in this
     * section name.
     */
    private fun getSectionName(isSettings: Boolean): String {
        return if (isSettings) "location_and_price" else "feedback_dialog"
    }

    fun trackSnackbarConfirmImpression() {
        trackingController.legacyTrackImpression(eventDataBuilderBlock = SnackbarConfirmImpressionAction)
    }

    fun trackUndoClick() {
        trackingController.legacyTrackClick(TrackUndoClickEvent)
    }

    fun trackSaveButtonClick() {
        trackingController.legacyTrackClick(SaveButtonClickAction)
    }

    fun trackSaveFeedback(
        priceRiftMetadata: MutableMap<String, String>?,
        price: String,
        locationRiftMetadata: MutableMap<Long, MutableMap<String, String>?>,
        currentRegionId: Long?
    ) {
        // Writes into the caller's map. Price is always overwritten, and type is set to "1" only
        // when the caller has not supplied one.
        priceRiftMetadata?.let {
            it["price"] = price
            if (!it.containsKey("type")) {
                it["type"] = "1"
            }
            trackingController.legacyTrackClick(SaveFeedbackPriceRiftAction(it))
        }
        // Sends one event per region key. A region whose inner map is null is still sent, with
        // null params.
        locationRiftMetadata.keys.forEach { regionId ->
            val params = locationRiftMetadata[regionId]
            // The property id is only kept for the current region
            if (currentRegionId != regionId) {
                // This removes from the caller's map, so the change lasts after the call. When
                // currentRegionId is null, every region loses property_id.
                params?.remove("property_id")
            }
            trackingController.legacyTrackClick(SaveFeedbackParamsAction(params))
        }
    }

    /**
     * Returns a callback instead of sending right away. Each call of the callback fires again when
     * the header contains "Popular homes", ignoring case, and any other header sends nothing.
     */
    fun trackSDHeaderImpression(): ((String) -> Unit) = { headerText ->
        if (headerText.contains("Popular homes", ignoreCase = true)) {
            trackingController.legacyTrackImpression(eventDataBuilderBlock = SDHeaderImpressionAction)
        }
    }

    /**
     * Returns a callback, and every call of it sends a new impression with no dedupe.
     */
    fun trackAllCaughtUpItemImpression(): (() -> Unit) = {
        trackingController.legacyTrackImpression(eventDataBuilderBlock = AllCaughtUpItemImpressionSection)
    }

    /**
     * Unlike the callbacks above, this one sends through trackImpression instead of the legacy
     * helper.
     */
    fun trackPagingLoadingItemImpression(): (() -> Unit) = {
        trackingController.trackImpression(PagingLoadingItemImpressionAction)
    }

    /**
     * This and the next two methods go straight to trackImpression and trackClick, not the legacy
     * helpers.
     */
    fun trackErrorSnackbarImpression() {
        trackingController.trackImpression(ErrorSnackbarImpression)
    }

    fun trackErrorSnackbarRefreshClick() {
        trackingController.trackClick(ErrorSnackbarRefreshClick)
    }

    fun trackRecentUpdatesBannerImpression() {
        trackingController.trackImpression(RecentUpdatesBannerImpressionAction)
    }
}
