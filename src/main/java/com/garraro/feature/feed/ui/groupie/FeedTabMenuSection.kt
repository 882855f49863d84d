/*
 * Holds the feed's tab list and rebuilds one `FeedTabItem` per group whenever the tabs or the
 * selected index change. It hands them to the section's `update` for diffing, and
 * `currentTabGroup` tracks the chosen group. A tab click first moves the selection and rebuilds,
 * then forwards to the caller. A non-empty tab list also notifies the flyout view model.
 */
package com.garraro.feature.feed.ui.groupie

import com.garraro.feature.feed.ui.model.FeedTabGroup
import com.garraro.feature.feed.ui.viewModel.FeedFlyoutViewModel
import com.xwray.groupie.Section

class FeedTabMenuSection(
    private var currentTabIndex: Int,
    private val tabSelectAction: (tabGroup: FeedTabGroup, position: Int) -> Unit,
    private val tabImpressionAction: (tabGroup: FeedTabGroup) -> Unit,
    private val feedFlyoutViewModel: FeedFlyoutViewModel
) : Section() {
    var currentTabGroup: FeedTabGroup? = null
        private set

    var feedTabGroups: List<FeedTabGroup> = emptyList()
        set(value) {
            field = value
            // An empty list does not notify the view model, but it still clears the section.
            if (value.isNotEmpty()) {
                feedFlyoutViewModel.onFeedTabsReady()
            }
            updateContent()
        }

    /**
     * This init must stay after `feedTabGroups` and works only because that list is empty here.
     * `updateContent` returns before it reads `selectionAction`, which is not initialized yet.
     */
    init {
        updateContent()
    }

    /**
     * The selection is rebuilt before the caller's callback runs, so `currentTabGroup` already
     * points at the clicked tab.
     */
    private val selectionAction: (FeedTabGroup, Int) -> Unit = { tabGroup, index ->
        currentTabIndex = index
        updateContent()
        tabSelectAction(tabGroup, index)
    }

    private val impressionAction: (FeedTabGroup) -> Unit = { tabGroup ->
        tabImpressionAction(tabGroup)
    }

    fun getIndexOfTabByNameOrZero(tabName: String): Int {
        // The first tab whose title matches wins. No match, or an empty list, gives 0.
        return feedTabGroups.withIndex().find {
            it.value.tab.title == tabName
        }?.index ?: 0
    }

    fun setCurrentTabIndex(index: Int) {
        currentTabIndex = index
        updateContent()
    }

    private fun updateContent() {
        if (feedTabGroups.isEmpty()) {
            currentTabGroup = null
            clear()
            return
        }

        // An out-of-range index falls back to tab 0, but the stored index is kept. For example,
        // index 5 with 3 tabs selects tab 0, and if the list later grows to 6, tab 5 is selected
        // again.
        val selectedIndex = if (currentTabIndex < feedTabGroups.size) {
            currentTabIndex
        } else {
            0
        }
        currentTabGroup = feedTabGroups[selectedIndex]
        val items = feedTabGroups.indices.map {
            FeedTabItem(feedTabGroups[it], it == selectedIndex, selectionAction, impressionAction)
        }
        update(items)
    }
}
