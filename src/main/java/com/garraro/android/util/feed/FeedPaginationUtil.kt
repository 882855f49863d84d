/*
 * Joins a newly loaded feed page onto the pages already shown. mergeTwoUserFeedViews starts from
 * the next view and swaps in merged UI elements, merged feed settings and a combined home data
 * store. UI elements are merged per tab or as a single content block, each through
 * mergeFeedContent. Element lists are then joined by mergeFeedElementLists, which folds a home
 * section split across the page boundary back into one section.
 */
package com.garraro.android.util.feed

import com.garraro.android.util.extensions.copy
import redfin.search.protos.FeedContent
import redfin.search.protos.FeedElement
import redfin.search.protos.FeedHomeSection
import redfin.search.protos.FeedSettings
import redfin.search.protos.FeedUIWrapper
import redfin.search.protos.TabbedFeed
import redfin.search.protos.UserFeedView

object FeedPaginationUtil {

    /**
     * Any field not merged below keeps nextView's value, and that includes the UI elements
     * whenever mergeUIElements returns null. putAll writes firstView's home data store entries
     * over nextView's, so on a shared key firstView's entry wins.
     */
    fun mergeTwoUserFeedViews(firstView: UserFeedView, nextView: UserFeedView): UserFeedView {
        val builder = UserFeedView.newBuilder(nextView)
        mergeUIElements(firstView.uiElements, nextView.uiElements)?.let {
            builder.setUiElements(it)
        }
        mergeFeedSettings(firstView.feedSettings, nextView.feedSettings)?.let {
            builder.feedSettings = it
        }
        builder.putAllFeedHomeDataStore(firstView.feedHomeDataStoreMap)
        return builder.build()
    }

    /**
     * When both are present, region ids are unioned in order, first then next, with duplicates
     * dropped, and every other field comes from nextFeedSettings. For example, [1, 2] and [2, 3]
     * give [1, 2, 3]. When one is null the other is returned, so two nulls give null.
     */
    fun mergeFeedSettings(firstFeedSettings: FeedSettings?, nextFeedSettings: FeedSettings?): FeedSettings? {
        return if (firstFeedSettings != null && nextFeedSettings != null) {
            val uniqueRegionIds = LinkedHashSet<Long>().apply {
                addAll(firstFeedSettings.uniqueRegionIdsList)
                addAll(nextFeedSettings.uniqueRegionIdsList)
            }
            FeedSettings
                .newBuilder(nextFeedSettings)
                .clearUniqueRegionIds()
                .addAllUniqueRegionIds(uniqueRegionIds)
                .build()
        } else if (firstFeedSettings == null) {
            nextFeedSettings
        } else {
            firstFeedSettings
        }
    }

    /**
     * The composition type of currentElements picks the branch, and other fields of the result are
     * copied from currentElements. For tabbed feeds only tabs present in both pages are merged,
     * and a tab found only in nextElements is not added. Any other type returns null.
     */
    private fun mergeUIElements(currentElements: FeedUIWrapper, nextElements: FeedUIWrapper): FeedUIWrapper? =
        when (currentElements.feedCompositionId) {
            FeedUIWrapper.FeedUIWrapperCompositeType.TABBED_FEED_ELEMENTS -> {
                val currentFeedContentMap = currentElements.tabbedFeedElements.tabbedFeedElementsMap
                val nextFeedContentMap = nextElements.tabbedFeedElements.tabbedFeedElementsMap
                val mergedFeedContentMap = currentFeedContentMap.toMutableMap()
                for ((key, value) in mergedFeedContentMap) {
                    if (nextFeedContentMap.keys.contains(key)) {
                        mergedFeedContentMap[key] = mergeFeedContent(value, nextFeedContentMap[key])
                    }
                }

                val tabbedFeed = TabbedFeed.newBuilder(currentElements.tabbedFeedElements).clearTabbedFeedElements()
                    .putAllTabbedFeedElements(mergedFeedContentMap).build()
                FeedUIWrapper.newBuilder(currentElements).clearTabbedFeedElements().setTabbedFeedElements(tabbedFeed)
                    .build()
            }
            FeedUIWrapper.FeedUIWrapperCompositeType.NONTABBED_FEED_ELEMENTS -> {
                val mergedFeedContent =
                    mergeFeedContent(currentElements.nontabbedFeedElements, nextElements.nontabbedFeedElements)
                FeedUIWrapper.newBuilder(currentElements).clearNontabbedFeedElements()
                    .setNontabbedFeedElements(mergedFeedContent).build()
            }
            else -> {
                null
            }
        }

