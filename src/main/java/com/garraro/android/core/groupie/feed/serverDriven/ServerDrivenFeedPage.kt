/*
 * Renders a server-driven feed as a Groupie section, showing the items for the currently selected
 * tab. State arrives through two setState overloads, one for the whole-feed state and one for
 * paginated state. Each overload hands the state to widgetEmitter, asks it for the groups of
 * currentTabKey and diffs them in with update(). The emitter receives this page as its tab
 * listener, so tab clicks come back to onFeedTabClick. That method logs tracking, pushes the tab
 * name and filters to the activity view model, rebuilds items for the new tab and scrolls to the
 * top. Once paginatedData is set, tab rebuilds take the paginated path.
 */
package com.garraro.android.core.groupie.feed.serverDriven

import android.content.res.Resources

import androidx.recyclerview.widget.RecyclerView

import com.garraro.android.core.feed.SDFeedTab
import com.garraro.android.core.feed.TabKey
import com.garraro.android.core.groupie.LoadingItem
import com.garraro.android.core.groupie.LoadingItemSmall
import com.garraro.android.core.groupie.feed.FeedActivityUtils
import com.garraro.android.core.groupie.feed.FeedErrorItem
import com.garraro.android.core.groupie.feed.FeedPageInteractors
import com.garraro.android.core.groupie.feed.FeedTabEventListener
import com.garraro.android.core.groupie.feed.FeedViewModels
import com.garraro.android.core.groupie.feed.FeedWelcomeCard
import com.garraro.android.core.mobileConfig.MobileConfigV2
import com.garraro.android.core.viewmodel.FeedActivityViewModel
import com.garraro.android.core.viewmodel.PaginatedFeedViewModel
import com.xwray.groupie.Group
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.Section
import com.xwray.groupie.viewbinding.BindableItem

