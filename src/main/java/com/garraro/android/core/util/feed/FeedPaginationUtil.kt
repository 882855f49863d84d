package com.garraro.android.core.util.feed

import com.garraro.android.core.util.extensions.copy
import redfin.search.protos.FeedContent
import redfin.search.protos.FeedContent.FeedContentCompositeType.GHOST_TOWN
import redfin.search.protos.FeedElement
import redfin.search.protos.FeedElement.FeedElementCompositeType.HOME_SECTION
import redfin.search.protos.FeedHomeSection
import redfin.search.protos.FeedSettings
import redfin.search.protos.FeedUIWrapper
import redfin.search.protos.FeedUIWrapper.FeedUIWrapperCompositeType.NONTABBED_FEED_ELEMENTS
import redfin.search.protos.FeedUIWrapper.FeedUIWrapperCompositeType.SAVED_SEARCH_TABBED_FEED_ELEMENTS
import redfin.search.protos.FeedUIWrapper.FeedUIWrapperCompositeType.TABBED_FEED_ELEMENTS
import redfin.search.protos.SavedSearchTabbedFeed
import redfin.search.protos.TabbedFeed
import redfin.search.protos.UserFeedView

/**
 * This object implements logic for managing the pagination of the Feed.
 */
object FeedPaginationUtil {

    // ================================
    // Feed menu data merge
    // ================================

    /**
     * Merge two sequential [UserFeedView] responses to stitch them back together for rendering by
     * caller functions. The feed home data store map of the firstView is added on top of the
     * one from the nextView.
     *
     * @param firstView contains the current [UserFeedView] object.
     * @param nextView contains the next seen [UserFeedView] object.
     * @return the merged [UserFeedView] object respecting feed home settings and uiElements.
     */
    fun mergeTwoUserFeedViews(
        firstView: UserFeedView,
        nextView: UserFeedView,
    ): UserFeedView {
        // Starts as a copy of nextView, so any field not merged below keeps the newer response's
        // value.
        val newUserFeedViewBuilder = UserFeedView.newBuilder(nextView)

        // A null result leaves the uiElements copied from nextView in place.
        mergeUIElements(
            firstView.uiElements,
            nextView.uiElements,
        )?.let {
            newUserFeedViewBuilder.uiElements = it
        }

        // A null result leaves the settings copied from nextView in place.
        mergeFeedSettings(
            firstView.feedSettings,
            nextView.feedSettings,
        )?.let {
            newUserFeedViewBuilder.feedSettings = it
        }
        // putAll overwrites keys that already exist. When a key is in both views, firstView's
        // entry replaces nextView's.
        newUserFeedViewBuilder.putAllFeedHomeDataStore(
            firstView.feedHomeDataStoreMap,
        )

        return newUserFeedViewBuilder.build()
    }

    /**
     * Merge together the Feed Settings of two sequential calls.
     *
     * @param firstFeedSettings describes the first result settings.
     * @param nextFeedSettings describes the second sequential settings.
     * @return the merged standard feed settings.
     */
    fun mergeFeedSettings(
        firstFeedSettings: FeedSettings?,
        nextFeedSettings: FeedSettings?,
    ): FeedSettings? {
        // if either settings are missing, carry forward whichever one exists
        if (firstFeedSettings == null || nextFeedSettings == null) {
            return firstFeedSettings ?: nextFeedSettings
        }

        // A set union removes duplicate region ids. mutableSetOf keeps insertion order, so first
        // [1, 2] and next [2, 3] give [1, 2, 3].
        val seen = mutableSetOf<Long>()

        seen.addAll(firstFeedSettings.uniqueRegionIdsList)
        seen.addAll(nextFeedSettings.uniqueRegionIdsList)

        // Every settings field other than the region ids comes from nextFeedSettings.
        return FeedSettings.newBuilder(nextFeedSettings)
            .clearUniqueRegionIds()
            .addAllUniqueRegionIds(seen)
            .build()
    }

    // ================================
    // Feed UI element merges
    // ================================

