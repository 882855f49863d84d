/*
 * Renders a server-driven feed page as a Groupie Section and rebuilds its rows whenever new state
 * arrives, either from the feed activity view model or from the paginated feed view model. Each
 * setState overload hands the state to a ServerDrivenFeedGroupieWidgetEmitter, then asks it for
 * the current tab's groups and replaces the section contents through update. Tab clicks arrive
 * through FeedTabEventListener. The page then records the tab key, sends a tracking event, syncs
 * the tab name and filter text to the activity view model and rebuilds the rows. Rows dismissed
 * from inside the emitter come back through the removeItem callback.
 */
package com.garraro.feature.feed.ui.groupie.serverDriven

import android.content.res.Resources
import androidx.recyclerview.widget.RecyclerView
import com.garraro.android.core.groupie.LoadingItem
import com.garraro.android.core.groupie.LoadingItemSmall
import com.garraro.android.core.mobileConfig.MobileConfigV2
import com.garraro.feature.feed.ui.groupie.FeedActivityUtils
import com.garraro.feature.feed.ui.groupie.FeedErrorItem
import com.garraro.feature.feed.ui.groupie.FeedPageInteractors
import com.garraro.feature.feed.ui.groupie.FeedTabEventListener
import com.garraro.feature.feed.ui.groupie.FeedViewModels
import com.garraro.feature.feed.ui.groupie.FeedWelcomeCard
import com.garraro.feature.feed.ui.model.SDFeedTab
import com.garraro.feature.feed.ui.model.TabKey
import com.garraro.feature.feed.ui.viewModel.FeedActivityViewModel
import com.garraro.feature.feed.ui.viewModel.PaginatedFeedViewModel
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
    resources: Resources,
) : Section(), FeedTabEventListener {

    /**
     * This is the starting tab and depends on the search-tabs flag. It changes only in
     * onFeedTabClick.
     */
    var currentTabKey: TabKey = if (isAndroidSearchTabsInFeedOn) {
        TabKey.DEFAULT_TAB_KEY
    } else {
        TabKey.DEFAULT_TAB_KEY_LEGACY
    }
        private set

    /**
     * The emitter gets this page as its tab event listener and removeItem as its dismissal
     * callback. It builds every row list from whatever data it was last given.
     */
    private val widgetEmitter = ServerDrivenFeedGroupieWidgetEmitter(
        feedActivityUtils,
        feedViewModels,
        serverDrivenData,
        null,
        feedPageInteractors,
        this,
        ::removeItem,
        tabMenuAdapter,
        mobileConfigV2,
        isAndroidSearchTabsInFeedOn,
        resources,
    )

    /**
     * Holds the last list of groups passed to update. Each rebuild replaces it whole.
     */
    private var items: List<Group> = emptyList()

    /**
     * Removes one row without a rebuild. A dismissed welcome card is also reported to the activity
     * view model.
     */
    private fun removeItem(item: BindableItem<*>) {
        remove(item)
        if (item is FeedWelcomeCard) feedViewModels.feedActivityViewModel.onDismissFeedWelcomeCard()
    }

    /**
     * The emitter must already hold the latest data, because update diffs the new groups against
     * the current contents.
     */
    private fun updateItems(tabKey: TabKey) {
        val newItems = widgetEmitter.getFeedItems(tabKey)
        items = newItems
        update(items)
    }

    fun setState(state: FeedActivityViewModel.State.Initialized.ServerDriven) {
        // The data goes to the emitter before the rebuild. Otherwise the rows would reflect the
        // previous state.
        widgetEmitter.updateData(state)
        updateItems(
            tabKey = currentTabKey,
        )
    }

    fun setState(state: PaginatedFeedViewModel.State) {
        // Once a paginated state has been stored, onFeedTabClick rebuilds through the paginated
        // path from then on.
        paginatedData = state

        widgetEmitter.updateData(state)
        updatePaginatedFeedItems(
            tabKey = currentTabKey,
        )
    }

    /**
     * Picks the row list from the kind of pagination request. If neither the state nor its request
     * is set, the section ends up empty.
     */
    private fun updatePaginatedFeedItems(tabKey: TabKey) {
        val items = when (val feedRequest = paginatedData?.feedRequest) {
            is PaginatedFeedViewModel.PaginationRequest.Uninitialized,
            is PaginatedFeedViewModel.PaginationRequest.LoadingFirstPage,
            -> {
                // While the first page loads, the pull-to-refresh flag is reset and one full-size
                // loading row is shown.
                feedViewModels.paginatedFeedViewModel.isPullToRefresh = false
                listOf(LoadingItem)
            }
            is PaginatedFeedViewModel.PaginationRequest.LoadingMorePages -> {
                if (feedViewModels.paginatedFeedViewModel.isPullToRefresh) {
                    // A pending pull-to-refresh empties the section first, so update starts from
                    // nothing instead of diffing against stale rows.
                    clear()
                    feedViewModels.paginatedFeedViewModel.isPullToRefresh = false
                }
                widgetEmitter.setUserFeedView(feedRequest.sdUserFeedView)
                widgetEmitter.getFeedItems(tabKey).toMutableList()
                    .apply {
                        // A small loading row goes after the rows loaded so far. The tracker call
                        // runs each time this list is built, and its result is passed to the row.
                        this.add(LoadingItemSmall(feedActivityUtils.feedActivityTracker.trackPagingLoadingItemImpression()))
                    }
            }
            is PaginatedFeedViewModel.PaginationRequest.Success -> {
                if (feedViewModels.paginatedFeedViewModel.isRefreshing) {
                    // A pending refresh clears the section in the same way before the fresh rows
                    // are set.
                    clear()
                    feedViewModels.paginatedFeedViewModel.isRefreshing = false
                }
                widgetEmitter.setUserFeedView(feedRequest.feedData.sdUserFeedView)
                // An empty tab key, used by the save-new-search tab, shows the ALL tab's rows.
                // currentTabKey still stays empty.
                val feedItems = if (tabKey == TabKey("")) {
                    widgetEmitter.getFeedItems(TabKey(ALL_TAB))
                } else {
                    widgetEmitter.getFeedItems(tabKey)
                }
                feedItems
            }
            is PaginatedFeedViewModel.PaginationRequest.Error -> {
                (feedRequest.sdUserFeedView?.let { sdUserFeedView ->
                    widgetEmitter.setUserFeedView(sdUserFeedView)
                    // On error, rows are still built if the request carries a user feed view. Only
                    // when it is null does a single error row replace them.
                    widgetEmitter.getFeedItems(tabKey)
                } ?: run {
                    listOf(
                        FeedErrorItem({}, true),
                    )
                })
            }
            null -> emptyList()
        }

        this.items = items
        update(items)
    }

    /**
     * Replaces the contents with one error row. It leaves items and the emitter data untouched.
     */
    fun showErrorState() {
        update(
            listOf(
                FeedErrorItem({}, true),
            ),
        )
    }

    override fun onFeedTabClick(tabData: SDFeedTab, position: Int) {
        // The scroll state is saved here and restored after the tab and filter updates, then the
        // rows are rebuilt and the list scrolls to the top.
        val previousState = layoutManager?.onSaveInstanceState()
        currentTabKey = tabData.tabKey

        // With the flag on, the tracking id depends on the kind of tab. ALL gives latest_updates.
        // An empty key gives save_new_search and also notifies the view model. Any other key gives
        // saved_search.
        if (isAndroidSearchTabsInFeedOn) when (tabData.tabKey) {
            TabKey(ALL_TAB) -> feedActivityUtils.feedActivityTracker.trackServerDrivenTabClick(
                tabId = TARGET_LATEST_UPDATES,
                riftMetaData = tabData.riftMetaData,
            )
            TabKey("") -> {
                onSaveNewSearch()
                feedActivityUtils.feedActivityTracker.trackServerDrivenTabClick(
                    tabId = TARGET_SAVE_NEW_SEARCH,
                    riftMetaData = tabData.riftMetaData,
                )
            }
            else -> feedActivityUtils.feedActivityTracker.trackServerDrivenTabClick(
                tabId = TARGET_SAVED_SEARCH,
                riftMetaData = tabData.riftMetaData,
            )
        } else {
            // With the flag off, the id is the key plus "_tab", so key "ALL" gives "ALL_tab".
            feedActivityUtils.feedActivityTracker.trackServerDrivenTabClick(
                tabId = tabData.tabKey.key + TARGET_TAB,
                riftMetaData = tabData.riftMetaData,
            )
        }

        updateCurrentTab(tabData)
        updateCurrentTabFilters(tabData)
        layoutManager?.onRestoreInstanceState(previousState)
        // The path depends on whether a paginated state has ever been set.
        if (paginatedData != null) updatePaginatedFeedItems(tabKey = tabData.tabKey) else updateItems(tabKey = tabData.tabKey)
        feedPageInteractors.scrollToTop()
    }

    private fun updateCurrentTab(tabData: SDFeedTab) {
        // Sets the field and also calls the update method, both with the same key.
        feedViewModels.feedActivityViewModel.selectedTabName = tabData.tabKey.key
        feedViewModels.feedActivityViewModel.updateSelectedTabName(tabData.tabKey.key)
    }

    private fun updateCurrentTabFilters(tabData: SDFeedTab) {
        // Only tabs with saved search details change the filter text. Other tabs leave the
        // previous text in place.
        tabData.savedSearchDetails?.apply {
            feedViewModels.feedActivityViewModel.updateSelectedTabFilterText(filterText)
        }
    }

    override fun onFeedTabImpression(tabData: SDFeedTab) {
        feedActivityUtils.feedActivityTracker.trackServerDrivenTabImpression(tabData.tabKey.key, tabData.riftMetaData)
    }

    override fun onFeedTabMenuImpression() {
        feedActivityUtils.feedActivityTracker.trackServerDrivenTabMenuImpression()
    }

    private fun onSaveNewSearch() {
        feedViewModels.feedActivityViewModel.onSaveNewSearchClicked()
    }

    /**
     * Tracking ids and the key of the ALL tab, shared by the tab click and the paginated rebuild.
     */
    companion object {
        const val TARGET_LATEST_UPDATES = "latest_updates"
        const val TARGET_SAVE_NEW_SEARCH = "save_new_search"
        const val TARGET_SAVED_SEARCH = "saved_search"
        const val TARGET_TAB = "_tab"
        const val ALL_TAB = "ALL"
    }
}
