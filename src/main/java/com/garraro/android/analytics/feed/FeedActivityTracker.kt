/*
 * Records feed screen activity as click and impression events on a TrackingController. Most
 * methods build a map of string parameters from their arguments, feed items, tracking data, tab
 * ids or timestamps, then pass it to a block builder and hand that to the legacy track extensions.
 * Two fields let the server-driven variants send the tab menu impression at most once per
 * instance, and each tab impression at most once per instance. A server-driven tab click marks its
 * tab as already seen. The plain variants skip this state, and a few methods return callbacks that
 * only track when invoked.
 */
package com.garraro.android.analytics.feed

import com.garraro.android.analytics.TrackingController
import com.garraro.android.feed.TabKey
import com.garraro.android.groupie.feed.FeedHomeTrackingData
import com.garraro.android.model.feed.FeedHomeItem
import com.garraro.android.model.feed.FeedTabGroup
import com.garraro.android.model.feed.FeedbackItem
import com.garraro.android.model.feed.RecommendationsFeedHomeItem
import com.garraro.android.model.newHomesForYou.UserFeedUpdateSource
import com.garraro.android.repo.PopularHomesFeedItem
import com.garraro.android.util.RiftUtil
import com.garraro.android.util.extensions.legacyTrackClick
import com.garraro.android.util.extensions.legacyTrackImpression
import java.time.Instant

/**
 * A new instance starts with the flag false and the tab list empty, so the server-driven
 * impressions fire again for each new instance.
 */
class FeedActivityTracker(val trackingController: TrackingController) {
    /**
     * Set only by trackServerDrivenTabMenuImpression and never reset here.
     */
    private var hasTabMenuImpressionFired = false
    /**
     * Holds tabs already shown or clicked. Lookups build a fresh TabKey(tabId), so they depend on
     * TabKey's equality. Each check is a linear scan, and clicks may add the same key more than
     * once.
     */
    private val trackedTabImpressions = ArrayList<TabKey>()

    /**
     * Null numPopularHomes becomes the string "null" through the template. For example, (3, 5,
     * tabs, null) gives "3", "5" and "null", plus one count per tab with an id.
     */
    fun trackFeedImpression(numNewHomes: Int, numPrevHomes: Int, feedTabGroupList: List<FeedTabGroup>, numPopularHomes: Int? = null) {
        val riftParams = mapOf(
            "num_new_homes" to "$numNewHomes",
            "num_prev_homes" to "$numPrevHomes",
            "num_popular_homes" to "$numPopularHomes",
        ).plus(createFeedImpressionNewItemsTabCountRiftParams(feedTabGroupList))

        trackingController.legacyTrackImpression(
            blockBuilder = trackFeedImpressionBlock(riftParams)
        )
    }

    fun trackServerDrivenFeedImpression() {
        trackingController.legacyTrackImpression(blockBuilder = trackServerDrivenFeedImpressionBlock)
    }

    /**
     * Tabs with a null id are dropped. Each remaining tab maps "num_<id>_tab" to its count of new
     * items, so tab "saved" with 2 new items gives "num_saved_tab" to "2". If two tabs share an
     * id, associateBy keeps the last one. An empty list gives an empty map.
     */
    private fun createFeedImpressionNewItemsTabCountRiftParams(feedTabGroupList: List<FeedTabGroup>): Map<String, String> {
        val tabGroups = feedTabGroupList
            .filter {
                it.tab.id != null
            }

        return tabGroups.associateBy(
            { "num_${it.tab.id}_tab" },
            { it.newFeedItems.size.toString() }
        )
    }

    fun trackServerDrivenTabMenuImpression() {
        if (hasTabMenuImpressionFired) {
            // don't track the impression again if we've already fired it
            return
        }
        // The flag is set only after the call returns. If tracking throws, the flag stays false
        // and the next call tries again.
        trackTabMenuImpression()
        hasTabMenuImpressionFired = true
    }

    /**
     * This method does not read or set the flag, so calling it directly always sends an
     * impression.
     */
    fun trackTabMenuImpression() {
        trackingController.legacyTrackImpression(blockBuilder = trackTabMenuImpressionBlock)
    }

    fun trackPopularHomesImpression() {
        trackingController.legacyTrackImpression(blockBuilder = trackPopularHomesImpressionBlock)
    }

    fun trackFeedBottomNoticeImpression() {
        trackingController.legacyTrackImpression(blockBuilder = trackFeedBottomNoticeImpressionBlock)
    }

