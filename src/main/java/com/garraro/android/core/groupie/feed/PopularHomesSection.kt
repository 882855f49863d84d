/*
 * Builds the popular-homes part of a Groupie feed list from the state that the popular-homes view
 * model emits. The init block observes that state and replaces all of the section's children on
 * each emission. Loading shows one loading row. Error or NoData shows a ghost-town item or
 * nothing. Ready shows a header followed by home cards. Card tracking positions continue after the
 * new and old homes counted in FeedListSectionInfo, and the footers are added only when that count
 * is zero.
 */
package com.garraro.android.core.groupie.feed

import com.garraro.android.core.groupie.LoadingItem
import com.garraro.android.core.mobileConfig.MobileConfigV2
import com.garraro.android.core.model.AccessLevel
import com.garraro.feature.feed.ui.groupie.FeedListSectionInfo
import com.garraro.feature.feed.ui.groupie.LocalCurrencyFooter
import com.garraro.feature.feed.ui.groupie.PopularHomesSectionItems
import com.garraro.feature.feed.ui.model.FeedHomeItem
import com.garraro.feature.feed.ui.repo.PopularHomesFeedItem
import com.garraro.android.core.util.extensions.require
import com.garraro.android.core.viewmodel.feed.PopularHomesViewModel.State.Error
import com.garraro.android.core.viewmodel.feed.PopularHomesViewModel.State.Loading
import com.garraro.android.core.viewmodel.feed.PopularHomesViewModel.State.NoData
import com.garraro.android.core.viewmodel.feed.PopularHomesViewModel.State.Ready
import com.xwray.groupie.Group
import com.xwray.groupie.Section

class PopularHomesSection(
    private val feedViewModels: FeedViewModels,
    private val feedListSectionInfo: FeedListSectionInfo,
    private val popularHomesSectionItems: PopularHomesSectionItems,
    private val feedActivityUtils: FeedActivityUtils,
    private val homeCardInteractionListener: HomeCardInteractionListener,
    private val currentAccessLevel: AccessLevel,
    private val mobileConfigV2: MobileConfigV2,
) : Section() {

    /**
     * Computed once at construction. It is true only when the feed above shows neither new nor old
     * homes.
     */
    private val isEmptyFeed = (feedListSectionInfo.numNewHomes + feedListSectionInfo.numOldHomes) == 0

    init {
        // This section sets no header or footer, so the flag only matters if one is added later.
        isHideWhenEmpty = true
        // Observation is tied to the lifecycle owner. Each state replaces the whole child list
        // through update or clear, so no items from an earlier state remain.
        feedViewModels.popularHomesViewModel.state.observe(feedViewModels.lifecycleOwner) { state ->
            // .require makes the when exhaustive
            when (state) {
                is Ready -> onPopularHomesReady(state)
                is Error, NoData -> onNoPopularHomesData()
                is Loading -> update(listOf(LoadingItem))
            }.require
        }
    }

    /**
     * Shows the ghost-town item only to a logged-out user whose feed is empty, and only if that
     * item was supplied. Every other case empties the section.
     */
    private fun onNoPopularHomesData() {
        if (!feedListSectionInfo.isLoggedIn && isEmptyFeed) {
            popularHomesSectionItems.feedGhostTownItem?.let { ghostTownItem ->
                update(listOf(ghostTownItem))
            } ?: clear()
        } else {
            clear()
        }
    }

    /**
     * Children are added in this order: the optional seen-all-updates item, the header, the home
     * cards, and then, for an empty feed only, the seen-everything item and the local-currency
     * footer.
     */
    private fun onPopularHomesReady(state: Ready) {
        val groupList = mutableListOf<Group>()
        addSeenAllUpdatesIfAble(groupList)
        groupList.addAll(getPopularHomesSectionGroups(state.sectionTitle, state.popularHomes))
        if (isEmptyFeed) {
            addSectionFootersToGroup(groupList)
        }
        update(groupList)
    }

    /**
     * Adds the item only when it was supplied, the user is logged in and at least one old home was
     * shown above.
     */
    private fun addSeenAllUpdatesIfAble(groupList: MutableList<Group>) {
        popularHomesSectionItems.feedSeenAllUpdatesItem?.let {
            if (feedListSectionInfo.numOldHomes > 0 && feedListSectionInfo.isLoggedIn) {
                groupList.add(it)
            }
        }
    }

    private fun addSectionFootersToGroup(groupList: MutableList<Group>) {
        popularHomesSectionItems.feedSeenEverythingItem?.let { groupList.add(it) }
        groupList.add(LocalCurrencyFooter())
    }

    private fun getPopularHomesSectionGroups(
        sectionTitle: String,
        popularHomes: List<PopularHomesFeedItem>,
    ): List<Group> {
        return buildList {
            add(
                PopularHomesHeaderItem(
                    text = sectionTitle,
                    feedActivityTracker = feedActivityUtils.feedActivityTracker,
                )
            )
            // Positions continue the feed's numbering. For example, with 3 new and 2 old homes,
            // the offset is 5, so the first popular home is tracked at position 5 and the second
            // at 6.
            val offset = feedListSectionInfo.numNewHomes + feedListSectionInfo.numOldHomes
            addAll(
                popularHomes.mapIndexed { listPosition, popularHome ->
                    createFeedHomeCardItem(
                        popularHome,
                        FeedHomeTrackingData(
                            position = listPosition + offset,
                            isNew = false,
                            numNewHomes = feedListSectionInfo.numNewHomes,
                            numOldHomes = feedListSectionInfo.numOldHomes,
                        )
                    )
                }
            )
        }
    }

    /**
     * Every card is built with isNew false and isServerDriven false. The cast requires each
     * PopularHomesFeedItem passed here to also be a FeedHomeItem.
     */
    private fun createFeedHomeCardItem(feedItem: PopularHomesFeedItem, trackingData: FeedHomeTrackingData) =
        FeedHomeCardItem(
            searchResultDisplayHelperUtil = feedActivityUtils.searchResultDisplayHelperUtil,
            favoritesViewModel = feedViewModels.favoritesViewModel,
            lifecycleOwner = feedViewModels.lifecycleOwner,
            feedItem = feedItem as FeedHomeItem,
            trackingData = trackingData,
            homeCardInteractionListener = homeCardInteractionListener,
            isLoggedIn = feedListSectionInfo.isLoggedIn,
            currentAccessLevel = currentAccessLevel,
            isServerDriven = false,
            mobileConfigV2 = mobileConfigV2,
        )
}
