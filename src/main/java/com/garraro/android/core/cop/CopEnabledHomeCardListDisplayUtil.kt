/*
 * Feeds a RecyclerView with search results as a diffed list of rows, grouped under sticky
 * dividers. displaySearchResults stores the search parameters and result set.
 * refreshDataFromSupplier then sorts, filters and de-duplicates the results, wraps each one in an
 * ItemRow, reuses card data already loaded for matching homes, and submits the rows. Binding a
 * home row that has no card data starts a load in setHomeCardData off the main thread; the result
 * is written into the row and followed by notifyItemChanged, so the row binds again with data. A
 * view model, when given, adds its own rows and replaces or removes them through LiveData state
 * and events. Pending loads share one CompositeDisposable, which ON_STOP and destroy clear.
 */
package com.garraro.android.core.cop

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
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.garraro.android.analytics.clickEventBuilder
import com.garraro.android.core.R
import com.garraro.android.core.analytics.SignInReason
import com.garraro.android.core.analytics.TrackedPage
import com.garraro.android.core.analytics.TrackingController
import com.garraro.android.core.domain.LoginManager
import com.garraro.android.core.feature.homesearch.noResultsModule.NoResultsModuleViewModel
import com.garraro.android.core.mobileConfig.MobileConfigUseCase
import com.garraro.android.core.model.DataSource
import com.garraro.android.core.model.Login
import com.garraro.android.core.model.LoginCallback
import com.garraro.android.core.model.Market
import com.garraro.android.core.model.SearchRequestManager
import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.model.homes.CompHomeSearchResult
import com.garraro.android.core.model.homes.HomeCardData
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.model.homes.MappableSearchResultSet
import com.garraro.android.core.model.searchparams.BrokerageSearchParameters
import com.garraro.android.core.modules.searchData.GetSearchMarketInfo
import com.garraro.android.core.util.Bouncer
import com.garraro.android.core.util.LegacyRedfinForegroundLocationManager
import com.garraro.android.core.util.LoginHandler
import com.garraro.android.core.util.RegionVisibilityHelper
import com.garraro.android.core.util.SearchResultDisplayHelperUtil
import com.garraro.android.core.util.StringUtil
import com.garraro.android.core.util.Util
import com.garraro.android.core.util.VisibilityHelper
import com.garraro.android.core.util.WebviewHelper
import com.garraro.android.core.util.resultsDisplayUtils.ListDisplayUtil
import com.garraro.android.core.view.DefaultHomeCardWrapper
import com.garraro.android.core.view.HomeCardView
import com.garraro.android.core.view.ListViewHolders.FooterViewHolder
import com.garraro.android.core.view.ListViewHolders.HeaderViewHolder
import com.garraro.android.core.view.ListViewHolders.HomeCardWrapperViewHolder
import com.garraro.android.core.view.ListViewHolders.ListDividerViewHolder
import com.garraro.android.core.view.ListViewHolders.NoResultsModuleViewHolder
import com.garraro.android.core.view.ListViewHolders.SharedSearchHomeCardViewHolder
import com.garraro.android.core.view.SharedSearchHomeCardView
import com.garraro.android.core.view.homecard.ProminentPhotoHomeCardView
import com.garraro.android.core.view.homecard.ProminentPhotoHomeCardViewBP
import com.garraro.android.domain.model.RegistrationReason
import com.garraro.android.domain.model.home.MappableSearchResult
import com.garraro.android.logging.Logger
import com.garraro.android.uikit.util.DisplayUtil
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.schedulers.Schedulers
import java.lang.ref.WeakReference
import java.util.Collections

/**
 * Acts at once as the list adapter, the sticky-header adapter and a LifecycleOwner that reports
 * the lifecycle passed in. ListItem and JsonResult tie it to one kind of result set. Row identity
 * for diffing comes from copHomeCardListDiff together with the ids in ItemRow. The view and the
 * listener are reached through providers on each access, so either one may be null at any time,
 * and every use checks for that.
 */