class ServerDrivenFeedPage(
    private val feedActivityUtils: FeedActivityUtils,
    private val feedViewModels: FeedViewModels,
    private val feedPageInteractors: FeedPageInteractors,
    serverDrivenData: FeedActivityViewModel.State.Initialized.ServerDriven? = null,
    private var paginatedData: PaginatedFeedViewModel.State? = null,
    tabMenuAdapter: GroupAdapter<*>,
    private val layoutManager: RecyclerView.LayoutManager?,
    mobileConfigV2: MobileConfigV2,
    private val isAndroidSearchTabsInFeedOn: Boolean,
    resources: Resources
) : Section(), FeedTabEventListener {

    /**
     * The starting key depends on the flag; only onFeedTabClick reassigns it, and both setState
     * overloads rebuild for it.
     */
    var currentTabKey: TabKey =
        if (isAndroidSearchTabsInFeedOn) TabKey.DEFAULT_TAB_KEY else TabKey.DEFAULT_TAB_KEY_LEGACY
        private set

    /**
     * Holds the last list passed to update(); it starts empty.
     */
    private var items: List<Group>

    /**
     * The remove callback lets emitted items such as the welcome card take themselves out of this
     * section.
     */
    private val widgetEmitter: ServerDrivenFeedGroupieWidgetEmitter = ServerDrivenFeedGroupieWidgetEmitter(
        feedActivityUtils,
        feedViewModels,
        serverDrivenData,
        feedPageInteractors = feedPageInteractors,
        feedTabEventListener = this,
        onRemoveItem = { item: BindableItem<*> -> removeItem(item) },
        tabMenuAdapter = tabMenuAdapter,
        mobileConfigV2 = mobileConfigV2,
        isAndroidSearchTabsInFeedOn = isAndroidSearchTabsInFeedOn,
        resources = resources
    )

    init {
        items = emptyList()
    }

    /**
     * Besides removing the item, a FeedWelcomeCard also notifies the activity view model of its
     * dismissal.
     */
    private fun removeItem(item: BindableItem<*>) {
        remove(item)
        if (item is FeedWelcomeCard) feedViewModels.feedActivityViewModel.onDismissFeedWelcomeCard()
    }

    /**
     * Builds the groups from the emitter's current data, so updateData must come first.
     */
    private fun updateItems(tabKey: TabKey) {
        items = widgetEmitter.getFeedItems(tabKey)
        update(items)
    }

    /**
     * Non-paginated path: the emitter is fed the new state before the rebuild, otherwise the
     * previous data would be rendered.
     */
    fun setState(state: FeedActivityViewModel.State.Initialized.ServerDriven) {
        widgetEmitter.updateData(state)
        updateItems(currentTabKey)
    }

    fun setState(state: PaginatedFeedViewModel.State) {
        // Stored so later tab clicks route through updatePaginatedFeedItems.
        paginatedData = state
        widgetEmitter.updateData(state)
        updatePaginatedFeedItems(currentTabKey)
    }

    /**
     * The item list depends on the request stage. Uninitialized and LoadingFirstPage give a single
     * LoadingItem. LoadingMorePages gives the tab items followed by a small loading item. Success
     * gives the tab items. Error gives items built from the error's feed view if it has one, else
     * a single error item. A null state gives an empty list.
     */
    private fun updatePaginatedFeedItems(tabKey: TabKey) {
        val currentPaginatedData = paginatedData
        items = if (currentPaginatedData != null) {
            when (currentPaginatedData.feedRequest) {
                is PaginatedFeedViewModel.PaginationRequest.Uninitialized,
                is PaginatedFeedViewModel.PaginationRequest.LoadingFirstPage -> listOf(LoadingItem)
                is PaginatedFeedViewModel.PaginationRequest.LoadingMorePages -> {
                    // On pull-to-refresh the old rows are cleared and the flag is reset, so the
                    // clear happens once per refresh.
                    if (feedViewModels.paginatedFeedViewModel.isPullToRefresh) {
                        clear()
                        feedViewModels.paginatedFeedViewModel.isPullToRefresh = false
                    }

                    // The emitter must get the feed view before getFeedItems, since the items are
                    // built from it.
                    widgetEmitter.setUserFeedView(currentPaginatedData.feedRequest.sdUserFeedView)
                    widgetEmitter.getFeedItems(tabKey).toMutableList().apply {
                        // The trailing loader is given the result of tracking the paging loading
                        // impression.
                        add(LoadingItemSmall(feedActivityUtils.feedActivityTracker.trackPagingLoadingItemImpression()))
                    }
                }
                is PaginatedFeedViewModel.PaginationRequest.Success -> {
                    // Same one-time clear as above, driven by the isRefreshing flag on success.
                    if (feedViewModels.paginatedFeedViewModel.isRefreshing) {
                        clear()
                        feedViewModels.paginatedFeedViewModel.isRefreshing = false
                    }
                    widgetEmitter.setUserFeedView(currentPaginatedData.feedRequest.feedData.sdUserFeedView)
                    // An empty tab key falls back to the "ALL" tab
                    if (tabKey.value == "") {
                        widgetEmitter.getFeedItems(TabKey(ALL_TAB))
                    } else {
                        widgetEmitter.getFeedItems(tabKey)
                    }
                }
                is PaginatedFeedViewModel.PaginationRequest.Error -> {
                    // An error that still carries a feed view keeps showing its items.
                    currentPaginatedData.feedRequest.sdUserFeedView?.let {
                        widgetEmitter.setUserFeedView(it)
                        widgetEmitter.getFeedItems(tabKey)
                    } ?: listOf(FeedErrorItem({}, true))
                }
            } ?: emptyList()
        } else {
            emptyList()
        }
        update(items)
    }

    /**
     * Replaces every row with one error item; the items field is left unchanged.
     */
    fun showErrorState() {
        update(listOf(FeedErrorItem({}, true)))
    }

    override fun onFeedTabClick(tabData: SDFeedTab, position: Int) {
        // The layout state is captured before anything changes and restored before the rebuild;
        // the view then scrolls to the top after the new items are set.
        val currentScrollPosition = layoutManager?.onSaveInstanceState()
        currentTabKey = tabData.tabKey
        // With the flag on, the tracking target depends on the key: ALL maps to latest_updates,
        // and any other non-empty key maps to saved_search.
        if (isAndroidSearchTabsInFeedOn) {
            when (tabData.tabKey.value) {
                ALL_TAB -> feedActivityUtils.feedActivityTracker.trackServerDrivenTabClick(
                    TARGET_LATEST_UPDATES,
                    tabData.riftMetaData
                )
                // The tab with an empty key is the "save new search" tab
                "" -> {
                    onSaveNewSearch()
                    feedActivityUtils.feedActivityTracker.trackServerDrivenTabClick(
                        TARGET_SAVE_NEW_SEARCH,
                        tabData.riftMetaData
                    )
                }
                else ->
                    feedActivityUtils.feedActivityTracker.trackServerDrivenTabClick(
                        TARGET_SAVED_SEARCH,
                        tabData.riftMetaData
                    )
            }
        } else {
            // Legacy target is the key plus the suffix, e.g. key "ALL" becomes "ALL_tab".
            val feedTabName = "${tabData.tabKey.value}$TARGET_TAB"
            feedActivityUtils.feedActivityTracker.trackServerDrivenTabClick(feedTabName, tabData.riftMetaData)
        }
        updateCurrentTab(tabData)
        updateCurrentTabFilters(tabData)
        layoutManager?.onRestoreInstanceState(currentScrollPosition)
        // paginatedData is non-null once the paginated setState ran or a state was passed to the
        // constructor.
        if (paginatedData != null) updatePaginatedFeedItems(tabData.tabKey) else updateItems(tabData.tabKey)
        feedPageInteractors.scrollToTop()
    }

    private fun updateCurrentTab(tabData: SDFeedTab) {
        // Both view-model setters receive the same key value.
        feedViewModels.feedActivityViewModel.setSelectedTabName(tabData.tabKey.value)
        feedViewModels.feedActivityViewModel.updateSelectedTabName(tabData.tabKey.value)
    }

    private fun updateCurrentTabFilters(tabData: SDFeedTab) {
        // Tabs without saved search details leave the current filter text unchanged.
        tabData.savedSearchDetails?.let {
            feedViewModels.feedActivityViewModel.updateSelectedTabFilterText(it.filterText)
        }
    }

    override fun onFeedTabImpression(tabData: SDFeedTab) {
        // Forwards the tab key value and its meta data unchanged to the tracker.
        feedActivityUtils.feedActivityTracker.trackServerDrivenTabImpression(tabData.tabKey.value, tabData.riftMetaData)
    }

    override fun onFeedTabMenuImpression() {
        feedActivityUtils.feedActivityTracker.trackServerDrivenTabMenuImpression()
    }

    private fun onSaveNewSearch() = feedViewModels.feedActivityViewModel.onSaveNewSearchClicked()

    companion object {
        // Also serves as the fallback tab key in the Success branch.
        const val ALL_TAB = "ALL"
        const val TARGET_TAB = "_tab"
        const val TARGET_LATEST_UPDATES = "latest_updates"
        const val TARGET_SAVED_SEARCH = "saved_search"
        const val TARGET_SAVE_NEW_SEARCH = "save_new_search"
    }
}