    fun trackFeedBottomNoticeMapClick() {
        trackingController.legacyTrackClick(trackFeedBottomNoticeMapClickBlock)
    }

    fun trackGhostTownImpression() {
        trackingController.legacyTrackImpression(blockBuilder = trackGhostTownImpressionBlock)
    }

    fun trackGhostTownStartYourSearchClick() {
        trackingController.legacyTrackClick(trackGhostTownStartYourSearchClickBlock)
    }

    fun trackGhostTownEnableLocationServicesClick() {
        trackingController.legacyTrackClick(trackGhostTownEnableLocationServicesClickBlock)
    }

    fun trackRegistrationImpression() {
        trackingController.legacyTrackImpression(blockBuilder = trackRegistrationImpressionBlock)
    }

    fun trackRegistrationClick() {
        trackingController.legacyTrackClick(trackRegistrationClickBlock)
    }

    fun trackSwipeRightTabMenu() {
        trackingController.legacyTrackClick(trackSwipeRightTabMenuBlock)
    }

    fun trackSwipeLeftTabMenu() {
        trackingController.legacyTrackClick(trackSwipeLeftTabMenuBlock)
    }


    /**
     * Builds the block from the counts and metadata, then sends it as a click.
     */
    fun trackAllTabClick(
        numNewHomes: Int, numPrevHomes: Int, numPopularHomes: Int?, riftMetaData: Map<String, String>
    ) {
        val blockBuilder = trackAllTabClickBlock(numNewHomes, numPrevHomes, numPopularHomes, riftMetaData)
        trackingController.legacyTrackClick(blockBuilder = blockBuilder)
    }

    fun trackServerDrivenTabImpression(tabId: String, riftMetaData: Map<String, String>) {
        // The tab is recorded before the impression is sent, so a failing send is not retried for
        // this tab.
        if (trackedTabImpressions.contains(TabKey(tabId)))
            return // don't track the impression again if we've already fired it for this tab
        trackedTabImpressions.add(TabKey(tabId))
        trackTabImpression(tabId, riftMetaData)
    }

    fun trackTabImpression(tabId: String, riftMetaData: Map<String, String>) {
        trackingController.legacyTrackImpression(
            blockBuilder = tabImpressionBlock(tabId, riftMetaData)
        )
    }

    /**
     * Records the tab even if it is already in the list, so a later server-driven impression for
     * it is skipped.
     */
    fun trackServerDrivenTabClick(tabId: String, riftMetaData: Map<String, String>) {
        // set trackedTabImpression to avoid duplicate extraneous impressions if tab was just clicked
        trackedTabImpressions.add(TabKey(tabId))
        trackTabClick(tabId, riftMetaData)
    }

    fun trackTabClick(tabId: String, riftMetaData: Map<String, String>) {
        trackingController.legacyTrackClick(blockBuilder = tabClickBlock(tabId, riftMetaData))
    }

    fun trackPullDownRefreshClick(tabId: String) {
        trackingController.legacyTrackClick(blockBuilder = pullDownRefreshClickBlock(tabId))
    }

    fun trackLoadRecentUpdatesBannerClick() {
        trackingController.legacyTrackClick(blockBuilder = trackLoadRecentUpdatesBannerClickBlock)
    }

    fun trackBottomTabImpression() {
        // Uses the overload that takes a string instead of a block builder.
        trackingController.legacyTrackImpression("bottom_tab_nav")
    }

    fun trackTabSwitch(target: String?) {
        trackingController.legacyTrackClick(blockBuilder = trackTabSwitchBlock(target))
    }

    fun trackHomeCardClicked(params: Map<String, String>) {
        trackingController.legacyTrackClick(blockBuilder = trackHomeCardClickedBlock(params))
    }

    fun trackHomeCardImpression(params: Map<String, String>) {
        trackingController.legacyTrackImpression(blockBuilder = trackHomeCardImpressionBlock(params))
    }

    /**
     * The key depends on direction: isNext true with index 4 gives "next_photo_num" to "4".
     * Because the swipe map is added last, it replaces the same key in riftParams.
     */
    fun trackPhotoSwipe(riftParams: Map<String, String>, targetPhotoIndex: Int, isNext: Boolean, shouldSendToFA: Boolean) {
        val swipeParams = mapOf(
                (if (isNext) "next_photo_num" else "prev_photo_num") to "$targetPhotoIndex"
        )
        val params = riftParams + swipeParams
        trackingController.legacyTrackClick(blockBuilder = trackPhotoSwipeBlock(isNext, params, shouldSendToFA))
    }