    /**
     * Handle supporting multiple menu structures for merging strategy. Return the merged current
     * element for being built back in the caller function along with the other menu data.
     *
     * NOTE: If the composition Id of the current menu object is not a known menu type, this
     * will return null.
     *
     * @param currentElements contains the current [FeedUIWrapper] object.
     * @param nextElements contains the next seen [FeedUIWrapper] object.
     * @return the merged [FeedUIWrapper] object that can be used as an element in the Feed wrapper,
     * or null for an unknown menu type.
     */
    private fun mergeUIElements(
        currentElements: FeedUIWrapper,
        nextElements: FeedUIWrapper,
    ): FeedUIWrapper? {
        // The branch depends only on the current wrapper's type. nextElements is read through the
        // same accessors.
        when (currentElements.feedCompositionId) {
            TABBED_FEED_ELEMENTS -> {
                val currentMenu = currentElements.tabbedFeedElements.tabbedFeedElementsMap
                val nextMenu = nextElements.tabbedFeedElements.tabbedFeedElementsMap

                // The result is a copy of the current tabs. Tabs that appear only in nextMenu are
                // not added, so the first page fixes the tab set.
                val builderFeedContentMap = currentMenu.toMutableMap()

                for ((key, value) in builderFeedContentMap) {
                    // A tab missing from the next page keeps its current content unchanged.
                    if (!nextMenu.containsKey(key)) {
                        // we will not validate or do anything here
                    } else {
                        // Replacing the value of an existing key does not change the map's
                        // structure, so this loop can update entries while iterating.
                        builderFeedContentMap[key] = mergeFeedContent(value, nextMenu[key])
                    }
                }

                val tabbedFeedElements =
                    TabbedFeed.newBuilder(currentElements.tabbedFeedElements)
                        .clearTabbedFeedElements()
                        .putAllTabbedFeedElements(builderFeedContentMap)
                        .build()

                return FeedUIWrapper.newBuilder(currentElements)
                    .clearTabbedFeedElements()
                    .setTabbedFeedElements(tabbedFeedElements)
                    .build()
            }

            NONTABBED_FEED_ELEMENTS -> {
                val tabbedFeedElements = mergeFeedContent(
                    currentElements.nontabbedFeedElements,
                    nextElements.nontabbedFeedElements,
                )

                return FeedUIWrapper.newBuilder(currentElements)
                    .clearNontabbedFeedElements()
                    .setNontabbedFeedElements(tabbedFeedElements)
                    .build()
            }

            SAVED_SEARCH_TABBED_FEED_ELEMENTS -> {
                val currentMenu =
                    currentElements.savedSearchTabbedFeedElements.tabbedFeedElementsMap
                val nextMenu = nextElements.savedSearchTabbedFeedElements.tabbedFeedElementsMap

                val builderFeedContentMap = currentMenu.toMutableMap()

                for ((key, value) in builderFeedContentMap) {
                    // Same rule as the tabbed branch: the tab set stays as in the current wrapper.
                    if (!nextMenu.containsKey(key)) {
                        // we will not validate or do anything here
                    } else {
                        builderFeedContentMap[key] = mergeFeedContent(value, nextMenu[key])
                    }
                }

                val tabbedFeedElements =
                    SavedSearchTabbedFeed.newBuilder(currentElements.savedSearchTabbedFeedElements)
                        .clearTabbedFeedElements()
                        .putAllTabbedFeedElements(builderFeedContentMap)
                        .build()

                return FeedUIWrapper.newBuilder(currentElements)
                    .clearTabbedFeedElements()
                    .setSavedSearchTabbedFeedElements(tabbedFeedElements)
                    .build()
            }

            else -> {
                // left side is new feed menu type so don't try to merge anything
            }
        }

        // Reached only for a composition type not handled above.
        return null
    }

