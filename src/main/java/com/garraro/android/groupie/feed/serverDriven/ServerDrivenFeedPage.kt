/*
 * Builds the server-driven feed as a Groupie section whose rows come from a widget emitter, which
 * is fed either a whole server-driven state or a paginated state. Each setState call hands the new
 * data to the emitter and then replaces the section's contents with the emitter's items for the
 * current tab. Tab clicks change currentTabKey, record the selected tab name on the activity view
 * model and rebuild the rows. If paginated data has ever been set, rebuilds take the pagination
 * path, which also adds loading and error rows. Dismissed rows are removed through a callback
 * given to the emitter.
 */
package com.garraro.android.groupie.feed.serverDriven

import androidx.recyclerview.widget.RecyclerView

import com.garraro.android.feed.SDFeedTab
import com.garraro.android.feed.TabKey
import com.garraro.android.groupie.LoadingItem
import com.garraro.android.groupie.LoadingItemSmall
import com.garraro.android.groupie.feed.FeedActivityUtils
import com.garraro.android.groupie.feed.FeedErrorItem
import com.garraro.android.groupie.feed.FeedPageInteractors
import com.garraro.android.groupie.feed.FeedTabEventListener
import com.garraro.android.groupie.feed.FeedViewModels
import com.garraro.android.groupie.feed.FeedWelcomeCard
import com.garraro.android.mobileConfig.MobileConfigV2
import com.garraro.android.viewmodel.FeedActivityViewModel
import com.garraro.android.viewmodel.PaginatedFeedViewModel
import com.xwray.groupie.Group
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.Section
import com.xwray.groupie.viewbinding.BindableItem

