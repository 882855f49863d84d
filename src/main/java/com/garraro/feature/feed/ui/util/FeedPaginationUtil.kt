package com.garraro.feature.feed.ui.util

import com.garraro.android.core.util.extensions.copy
import redfin.search.protos.FeedContent
import redfin.search.protos.FeedElement
import redfin.search.protos.FeedHomeSection
import redfin.search.protos.FeedSettings
import redfin.search.protos.FeedUIWrapper
import redfin.search.protos.SavedSearchTabWrapper
import redfin.search.protos.SavedSearchTabbedFeed
import redfin.search.protos.ServerDrivenProtoTab
import redfin.search.protos.TabbedFeed
import redfin.search.protos.UserFeedView

/**
 * Utility class for merging feed load more responses
 */
object FeedPaginationUtil {

    /**
     * Merges two UserFeedView objects while preserving the most recent copy of
     * FeedUIWrapper, feed settings, and using FeedElements from both lists.
     *
     * @param firstView the current UserFeedView in the state
     * @param nextView the new UserFeedView from the load more response
     * @return the merged UserFeedView
     */
    fun mergeTwoUserFeedViews(firstView: UserFeedView, nextView: UserFeedView): UserFeedView {
        // Starting from nextView means every field not merged below takes the newer response's
        // value.
        val resultBuilder = UserFeedView.newBuilder(nextView)

        // A null result leaves the uiElements copied from nextView in place.
        mergeUIElements(
            firstView.uiElements,
            nextView.uiElements
        )?.let {
            resultBuilder.uiElements = it
        }

        val mergedFeedSettings = mergeFeedSettings(
            firstView.feedSettings,
            nextView.feedSettings
        )

        // When both views lack settings, the builder keeps whatever nextView carried.
        if (mergedFeedSettings != null) {
            resultBuilder.feedSettings = mergedFeedSettings
        }
        // Proto map putAll replaces existing keys, so for a key present in both views the entry
        // from firstView wins over nextView's.
        resultBuilder.putAllFeedHomeDataStore(firstView.feedHomeDataStoreMap)

        return resultBuilder.build()
    }

    /**
     * Merges two feed settings protos, retaining UI settings from the
     * FeedSettings object with the newest references. Also merges the objects'
     * uniqueRegionIds.
     *
     * @param firstFeedSettings the current FeedSettings in the state
     * @param nextFeedSettings the new FeedSettings from the load more response
     * @return the merged FeedSettings
     */
    fun mergeFeedSettings(
        firstFeedSettings: FeedSettings?,
        nextFeedSettings: FeedSettings?
    ): FeedSettings? {
        if (firstFeedSettings != null && nextFeedSettings != null) {
            // mutableSetOf keeps insertion order, so ids stay in first-seen order, e.g. [3, 1] and
            // [1, 5] give [3, 1, 5].
            val uniqueRegionIds = mutableSetOf<Long>()
            uniqueRegionIds.addAll(firstFeedSettings.uniqueRegionIdsList)
            uniqueRegionIds.addAll(nextFeedSettings.uniqueRegionIdsList)
            val resultBuilder = FeedSettings.newBuilder(nextFeedSettings)
            return resultBuilder.clearUniqueRegionIds()
                     // to remove duplicates and keep the order
                     .addAllUniqueRegionIds(uniqueRegionIds).build()
        } else if (firstFeedSettings == null) {
            return nextFeedSettings
        }

        // Reached only when nextFeedSettings is null, so the current settings are kept unchanged.
        return firstFeedSettings
    }

    private fun mergeUIElements(
        currentElements: FeedUIWrapper,
        nextElements: FeedUIWrapper
    ): FeedUIWrapper? {
        // Dispatch uses only the current composition type; if nextElements holds another type, its
        // getter yields an empty default and nothing from it is merged.
        when (currentElements.feedCompositionId) {
            FeedUIWrapper.FeedUIWrapperCompositeType.TABBED_FEED_ELEMENTS -> {
                val currentElementsMap = currentElements.tabbedFeedElements
                    .tabbedFeedElementsMap
                val nextElementsMap = nextElements.tabbedFeedElements
                    .tabbedFeedElementsMap
                val mergedElements = currentElementsMap.toMutableMap()
                // Only tabs already present in the current map are merged; tab ids that appear
                // only in the next page are dropped. Replacing values of existing keys is not a
                // structural change, so iterating while assigning is allowed.
                mergedElements.forEach { (id, content) ->
                    if (nextElementsMap.keys.contains(id)) {
                        // Both arguments are non-null here and mergeFeedContent returns one of
                        // them or their merge, so the result is never null.
                        mergedElements[id] = mergeFeedContent(content, nextElementsMap[id])!!
                    }
                }
                val nextTabList: List<ServerDrivenProtoTab> = nextElements
                    .tabbedFeedElements.tabListList
                val tabbedFeedBuilder = TabbedFeed
                    .newBuilder(currentElements.tabbedFeedElements)
                    .clearTabbedFeedElements()
                    .putAllTabbedFeedElements(mergedElements)
                // An empty tab list in the next page keeps the current tabs; a non-empty one
                // replaces them entirely.
                if (nextTabList.isNotEmpty()) {
                    tabbedFeedBuilder.apply {
                        clearTabList()
                        addAllTabList(nextTabList)
                    }
                }

                val tabbedFeed = tabbedFeedBuilder.build()
                // Unlike the top-level view, wrapper fields other than the merged elements keep
                // the current page's values.
                return FeedUIWrapper.newBuilder(currentElements)
                    .clearTabbedFeedElements()
                    .setTabbedFeedElements(tabbedFeed)
                    .build()
            }
            FeedUIWrapper.FeedUIWrapperCompositeType.NONTABBED_FEED_ELEMENTS -> {
                val mergedElements: FeedContent? = mergeFeedContent(
                    currentElements.nontabbedFeedElements,
                    nextElements.nontabbedFeedElements
                )
                return FeedUIWrapper.newBuilder(currentElements)
                    .clearNontabbedFeedElements()
                    .setNontabbedFeedElements(mergedElements)
                    .build()
            }
            FeedUIWrapper.FeedUIWrapperCompositeType.SAVED_SEARCH_TABBED_FEED_ELEMENTS -> {
                val currentElementsMap = currentElements.savedSearchTabbedFeedElements
                    .tabbedFeedElementsMap
                val nextElementsMap = nextElements.savedSearchTabbedFeedElements
                    .tabbedFeedElementsMap
                val mergedElements = currentElementsMap.toMutableMap()
                mergedElements.forEach { (id, content) ->
                    if (nextElementsMap.keys.contains(id)) {
                        mergedElements[id] = mergeFeedContent(content, nextElementsMap[id])!!
                    }
                }
                val nextTabList: List<SavedSearchTabWrapper> = nextElements
                    .savedSearchTabbedFeedElements.tabListList
                val tabbedFeedBuilder = SavedSearchTabbedFeed
                    .newBuilder(currentElements.savedSearchTabbedFeedElements)
                    .clearTabbedFeedElements()
                    .putAllTabbedFeedElements(mergedElements)
                if (nextTabList.isNotEmpty()) {
                    tabbedFeedBuilder.apply {
                        clearTabList()
                        addAllTabList(nextTabList)
                    }
                }

                val tabbedFeed = tabbedFeedBuilder.build()
                return FeedUIWrapper.newBuilder(currentElements)
                    .clearTabbedFeedElements()
                    .setSavedSearchTabbedFeedElements(tabbedFeed)
                    .build()
            }
            else -> {
                // Unknown composition types yield no merged elements.
                return null
            }
        }
    }

