/*
 * Builds one group per feed tab, each holding that tab's new items and old items. Sections are
 * split by isNew, and each half is flattened into a map from tab index to the items listed under
 * it. The tab titles of the first section alone decide which groups exist and in what order.
 */
package com.garraro.android.domain.feed

import com.garraro.android.model.feed.FeedItemsSection
import com.garraro.android.model.feed.FeedTabGroup
import com.garraro.android.model.feed.RecommendationsFeedHomeItem

object FeedTabGroupCollator {

    fun collate(feedItemSections: List<FeedItemsSection>): List<FeedTabGroup> {
        if (feedItemSections.isEmpty()) {
            return emptyList()
        }

        // Splitting into a multimap by tab index both for new and old items
        val newTabIndexMap = feedItemSections.filter { it.isNew }.toTabIndexHomeMultiMap()
        val oldTabIndexMap = feedItemSections.filter { !it.isNew }.toTabIndexHomeMultiMap()

        // Titles come only from the first section, so items whose tab index is outside its
        // feedTabs range are dropped. A null feedTabs gives an empty result.
        return feedItemSections.firstOrNull()?.feedTabs?.let { tabs ->
            (tabs.indices).map { tabIndex ->
                FeedTabGroup(
                    tabTitle = tabs[tabIndex],
                    // Tabs without any items get empty lists
                    recFeedNewItems = newTabIndexMap[tabIndex] ?: listOf(),
                    recFeedOldItems = oldTabIndexMap[tabIndex] ?: listOf()
                )
            }
        } ?: emptyList()
    }

    /**
     * Item order is kept. An item with tabIndices [0, 2] is added to both the index 0 list and the
     * index 2 list, and a repeated index adds it twice.
     */
    private fun List<FeedItemsSection>.toTabIndexHomeMultiMap(): Map<Int, List<RecommendationsFeedHomeItem>> {
        val tabIndexHomeMultiMap: MutableMap<Int, MutableList<RecommendationsFeedHomeItem>> = mutableMapOf()

        this
            .flatMap { it.feedItems }
            .forEach { feedItem ->
                feedItem.tabIndices.forEach { tabIndex ->
                    tabIndexHomeMultiMap.getOrPut(tabIndex) { mutableListOf() }.add(feedItem)
                }
            }

        return tabIndexHomeMultiMap
    }
}