class CopEnabledHomeCardListDisplayUtil <
        ListItem : MappableSearchResult,
        JsonResult : MappableSearchResultSet<ListItem>
        > (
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
    private val webviewHelper: WebviewHelper,
    private val locationManager: LegacyRedfinForegroundLocationManager,
    private val searchResultDisplayHelperUtil: SearchResultDisplayHelperUtil,
    private val mobileConfigUseCase: MobileConfigUseCase,
    private val getSearchMarketInfo: GetSearchMarketInfo
) : ListAdapter<
        CopEnabledHomeCardListDisplayUtil.ItemRow,
        RecyclerView.ViewHolder
        >(
    copHomeCardListDiff
), ListDisplayUtil<ListItem, JsonResult>,
        StickyRecyclerHeadersAdapter<RecyclerView.ViewHolder>,
        LifecycleOwner {

    // When true, getHeaderId returns mNoHeaderId for every position, so every sticky divider is
    // hidden on its next binding.
    private var noHeader = false
    // Copied from the parameters in displaySearchResults and kept as it was when the parameters
    // are null. It is read only to keep the low-level-sold filter off for sold searches.
    private var isSoldSearch = false
    // Gates the collection of data sources in bindFooterViewHolder. While it is false, the footer
    // text can hold only the currencies message.
    private var showMlsDisclaimer = true
    // Applies only when the result set supplies a comparator and the search is not a sold search.
    // In that case only homes whose isActivish is true stay in the list.
    private var shouldHideLowLevelSolds = false

    /** The oldest home search screen hides low-level solds on its list. */
    fun setShouldHideLowLevelSolds(shouldHide: Boolean) {
        shouldHideLowLevelSolds = shouldHide
    }
    // Read only when a FooterViewHolder is created. Footers that are already bound are updated
    // directly in setShowMoreHomesButton.
    private var mShowMoreHomesButton = false
    // Latest non-null result set. It is set to null by destroy, after which setHomeCardData starts
    // no new loads.
    private var mSearchResults: JsonResult? = null
    private var brokerageSearchParameters: BrokerageSearchParameters? = null
    // Held weakly so that the adapter does not keep the context alive. get() may return null when
    // it is passed on to webviewHelper.
    private val contextReference = WeakReference(context)
    // Null until onAttachedToRecyclerView runs. Until then, scrolling to the top, footer updates
    // and favorite updates do nothing.
    private var recyclerView: WeakReference<RecyclerView>? = null
    // Created on first use, for the tracked page given to the constructor.
    private val trackingController by lazy {
        TrackingController(trackedPage, false)
    }
    private val copTrackingController by lazy {
        CopTrackingController(trackingController)
    }

    // Calls the provider on each read, so consecutive reads can return different views.
    private val copEnabledHomeCardListView: CopEnabledHomeCardListView?
        get() {
            return viewProvider.invoke()
        }

    private val listener: DefaultCopEnabledHomeCardListListener?
        get() {
            return listenerProvider.invoke()
        }

    // Reacts only to the more-homes button. After tracking the click, it asks for more homes and
    // then checks hasMoreHomesToRetrieve, so the button's visibility reflects the manager's state
    // after the request was made.
    private val mFooterOnClickListener = View.OnClickListener { v ->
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

    // Holds every pending home card load. clear() disposes of them and leaves the container
    // usable, so loads can be added again after ON_STOP. A row whose load was cancelled keeps null
    // card data and loads again on its next binding.
    private val compositeDisposable = CompositeDisposable()
    /* map key is index of home in list; map value is async operation to supply home card data */
    private val homeCardDisposables = mutableMapOf<Int, Disposable>()
    // Records which row object started the load at each position, so setHomeCardData cancels a
    // pending load only when the same row is bound again at that position.
    private val homeCardLoadRows = mutableMapOf<Int, ItemRow.ResultItem>()

    // Added to the lifecycle given to the constructor. On stop it cancels the pending card loads
    // and keeps the rows as they are.
    private val lifecycleObserver = object : LifecycleObserver {
        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        fun onStop() {
            compositeDisposable.clear()
        }
    }

    // setHasStableIds must run before initHomeList attaches this adapter, because RecyclerView
    // rejects that call once the adapter has observers.
    init {
        lifecycle.addObserver(lifecycleObserver)
        setHasStableIds(true)
        initHomeList()
    }

    // Does nothing when the view provider returns null. displaySearchResults retries the attach
    // later.
    private fun initHomeList() {
        copEnabledHomeCardListView?.let {
            it.setAdapter(this)
        }
    }

    // Stored weakly so that the adapter does not keep the RecyclerView alive after it leaves the
    // screen.
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = WeakReference(recyclerView)
    }

    // Stores the parameters and passes the nearby and sold flags to the listener even when
    // homeResult is null. Null parameters reset both flags to false. A null result returns before
    // any rows change, so the list keeps showing the previous rows. Otherwise the more-homes flag
    // is applied, the view model is observed, and the rows are rebuilt.
    override fun displaySearchResults(
        homeResult: JsonResult?,
        parametersBrokerage: BrokerageSearchParameters?,
        displayExtras: Bundle?,
        scrollToTop: Boolean
    ) {
        brokerageSearchParameters = parametersBrokerage
        if (parametersBrokerage != null) {
            isSoldSearch = parametersBrokerage.isSoldSearch
        }

        if (copEnabledHomeCardListView != null) {
            // This is also true before any attach, because a null recyclerView makes the whole
            // chain null. In that case the adapter is handed to the view again.
            if (recyclerView?.get()?.adapter == null) {
                initHomeList()
            }
            listener?.let {
                if (parametersBrokerage != null) {
                    it.setNearbySearch(parametersBrokerage.isNearbySearch)
                    it.setSoldSearch(parametersBrokerage.isSoldSearch)
                } else {
                    it.setNearbySearch(false)
                    it.setSoldSearch(false)
                }
            }
        }

        // A missing bundle or a missing key both count as having no more homes.
        val moreHomesToRetrieve =
            displayExtras?.getBoolean(
                "com.garraro.android.core.activity.AbstractSearchResultsActivity.moreHomesToRetrieve",
                false
            ) ?: false

        // This check comes after the flag reads, so a null result still updates the listener and
        // the stored parameters.
        if (homeResult == null) {
            return
        }
        mSearchResults = homeResult

        setShowMoreHomesButton(moreHomesToRetrieve)
        // Runs on every display. LiveData ignores a repeated observe call that uses the same
        // observer and the same owner.
        observeViewModel()
        refreshDataFromSupplier(scrollToTop)
    }

    // The extras flag is overridden to false when the last used search market id equals
    // Market.NEW_YORK_ID. A null market id leaves the flag as passed in.
    private fun setShowMoreHomesButton(shouldShowMoreHomesButton: Boolean) {
        var showMoreButton = shouldShowMoreHomesButton
        val lastUsedSearchMarketId = getSearchMarketInfo.lastUsedSearchMarketId
        lastUsedSearchMarketId?.let {
            if (getSearchMarketInfo.lastUsedSearchMarketId == Market.NEW_YORK_ID) {
                showMoreButton = false
            }
        }
        mShowMoreHomesButton = showMoreButton

        // FooterViewHolder gets the button flag only when it is created, and binding does not set
        // it again. So an already bound footer is updated here directly. currentList is still the
        // old list at this point.
        recyclerView?.get()?.let { view ->
            val footerIndex = currentList.indexOfFirst { it is ItemRow.Footer }
            // findViewHolderForLayoutPosition gives null for a footer that is not laid out. Such a
            // footer takes the flag from mShowMoreHomesButton when a holder is created for it.
            if (footerIndex > -1) {
                val footerHolder = view.findViewHolderForLayoutPosition(footerIndex)
                if (footerHolder is FooterViewHolder) {
                    footerHolder.setMoreHomesButtonVisibility(if (showMoreButton) View.VISIBLE else View.GONE)
                }
            }
        }
    }

    // Takes effect only the next time a header is bound. This method triggers no redraw.
    fun setNoHeader(noHeader: Boolean) {
        this.noHeader = noHeader
    }

    // Matches the first result row whose card data has this property id. The answer is true only
    // when that data exists and its favorite flag differs. For example, a row holding
    // isFavorited=false checked with true gives true. No matching row, or no data yet, gives
    // false.
    fun hasDifferentFavoriteStatus(propertyId: Long, isFavorited: Boolean): Boolean {
        val row = currentList.firstOrNull { it is ItemRow.ResultItem && it.homeCardData?.propertyId == propertyId }
        return (row as? ItemRow.ResultItem)?.homeCardData?.isFavorited?.let {
            it != isFavorited
        } ?: false
    }

    // Updates only the holder currently laid out at the row's position. When the row is off
    // screen, or its holder is not a HomeCardWrapperViewHolder, nothing visible changes. No list
    // is submitted here.
    fun updateFavoriteStatus(propertyId: Long, isFavorited: Boolean) {
        val updatedCurrentList = currentList.toMutableList()
        val currentItemIndex = updatedCurrentList.indexOfFirst { it is ItemRow.ResultItem && it.homeCardData?.propertyId == propertyId }
        if (currentItemIndex > -1) {
            val resultItem = updatedCurrentList[currentItemIndex] as ItemRow.ResultItem
            resultItem.homeCardData?.let {
                if (it.isFavorited != isFavorited) {
                    val currentHomeCardWrapperViewHolder = recyclerView?.get()?.findViewHolderForLayoutPosition(currentItemIndex)
                    if (currentHomeCardWrapperViewHolder is HomeCardWrapperViewHolder) {
                        currentHomeCardWrapperViewHolder.setFavorite(isFavorited)
                    }
                }
            }
        }
    }

    // Asks the view model for its data for the current parameters first. It then rebuilds every
    // row from mSearchResults.
    private fun refreshDataFromSupplier(scrollToTop: Boolean) {
        brokerageSearchParameters?.let {
            copViewModel?.getCopDataForSearchList(it)
        }

        // Keeps the first result for each id, in order. For example, ids 5, 7, 5 become 5, 7.
        // Stable item ids rely on this, because result rows use the result id as their item id.
        fun getSearchResultsWithoutDuplicates(searchResults: JsonResult?): List<MappableSearchResult> {
            val list = getSearchResultsToDisplay(searchResults)
            val seenIdSet = HashSet<Any>()
            val unique = ArrayList<MappableSearchResult>()
            for (element in list) {
                if (seenIdSet.add(element.id)) unique.add(element)
            }
            return unique
        }

        // Reads mSearchResults at call time. After destroy it is null, and the list built here
        // holds no result rows.
        val updatedSearchResults = getSearchResultsWithoutDuplicates(mSearchResults)

        // Reuses card data from the current rows so that a refresh does not reload cards already
        // shown. A non-rental home row that already exists is matched by propertyId, and any other
        // existing row is matched by id. Results that are not homes always start with null data.
        val listItems: List<ItemRow.ResultItem> =
            updatedSearchResults.map { searchResult ->
                var homeCardItem: HomeCardData? = null
                if (searchResult is IHome) {
                    homeCardItem = currentList.filterIsInstance<ItemRow.ResultItem>().find searchResultFind@{
                        val mappableSearchResult = it.mappableSearchResult
                        return@searchResultFind (
                                if (mappableSearchResult is IHome && !mappableSearchResult.isRental)
                                    mappableSearchResult.propertyId == searchResult.propertyId
                                else
                                    mappableSearchResult.id == searchResult.id
                        )
                    }?.homeCardData
                }
                ItemRow.ResultItem(searchResult, homeCardItem)
            }

        // Row order is: optional ResultsHeader, the results, Footer, optional NoResultsModule. The
        // header and the module are added only when noResultsModuleViewModel is present. For
        // example, three results with the module give six rows.
        val newItemRows = mutableListOf<ItemRow>()
        if(noResultsModuleViewModel != null) {
            newItemRows.add(ItemRow.ResultsHeader)
        }
        newItemRows.addAll(listItems)
        newItemRows.add(ItemRow.Footer())
        if(noResultsModuleViewModel != null) {
            newItemRows.add(ItemRow.NoResultsModule)
        }

        submitItemRows(newItemRows, scrollToTop)
    }

    // scrollToPosition is taken from the old list before submitList replaces it. An old list of
    // exactly one row, such as a lone Footer after an empty result, forces a scroll to the top.
    // The callback runs after the new list is committed and the diff is applied, so scrolling uses
    // the new positions.
    private fun submitItemRows(itemRows: List<ItemRow>, scrollToTop: Boolean) {
        val scrollToPosition = currentList.count() == 1
        submitList(itemRows) {
            brokerageSearchParameters?.let { brokerageSearchParameters ->
                copViewModel?.getCopDataForSearchList(brokerageSearchParameters)
            }
            val linearLayoutManager = (recyclerView?.get()?.layoutManager as? LinearLayoutManager)
            if (linearLayoutManager != null && (scrollToTop || scrollToPosition)) {
                linearLayoutManager.scrollToPositionWithOffset(0, 0)
            }
        }
    }

    // Result rows use the result id. The footer, header and no-results rows use the fixed negative
    // ids from the companion.
    override fun getItemId(position: Int): Long {
        return currentList[position].id
    }

    // Returns an empty list when there is no result set or the set has no comparator. This skips
    // the sold sort and the view model insertion too. Only IHome results are kept. They are sorted
    // by the set's comparator, and homes with favoriteType 2 keep their relative order but move
    // behind all other homes. For example, A(type 2), B, C become B, C, A.
    private fun getSearchResultsToDisplay(searchResults: JsonResult?): List<MappableSearchResult> {
        val searchResultList = searchResults?.let { searchResult ->
            val comparator: Comparator<Any?>? = searchResult.getComparator(
                locationManager.priorityLocation,
                loginManager.currentLogin
            ) as Comparator<Any?>?

            return@let if (comparator != null) {
                val displayCount = searchResult.getLastVisibleResults(
                    locationManager.priorityLocation,
                    loginManager.currentLogin
                ).filterNotNull()

                val homes = displayCount.filterIsInstance<IHome>()
                // The cast only changes the declared type parameter. The comparator itself is the
                // one the result set returned.
                val allHomes = homes.sortedWith(comparator as kotlin.Comparator<IHome?>)

                // homes with favorite type 2 are moved behind all other homes
                val myFavorites = ArrayList<IHome>()
                val listResults = ArrayList<IHome>()
                for (home in allHomes) {
                    if (home.favoriteType == 2) {
                        myFavorites.add(home)
                    } else {
                        listResults.add(home)
                    }
                }

                val searchResultsList =
                    listOf<List<IHome>>(listResults, myFavorites).flatten().toMutableList()
                // Low-level solds are hidden only on non-sold searches. On a sold search every
                // home is kept.
                return@let if (shouldHideLowLevelSolds && !isSoldSearch) {
                    val activishListings = searchResultsList.filter { iHome -> iHome.isActivish }
                    activishListings.toMutableList()
                } else {
                    searchResultsList
                }
            } else {
                // Returns from getSearchResultsToDisplay itself, not from the let block.
                return listOf()
            }
        } ?: return listOf()

        // Collections.sort is stable, so homes that this comparator treats as equal keep the order
        // set above.
        if (!commingleActiveAndSoldHomes) {
            Collections.sort(searchResultList, Util.getListingOrSoldComparatorForHomes())
        }
        // Without a view model the sorted homes are returned unchanged. With one, the list it
        // returns is displayed.
        return copViewModel?.addCopItemsIntoSearchList(searchResultList) ?: searchResultList
    }

    // Drops every result row whose result is a CopItem. Header, footer and module rows stay.
    private fun removeCopItemsFromSortedHomeList() {
        submitList(currentList.filter { !it.isCopItem() })
    }

    private fun ItemRow.isCopItem(): Boolean {
        return (this as? ItemRow.ResultItem)?.mappableSearchResult is CopItem
    }

    // Replaces only the first CopItem row, at the same index. The new row carries no card data. If
    // there is no such row, nothing is submitted.
    private fun onCopItemUpdated(copItem: CopItem) {
        val mutableCurrentList = currentList.toMutableList()
        val copItemIndex = mutableCurrentList.indexOfFirst { it.isCopItem() }
        if (copItemIndex > -1) {
            mutableCurrentList.removeAt(copItemIndex)
            mutableCurrentList.add(copItemIndex, ItemRow.ResultItem(copItem as MappableSearchResult))

            // Update ListAdapter & recyclerview with the updated CopItem
            submitList(mutableCurrentList)
        }
    }

    // Lazy, so the same observer instance is passed to observe on every display.
    private val stateObserver by lazy {
        Observer<BaseCopViewModel.CopItemState> {
            // Loading and ActionTaken change no rows. CopDisabled removes the view model's rows,
            // and Ready may replace them.
            when (it) {
                is BaseCopViewModel.CopItemState.Ready -> handleReadyCopItemState(it)
                is BaseCopViewModel.CopItemState.CopDisabled -> removeCopItemsFromSortedHomeList()
                is BaseCopViewModel.CopItemState.ActionTaken,
                BaseCopViewModel.CopItemState.Loading -> Unit
            }
        }
    }

    // Lazy for the same reason as stateObserver. The deep-link events pass a context that may
    // already be gone.
    private val eventObserver by lazy {
        Observer<BaseCopViewModel.CopEvent> { event ->
            when (event) {
                is BaseCopViewModel.CopEvent.RegisterForSaveSearch -> onRegisterForSaveSearch(event.brokerageSearchParameters)
                is CopSearchListItemViewModel.SearchExperienceLoaded -> {
                    copTrackingController.trackSearchListExperienceLoaded(
                        event.copRiftParams,
                        event.copREFExperimentFlag
                    )
                }
                is BaseCopViewModel.CopEvent.SearchSaved -> onSearchSaved(event.savedSearchId)
                is BaseCopViewModel.CopEvent.ProcessExternalDeepLink -> {
                    webviewHelper.openRedfinUrlInExternalBrowser(
                        contextReference.get(),
                        event.urlPath
                    )
                }
                is BaseCopViewModel.CopEvent.ProcessInternalDeepLink -> {
                    webviewHelper.openDeepLinkInAppWithFallbackToWeb(
                        contextReference.get(),
                        event.urlPath
                    )
                }
            }
        }
    }

    // Always reports success, together with the saved search id from the event.
    private fun onSearchSaved(savedSearchId: Long) {
        val isSuccess = true
        listener?.onSavedSearchResult(savedSearchId, isSuccess)
    }

    // Observes nothing when the view or its lifecycleOwner is null. A later display tries again.
    private fun observeViewModel() {
        copEnabledHomeCardListView?.let {
            it.lifecycleOwner?.let { lifecycleOwner ->
                copViewModel?.state?.observe(lifecycleOwner, stateObserver)
                copViewModel?.event?.observe(lifecycleOwner, eventObserver)
            }
        }
    }

    // A Ready state changes the list only when a CopItem row already exists and its result is not
    // equal to the new item. A Ready state that arrives before any such row is shown is ignored
    // here.
    private fun handleReadyCopItemState(state: BaseCopViewModel.CopItemState.Ready) {
        val copItem = state.copItem
        val currentCopItem = currentList.firstOrNull {
            it.isCopItem()
        } as? ItemRow.ResultItem
        if (currentCopItem != null && currentCopItem.mappableSearchResult != copItem) {
            // Update existing CopItem in ResultItem list
            onCopItemUpdated(copItem)
        }
    }

    // Saves the search only when the login callback returns a non-null login. A null login leaves
    // the search unsaved.
    private fun onRegisterForSaveSearch(brokerageSearchParameters: BrokerageSearchParameters) {
        val loginCallback = object : LoginCallback() {
            override fun onLoginResult(isNewUser: Boolean, login: Login?) {
                login?.let {
                    copViewModel?.saveSearch(brokerageSearchParameters)
                }
            }
        }
        loginHandler.doWhenLoggedIn(
            SignInReason.SAVE_SEARCH,
            RegistrationReason.SAVE_SEARCH,
            trackedPage.trackingPageName,
            "cop_homecard_saved_search_widget",
            "cta",
            "click",
            loginCallback
        )
    }

    // Lets the card holder release what it held while bound, before the holder is reused.
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        if (holder is HomeCardWrapperViewHolder) {
            holder.onDetached()
        }
    }

    // Only a CompHomeSearchResult gives an index. The item's position in compHomes, matched by
    // equality, goes to StringUtil.convertIntToAlphabet. Other result types, or an item that is
    // not found, give null.
    private fun getHomeCardIndex(item: MappableSearchResult, searchResult: JsonResult?): String? {
        val compHomes: List<MappableSearchResult?> = (searchResult as? CompHomeSearchResult)?.compHomes ?: emptyList()
        val homeCardIndex = compHomes.indexOfFirst { it == item }
        return if (homeCardIndex != -1) {
            StringUtil.convertIntToAlphabet(homeCardIndex)
        } else null
    }

    // Dispatches on the holder type created in onCreateViewHolder. Holder types that are not
    // listed are left unbound.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is SharedSearchHomeCardViewHolder -> {
                bindSharedSearchHomeCardViewHolder(holder, position)
            }
            is HomeCardWrapperViewHolder -> {
                // Standard cards count as search-list cards only when a view model was supplied.
                bindHomeCardWrapperViewHolder(holder, position, copViewModel != null)
            }
            is FooterViewHolder -> {
                bindFooterViewHolder(holder)
            }
            is CopViewHolder -> {
                bindCopViewHolder(holder)
            }
            is HeaderViewHolder -> {
                holder.bind()
            }
            is NoResultsModuleViewHolder -> {
                holder.bind()
            }
        }
    }

    // Takes the last viewed photo for this property from the view's map and falls back to 0. When
    // the map or the view is null, the data is left unchanged.
    private fun setLastPhotoIndex(homeCardData: HomeCardData) {
        copEnabledHomeCardListView?.lastViewedPhotoIndices?.let {
            homeCardData.lastPhotoIndex = it.get(homeCardData.propertyId) ?: 0
        }
    }

    // Starts a load only for a home row that has no data while mSearchResults is set. The flow
    // fetches the mobile config, builds the card data on the computation scheduler, and delivers
    // it on the main thread. There it is stored in the row and the row is redrawn. Errors are
    // logged, and the row stays empty until it is bound again.
    private fun setHomeCardData(
        resultItem: ItemRow.ResultItem,
        position: Int,
        context: Context,
        isSearchListHomeCard: Boolean = false
    ) {
        // remove() on a CompositeDisposable also disposes. A load this row still runs for this
        // position is cancelled before a new one may start, so two loads never race for one slot.
        homeCardDisposables[position]?.takeIf { homeCardLoadRows[position] === resultItem }?.let {
            compositeDisposable.remove(it)
        }
        mSearchResults?.let { searchResults ->
            val searchResult = resultItem.mappableSearchResult
            if (searchResult is IHome && resultItem.homeCardData == null) {
                // The disposable is stored by position. A later binding at the same position can
                // then find and cancel it before starting another load.
                homeCardDisposables[position] = mobileConfigUseCase.getCurrentMobileConfig()
                    .flatMap { mobileConfig ->
                        val single: Single<HomeCardData> =
                            Single.create {
                                val homeCardIndex =
                                    getHomeCardIndex(resultItem.mappableSearchResult, searchResults)
                                it.onSuccess(
                                    searchResultDisplayHelperUtil.createHomeCardData(
                                        context,
                                        searchResult,
                                        locationManager.priorityLocation,
                                        getHomeCardSize(),
                                        null,
                                        homeCardIndex,
                                        mobileConfig,
                                        isSearchListHomeCard,
                                        false
                                    )
                                )
                            }
                        single
                    }
                    .subscribeOn(Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        Consumer {
                            resultItem.homeCardData = it
                            // A row no longer in the list falls back to its old position, whose rebind loads the new row.
                            notifyItemChanged(currentList.indexOf(resultItem).takeIf { it > -1 } ?: position)
                        },
                        Consumer {
                            Logger.exception(it)
                        }
                    ).addTo(compositeDisposable)
                // Recorded only when a load is started. Rows that already have data leave the
                // previous entry in place.
                homeCardLoadRows[position] = resultItem
            }
        }
    }

    private fun bindSharedSearchHomeCardViewHolder(
        holder: SharedSearchHomeCardViewHolder,
        position: Int
    ) {
        // Binds nothing without a listener or without card data. The load started just above then
        // triggers the second binding.
        listener?.let { listener ->
            (currentList[position] as? ItemRow.ResultItem)?.let { resultItem ->
                val context = holder.itemView.context
                setHomeCardData(resultItem, position, context)

                resultItem.homeCardData?.let {
                    holder.bind(
                        it,
                        listener.favoriteButtonListener,
                        listener.shareButtonListener,
                        listener.homeCardClickListener,
                        listener.onHomeCardViewed,
                        listener.scrollListener,
                        listener.commentClickListener,
                        this
                    )
                }
            }
        }
    }

    // Binds nothing until the card data exists, just as the shared search binding does.
    private fun bindHomeCardWrapperViewHolder(
        holder: HomeCardWrapperViewHolder,
        position: Int,
        isSearchResult: Boolean
    ) {
        listener?.let { listener ->
            (currentList[position] as? ItemRow.ResultItem)?.let { item ->
                val context = holder.itemView.context
                setHomeCardData(item, position, context, isSearchResult)

                item.homeCardData?.let { listItem ->
                    setLastPhotoIndex(listItem)
                    // last home row, ahead of the footer and optional rows
                    if (position == currentList.indexOfLast { it is ItemRow.ResultItem && it.mappableSearchResult is IHome }) {
                        listener.onLastHomeCardViewed?.invoke(listItem.propertyId)
                    }
                    holder.bind(
                        listItem,
                        listener.favoriteButtonListener,
                        listener.shareButtonListener,
                        listener.homeCardClickListener,
                        listener.onHomeCardViewed,
                        listener.scrollListener,
                        this,
                        listener.rentalHomeCardContactListener
                    )
                }
            }
        }
    }

    // Builds the footer text from scratch on every binding, so it follows the rows currently
    // shown.
    private fun bindFooterViewHolder(holder: FooterViewHolder) {
        listener?.let { listener ->
            listener.onShowMoreHomesViewed?.invoke()
        }

        val stringBuilder = StringBuilder()
        // The HashSet removes repeat data sources, so each disclaimer appears once. Its iteration
        // order is not fixed.
        val dataSources = HashSet<DataSource>()
        val homes: List<IHome> = currentList.filterIsInstance<ItemRow.ResultItem>()
            .map { it.mappableSearchResult }.filterIsInstance<IHome>()
        homes.forEach { home ->
            if (showMlsDisclaimer) {
                val id = visibilityHelper.getDataSourceIdForIHome(home)
                id?.let {
                    DataSource.getManager().findById(id)?.let { dataSource ->
                        dataSources.add(dataSource)
                    }
                }
            }
        }
        // Disclaimers are added only when a data source says so and has a non-empty text.
        // Consecutive entries are separated by one blank line.
        if (homes.isNotEmpty()) {
            dataSources.forEach { dataSource ->
                if (java.lang.Boolean.TRUE == dataSource.showDisclaimerInFooter() &&
                    !StringUtil.isNullOrEmpty(dataSource.mlsDisclaimer)
                ) {
                    if (stringBuilder.isNotEmpty()) {
                        stringBuilder.append("\n\n")
                    }
                    stringBuilder.append(dataSource.formattedMLSDisclaimer)
                }
            }
        }
        // The currencies message always goes last, after any disclaimers. With neither present,
        // the footer is bound with an empty string.
        if (RegionVisibilityHelper.shouldShowComingledCurrenciesDisclaimer(bouncer)) {
            if (stringBuilder.isNotEmpty()) {
                stringBuilder.append("\n\n")
            }
            stringBuilder.append(
                holder.itemView.context.getString(R.string.search_results_comingled_currencies_message)
            )
        }
        holder.bind(stringBuilder.toString())
    }

    // Binds nothing unless both the parameters and the view model are present.
    private fun bindCopViewHolder(holder: CopViewHolder) {
        brokerageSearchParameters?.let { brokerageSearchParams ->
            copViewModel?.let { copViewModel ->
                holder.bind(copViewModel, brokerageSearchParams, copTrackingController)
            }
        }
    }

    // A home row becomes a shared search row only after its card data loads with a loginGroupId
    // other than -1. Until then it is standard, so the diff can move the row to a new holder type
    // when its data arrives. CopItem rows get the widget type, and every other result uses the
    // standard type.
    override fun getItemViewType(position: Int): Int {
        val item = currentList[position]
        return when (item) {
            is ItemRow.ResultItem -> {
                val searchResult = item.mappableSearchResult
                if (searchResult is IHome) {
                    val homeCardItem = item.homeCardData
                    if (homeCardItem != null && homeCardItem.loginGroupId != null) {
                        val loginGroupId = homeCardItem.loginGroupId
                        if (loginGroupId == null || loginGroupId != -1L) {
                            R.id.list_view_type_shared_search
                        } else {
                            R.id.list_view_type_standard
                        }
                    } else {
                        R.id.list_view_type_standard
                    }
                } else if (searchResult is CopItem) {
                    R.id.list_view_type_cop_widget
                } else {
                    R.id.list_view_type_standard
                }
            }
            is ItemRow.Footer -> {
                R.id.list_view_type_footer
            }
            is ItemRow.ResultsHeader -> {
                R.id.list_view_header
            }
            is ItemRow.NoResultsModule -> {
                R.id.list_view_no_results_module
            }
        }
    }

    // Listeners are read when the holder is created and may be null at that moment. The footer
    // captures mShowMoreHomesButton as it is at creation. Unknown types fall back to the same home
    // card holders as the standard type, and the feature flag chooses which card view is used.
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        if (viewType == R.id.list_view_header) {
            val view = ComposeView(parent.context)
            return HeaderViewHolder(view, noResultsModuleViewModel)
        } else if (viewType == R.id.list_view_no_results_module) {
            val view = ComposeView(parent.context)
            return NoResultsModuleViewHolder(view, noResultsModuleViewModel)
        } else if (viewType == R.id.list_view_type_footer) {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.result_list_footer, parent, false)

            return FooterViewHolder(view, mShowMoreHomesButton, mFooterOnClickListener)
        } else if (viewType == R.id.list_view_type_shared_search) {
            val homeCardView = SharedSearchHomeCardView(parent.context)
            return SharedSearchHomeCardViewHolder(
                homeCardView,
                listener?.homeCardClickListener,
                listener?.scrollListener,
                listener?.commentClickListener
            )
        } else if (viewType == R.id.list_view_type_standard) {
            return if (bouncer.isOnAndOfVariant(Feature.ANDROID_BLUEPRINT_HOMECARDS)) {
                HomeCardWrapperViewHolder(
                    DefaultHomeCardWrapper(
                        ProminentPhotoHomeCardViewBP(parent.context)
                    ),
                    listener?.homeCardClickListener,
                    listener?.scrollListener,
                    listener?.rentalHomeCardContactListener
                )
            } else {
                HomeCardWrapperViewHolder(
                    DefaultHomeCardWrapper(
                        ProminentPhotoHomeCardView(parent.context)
                    ),
                    listener?.homeCardClickListener,
                    listener?.scrollListener,
                    listener?.rentalHomeCardContactListener
                )
            }
        } else if (viewType == R.id.list_view_type_cop_widget) {
            return CopViewHolder(SearchListCopView(parent.context))
        } else {
            return if (bouncer.isOnAndOfVariant(Feature.ANDROID_BLUEPRINT_HOMECARDS)) {
                HomeCardWrapperViewHolder(
                    DefaultHomeCardWrapper(
                        ProminentPhotoHomeCardViewBP(parent.context)
                    ),
                    listener?.homeCardClickListener,
                    listener?.scrollListener,
                    listener?.rentalHomeCardContactListener
                )
            } else {
                HomeCardWrapperViewHolder(
                    DefaultHomeCardWrapper(
                        ProminentPhotoHomeCardView(parent.context)
                    ),
                    listener?.homeCardClickListener,
                    listener?.scrollListener,
                    listener?.rentalHomeCardContactListener
                )
            }
        }
    }

    // Checks run in order: noHeader, then commingled lists, then the row. Non-home rows get no
    // header. isActivish is checked before isAvmProperty, so a home that is both is grouped as for
    // sale. Homes that are neither fall into the sold group.
    override fun getHeaderId(position: Int): Long {
        if (noHeader) return mNoHeaderId.toLong()
        if (commingleActiveAndSoldHomes) return mAllHomesHeaderID.toLong()
        val resultItem = currentList[position] as? ItemRow.ResultItem ?: return mNoHeaderId.toLong()
        val item = resultItem.mappableSearchResult as? IHome ?: return mNoHeaderId.toLong()
        return when {
            item.isActivish -> mForSaleHomesHeaderID.toLong()
            item.isAvmProperty -> mAvmHomesHeaderID.toLong()
            else -> mSoldHomesHeaderID.toLong()
        }
    }

    override fun onCreateHeaderViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.result_list_divider, parent, false)
        return ListDividerViewHolder(v)
    }

    // Each header shows a count taken over every home row in the list, not just the rows near it.
    // For example, three activish homes, two AVM homes and one other home give headings for 3, 2
    // and 1.
    override fun onBindHeaderViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder !is ListDividerViewHolder) {
            return
        }
        if (getHeaderId(position) == mNoHeaderId.toLong()) {
            holder.hide()
            return
        }
        val context = holder.itemView.context
        // The commingled header counts only home rows, so CopItem rows and the fixed rows are left
        // out.
        if (getHeaderId(position) == mAllHomesHeaderID.toLong()) {
            val numResultsDisplayed = currentList.count { it is ItemRow.ResultItem && it.mappableSearchResult is IHome } // home rows only
            val pluralString = context.resources.getQuantityString(
                R.plurals.multi_unit_list_dialog_fragment_home_text,
                numResultsDisplayed,
                numResultsDisplayed
            )
            holder.bind(pluralString)
            return
        }
        // Non-home rows end here without changing the holder.
        val resultItem = currentList[position] as? ItemRow.ResultItem ?: return
        val iHome = resultItem.mappableSearchResult as? IHome ?: return
        val homes: List<IHome> = currentList.filterIsInstance<ItemRow.ResultItem>()
            .map { it.mappableSearchResult }.filterIsInstance<IHome>()
        when {
            iHome.isActivish -> {
                val activish = homes.count { it.isActivish }
                holder.bind(
                    context.resources.getQuantityString(
                        R.plurals.for_sale_homes_heading,
                        activish,
                        activish
                    )
                )
            }
            iHome.isAvmProperty -> {
                // The conditions mirror the order in getHeaderId, so each count matches the rows
                // grouped under that header.
                val avm = homes.count { !it.isActivish && it.isAvmProperty }
                holder.bind(
                    context.resources.getQuantityString(
                        R.plurals.avm_homes_heading,
                        avm,
                        avm
                    )
                )
            }
            else -> {
                val others = homes.count { !it.isActivish && !it.isAvmProperty }
                holder.bind(
                    context.resources.getQuantityString(
                        R.plurals.sold_homes_heading,
                        others,
                        others
                    )
                )
            }
        }
    }

    // Tablets get the tablet list size. Every other device gets the medium size.
    private fun getHomeCardSize(): HomeCardView.Size =
        when {
            displayUtil.isTablet() -> HomeCardView.Size.TABLET_LIST_VIEW
            else -> HomeCardView.Size.MEDIUM
        }

    // Clearing mSearchResults keeps later bindings from starting new loads, and clearing the
    // disposables cancels any that are pending. The rows already submitted stay in place.
    override fun destroy() {
        mSearchResults = null
        compositeDisposable.clear()
    }

    // id feeds getItemId. Footer is a class, so every refresh creates a new Footer instance with
    // the same id. homeCardData is mutable because setHomeCardData fills it in place after the row
    // is submitted.
    sealed class ItemRow(val id: Long) {
        class ResultItem(
            val mappableSearchResult: MappableSearchResult,
            var homeCardData: HomeCardData? = null
        ) : ItemRow(mappableSearchResult.id)
        class Footer : ItemRow(footerItemId)
        object ResultsHeader: ItemRow(headerItemId)
        object NoResultsModule : ItemRow(noResultsModuleItemId)
    }

    companion object {
        /**
         * Negative row ids for the fixed rows.
         */
        private const val footerItemId = -710L
        private const val headerItemId = -711L
        private const val noResultsModuleItemId = -712L
        /**
         * Header ids returned by getHeaderId. mNoHeaderId makes onBindHeaderViewHolder hide the
         * divider.
         */
        const val mNoHeaderId = -1
        const val mForSaleHomesHeaderID = 1
        const val mSoldHomesHeaderID = 2
        const val mAvmHomesHeaderID = 3
        const val mAllHomesHeaderID = 4
    }
}
