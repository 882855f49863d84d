/*
 * Keeps a Groupie section of tab rows in step with the tab list and the current tab key. Assigning
 * feedTabs, calling setCurrentTab or clicking a tab each rebuilds every row through updateContent,
 * which marks active the row whose key equals currentTabKey. Clicks and setCurrentTab both
 * overwrite that key.
 */
package com.garraro.feature.feed.ui.groupie

import com.garraro.feature.feed.ui.model.SDFeedTab
import com.garraro.feature.feed.ui.model.TabKey
import com.garraro.feature.feed.ui.viewModel.FeedFlyoutViewModel
import com.xwray.groupie.Section

class SDFeedTabMenuSection(
    private var currentTabKey: TabKey,
    private val feedTabEventListener: FeedTabEventListener,
    private val feedFlyoutViewModel: FeedFlyoutViewModel,
    private val isAndroidSearchTabsInFeedOn: Boolean,
) : Section() {

    var feedTabs: List<SDFeedTab> = emptyList()
        set(value) {
            field = value
            // Listeners are notified on every non-empty assignment, repeats included; an empty
            // list only clears the rows.
            if (value.isNotEmpty()) {
                feedTabEventListener.onFeedTabMenuImpression()
                feedFlyoutViewModel.onFeedTabsReady()
            }
            updateContent()
        }

    private val selectionAction: (clickedTab: SDFeedTab, position: Int) -> Unit
    private val impressionAction: (SDFeedTab) -> Unit

    init {
        // feedTabs is still empty here, so this call only clears and never reads the lambdas
        // assigned below.
        updateContent()
        // The key is updated and the rows rebuilt before the listener hears of the click, so the
        // clicked tab already shows as active.
        selectionAction = { tab: SDFeedTab, position: Int ->
            currentTabKey = tab.tabKey
            updateContent()
            feedTabEventListener.onFeedTabClick(tab, position)
        }

        impressionAction = { tab: SDFeedTab ->
            feedTabEventListener.onFeedTabImpression(tab)
        }
    }

    fun setCurrentTab(tabKey: TabKey) {
        currentTabKey = tabKey
        updateContent()
    }

    private fun updateContent() {
        if (feedTabs.isEmpty()) {
            clear()
        } else {
            val items = feedTabs.map { sdFeedTab ->
                SDFeedTabItem(
                    tabData = sdFeedTab,
                    isActive = sdFeedTab.tabKey == currentTabKey,
                    tabSelectAction = selectionAction,
                    tabImpressionAction = impressionAction,
                    isAndroidSearchTabsInFeedOn = isAndroidSearchTabsInFeedOn,
                )
            }
            update(items)
        }
    }
}