    /**
     * Element lists are joined only when both contents have elements. The result keeps every field
     * of currentContent except its element list, which is rebuilt through mergeFeedElementLists.
     */
    private fun mergeFeedContent(currentContent: FeedContent?, nextPageContent: FeedContent?): FeedContent? {
        // First, deal with base cases:
        // - If current content is a ghost town, return ghost town: we don't want to overwrite features
        // - If next content is a ghost town, return the ghost town
        // - If there is no content, return the next content(which could be null)
        // - If there is not another page to merge against, return existing content
        // - If there is another page to merge against, but it has no associated feed content, return existing content
        return if (currentContent?.feedCompositionId == FeedContent.FeedContentCompositeType.GHOST_TOWN) {
            currentContent
        } else if (nextPageContent?.feedCompositionId == FeedContent.FeedContentCompositeType.GHOST_TOWN ||
            currentContent == null ||
            currentContent.feedElementListList.isNullOrEmpty()
        ) {
            nextPageContent
        } else if (nextPageContent == null) {
            currentContent
        } else if (nextPageContent.feedElementListList.isNullOrEmpty()) {
            currentContent
        } else {
            FeedContent.newBuilder(currentContent)
                .clearFeedElementList()
                .addAllFeedElementList(
                    mergeFeedElementLists(currentContent.feedElementListList, nextPageContent.feedElementListList)
                )
                .build()
        }
    }

    /**
     * When either list is empty, the other is returned as a new mutable list. Otherwise the result
     * is currentList followed by nextList, except that boundary home sections with equal headers
     * become one element. For example, current [A, S(header H, homes h1, h2)] and next [S(header
     * H, homes h3), B] give [A, S(H, h1, h2, h3), B]. With different headers the same input gives
     * four elements.
     */
    fun mergeFeedElementLists(currentList: List<FeedElement>, nextList: List<FeedElement>): List<FeedElement> {
        if (currentList.isEmpty()) {
            return nextList.toMutableList()
        } else if (nextList.isEmpty()) {
            return currentList.toMutableList()
        }

        val lastFeedElementFromCurrentList = currentList.last()
        val firstFeedElementFromNextList = nextList.first()
        val mergedList = ArrayList<FeedElement>(copy(currentList))

        // Check if the last card in the current list and the first card in the next list are both HomeSections.
        // Return combined list with the two sections merged into one if their headers match.
        // Otherwise, return the combined list as separate elements.
        if (lastFeedElementFromCurrentList.feedCompositionId == FeedElement.FeedElementCompositeType.HOME_SECTION &&
            firstFeedElementFromNextList.feedCompositionId == FeedElement.FeedElementCompositeType.HOME_SECTION
        ) {
            val lastFeedHomeSectionFromCurrentList = lastFeedElementFromCurrentList.homeSection
            val firstFeedHomeSectionFromNextList = firstFeedElementFromNextList.homeSection

            // Headers are compared with the generated message equality, so every field of the
            // header must match.
            if (lastFeedHomeSectionFromCurrentList.header == firstFeedHomeSectionFromNextList.header) {
                val combinedFeedHomeSectionHomeElementsList =
                    lastFeedHomeSectionFromCurrentList.homeElementsList.toMutableList().apply {
                        addAll(firstFeedHomeSectionFromNextList.homeElementsList)
                    }

                // The combined section keeps every field of the current page's last section apart
                // from its home elements. The next page's first section contributes only its
                // homes.
                val combinedFeedHomeSection = FeedHomeSection.newBuilder(mergedList.last().homeSection)
                    .clearHomeElements()
                    .addAllHomeElements(combinedFeedHomeSectionHomeElementsList).build()

                val combinedFeedElement = FeedElement
                    .newBuilder(lastFeedElementFromCurrentList)
                    .clearHomeSection()
                    .setHomeSection(combinedFeedHomeSection).build()

                // The combined element takes the last slot. The next page's first element is then
                // skipped below, because its homes are already inside it.
                mergedList[mergedList.size - 1] = combinedFeedElement

                if (nextList.size > 1) {
                    mergedList.addAll(nextList.subList(1, nextList.size))
                }

                return mergedList
            }
        }
        mergedList.addAll(nextList)
        return mergedList
    }
}