class ServerDrivenFeedPage(
    private val feedActivityUtils: FeedActivityUtils,
    private val feedViewModels: FeedViewModels,
    private val feedPageInteractors: FeedPageInteractors,
    serverDrivenData: FeedActivityViewModel.State.Initialized.ServerDriven? = null,
    paginatedData: PaginatedFeedViewModel.State? = null,
    tabMenuAdapter: GroupAdapter<*>,
    private val layoutManager: RecyclerView.LayoutManager?,
    private val mobileConfigV2: MobileConfigV2,
) : Section(), FeedTabEventListener {
    /**
     * The emitter gets this page as its tab event listener and removeItem as the way for rows to
     * take themselves out of the section.
     */
    private val widgetEmitter = ServerDrivenFeedGroupieWidgetEmitter(
        feedActivityUtils,
        feedViewModels,
        serverDrivenData,
        null,
        feedPageInteractors,
        this,
        this::removeItem,
        tabMenuAdapter,
        mobileConfigV2
    )

    private var items: List<Group> = listOf()

    /**
     * The tab whose rows are shown; it changes only in onFeedTabClick and is reused by both
     * setState overloads.
     */
    var currentTabKey: TabKey = TabKey.DEFAULT_TAB_KEY
        private set

    /**
     * Once non-null, tab clicks rebuild through updatePaginatedFeedItems instead of updateItems.
     */
    private var paginatedData: PaginatedFeedViewModel.State? = paginatedData

    /**
     * Removing a welcome card also tells the view model it was dismissed; any other row is only
     * removed from the section.
     */
    private fun removeItem(item: BindableItem<*>) {
        remove(item)
        if (item is FeedWelcomeCard) {
            feedViewModels.feedActivityViewModel.onDismissFeedWelcomeCard()
        }
    }

    // Loads UI
    private fun updateItems(tabKey: TabKey) {
        // The list is kept in items and then passed to update, which makes the section's shown
        // rows match it.
        items = widgetEmitter.getFeedItems(tabKey)
        update(items)
    }

    fun setState(state: FeedActivityViewModel.State.Initialized.ServerDriven) {
        this.widgetEmitter.updateData(state)
        updateItems(currentTabKey)
    }

    /**
     * The state is stored first so that later tab clicks take the pagination path.
     */
    fun setState(state: PaginatedFeedViewModel.State) {
        paginatedData = state
        this.widgetEmitter.updateData(state)
        updatePaginatedFeedItems(currentTabKey)
    }

    private fun updatePaginatedFeedItems(tabKey: TabKey) {
        // Maps the request state to rows, and yields an empty list while no paginated data is set.
        // For example, a first-page load shows only the full-size LoadingItem.
        items = paginatedData?.let { data ->
            when (val feedRequest = data.feedRequest) {
                is PaginatedFeedViewModel.PaginationRequest.Uninitialized,
                is PaginatedFeedViewModel.PaginationRequest.LoadingFirstPage -> {
                    listOf(LoadingItem)
                }
                is PaginatedFeedViewModel.PaginationRequest.LoadingMorePages -> {
                    // A pull-to-refresh clears the old rows once and then resets the flag, so
                    // later pages add to the feed rather than wiping it again.
                    if (feedViewModels.paginatedFeedViewModel.isPullToRefresh) {
                        this.clear()
                        feedViewModels.paginatedFeedViewModel.isPullToRefresh = false
                    }
                    widgetEmitter.setUserFeedView(feedRequest.sdUserFeedView)
                    val widgets =
                        widgetEmitter.getFeedItems(tabKey).toMutableList()
                    // The small loader goes after the widgets so it sits at the end of the list
                    // while more pages load. The tracker call runs here and its result is passed
                    // to the item.
                    widgets.add(LoadingItemSmall(feedActivityUtils.feedActivityTracker.trackPagingLoadingItemImpression()))
                    widgets
                }
                is PaginatedFeedViewModel.PaginationRequest.Success -> {
                    // A refresh flag clears the section once before the fresh page is shown, and
                    // is reset at once so it acts only one time.
                    if (feedViewModels.paginatedFeedViewModel.isRefreshing) {
                        this.clear()
                        feedViewModels.paginatedFeedViewModel.isRefreshing = false
                    }
                    widgetEmitter.setUserFeedView(feedRequest.feedData.sdUserFeedView)
                    widgetEmitter.getFeedItems(tabKey)
                }
                is PaginatedFeedViewModel.PaginationRequest.Error -> {
                    // If the error still carries a user feed view, its widgets are shown;
                    // otherwise only an error row with an empty click action is shown.
                    feedRequest.sdUserFeedView?.let {
                        widgetEmitter.setUserFeedView(it)
                        widgetEmitter.getFeedItems(tabKey)
                    } ?: listOf(FeedErrorItem({ }, true))
                }
            }
        } ?: listOf()

        update(items)
    }

    fun showErrorState() {
        // Replaces every row with one error row; currentTabKey and the emitter's data stay as they
        // were.
        update(listOf(FeedErrorItem({ }, true)))
    }

    override fun onFeedTabClick(tabData: SDFeedTab, position: Int) {
        // The layout manager's scroll state is saved before the tab changes and restored
        // afterwards, before the rows are rebuilt.
        val parcelable = layoutManager?.onSaveInstanceState()
        this.currentTabKey = tabData.tabKey
        // For example, a tab key value of "homes" gives the component name "homes_tab".
        val clickComponent = "${tabData.tabKey.value}_tab"
        feedActivityUtils.feedActivityTracker.trackServerDrivenTabClick(clickComponent, tabData.riftMetaData)
        updateCurrentTab(tabData.tabKey.value)
        layoutManager?.onRestoreInstanceState(parcelable)
        if (paginatedData != null) updatePaginatedFeedItems(tabData.tabKey) else updateItems(tabData.tabKey)
        // The rows are rebuilt before scrollToTop runs, so the new tab starts at the top.
        feedPageInteractors.scrollToTop.invoke()
    }

    private fun updateCurrentTab(tabKey: String) {
        feedViewModels.feedActivityViewModel.selectedTabName = tabKey
    }

    override fun onFeedTabImpression(tabData: SDFeedTab) {
        feedActivityUtils.feedActivityTracker.trackServerDrivenTabImpression(tabData.tabKey.value, tabData.riftMetaData)
    }

    override fun onFeedTabMenuImpression() {
        feedActivityUtils.feedActivityTracker.trackServerDrivenTabMenuImpression()
    }
}
