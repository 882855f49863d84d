/*
 * Builds a Groupie section of feed home cards for one tab group. Cards for new items come first
 * and are closed by an all-caught-up row. A header and the cards for old items follow. The init
 * block runs both builders and passes each one the other list's size, so every card's tracking
 * data carries both counts. One factory makes every card and hands it the shared utilities, view
 * models, listener, login flag, access level and config.
 */
package com.garraro.android.groupie.feed

import android.content.res.Resources
import com.garraro.android.R
import com.garraro.android.groupie.HeaderItem
import com.garraro.android.groupie.TextItem
import com.garraro.android.mobileConfig.MobileConfigV2
import com.garraro.android.model.AccessLevel
import com.garraro.android.model.feed.FeedTabGroup
import com.garraro.android.model.feed.RecommendationsFeedHomeItem
import com.xwray.groupie.Section

data class FeedListSection(
    private val feedActivityUtils: FeedActivityUtils,
    private val feedViewModels: FeedViewModels,
    private val resources: Resources,
    private val feedTabGroup: FeedTabGroup,
    private val navigateToMapAction: () -> Unit,
    private val homeCardInteractionListener: HomeCardInteractionListener,
    private val isLoggedIn: Boolean,
    private val isRecentlyLoggedIn: Boolean,
    private val currentAccessLevel: AccessLevel,
    private val mobileConfigV2: MobileConfigV2,
) : Section() {
    init {
        val newFeedItems = feedTabGroup.newFeedItems
        val oldFeedItems = feedTabGroup.oldFeedItems
        // New items are added before old ones, so they sit above them in the section; swapping
        // these two calls would reorder it.
        addNewFeedItems(newFeedItems, numOldItems = oldFeedItems.size)
        addOldFeedItems(oldFeedItems, numNewItems = newFeedItems.size)
    }

    /**
     * Old cards get positions offset by the new count: with 3 new and 2 old items, they track as
     * positions 3 and 4, with counts 3 and 2.
     */
    private fun addOldFeedItems(oldFeedItems: List<RecommendationsFeedHomeItem>, numNewItems: Int) {
        if (oldFeedItems.isNotEmpty()) {
            // A recently logged-in user sees the recommendations header plus a sub-header text row
            // instead of the previously-viewed header.
            if (!isRecentlyLoggedIn) {
                add(HeaderItem(title = resources.getString(R.string.feed_previously_viewed)))
            } else {
                add(
                    HeaderItem(
                        title = resources.getString(R.string.feed_recommendations_section_header)
                    )
                )
                add(
                    TextItem(
                        resources.getString(R.string.feed_recommendations_sections_logged_out_sub_header)
                    )
                )
            }
            oldFeedItems.indices.forEach {
                add(
                    createFeedHomeCardItem(
                        oldFeedItems[it],
                        FeedHomeTrackingData(
                            it + numNewItems,
                            false,
                            numNewItems,
                            oldFeedItems.size
                        ),
                        mobileConfigV2
                    )
                )
            }
        }
    }

    private fun addNewFeedItems(newFeedItems: List<RecommendationsFeedHomeItem>, numOldItems: Int) {
        // With no new items nothing is added, not even the caught-up row.
        if (newFeedItems.isNotEmpty()) {
            // Positions start at 0, and the flag true marks each card as new.
            newFeedItems.indices.forEach {
                add(
                    createFeedHomeCardItem(
                        newFeedItems[it], FeedHomeTrackingData(
                            it,
                            true,
                            newFeedItems.size,
                            numOldItems
                        ),
                        mobileConfigV2
                    )
                )
            }
            add(FeedAllCaughtUpItem())

        }
    }

    /**
     * Every card is built non-compact; only the item and its tracking data vary per call.
     */
    private fun createFeedHomeCardItem(
        feedItem: RecommendationsFeedHomeItem,
        trackingData: FeedHomeTrackingData,
        mobileConfigV2: MobileConfigV2,
    ): FeedHomeCardItem =
        FeedHomeCardItem(
            searchResultDisplayHelperUtil = feedActivityUtils.searchResultDisplayHelperUtil,
            favoritesViewModel = feedViewModels.favoritesViewModel,
            lifecycleOwner = feedViewModels.lifecycleOwner,
            feedHomeItem = feedItem,
            trackingData = trackingData,
            interactionListener = homeCardInteractionListener,
            isLoggedIn = isLoggedIn,
            accessLevel = currentAccessLevel,
            isCompact = false,
            mobileConfigV2 = mobileConfigV2
        )
}