    /**
     * True only for a RecommendationsFeedHomeItem whose update sources include RECOMMENDATION.
     * Every other item type gives false.
     */
    private fun isRecommendation(feedItem: FeedHomeItem) =
        feedItem is RecommendationsFeedHomeItem && feedItem.updateSources.any { it == UserFeedUpdateSource.RECOMMENDATION }

    /**
     * Checks separately from isRecommendation, so an item whose sources include both can be both.
     */
    private fun isSavedSearch(feedItem: FeedHomeItem) =
        feedItem is RecommendationsFeedHomeItem && feedItem.updateSources.any { it == UserFeedUpdateSource.SAVED_SEARCH }

    /**
     * Later putAll calls overwrite earlier keys. The order is item metadata first, then listing
     * fields, then position data, then source flags, then tab and timestamp. A null listingId is
     * sent as "0" and a null totalItems as "null". With null data, no position or count keys are
     * added.
     */
    fun trackRecommendationMoreButtonClicked(
        feedItem: FeedHomeItem,
        data: FeedHomeTrackingData?,
        originTabId: String?,
        homesRequestTimestamp: Instant?,
        totalItems: Int? = null,
    ) {
        val isRecommendation = isRecommendation(feedItem)
        val isSavedSearch = isSavedSearch(feedItem)
        val home = feedItem.home
        val listingId = home.listingId ?: 0
        val params = HashMap<String, String>()
        params.putAll(feedItem.riftMetadata)

        val feedHomeParams = RiftUtil.getParamMap(
            "listing_id", "$listingId",
            "property_id", "${feedItem.home.propertyId}",
            "num_popular_homes", "$totalItems"
        )

        params.putAll(feedHomeParams)

        data?.let {
            params.putAll(
                RiftUtil.getParamMap(
                    "feed_position", "${data.position}",
                    "num_new_homes", "${data.numNewHomes}",
                    "num_prev_listed_homes", "${data.numOldHomes}",
                    "result_state", if (data.isNew) "new" else "null",
                )
            )
        }

        // Popular items get only source_popular. All other items get update_type and both source
        // flags computed above.
        if (feedItem is PopularHomesFeedItem) {
            params["source_popular"] = "true"
        } else {
            val nonPopularFeedHomeParams = mapOf(
                "update_type" to "new_listing",
                "source_recommendation" to "$isRecommendation",
                "source_saved_search" to "$isSavedSearch",
            )
            params.putAll(nonPopularFeedHomeParams)
        }

        val timeStampParams = getTabIdAndHomeRequestTimeStampParams(originTabId, homesRequestTimestamp)

        params.putAll(timeStampParams)
        trackingController.legacyTrackClick(blockBuilder = trackRecommendationMoreButtonClickedBlock(params))
    }

    fun trackRegistrationEvent(target: String) {
        trackingController.legacyTrackClick(blockBuilder = trackRegistrationEventBlock(target))
    }

    fun trackHomeCardFavorite(riftParams: Map<String, String>, isFavorite: Boolean, isSuccess: Boolean) {
        // A true isFavorite gives target "favorite_button". A false isSuccess gives result
        // "require_login".
        val target = if (isFavorite) { "favorite_button" } else { "un_favorite_button" }
        val result = if (isSuccess) { "success" } else { "require_login" }

        trackingController.legacyTrackClick(
            blockBuilder = trackHomeCardFavoriteBlock(target, riftParams, result, isFavorite, isSuccess)
        )
    }

    fun trackShareButtonClicked(originTabId: String?, homesRequestTimestamp: Instant?) {
        // The block is written inline here instead of coming from a named builder.
        trackingController.legacyTrackClick {
            section("homecard_menu")
            target("share_button")
            params(getTabIdAndHomeRequestTimeStampParams(originTabId, homesRequestTimestamp))
        }
    }

    fun trackTuneRecommendationsButtonClicked() {
        trackingController.legacyTrackClick(blockBuilder = trackTuneRecommendationsButtonClickedBlock)
    }

    private fun getTabIdAndHomeRequestTimeStampParams(
        originTabId: String?,
        homesRequestTimestamp: Instant?
    ): Map<String, String> {
        // The timestamp is sent as epoch milliseconds, so 1700000000000 ms becomes
        // "1700000000000". A null timestamp becomes "null", and "tab" is added only when
        // originTabId is non-null. toMap returns a read-only copy.
        val params = mutableMapOf(
            "homes_request_timestamp" to "${homesRequestTimestamp?.toEpochMilli()}"
        )

        if (originTabId != null) {
            params["tab"] = originTabId
        }

        return params.toMap()
    }

