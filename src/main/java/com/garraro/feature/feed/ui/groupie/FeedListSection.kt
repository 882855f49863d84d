/*
 * Builds a Groupie section from one tab group's homes. New homes come first and end with an
 * all-caught-up marker, then old homes follow under a header. Each card gets tracking data whose
 * position counts across both groups, so old positions continue after the new ones. All items are
 * added once in the init block, so the section shows the tab group as it was at construction.
 */
package com.garraro.feature.feed.ui.groupie

import android.content.res.Resources
import com.garraro.android.core.groupie.HeaderItem
import com.garraro.android.core.groupie.TextItem
import com.garraro.android.core.mobileConfig.MobileConfigV2
import com.garraro.android.core.model.AccessLevel
import com.garraro.feature.feed.ui.R
import com.garraro.feature.feed.ui.model.FeedTabGroup
import com.garraro.feature.feed.ui.model.RecommendationsFeedHomeItem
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
    private val mobileConfigV2: MobileConfigV2
) : Section() {

    init {
        val newFeedItems = feedTabGroup.newFeedItems
        val oldFeedItems = feedTabGroup.oldFeedItems

        // Order matters: the section lists items in the order they are added, and the old-item
        // positions assume the new items come first.
        addNewFeedItems(newFeedItems, oldFeedItems.size)
        addOldFeedItems(oldFeedItems, newFeedItems.size)
    }

    private fun addOldFeedItems(
        oldFeedItems: List<RecommendationsFeedHomeItem>,
        newFeedItemsSize: Int
    ) {
        if (oldFeedItems.isNotEmpty()) {
            // A recently logged-in user sees a recommendations header plus a sub-header instead of
            // the previously viewed header.
            if (!isRecentlyLoggedIn) {
                this.add(
                    HeaderItem(
                        text = resources.getString(R.string.feed_previously_viewed)
                    )
                )
            } else {
                add(HeaderItem(text = resources.getString(R.string.feed_recommendations_section_header)))
                add(
                    TextItem(
                        resources.getString(
                            R.string.feed_recommendations_sections_logged_out_sub_header
                        )
                    )
                )
            }
            // With 3 new and 2 old items, the old positions are 3 and 4, each with numNewHomes 3
            // and numOldHomes 2.
            oldFeedItems.forEachIndexed { oldIdx, feedItem ->
                add(
                    createFeedHomeCardItem(
                        feedItem,
                        FeedHomeTrackingData(
                            oldIdx + newFeedItemsSize,
                            isNew = false,
                            newFeedItemsSize,
                            oldFeedItems.size
                        ),
                        mobileConfigV2
                    )

                )
            }
        }
    }

    private fun addNewFeedItems(
        newFeedItems: List<RecommendationsFeedHomeItem>,
        oldFeedItemsSize: Int
    ) {
        // An empty new list adds nothing, not even the caught-up marker.
        if (newFeedItems.isNotEmpty()) {
            newFeedItems.forEachIndexed { newIdx, feedItem ->
                this.add(
                    createFeedHomeCardItem(
                        feedItem,
                        FeedHomeTrackingData(
                            newIdx,
                            isNew = true,
                            newFeedItems.size,
                            oldFeedItemsSize
                        ),
                        mobileConfigV2
                    )
                )
            }
            // The marker sits between the last new card and the old group's header.
            this.add(FeedAllCaughtUpItem())
        }
    }

    /**
     * Every card shares the same view models, listener and login flags; only the home item and the
     * tracking data differ between cards, and isServerDriven is always false here.
     */
    private fun createFeedHomeCardItem(
        feedItem: RecommendationsFeedHomeItem,
        trackingData: FeedHomeTrackingData,
        mobileConfigV2: MobileConfigV2
    ): FeedHomeCardItem {
        return FeedHomeCardItem(
            feedActivityUtils.searchResultDisplayHelperUtil,
            feedViewModels.favoritesViewModel,
            feedViewModels.favoritesDataEventRelay,
            feedViewModels.lifecycleOwner,
            feedItem,
            trackingData,
            homeCardInteractionListener,
            isLoggedIn,
            currentAccessLevel,
            isServerDriven = false,
            mobileConfigV2 = mobileConfigV2
        )
    }
}
