package com.garraro.feature.feed.ui.logic

import com.garraro.feature.feed.ui.model.FeedItemsSection
import com.garraro.feature.feed.ui.model.FeedTabGroup
import com.garraro.feature.feed.ui.model.RecommendationsFeedHomeItem

object FeedTabGroupCollator {

    fun collate(feedItemSections: List<FeedItemsSection>): List<FeedTabGroup> {
        if (feedItemSections.isEmpty()) return emptyList()
        // New and already-seen items are bucketed separately so each group keeps them in separate
        // lists.
        val newFeedItemsMap: Map<Int, MutableList<RecommendationsFeedHomeItem>> =
            toTabIndexHomeMultiMap(feedItemSections.filter { it.isNew })
        val feedItemsMap: Map<Int, MutableList<RecommendationsFeedHomeItem>> =
            toTabIndexHomeMultiMap(feedItemSections.filterNot { it.isNew })
        // Tabs come only from the first section. Items whose tab index has no tab in that list are
        // bucketed but never emitted.
        val feedTabs = feedItemSections.firstOrNull()?.feedTabs ?: emptyList()
        // One group per tab, in tab order. A tab with no items gets empty lists rather than being
        // skipped.
        return feedTabs.indices.map { indexInt ->
            FeedTabGroup(
                feedTabs[indexInt],
                newFeedItemsMap[indexInt] ?: emptyList(),
                feedItemsMap[indexInt] ?: emptyList(),
            )
        }
    }

    // Converts a list of FeedItemsSection to a map where the key aligns to the FeedTab indices, and the value is all of the feed items found for that tab,
    // across all passed in sections.  The implication of this, for each FeedItem, we add it to the bucket for each and every FeedTabIndex contained in the feed item.
    private fun toTabIndexHomeMultiMap(sections: List<FeedItemsSection>): Map<Int, MutableList<RecommendationsFeedHomeItem>> =
        buildMap {
            for (section in sections) {
                for (item in section.feedItems) {
                    // An item listing several tab indices is added to every one of those buckets,
                    // so it can appear under multiple tabs.
                    for (tabIndex in item.tabIndices) {
                        if (!containsKey(tabIndex.toInt())) {
                            put(tabIndex.toInt(), mutableListOf())
                        }
                        get(tabIndex.toInt())?.add(item)
                    }
                }
            }
        }
}