    fun trackCancelTuneRecommendationsClicked() {
        trackingController.legacyTrackClick(blockBuilder = trackCancelTuneRecommendationsClickedBlock)
    }

    fun trackSaveTuneRecommendationsClicked(selectedFeedback: List<FeedbackItem>) {
        // Each item's keys get its index as a suffix, so two items with key "item" give "item_0"
        // and "item_1". The fold merges these into one map, and an empty list gives an empty map.
        val riftMetadata: Map<String, String> = selectedFeedback.mapIndexed { i, item ->
            item.itemAndSelectedOptionRiftMetadata.mapKeys { (key, _) -> "${key}_$i" }
        }.fold(emptyMap()) { acc, map ->  acc + map }

        trackingController.legacyTrackClick(blockBuilder = trackSaveTuneRecommendationsClickedBlock(riftMetadata))

        // After the combined click, each item sends its own click, so n items produce n + 1 click
        // events.
        selectedFeedback.forEach { feedbackItem ->
            trackingController.legacyTrackClick(
                trackSaveTuneRecommendationsItemBlock(feedbackItem.itemAndSelectedOptionRiftMetadata)
            )
        }
    }

    fun trackFeedbackItemCheckChanged(feedbackItem: FeedbackItem, isChecked: Boolean) {
        // Copies the metadata so that adding select_state does not change the item's own map.
        val riftParams = feedbackItem.itemAndSelectedOptionRiftMetadata.toMutableMap()
        riftParams["select_state"] = if (isChecked) "selected" else "unselected"
        trackingController.legacyTrackClick(
            blockBuilder = trackFeedbackItemCheckChangedBlock(riftParams)
        )
    }

    /**
     * Opening the spinner sends both a click and an impression for the same item.
     */
    fun trackFeedbackItemSpinnerOpened(feedbackItem: FeedbackItem) {
        trackingController.legacyTrackClick(
            blockBuilder = trackFeedbackItemSpinnerOpenedBlock(feedbackItem)
        )
        trackingController.legacyTrackImpression(
            blockBuilder = trackFeedbackItemSpinnerOpenedImpressionBlock(feedbackItem)
        )
    }

    fun trackFeedbackItemSpinnerValueSelected(feedbackItem: FeedbackItem) {
        trackingController.legacyTrackClick(
            blockBuilder = trackFeedbackItemSpinnerValueSelectedBlock(feedbackItem)
        )
    }

    fun trackWelcomeCardImpression() {
        trackingController.legacyTrackImpression(blockBuilder = trackWelcomeCardImpressionBlock)
    }

    fun trackWelcomeCardDismissClick() {
        trackingController.legacyTrackClick(blockBuilder = trackWelcomeCardDismissClickBlock)
    }

    fun trackMapToggleClick(feedItem: FeedHomeItem, data: FeedHomeTrackingData?, requestTimestamp: Instant?, targetTabId: String?, on: Boolean) {
        val isRecommendation = isRecommendation(feedItem)
        val isSavedSearch = isSavedSearch(feedItem)

        val listingId = feedItem.home.listingId

        // Values may be null here, such as a missing listing id or a missing tab. Item metadata is
        // added last in this method, so it overrides these computed keys.
        val riftParams = mutableMapOf(
            "source_recommendation" to isRecommendation.toString(),
            "source_saved_search" to isSavedSearch.toString(),
            "listing_id" to listingId?.toString(),
            "homes_request_timestamp" to requestTimestamp?.toEpochMilli()?.toString(),
            "tab" to targetTabId
        )
        data?.let {
            riftParams["num_new_homes"] = "${data.numNewHomes}"
            riftParams["num_prev_homes"] = "${data.numOldHomes}"
            riftParams["feed_position"] = "${data.position}"
            // Unlike trackRecommendationMoreButtonClicked, a false isNew is reported as
            // "previously_listed".
            riftParams["result_state"] = if (data.isNew) { "new" } else { "previously_listed" }
        }
        riftParams.putAll(feedItem.riftMetadata)
        trackingController.legacyTrackClick(blockBuilder = trackMapToggleClickBlock(on, riftParams))
    }

