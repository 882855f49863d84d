/*
 * Keeps a Groupie section of tab rows in step with the tab list and currentTabKey. Assigning
 * feedTabs, clicking a tab or calling setCurrentTab rebuilds every row, so the rows whose key
 * matches currentTabKey show as active.
 */
package com.garraro.android.core.groupie.feed

import com.garraro.android.core.feed.SDFeedTab
import com.garraro.android.core.feed.TabKey
import com.garraro.android.core.viewmodel.feed.FeedFlyoutViewModel
import com.xwray.groupie.Section

class SDFeedTabMenuSection(
    private var currentTabKey: TabKey,
    private val feedTabEventListener: FeedTabEventListener,
    private val feedFlyoutViewModel: FeedFlyoutViewModel,
    private val isAndroidSearchTabsInFeedOn : Boolean
) : Section() {

    /**
     * Assigning an empty list clears the section without firing either callback.
     */
    var feedTabs: List<SDFeedTab> = emptyList()
        set(value) {
            field = value
            if (value.isNotEmpty()) {
                feedTabEventListener.onFeedTabMenuImpression()
                feedFlyoutViewModel.onFeedTabsReady()
            }
            updateContent()
        }

    /**
     * Runs before the lambda properties below are initialised. This is harmless only because
     * feedTabs is still empty here, so no row captures those lambdas.
     */
    init {
        updateContent()
    }

    /**
     * Redraws before notifying the listener, so the rows already show the new active tab when the
     * listener runs.
     */
    private val selectionAction: (SDFeedTab, Int) -> Unit = { feedTab, pos ->
        currentTabKey = feedTab.tabKey
        updateContent()
        feedTabEventListener.onFeedTabClick(feedTab, pos)
    }


    private val impressionAction: (SDFeedTab) -> Unit = {
        feedTabEventListener.onFeedTabImpression(it)
    }

    fun setCurrentTab(tabKey: TabKey) {
        currentTabKey = tabKey
        updateContent()
    }

    /**
     * The menu impression and onFeedTabsReady fire only when a non-empty list is assigned to
     * feedTabs, not on tab clicks or setCurrentTab.
     */
    private fun updateContent() {
        if (feedTabs.isEmpty()) {
            clear()
            return
        }
        val items = feedTabs.map {
            SDFeedTabItem(it, it.tabKey == currentTabKey, selectionAction, impressionAction, isAndroidSearchTabsInFeedOn)
        }
        update(items)
    }
}
