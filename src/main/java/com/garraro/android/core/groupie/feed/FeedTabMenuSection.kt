/*
 * Keeps the feed's tab groups as a Groupie section of tab items with one marked active. Setting
 * the list or the index, or tapping a tab, rebuilds every item through updateContent, which also
 * refreshes currentTabGroup. A non-empty list also tells the flyout view model the tabs are ready.
 */
package com.garraro.android.core.groupie.feed

import com.garraro.feature.feed.ui.groupie.FeedTabItem
import com.garraro.feature.feed.ui.model.FeedTabGroup
import com.garraro.android.core.viewmodel.feed.FeedFlyoutViewModel
import com.xwray.groupie.Section

class FeedTabMenuSection(
    private var currentTabIndex: Int,
    private val tabSelectAction: (FeedTabGroup, Int) -> Unit,
    private val tabImpressionAction: (tabGroup: FeedTabGroup) -> Unit,
    private val feedFlyoutViewModel: FeedFlyoutViewModel
) : Section() {

    var feedTabGroups: List<FeedTabGroup> = emptyList()
        set(value) {
            field = value
            // Runs on every non-empty assignment.
            if (value.isNotEmpty()) {
                feedFlyoutViewModel.onFeedTabsReady()
            }
            updateContent()
        }

    var currentTabGroup: FeedTabGroup? = null
        private set

    /**
     * Stores the tapped position before rebuilding so the highlight moves, then forwards to the
     * caller.
     */
    private val selectionAction: (FeedTabGroup, Int) -> Unit = { tabGroup: FeedTabGroup, adapterPosition: Int ->
        currentTabIndex = adapterPosition
        updateContent()
        tabSelectAction.invoke(tabGroup, adapterPosition)
    }

    private val impressionAction: (tabGroup: FeedTabGroup) -> Unit = { tabGroup: FeedTabGroup ->
        tabImpressionAction(tabGroup)
    }

    init {
        updateContent()
    }

    /**
     * An unknown name, or an empty list, yields 0 rather than -1.
     */
    fun getIndexOfTabByNameOrZero(tabName: String): Int {
        return feedTabGroups.indexOfFirst { tabModel ->
            tabModel.tab.title == tabName
        }.takeIf { indexOfTab -> indexOfTab != -1 } ?: 0
    }

    fun setCurrentTabIndex(index: Int) {
        currentTabIndex = index
        updateContent()
    }

    private fun updateContent() {
        if (feedTabGroups.isEmpty()) {
            currentTabGroup = null
            clear()
        } else {
            // An out-of-range index falls back to the first tab without changing currentTabIndex;
            // for example, index 5 with 3 tabs highlights tab 0.
            val currentIndex = if (currentTabIndex < feedTabGroups.size) currentTabIndex else 0
            currentTabGroup = feedTabGroups[currentIndex]
            update(feedTabGroups.indices.map { index ->
                FeedTabItem(feedTabGroups[index], index == currentIndex, selectionAction, impressionAction)
            })
        }
    }
}
