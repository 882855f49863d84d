/*
 * Turns a home search result set into RecyclerView rows: an optional header, one row per result, a
 * footer and an optional no-results module, plus a Cop widget row that the view model may splice
 * in. displaySearchResults stores the result set and parameters, starts observing the view model
 * and rebuilds the rows through refreshDataFromSupplier. That step sorts and filters the homes,
 * reuses card data already built for matching homes, and submits the list through the DiffUtil
 * callback at the bottom. Card data for each home is built on a background scheduler when its row
 * is bound, written back to the row, and the row is then rebound. The adapter also supplies sticky
 * section headers grouped by listing status, and disposes pending card loads on lifecycle stop and
 * on destroy.
 */
package com.garraro.android.cop

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.garraro.android.R
import com.garraro.android.analytics.SignInReason
import com.garraro.android.analytics.TrackedPage
import com.garraro.android.analytics.TrackingController
import com.garraro.android.analytics.clickEventBuilder
import com.garraro.android.cop.BaseCopViewModel.CopEvent
import com.garraro.android.cop.BaseCopViewModel.CopItemState
import com.garraro.android.cop.CopEnabledHomeCardListDisplayUtil.ItemRow
import com.garraro.android.cop.CopEnabledHomeCardListDisplayUtil.ItemRow.Footer
import com.garraro.android.cop.CopEnabledHomeCardListDisplayUtil.ItemRow.NoResultsModule
import com.garraro.android.cop.CopEnabledHomeCardListDisplayUtil.ItemRow.ResultItem
import com.garraro.android.cop.CopEnabledHomeCardListDisplayUtil.ItemRow.ResultsHeader
import com.garraro.android.domain.HomeSearchUseCase
import com.garraro.android.domain.LoginManager
import com.garraro.android.domain.model.RegistrationReason
import com.garraro.android.domain.model.home.MappableSearchResult
import com.garraro.android.feature.homesearch.noResultsModule.NoResultsModuleViewModel
import com.garraro.android.logging.Logger
import com.garraro.android.mobileConfig.MobileConfigUseCase
import com.garraro.android.model.DataSource
import com.garraro.android.model.Login
import com.garraro.android.model.LoginCallback
import com.garraro.android.model.Market
import com.garraro.android.model.SearchRequestManager
import com.garraro.android.model.homes.CompHomeSearchResult
import com.garraro.android.model.homes.HomeCardData
import com.garraro.android.model.homes.IHome
import com.garraro.android.model.homes.MappableSearchResultSet
import com.garraro.android.model.searchparams.BrokerageSearchParameters
import com.garraro.android.uikit.util.DisplayUtil
import com.garraro.android.util.Bouncer
import com.garraro.android.util.LegacyRedfinForegroundLocationManager
import com.garraro.android.util.LoginHandler
import com.garraro.android.util.RegionVisibilityHelper
import com.garraro.android.util.SearchResultDisplayHelperUtil
import com.garraro.android.util.StringUtil
import com.garraro.android.util.Util
import com.garraro.android.util.VisibilityHelper
import com.garraro.android.util.WebviewHelper
import com.garraro.android.util.resultsDisplayUtils.ListDisplayUtil
import com.garraro.android.view.DefaultHomeCardWrapper
import com.garraro.android.view.HomeCardView
import com.garraro.android.view.ListViewHolders.FooterViewHolder
import com.garraro.android.view.ListViewHolders.HeaderViewHolder
import com.garraro.android.view.ListViewHolders.HomeCardWrapperViewHolder
import com.garraro.android.view.ListViewHolders.ListDividerViewHolder
import com.garraro.android.view.ListViewHolders.NoResultsModuleViewHolder
import com.garraro.android.view.ListViewHolders.SharedSearchHomeCardViewHolder
import com.garraro.android.view.SharedSearchHomeCardView
import com.garraro.android.view.homecard.ProminentPhotoHomeCardView
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.schedulers.Schedulers
import java.lang.ref.WeakReference

/**
 * Acts as list adapter, sticky header adapter and lifecycle owner at once. The view and the
 * listener come from providers on every read, so either can be null at any call, and each use is
 * null-guarded.
 */
