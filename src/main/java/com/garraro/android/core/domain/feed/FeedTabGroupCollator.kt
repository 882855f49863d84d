package com.garraro.android.core.domain.feed

import com.garraro.android.core.model.feed.FeedItemsSection
import com.garraro.android.core.model.feed.FeedTabGroup
import com.garraro.android.core.model.feed.RecommendationsFeedHomeItem

object FeedTabGroupCollator {
    /**
     * Collates a list of feed item sections into [FeedTabGroup]s, one for each feed tab of the
     * first section, holding the new and the old items that belong to that tab.
     */
    fun collate(feedItemSections: List<FeedItemsSection>): List<FeedTabGroup> {
        // With no sections there are no tabs, so nothing else is computed.
        if (feedItemSections.isEmpty()) return emptyList()

        // feed items from new sections are grouped in a map. Each key will be a feed tab index, and the
        // value will be a list of [RecommendationsFeedHomeItem]
        val newSections = feedItemSections.filter { it.isNew }
        val newItemsMap = toTabIndexHomeMultiMap(newSections)

        // feed items from old sections are grouped in a separate map.
        val oldSections = feedItemSections.filter { !it.isNew }
        val oldItemsMap = toTabIndexHomeMultiMap(oldSections)

        // check that we have a result list of tabs. if not, just return an empty list since
        // there's nothing to collate
        val feedTabs = feedItemSections.firstOrNull()?.feedTabs ?: return emptyList()

        // Tabs come only from the first section: a tab index beyond its tab count is dropped, and
        // a tab with no items still gets a group with empty lists.
        return feedTabs.indices.map { index ->
            FeedTabGroup(
                feedTab = feedTabs[index],
                newItems = newItemsMap[index] ?: listOf(),
                oldItems = oldItemsMap[index] ?: listOf()
            )
        }
    }

    /**
     * Takes a list of [FeedItemsSection] and returns a key, value of feed tab index,
     * and list of [RecommendationsFeedHomeItem]s.
     */
    private fun toTabIndexHomeMultiMap(
        feedItemSections: List<FeedItemsSection>
    ): Map<Int, List<RecommendationsFeedHomeItem>> = buildMap {
        // Items keep section order, then item order. An item listing several tab indices appears
        // in each of those tabs.
        feedItemSections.forEach { section ->
            section.feedItems.forEach { item ->
                item.tabIndices.forEach { tabIndex ->
                    getOrPut(tabIndex.toInt()) { mutableListOf() }.add(item)
                }
            }
        }
    }
}