    fun trackLocationToggleClick(regionId: Long?, regionTypeId: Long?, toggleOn: Boolean, isSettings: Boolean) {
        // Kotlin's toString on a nullable value gives "null", so a missing region id is sent as
        // that string.
        val regionIdString = regionId.toString()
        val regionTypeString = regionTypeId.toString()
        val state = if (toggleOn) { "on" } else { "off" }

        val riftParams: Map<String, String?> = mutableMapOf(
            "region_id" to regionIdString,
            "region_type_id" to regionTypeString,
        )

        trackingController.legacyTrackClick {
            section(getSectionName(isSettings))
            // Gives the target "location_toggle_on" or "location_toggle_off".
            target("location_toggle_$state")
            params(riftParams)
        }
    }

    fun trackPriceSliderClick(price: String, isSettings: Boolean) {
        val riftParams = mutableMapOf(
            "price" to price,
        )
        trackingController.legacyTrackClick {
            section(getSectionName(isSettings))
            target("price_slider")
            params(riftParams)
        }
    }

    fun trackSnackbarConfirmImpression() {
        trackingController.legacyTrackImpression(blockBuilder = trackSnackbarConfirmImpressionBlock)
    }

    fun trackUndoClick() {
        trackingController.legacyTrackClick(blockBuilder = trackUndoClickBlock)
    }

    fun trackSaveButtonClick() {
        trackingController.legacyTrackClick(blockBuilder = trackSaveButtonClickBlock)
    }

    /**
     * This method changes the caller's maps in place. The price map gets "price" and, if it has no
     * type, type "1". Location maps lose property_id unless their key equals currentRegionId.
     */
    fun trackSaveFeedback(priceRiftMetadata: MutableMap<String, String>?, price: String, locationRiftMetadata: Map<Long, MutableMap<String, String>>, currentRegionId: Long?) {
        priceRiftMetadata?.let {
            priceRiftMetadata["price"] = price
            if (!it.contains("type")) {
                priceRiftMetadata["type"] = "1"
            }
            trackingController.legacyTrackClick(
                blockBuilder = trackSaveFeedbackPriceBlock(priceRiftMetadata)
            )
        }

        // Send a ClickEvent for each location in trackSaveFeedback
        for((currentRegionIdFromLocationFeedback, feedbackLocationRiftMetadata) in locationRiftMetadata) {
            // Looking up the loop's own key returns the same map as the entry being iterated.
            val feedbackLocationRiftParams = locationRiftMetadata[currentRegionIdFromLocationFeedback]

            // With currentRegionId 42, the map for 42 keeps property_id and the map for 7 loses
            // it. With a null currentRegionId, every map loses it.
            if (currentRegionId == null || currentRegionIdFromLocationFeedback != currentRegionId) {
                feedbackLocationRiftParams?.remove("property_id")
            }

            // Sends one click per location entry, after the optional price click.
            trackingController.legacyTrackClick(
                blockBuilder = trackSaveFeedbackLocationBlock(feedbackLocationRiftParams)
            )
        }
    }

    /**
     * The returned callback sends an impression only when the header text contains "Popular
     * homes", ignoring case. Other headers send nothing, and every matching call fires again with
     * no dedupe.
     */
    fun trackSDHeaderImpression(): (String) -> Unit {
        return { headerText: String ->
            if (headerText.contains("Popular homes", ignoreCase = true)) {
                trackingController.legacyTrackImpression(blockBuilder = sdHeaderPopularHomesBlock)
            }
        }
    }

    /**
     * Nothing is tracked until the returned lambda is invoked, and each invocation sends one
     * impression.
     */
    fun trackAllCaughtUpItemImpression(): () -> Unit = {
        trackingController.legacyTrackImpression(blockBuilder = allCaughtUpItemBlock)
    }

    /**
     * Calls trackImpression on the controller directly instead of the legacy extension. The error
     * snackbar and recent updates banner methods below do the same.
     */
    fun trackPagingLoadingItemImpression(): () -> Unit = {
        trackingController.trackImpression(pagingLoadingItemBlock)
    }

    fun trackErrorSnackbarImpression() {
        trackingController.trackImpression(errorSnackbarImpressionBlock)
    }

    fun trackErrorSnackbarRefreshClick() {
        trackingController.trackClick(errorSnackbarRefreshClickBlock)
    }

    fun trackRecentUpdatesBannerImpression() {
        trackingController.trackImpression(recentUpdatesBannerImpressionBlock)
    }

    /**
     * Chooses the section shared by the location toggle and price slider events: true gives
     * "location_and_price" and false gives "feedback_dialog".
     */
    private fun getSectionName(isSettings: Boolean): String {
        return when (isSettings) {
            true -> "location_and_price"
            false -> "feedback_dialog"
        }
    }
}