    /**
     * Handle determining the menu structure for merging strategy. Return the merged current
     * element for being built back in the caller function along with the other menu data.
     *
     * @param currentContent contains the [FeedContent] defined by the menu type.
     * @param nextContent contains the next [FeedContent] defined by the menu type.
     * @return the [FeedContent] that should be carried forward or built up according to the merge
     * rules decided by our logic.
     */
    private fun mergeFeedContent(
        currentContent: FeedContent?,
        nextContent: FeedContent?,
    ): FeedContent? {
        // if the current content is a ghost-town, we don't want any more data from that menu
        // as such, keep the current content
        if (currentContent?.feedCompositionId == GHOST_TOWN) {
            // A ghost town is final. It wins over anything in the next page, so later pages never
            // change that menu.
            return currentContent
        }

        // A ghost town in the next page replaces current content that still has elements.
        if (nextContent?.feedCompositionId == GHOST_TOWN) {
            return nextContent
        }

        // if the current feed has no elements, then take all future data instead
        if (currentContent?.feedElementListList.isNullOrEmpty()) {
            return nextContent
        }

        // if the next content is null, then just keep the current data
        if (nextContent == null) {
            return currentContent
        }

        // Empty next content is dropped, so the current elements are kept as they are.
        if (nextContent.feedElementListList.isNullOrEmpty()) {
            return currentContent
        }

        // if all of the above rules fail, then merge the two feeds together
        return FeedContent
            .newBuilder(currentContent)
            .clearFeedElementList()
            .addAllFeedElementList(
                mergeFeedElementLists(
                    currentContent.feedElementListList,
                    nextContent.feedElementListList,
                ),
            )
            .build()
    }

    /**
     * Handle merging two 'Home Section', or a Header/Property Group, into the same element
     * if it continues from one feed call to another.
     *
     * @param currentList the list of [FeedElement] objects currently seen in the feed.
     * @param nextList the next list of [FeedElement] objects seen in the feed.
     * @return the merged list of [FeedElement] objects.
     */
    fun mergeFeedElementLists(
        currentList: List<FeedElement>,
        nextList: List<FeedElement>,
    ): List<FeedElement> {
        // if the state feed has no elements, or the feed to add has no elements, then
        // merge is as simple as replacing one list with another
        if (currentList.isEmpty()) return nextList.toMutableList()
        // Both early returns give a new mutable list rather than one of the inputs.
        if (nextList.isEmpty()) return currentList.toMutableList()

        val lastItem = currentList.last()
        val firstItem = nextList.first()

        val newList = currentList.copy().toMutableList()

        // A page boundary can split one home section in two. Only the last current element and the
        // first next element are compared.
        if (lastItem.feedCompositionId == HOME_SECTION && firstItem.feedCompositionId == HOME_SECTION) {
            // if both Property Groups have the same header, then merge them
            val currentHomeSection = lastItem.homeSection
            val nextHomeSection = firstItem.homeSection

            // Sections are joined only when their headers are equal. For example, current ending
            // with H[a, b] and next starting with H[c, d] gives H[a, b, c, d].
            if (currentHomeSection.header == nextHomeSection.header) {
                // combine the elements of both sections
                val mergedHomeSection = currentHomeSection.homeElementsList.toMutableList().apply {
                    addAll(nextHomeSection.homeElementsList)
                }

                // create new elements to add to the list
                val newFeedHomeSection =
                    FeedHomeSection.newBuilder(newList.last().homeSection)
                        .clearHomeElements()
                        .addAllHomeElements(mergedHomeSection)
                        .build()

                val newFeedElement =
                    FeedElement.newBuilder(lastItem)
                        .clearHomeSection()
                        .setHomeSection(newFeedHomeSection)
                        .build()

                // replace the last section with the merged one
                newList[newList.size - 1] = newFeedElement

                // add remaining items, but skip the first as it was just merged
                if (nextList.size > 1) {
                    // The first next element is already folded into the last section. With next =
                    // [H, x, y], only x and y are appended.
                    newList.addAll(nextList.subList(1, nextList.size))
                }

                return newList
            }
        }

        // no special merge logic, just append the next list
        newList.addAll(nextList)
        return newList
    }
}