    private fun mergeFeedContent(
        currentContent: FeedContent?,
        nextContent: FeedContent?
    ): FeedContent? {
        // A GHOST_TOWN current feed is kept as is, and later pages are ignored. A GHOST_TOWN next
        // page, or a missing or empty current list, means the next content is returned.
        if (currentContent?.feedCompositionId == FeedContent.FeedContentCompositeType.GHOST_TOWN) {
            return currentContent
        } else if (nextContent?.feedCompositionId != FeedContent.FeedContentCompositeType.GHOST_TOWN &&
            currentContent != null && currentContent.feedElementListList.isNotEmpty()
        ) {
            if (nextContent != null && nextContent.feedElementListList.isNotEmpty()) {
                val newFeedContent = FeedContent.newBuilder(currentContent)
                    .clearFeedElementList()
                val mergedFeedElementList: List<FeedElement> = mergeFeedElementLists(
                    currentContent.feedElementListList,
                    nextContent.feedElementListList
                )
                newFeedContent.addAllFeedElementList(mergedFeedElementList)
                return newFeedContent.build()
            }
            // Next page has no elements, so the current content stands.
            return currentContent
        }

        return nextContent
    }

    /**
     * Merges two lists of FeedElements, in particular if the last element of the first list and the
     * first element of the second list are of HOME_SECTION type, it merges the home elements of the
     * two sections under the first valid header of the same name, or else simply joins the two lists.
     *
     * @param currentList the current FeedElements list in the state
     * @param nextList the new FeedElements list from the load more response
     * @return the merged FeedElements list
     */
    fun mergeFeedElementLists(
        currentList: List<FeedElement>,
        nextList: List<FeedElement>
    ): List<FeedElement> {
        // Both early returns hand back a new mutable list, never the argument itself.
        if (currentList.isEmpty()) {
            return nextList.toMutableList()
        } else if (nextList.isEmpty()) {
            return currentList.toMutableList()
        }

        val lastCurrentElement = currentList.last()
        val firstNextElement = nextList.first()
        val resultList = currentList.copy().toMutableList()

        if (lastCurrentElement.feedCompositionId == FeedElement.FeedElementCompositeType.HOME_SECTION &&
            firstNextElement.feedCompositionId == FeedElement.FeedElementCompositeType.HOME_SECTION
        ) {
            val currentSection = lastCurrentElement.homeSection
            val nextSection = firstNextElement.homeSection
            // Proto equality compares header contents by value, not identity.
            if (currentSection.header == nextSection.header) {
                val mergedHomeElementList = currentSection.homeElementsList.toMutableList()
                mergedHomeElementList.addAll(nextSection.homeElementsList)

                val mergedFeedHomeSection = FeedHomeSection.newBuilder(
                    resultList.last().homeSection
                )
                    .clearHomeElements()
                    .addAllHomeElements(mergedHomeElementList)
                    .build()

                val mergedFeedElement = FeedElement.newBuilder(lastCurrentElement)
                    .clearHomeSection()
                    .setHomeSection(mergedFeedHomeSection)
                    .build()

                // The boundary section is folded into one, e.g. current [A, S(h,[1,2])] and next
                // [S(h,[3]), B] give [A, S(h,[1,2,3]), B].
                resultList[resultList.size - 1] = mergedFeedElement

                if (nextList.size > 1) {
                    resultList.addAll(nextList.subList(1, nextList.size))
                }
                return resultList
            }
        }

        // Different element types or headers at the boundary: plain concatenation.
        resultList.addAll(nextList)
        return resultList
    }
}