class CopEnabledHomeCardListDisplayUtil<ListItem : MappableSearchResult?, JsonResult : MappableSearchResultSet<ListItem>?> constructor(
    context: Context,
    override val lifecycle: Lifecycle,
    private val copViewModel: CopSearchListItemViewModel?,
    private val noResultsModuleViewModel: NoResultsModuleViewModel?,
    private var searchRequestManager: SearchRequestManager,
    private val viewProvider: () -> CopEnabledHomeCardListView?,
    private val listenerProvider: () -> DefaultCopEnabledHomeCardListListener?,
    private val trackedPage: TrackedPage,
    private val loginHandler: LoginHandler,
    private val commingleActiveAndSoldHomes: Boolean = false,
    private val displayUtil: DisplayUtil,
    private val loginManager: LoginManager,
    private val bouncer: Bouncer,
    private val visibilityHelper: VisibilityHelper,
    internal val webviewHelper: WebviewHelper,
    private val locationManager: LegacyRedfinForegroundLocationManager,
    private val searchResultDisplayHelperUtil: SearchResultDisplayHelperUtil,
    private val mobileConfigUseCase: MobileConfigUseCase,
    private val homeSearchUseCase: HomeSearchUseCase,
) : ListAdapter<ItemRow, RecyclerView.ViewHolder>(copHomeCardListDiff), ListDisplayUtil<ListItem?, JsonResult?>, StickyRecyclerHeadersAdapter<RecyclerView.ViewHolder>, LifecycleOwner {

    /**
     * Held weakly so the adapter does not keep the context alive; the deep-link handlers read it
     * and may pass null once it has been collected.
     */
    internal val contextReference = WeakReference(context)
    /**
     * Reacts only to the more-homes button. After asking for more homes it reads
     * hasMoreHomesToRetrieve right away and sets the button's visibility from that answer.
     */
    private val mFooterOnClickListener = View.OnClickListener { v: View ->
        if (v.id == R.id.list_footer_more_homes) {
            trackingController.legacyTrackEvent(
                clickEventBuilder()
                    .section("list")
                    .target("show_more_homes_button")
                    .shouldSendToFA(false)
                    .build()
            )
            searchRequestManager.retrieveMoreHomes()
            v.visibility = if (searchRequestManager.hasMoreHomesToRetrieve()) View.VISIBLE else View.GONE
        }
    }

    /**
     * Row model for the list. The id feeds getItemId and DiffUtil identity, so ids must not
     * collide: results use their own id, and the fixed rows use distinct negative constants from
     * the companion.
     */
    sealed class ItemRow(val id: Long) {
        /**
         * homeCardData is mutable and stays null until setHomeCardData fills it during a bind;
         * refreshDataFromSupplier carries it over to the new row for the same home so cards are
         * not built again.
         */
        class ResultItem(val mappableSearchResult: MappableSearchResult, var homeCardData: HomeCardData? = null) : ItemRow(mappableSearchResult.id)

        /**
         * A singleton, so at most one header row exists, and DiffUtil sees it as the same
         * unchanged item across lists.
         */
        object ResultsHeader : ItemRow(headerItemId)

        object NoResultsModule : ItemRow(noResultsModuleItemId)

        /**
         * A class rather than an object, so each rebuild creates a new Footer. DiffUtil then finds
         * its contents changed and rebinds it on every submit, which refreshes the disclaimers.
         */
        class Footer : ItemRow(footerItemId)
    }

    private val trackingController by lazy { TrackingController(trackedPage, false) }
    /**
     * Wraps the same TrackingController, so Cop events are reported under the same trackedPage.
     */
    internal val copTrackingController by lazy { CopTrackingController(trackingController) }

    /**
     * Re-evaluated on every read, so successive calls can see a different view, or null once the
     * host has gone.
     */
    private val copEnabledHomeCardListView: CopEnabledHomeCardListView?
        get() = viewProvider()
    private val listener: DefaultCopEnabledHomeCardListListener?
        get() = listenerProvider()
    /**
     * When true, getHeaderId returns NO_ID for every row, which hides every sticky header.
     */
    private var noHeader = false
    private var brokerageSearchParameters: BrokerageSearchParameters? = null
    /**
     * Kept from the last non-null parameters; together with shouldHideLowLevelSolds it decides
     * whether non-active homes are filtered out.
     */
    private var isSoldSearch = false
    /**
     * The last result set given to displaySearchResults; setHomeCardData returns early while it is
     * null, for example after destroy.
     */
    private var mSearchResults: JsonResult? = null
    /**
     * Read only when a FooterViewHolder is created; a footer that is already bound is updated
     * directly in setShowMoreHomesButton.
     */
    private var mShowMoreHomesButton = false
    private var shouldHideLowLevelSolds = false
    /**
     * Gates the collection of data sources in bindFooterViewHolder; when false, no MLS disclaimer
     * is added to the footer.
     */
    private var showMlsDisclaimer = true
    /**
     * Holds all card-data loads. It is cleared on ON_STOP and on destroy, which disposes every
     * pending load, and clear leaves it usable for later binds.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * Keyed by adapter position, so a rebind of the same row at the same position can cancel the
     * card-data load it started for that slot.
     */
    private val homeCardDisposables = mutableMapOf<Int, Disposable>()
    /**
     * Records the row that started the load stored under the same position key, so setHomeCardData
     * cancels an old load only when that same row object is bound again at that position.
     */
    private val homeCardLoadRows = mutableMapOf<Int, ResultItem>()

    /**
     * Weak so the adapter does not keep a detached RecyclerView alive. It is null until
     * onAttachedToRecyclerView runs.
     */
    private var recyclerView: WeakReference<RecyclerView>? = null

    /**
     * On stop, every pending card load is disposed, so a row whose load was cancelled gets no data
     * until its next bind starts a new load.
     */
    private val lifecycleObserver = object : LifecycleObserver {
        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        fun onStop() {
            compositeDisposable.clear()
        }
    }

    /**
     * setHasStableIds throws once the adapter has observers, so it must run here, before
     * initHomeList hands the adapter to the view.
     */
    init {
        lifecycle.addObserver(lifecycleObserver)
        setHasStableIds(true)
        initHomeList()
    }

    private fun initHomeList() {
        // Hands this adapter to the view when one is available; with no view, nothing happens and
        // displaySearchResults can try again later.
        copEnabledHomeCardListView?.let {
            it.setAdapter(this)
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Keeps the RecyclerView so the footer and card holders can later be looked up by layout
        // position.
        this.recyclerView = WeakReference(recyclerView)
    }

    /**
     * Entry point for new results: stores the parameters, re-attaches the adapter if the
     * RecyclerView has none, pushes the nearby and sold flags to the listener, then rebuilds the
     * rows. A null result set still updates the parameters and listener flags but leaves the rows
     * as they were.
     */
    override fun displaySearchResults(
        homeResult: JsonResult?,
        parametersBrokerage: BrokerageSearchParameters?,
        displayExtras: Bundle?,
        scrollToTop: Boolean
    ) {
        brokerageSearchParameters = parametersBrokerage
        // Null parameters keep the previous sold flag, so a later call without parameters does not
        // reset it.
        isSoldSearch = if (parametersBrokerage != null) {
            parametersBrokerage.isSoldSearch
        } else {
            isSoldSearch
        }
        copEnabledHomeCardListView?.also {
            // recyclerView is null before attach, so an early call also sets the adapter on the
            // view again.
            if (recyclerView?.get()?.adapter == null) {
                initHomeList()
            }
            listener?.apply {
                if (parametersBrokerage != null) {
                    setNearbySearch(parametersBrokerage.isNearbySearch)
                    setSoldSearch(parametersBrokerage.isSoldSearch)
                } else {
                    setNearbySearch(false)
                    setSoldSearch(false)
                }
            }
        }

        // A missing bundle or key reads as false, which hides the more-homes button.
        val moreHomesToRetrieve = displayExtras?.getBoolean(
            "com.garraro.android.activity.AbstractSearchResultsActivity.moreHomesToRetrieve",
            false
        ) ?: false

        if (homeResult == null) return
        mSearchResults = homeResult
        setShowMoreHomesButton(moreHomesToRetrieve)

        // Registers observers on each call. LiveData ignores a repeat of the same observer with
        // the same owner, and both observers are lazy single instances, so callbacks are not
        // duplicated.
        observeViewModel()
        refreshDataFromSupplier(scrollToTop)
    }

    /**
     * Forces the button off when the last used search market is New York, whatever the extras
     * said; for example, extras set to true with that market id still store false.
     */
    private fun setShowMoreHomesButton(shouldShowMoreHomesButton: Boolean) {
        var shouldShowMoreHomesButton = shouldShowMoreHomesButton
        if (homeSearchUseCase.lastUsedSearchMarketId != null &&
            homeSearchUseCase.lastUsedSearchMarketId == Market.NEW_YORK_ID
        ) {
            shouldShowMoreHomesButton = false
        }
        mShowMoreHomesButton = shouldShowMoreHomesButton
        recyclerView?.get()?.also { recyclerView ->
            val footerIndex = currentList.indexOfFirst { it is Footer }
            // This updates a footer that is already bound at its current row.
            // Otherwise the new flag takes effect when onCreateViewHolder builds a
            // FooterViewHolder.
            if (footerIndex > -1) {
                val viewHolder = recyclerView.findViewHolderForLayoutPosition(footerIndex)
                if (viewHolder is FooterViewHolder) {
                    viewHolder.setMoreHomesButtonVisibility(if (shouldShowMoreHomesButton) View.VISIBLE else View.GONE)
                }
            }
        }
    }

    fun setNoHeader(noHeader: Boolean) {
        this.noHeader = noHeader
    }

    /**
     * Looks only at rows whose card data has been built. It returns false when no row has that
     * property id or its data is not yet loaded.
     */
    fun hasDifferentFavoriteStatus(propertyId: Long, isFavorited: Boolean): Boolean {
        val itemRow = currentList.find { (it as? ResultItem)?.homeCardData?.propertyId == propertyId }
        val homeCardData = (itemRow as? ResultItem)?.homeCardData
        return homeCardData != null && homeCardData.isFavorited != isFavorited
    }

    /**
     * Changes only the favorite icon of a standard card holder bound at the home's current row;
     * rows that are off screen or of another holder type are left alone. It returns early when the
     * stored data already has the requested state.
     */
    fun updateFavoriteStatus(propertyId: Long, isFavorited: Boolean) {
        val newItemRows = currentList.toMutableList()
        val index = newItemRows.indexOfFirst { (it as? ResultItem)?.homeCardData?.propertyId == propertyId }

        if (index > -1) {
            val itemRow = newItemRows[index] as? ResultItem
            if (itemRow?.homeCardData?.isFavorited == isFavorited) return
            val viewHolder = recyclerView?.get()?.findViewHolderForLayoutPosition(index)
            (viewHolder as? HomeCardWrapperViewHolder)?.setFavorite(isFavorited)
        }
    }

    /**
     * Requests Cop data, builds one ResultItem per distinct result id with card data carried over
     * from the current list, then adds the header, footer and no-results rows around the results.
     */
    private fun refreshDataFromSupplier(scrollToTop: Boolean) {
        brokerageSearchParameters?.also {
            copViewModel?.getCopDataForSearchList(it)
        }
        val searchResultsToDisplay = getSearchResultsToDisplay(mSearchResults)
        // distinctBy keeps the first row for each id, which stable ids and DiffUtil rely on; for
        // example, ids 5, 7, 5 give rows 5 and 7.
        val newSearchResults = searchResultsToDisplay.distinctBy { it.id }.map { item ->
            var homeCardData: HomeCardData? = null
            if (item is IHome) {
                // Matches an old row by propertyId, or by result id when the old result is a
                // rental or not a home. The index is into the list filtered to ResultItem rows, so
                // it is read back from a list filtered the same way.
                val oldIndex = currentList.filterIsInstance<ResultItem>().indexOfFirst { oldItem ->
                    val oldMappableSearchResult = oldItem.mappableSearchResult
                    return@indexOfFirst if (oldMappableSearchResult is IHome && !oldMappableSearchResult.isRental) {
                        oldMappableSearchResult.propertyId == item.propertyId
                    } else {
                        oldMappableSearchResult.id == item.id
                    }
                }
                // indexOfFirst gives -1 when nothing matches, and getOrNull(-1) is null, so a home
                // that is new to the list starts without card data.
                oldIndex.let { index ->
                    homeCardData = currentList.filterIsInstance<ResultItem>().getOrNull(index)?.homeCardData
                }
            }
            ResultItem(item, homeCardData)
        }

        // The header and no-results rows are added only when a no-results view model was supplied.
        // The footer is always added, so the submitted list is never empty.
        val newItemRows = mutableListOf<ItemRow>().apply {
            noResultsModuleViewModel?.let {
                add(ResultsHeader)
            }
            addAll(newSearchResults)
            add(Footer())
            noResultsModuleViewModel?.let {
                add(NoResultsModule)
            }
        }
        submitItemRows(newItemRows, scrollToTop)
    }

    /**
     * singleItem is read before submitList, so it describes the old list; growing from a single
     * row to several rows also scrolls to the top.
     */
    private fun submitItemRows(itemRows: List<ItemRow>?, scrollToTop: Boolean) {
        val singleItem = currentList.size == 1
        // The callback runs after the new list is committed to currentList, so this second Cop
        // data request and the scroll both act on the new rows.
        submitList(itemRows) {
            brokerageSearchParameters?.let { copViewModel?.getCopDataForSearchList(it) }
            (recyclerView?.get()?.layoutManager as? LinearLayoutManager)?.let { manager ->
                if (scrollToTop || singleItem) {
                    manager.scrollToPositionWithOffset(0, 0)
                }
            }
        }
    }

    /**
     * Returns the row's own id, so ids must stay unique: distinctBy keeps result ids unique, and
     * the fixed rows use distinct negative ids.
     */
    override fun getItemId(position: Int): Long {
        return currentList[position].id
    }

    /**
     * Returns an empty list when the result set is null or gives no comparator. Only IHome results
     * survive filterIsInstance; they are sorted, then moved, filtered and regrouped by the steps
     * below.
     */
    private fun getSearchResultsToDisplay(searchResults: JsonResult?): List<MappableSearchResult> {
        searchResults?.getComparator(locationManager.priorityLocation, loginManager.currentLogin)?.also { comparator ->
            var items = searchResults
                .getLastVisibleResults(locationManager.priorityLocation, loginManager.currentLogin)
                .filterIsInstance<IHome>().sortedWith(comparator)

            // Homes with favorite type 2 go after all the others
            val (firstItems, lastItems) = items.partition { item -> item.favoriteType != 2 }
            // partition keeps the comparator order inside each part; for example, favorite types
            // 1, 2, 0 become 1, 0, 2.
            items = firstItems + lastItems

            // Applies only when sold homes were not requested; isActivish then keeps only
            // active-like homes.
            if (shouldHideLowLevelSolds && !isSoldSearch) {
                items = items.filter { it.isActivish }
            }

            if (!commingleActiveAndSoldHomes) {
                // sortedWith is stable, so regrouping by the listing-or-sold comparator keeps the
                // earlier order among homes that compare equal.
                items = items.sortedWith(Util.getListingOrSoldComparatorForHomes())
            }

            // When a Cop view model exists and returns a list, that list is used instead of items;
            // a null return falls through to the plain homes.
            copViewModel?.addCopItemsIntoSearchList(items)?.let { return it }

            return items
        }

        return emptyList()
    }

    /**
     * Removes every Cop row from the shown list without rebuilding from the results; a later
     * refresh can add a Cop row again.
     */
    internal fun removeCopItemsFromSortedHomeList() {
        val filteredList = currentList.filterNot { isCopItem(it) }
        submitList(filteredList)
    }

    private fun isCopItem(itemRow: ItemRow): Boolean =
        (itemRow as? ResultItem)?.mappableSearchResult is CopItem

    /**
     * Replaces only the first Cop row with a fresh ResultItem that has no card data. If no Cop row
     * is shown, the update is dropped.
     */
    private fun onCopItemUpdated(copItem: CopItem) {
        val newItemRows = currentList.toMutableList()
        val index = newItemRows.indexOfFirst { isCopItem(it) }
        if (index > -1) {
            newItemRows.removeAt(index)
            newItemRows.add(index, ResultItem(copItem))
            submitList(newItemRows)
        }
    }

    /**
     * Lazy so the same instance is passed to observe each time. Ready swaps in the new Cop row,
     * CopDisabled removes Cop rows, and the other states change nothing.
     */
    private val stateObserver: Observer<CopItemState> by lazy {
        object : Observer<CopItemState> {
            override fun onChanged(state: CopItemState) {
                when (state) {
                    is CopItemState.Ready -> {
                        handleReadyCopItemState(state)
                    }
                    is CopItemState.CopDisabled -> {
                        removeCopItemsFromSortedHomeList()
                    }
                    // Nothing to do for the below states
                    is CopItemState.ActionTaken,
                    CopItemState.Loading,
                    -> Unit
                }
            }
        }
    }

    /**
     * Routes one-off view model events to login, tracking, saved-search and deep-link handling;
     * the deep-link cases pass a context that may already have been collected.
     */
    private val eventObserver: Observer<CopEvent> by lazy {
        object : Observer<CopEvent> {
            override fun onChanged(event: CopEvent) {
                when (event) {
                    is CopEvent.RegisterForSaveSearch -> {
                        onRegisterForSaveSearch(event.brokerageSearchParameters)
                    }
                    is CopSearchListItemViewModel.SearchExperienceLoaded -> {
                        copTrackingController
                            .trackSearchListExperienceLoaded(event.copRiftParams, event.copREFExperimentFlag)
                    }
                    is CopEvent.SearchSaved -> {
                        onSearchSaved(event.savedSearchId)
                    }
                    is CopEvent.ProcessExternalDeepLink -> {
                        webviewHelper.openRedfinUrlInExternalBrowser(
                            contextReference.get(),
                            event.urlPath,
                        )
                    }
                    is CopEvent.ProcessInternalDeepLink -> {
                        webviewHelper.openDeepLinkInAppWithFallbackToWeb(
                            contextReference.get(),
                            event.urlPath,
                        )
                    }
                }
            }
        }
    }

    internal fun onSearchSaved(savedSearchId: Long) {
        // Always reports the save as successful, passing true along with the saved search id.
        listener?.onSavedSearchResult(savedSearchId, true)
    }

    /**
     * Needs both the view and its lifecycleOwner; if either is null, no observer is added and Cop
     * updates are not shown until a later call succeeds.
     */
    private fun observeViewModel() {
        copEnabledHomeCardListView?.let { copEnabledHomeCardListView ->
            copEnabledHomeCardListView.lifecycleOwner?.let {
                copViewModel?.state?.observe(it, stateObserver)
                copViewModel?.event?.observe(it, eventObserver)
            }
        }
    }

    internal fun handleReadyCopItemState(state: CopItemState.Ready) {
        val copItem = state.copItem
        val itemRow = currentList.find { isCopItem(it) } as? ResultItem
        // Acts only when a Cop row is already shown and holds a different item, so a Ready state
        // that arrives before any Cop row exists is ignored.
        if (itemRow != null && itemRow.mappableSearchResult != copItem) {
            onCopItemUpdated(copItem)
        }
    }

    /**
     * Saves the search only after a login result that carries a non-null login; a login that ends
     * with no login does nothing.
     */
    internal fun onRegisterForSaveSearch(brokerageSearchParameters: BrokerageSearchParameters) {
        loginHandler.doWhenLoggedIn(SignInReason.SAVE_SEARCH, RegistrationReason.SAVE_SEARCH,
            trackedPage.trackingPageName, "cop_homecard_saved_search_widget", "cta", "click",
            object : LoginCallback {
                override fun onLoginResult(new: Boolean, login: Login?) {
                    if (login != null) copViewModel?.saveSearch(brokerageSearchParameters)
                }
            })
    }

    /**
     * Tells home-card wrapper holders that they are detached before the holder is reused; other
     * holder types are left as they are.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        (holder as? HomeCardWrapperViewHolder)?.onDetached()
    }

    /**
     * Labels comp homes by their position in compHomes through StringUtil.convertIntToAlphabet. It
     * returns null when the result set is not a comp result or the item is not among its comp
     * homes.
     */
    private fun getHomeCardIndex(item: MappableSearchResult?, searchResult: JsonResult?): String? {
        val compHomes = (searchResult as? CompHomeSearchResult)?.compHomes
        val compPosition = compHomes?.indexOfFirst { it == item }
        return if (compPosition != -1) compPosition?.let { StringUtil.convertIntToAlphabet(it) } else null
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is SharedSearchHomeCardViewHolder) {
            bindSharedSearchHomeCardViewHolder(holder, position)
        } else if (holder is HomeCardWrapperViewHolder) {
            // isSearchResult is true whenever a Cop view model was supplied, and it is passed
            // through to createHomeCardData as isSearchList.
            bindHomeCardWrapperViewHolder(holder, position, copViewModel != null /* isSearchResult */)
        } else if (holder is FooterViewHolder) {
            bindFooterViewHolder(holder)
        } else if (holder is CopViewHolder) {
            bindCopViewHolder(holder)
        } else if (holder is HeaderViewHolder) {
            holder.bind()
        } else if (holder is NoResultsModuleViewHolder) {
            holder.bind()
        }
    }

    /**
     * Restores the photo last viewed for this property from the view's saved indices, using index
     * 0 when none is saved; with no saved indices at all, the data is left unchanged.
     */
    private fun setLastPhotoIndex(homeCardData: HomeCardData) {
        this.copEnabledHomeCardListView?.lastViewedPhotoIndices?.let { array ->
            val lastPhotoIndex = array[homeCardData.propertyId]
            homeCardData.setLastPhotoIndex(lastPhotoIndex ?: 0)
        }
    }

    /**
     * Starts at most one background build of card data per call. It returns early when there are
     * no results, the row is not a home, or the row already has data.
     */
    private fun setHomeCardData(
        resultItem: ResultItem,
        position: Int,
        context: Context,
        isSearchResult: Boolean = false
    ) {
        // CompositeDisposable.remove also disposes, so a stale load this row started at this
        // position is cancelled even if this row already has data.
        homeCardDisposables[position]?.takeIf { homeCardLoadRows[position] === resultItem }?.let { compositeDisposable.remove(it) }

        // Captured once here, so the build uses the result set that was current at bind time.
        val searchResults = mSearchResults ?: return
        val iHome = resultItem.mappableSearchResult as? IHome ?: return

        if (resultItem.homeCardData != null) return

        // Card data is built on the computation scheduler and stored on the main thread.
        // notifyItemChanged then rebinds the row where it now is, and that bind finds the data present.
        val disposable = mobileConfigUseCase.currentMobileConfig
            .flatMap {
                // Runs on a computation thread because of subscribeOn below; an exception thrown
                // inside create reaches the error handler and is logged.
                Single.create<HomeCardData> { emitter ->
                    val homeCardIndex = getHomeCardIndex(resultItem.mappableSearchResult, searchResults)
                    val homeCardData = searchResultDisplayHelperUtil.createHomeCardData(
                        context,
                        iHome,
                        priorityLocation = locationManager.priorityLocation,
                        size = getHomeCardSize(),
                        homeCardElements = null,
                        index = homeCardIndex,
                        mobileConfig = it,
                        isSearchList = isSearchResult,
                    )
                    emitter.onSuccess(homeCardData)
                }
            }
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // Changes the row object in place. DiffUtil never sees this change, so the row
                    // has to be notified explicitly to rebind.
                    resultItem.homeCardData = it
                    // A row no longer in the list falls back to its old position, whose rebind loads the new row.
                    notifyItemChanged(currentList.indexOf(resultItem).takeIf { it > -1 } ?: position)
                },
                { Logger.exception(it) },
            )
            .addTo(compositeDisposable)

        // Replaces any earlier entry for this position, so a later bind can cancel only the newest
        // load started there; older loads finish or end with the composite.
        homeCardDisposables[position] = disposable
        homeCardLoadRows[position] = resultItem
    }

    /**
     * Returns early, leaving the holder unbound, when there is no listener, no ResultItem or no
     * built card data; the rebind after the load finishes completes it.
     */
    private fun bindSharedSearchHomeCardViewHolder(holder: SharedSearchHomeCardViewHolder, position: Int) {
        this.listener?.also { listener ->
            val item = currentList[position] as? ResultItem ?: return
            val context = holder.itemView.context

            setHomeCardData(item, position, context)
            val homeCardData = item.homeCardData ?: return

            holder.bind(homeCardData,
                listener.favoriteButtonListener,
                listener.shareButtonListener,
                listener.homeCardClickListener,
                listener.onHomeCardViewed,
                listener.scrollListener,
                listener.commentClickListener,
                this,
            )
        }
    }

    /**
     * Follows the same early-return rule as the shared-search bind, and also restores the last
     * photo index and reports when the last home row is reached.
     */
    private fun bindHomeCardWrapperViewHolder(holder: HomeCardWrapperViewHolder, position: Int, isSearchResult: Boolean) {
        this.listener?.also { listener ->
            val item = currentList[position] as? ResultItem ?: return
            val context = holder.itemView.context

            setHomeCardData(item, position, context, isSearchResult)
            val homeCardData = item.homeCardData ?: return

            setLastPhotoIndex(homeCardData)

            // Fires only for the last home row; for example, with rows header, home A, home B and
            // footer, position 2 triggers the callback.
            if (position == currentList.indexOfLast { (it as? ResultItem)?.mappableSearchResult is IHome }) {
                listener.onLastHomeCardViewed?.invoke(homeCardData.propertyId)
            }

            holder.bind(homeCardData,
                listener.favoriteButtonListener,
                listener.shareButtonListener,
                listener.homeCardClickListener,
                listener.onHomeCardViewed,
                listener.scrollListener,
                this,
            )
        }
    }

    /**
     * Builds the footer text again on each bind: the MLS disclaimers of the distinct data sources
     * among all shown homes, then the commingled-currency note, separated by blank lines.
     * Disclaimer order follows the HashSet's iteration, not the list order.
     */
    private fun bindFooterViewHolder(holder: FooterViewHolder) {
        // Reports that the footer was viewed on every bind, including the rebind after each
        // submit.
        listener?.also { it.onShowMoreHomesViewed?.invoke() }

        val footerText = StringBuilder()
        val dataSources: MutableSet<DataSource> = HashSet()
        val homes = currentList.filterIsInstance<ResultItem>()
            .mapNotNull { it.mappableSearchResult }
            .filterIsInstance<IHome>()

        for (home in homes) {
            if (showMlsDisclaimer) {
                val dataSourceID = visibilityHelper.getDataSourceIdForIHome(home)

                dataSourceID?.let {
                    // Data source ids are looked up as Long; an id with no known data source adds
                    // nothing.
                    val dataSource: DataSource? = DataSource.getManager().findById(it.toLong())

                    dataSource?.let { dataSources.add(it) }
                }
            }
        }
        if (homes.isNotEmpty()) {
            for (dataSource in dataSources) {
                // Compared with true so that a null flag counts as false.
                if (dataSource.showDisclaimerInFooter() == true && !StringUtil.isNullOrEmpty(dataSource.mlsDisclaimer)) {
                    if (footerText.isNotEmpty()) {
                        footerText.append("\n\n")
                    }
                    footerText.append(dataSource.formattedMLSDisclaimer)
                }
            }
        }
        if (RegionVisibilityHelper.shouldShowComingledCurrenciesDisclaimer(bouncer)) {
            if (footerText.isNotEmpty()) {
                footerText.append("\n\n")
            }
            val appendText = holder.itemView.context.getString(R.string.search_results_comingled_currencies_message)
            footerText.append(appendText)
        }
        holder.bind(footerText.toString())
    }

    /**
     * Binds only when both search parameters and the Cop view model exist; otherwise the Cop view
     * keeps whatever it showed before.
     */
    private fun bindCopViewHolder(holder: CopViewHolder) {
        brokerageSearchParameters?.also { params ->
            copViewModel?.also {
                holder.bind(copViewModel, params, copTrackingController)
            }
        }
    }

    /**
     * A home row whose card data carries a login group id other than -1 becomes a shared-search
     * card. Before the data is built the id is null, so the row starts as a standard card and
     * changes type on the rebind after the load.
     */
    override fun getItemViewType(position: Int): Int {
        return when (val form: ItemRow = currentList[position]) {
            is ResultItem -> {
                when (form.mappableSearchResult) {
                    is IHome -> {
                        val groupId = form.homeCardData?.loginGroupId
                        if (groupId != null && groupId != -1L) {
                            R.id.list_view_type_shared_search
                        } else {
                            R.id.list_view_type_standard
                        }
                    }
                    is CopItem -> R.id.list_view_type_cop_widget
                    else -> R.id.list_view_type_standard
                }
            }
            is Footer -> R.id.list_view_type_footer
            is ResultsHeader -> R.id.list_view_header
            is NoResultsModule -> R.id.list_view_no_results_module
        }
    }

    /**
     * Each view type gets a fresh view. Listeners are read from the provider at creation, so a
     * holder keeps the listeners that were current when it was made.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            R.id.list_view_header ->
                HeaderViewHolder(ComposeView(parent.context), noResultsModuleViewModel)
            R.id.list_view_no_results_module ->
                NoResultsModuleViewHolder(ComposeView(parent.context), noResultsModuleViewModel)
            R.id.list_view_type_footer -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.result_list_footer, parent, false)
                // mShowMoreHomesButton is read here, once for each new footer holder.
                FooterViewHolder(view, mShowMoreHomesButton, mFooterOnClickListener)
            }
            R.id.list_view_type_shared_search -> {
                val sharedSearchHomeCardView = SharedSearchHomeCardView(parent.context)
                SharedSearchHomeCardViewHolder(
                    view = sharedSearchHomeCardView,
                    clickListener = listener?.homeCardClickListener,
                    scrollListener = listener?.scrollListener,
                    commentClickListener = listener?.commentClickListener,
                    rentalContactListener = listener?.rentalContactListener,
                )
            }
            R.id.list_view_type_standard -> {
                val homeCardWrapper = DefaultHomeCardWrapper(ProminentPhotoHomeCardView(parent.context))
                HomeCardWrapperViewHolder(
                    homeCardWrapper = homeCardWrapper,
                    clickListener = listener?.homeCardClickListener,
                    scrollListener = listener?.scrollListener,
                    rentalContactListener = listener?.rentalContactListener,
                )
            }
            R.id.list_view_type_cop_widget ->
                CopViewHolder(SearchListCopView(parent.context))
            else -> {
                val homeCardWrapper = DefaultHomeCardWrapper(ProminentPhotoHomeCardView(parent.context))
                HomeCardWrapperViewHolder(
                    homeCardWrapper = homeCardWrapper,
                    clickListener = listener?.homeCardClickListener,
                    scrollListener = listener?.scrollListener,
                    rentalContactListener = listener?.rentalContactListener,
                )
            }
        }
    }

    /**
     * Rows with equal header ids share a sticky header. With commingling, every row maps to the
     * single all-homes header; otherwise homes split into for-sale, AVM and sold groups, and rows
     * that are not homes get NO_ID.
     */
    override fun getHeaderId(position: Int): Long {
        return when {
            noHeader -> RecyclerView.NO_ID
            commingleActiveAndSoldHomes -> mAllHomesHeaderID.toLong()
            else -> (currentList[position] as? ResultItem)?.mappableSearchResult?.let {
                (it as? IHome)?.run {
                    when {
                        // The order of the checks decides the group: a home that is both
                        // active-like and AVM goes to for-sale.
                        isActivish -> mForSaleHomesHeaderID.toLong()
                        isAvmProperty -> mAvmHomesHeaderID.toLong()
                        else -> mSoldHomesHeaderID.toLong()
                    }
                }
            } ?: RecyclerView.NO_ID
        }
    }

    override fun onCreateHeaderViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.result_list_divider, parent, false)
        return ListDividerViewHolder(view)
    }

    /**
     * Hides the divider for rows without a header id; otherwise it shows a count heading for that
     * row's group.
     */
    override fun onBindHeaderViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder !is ListDividerViewHolder) {
            return
        }
        if (getHeaderId(position) == RecyclerView.NO_ID) {
            holder.hide()
        } else {
            val resources = holder.itemView.context.resources
            when {
                getHeaderId(position) == mAllHomesHeaderID.toLong() -> {
                    // Counts only the home rows.
                    val count = currentList.count { (it as? ResultItem)?.mappableSearchResult is IHome }
                    // The count is passed as both the quantity and the format argument; for
                    // example, 3 selects the plural form and fills in 3.
                    val start: CharSequence = resources.getQuantityString(R.plurals.multi_unit_list_dialog_fragment_home_text, count, count)
                    holder.bind(start)
                }

                else -> {
                    (currentList[position] as? ResultItem)?.mappableSearchResult?.let { mappableSearchResult ->
                        when (mappableSearchResult) {
                            is IHome -> {
                                // Counts over every home in the list, not only the rows near this
                                // header.
                                val homes = currentList.filterIsInstance<ResultItem>()
                                    .mapNotNull { it.mappableSearchResult }
                                    .filterIsInstance<IHome>()
                                when {
                                    mappableSearchResult.isActivish -> {
                                        val count = homes.count { it.isActivish }
                                        holder.bind(resources.getQuantityString(R.plurals.for_sale_homes_heading, count, count))
                                    }
                                    mappableSearchResult.isAvmProperty -> {
                                        val count = homes.count { it.isAvmProperty }
                                        holder.bind(resources.getQuantityString(R.plurals.avm_homes_heading, count, count))
                                    }
                                    else -> {
                                        // The sold count excludes homes in both other groups,
                                        // matching the final branch of getHeaderId.
                                        val count = homes.count { !it.isActivish && !it.isAvmProperty }
                                        holder.bind(resources.getQuantityString(R.plurals.sold_homes_heading, count, count))
                                    }
                                }
                            }
                            else -> Unit
                        }
                    }
                }
            }
        }
    }

    private fun getHomeCardSize(): HomeCardView.Size {
        // Tablets get the tablet list size; every other device uses MEDIUM.
        return if (displayUtil.isTablet()) HomeCardView.Size.TABLET_LIST_VIEW else HomeCardView.Size.MEDIUM
    }

    /**
     * Drops the results and disposes pending card loads, so later binds return early before
     * starting new loads.
     */
    override fun destroy() {
        mSearchResults = null
        compositeDisposable.clear()
    }

    companion object {
        /**
         * Section header ids for getHeaderId. The fixed row ids below are negative and distinct
         * from each other.
         */
        const val mNoHeaderId = -1
        const val mForSaleHomesHeaderID = 1
        const val mSoldHomesHeaderID = 2
        const val mAvmHomesHeaderID = 3
        const val mAllHomesHeaderID = 4

        private const val footerItemId = -710L
        private const val headerItemId = -711L
        private const val noResultsModuleItemId = -712L
    }
}

/**
 * Rows count as the same item when their ids match. Contents compare by ItemRow equality, which
 * here is reference equality, so a fresh ResultItem or Footer with the same id is treated as
 * changed and rebound, while the header and no-results singletons are not.
 */
val copHomeCardListDiff = object : DiffUtil.ItemCallback<ItemRow>() {
    override fun areItemsTheSame(oldItem: ItemRow, newItem: ItemRow) =
        (oldItem.id == newItem.id)

    override fun areContentsTheSame(oldItem: ItemRow, newItem: ItemRow) = oldItem == newItem
}
