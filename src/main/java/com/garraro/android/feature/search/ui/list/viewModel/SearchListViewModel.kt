/*
 * Builds the search results list screen state and handles the list's user actions. Search results
 * from getSearchResult become Load or SetLoading intents. Favorite change events and the rental
 * fee notice flow also become intents. executeAndReduce passes each intent with the current state
 * to SearchListIntentExecutor and hands any resulting mutation to SearchListStateHolder, which
 * owns the state exposed here. Card, sort menu, notice and assistant callbacks call use cases, the
 * tracker or the event emitter, and some of them also send intents through that same path.
 */
package com.garraro.android.feature.search.ui.list.viewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garraro.android.core.analytics.LDPOpenSource
import com.garraro.android.core.coroutines.RedfinDispatchers
import com.garraro.android.core.listingdetails.usecase.IsCentauriListingUseCase
import com.garraro.android.core.model.OrderBy
import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.model.searchparams.SearchQueryParam
import com.garraro.android.core.modules.searchData.SearchType
import com.garraro.android.core.repo.RentalFeesNoticePrefsRepository
import com.garraro.android.core.repo.favorites.FavoritesDataEventRelay
import com.garraro.android.core.util.Bouncer
import com.garraro.android.feature.search.data.analytics.SearchActivityTracker
import com.garraro.android.feature.search.data.homeCard.logic.ActivateSearchHome
import com.garraro.android.feature.search.data.homeCard.logic.LaunchDialer
import com.garraro.android.feature.search.data.homeCard.logic.LaunchTourFlow
import com.garraro.android.feature.search.data.homeCard.logic.SetHomeFavorite
import com.garraro.android.feature.search.data.homeCard.logic.ShareHome
import com.garraro.android.feature.search.data.logic.GetQueryKeyVisiblyInProgress
import com.garraro.android.feature.search.data.logic.GetSearchResult
import com.garraro.android.feature.search.data.logic.SetSortInProgressIndexUseCase
import com.garraro.android.feature.search.data.logic.SetSortNotInProgressIndexUseCase
import com.garraro.android.feature.search.data.map.homeCard.logic.GetHomeCardData
import com.garraro.android.feature.search.ui.activity.SearchEventEmitter
import com.garraro.android.feature.search.ui.list.logic.GetHomeCountString
import com.garraro.android.feature.search.ui.map.map.logic.GetHomeResultsTotalCount
import com.garraro.android.logging.Lager
import javax.inject.Inject
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * FlowPreview is opted into because the notice flow uses debounce. The class serves as the
 * SearchListUiHandler for the list UI.
 */
@OptIn(FlowPreview::class)
class SearchListViewModel @Inject constructor(
    private val executor: SearchListIntentExecutor,
    private val stateHolder: SearchListStateHolder,
    private val getSearchResult: GetSearchResult,
    private val getHomeResultsTotalCount: GetHomeResultsTotalCount,
    private val getQueryKeyVisiblyInProgress: GetQueryKeyVisiblyInProgress,
    private val setSortInProgressIndexUseCase: SetSortInProgressIndexUseCase,
    private val setSortNotInProgressIndexUseCase: SetSortNotInProgressIndexUseCase,
    private val activateSearchHome: ActivateSearchHome,
    private val shareHome: ShareHome,
    private val setHomeFavorite: SetHomeFavorite,
    private val getHomeCardData: GetHomeCardData,
    private val getHomeCountString: GetHomeCountString,
    private val tracker: SearchActivityTracker,
    private val isCentauriListingUseCase: IsCentauriListingUseCase,
    private val redfinDispatchers: RedfinDispatchers,
    private val favoritesDataEventRelay: FavoritesDataEventRelay,
    private val launchTourFlow: LaunchTourFlow,
    private val launchDialer: LaunchDialer,
    private val rentalFeesNoticePrefsRepo: RentalFeesNoticePrefsRepository,
    private val searchEventEmitter: SearchEventEmitter,
    bouncer: Bouncer,
) : ViewModel(), SearchListUiHandler {
    private val log = Lager("SearchListViewModel")

    /**
     * Only the flips matter, not the Boolean value. Toggling always changes the value, so the
     * StateFlow emits after every favorite change that the UI must redraw.
     */
    private val _redrawTrigger = MutableStateFlow(false)
    val redrawTrigger = _redrawTrigger.asStateFlow()
    /**
     * Both flags are read once at construction, so a flag that changes later has no effect on this
     * instance.
     */
    private val isRentalPricingFeatureOn = bouncer.isOn(Feature.ANDROID_DISPLAY_FEES_MAY_APPLY_RENTALS_TOTAL_COST_STATES)
    private val showSearchAssistantEntrypoint = bouncer.isOn(Feature.ANDROID_SEARCH_ASSISTANT_MVP)

    /**
     * Delegates on every read, so state.value is always the holder's latest state.
     */
    val state: StateFlow<SearchListState>
        get() = stateHolder.state

    // region notice banner
    private val shouldShowNoticeFlow: Flow<Boolean> = combine(
        rentalFeesNoticePrefsRepo.isDismissed,
        state.map { it as? SearchListState.Ready }.distinctUntilChanged(),
    ) { isDismissed, uiState: SearchListState.Ready? ->

        val isOnRentSearch = uiState?.searchType?.name == "Rental"

        // A home whose rentalsInfo is null counts as not being in the total price state. A null or
        // non-Ready state yields false.
        val isAnyHomeInTotalPriceState = uiState?.homeCardDataList
            ?.any { it.home.rentalsInfo?.isInTotalPriceState == true } ?: false

        // Once Display has set showRentPricingNotice in the state, this turns the result false, so
        // Display is not sent again on later list updates.
        val isNoticeAlreadyInState = uiState?.showRentPricingNotice == true

        // All five conditions must hold. For example, a notice that is not dismissed, a search
        // type named "Rental", one home in the total price state, no notice showing yet and the
        // flag on give true. Duplicates are then dropped, and values that change within 80 ms
        // collapse to the last one.
        !isDismissed && isOnRentSearch && isAnyHomeInTotalPriceState && !isNoticeAlreadyInState && isRentalPricingFeatureOn
    }
        .distinctUntilChanged()
        .debounce(80)
    // endregion

    init {
        // Both observers are launched here in viewModelScope, and the search results observer runs
        // on the IO dispatcher.
        observeSearchResults()
        observeFavoritesDataEvents()

        viewModelScope.launch {
            // Only true triggers an intent. A later false does not hide the banner; that happens
            // only through Dismiss.
            shouldShowNoticeFlow.collect { shouldShow ->
                if (shouldShow) {
                    executeAndReduce(SearchListIntentExecutor.Intent.RentPricingNotice.Display)
                }
            }
        }
    }

    /**
     * Returns false when the state is not Ready or the property is not in the current card list.
     */
    private fun isCldp(propertyId: Long): Boolean {
        val uiState = (state.value as? SearchListState.Ready)
        val home = uiState?.homeCardDataList?.firstOrNull { it.propertyId == propertyId }?.home
        return home?.let { isCentauriListingUseCase(it) } ?: false
    }

    /**
     * Favorite changes made elsewhere are reflected in the loaded list without waiting for a new
     * search result.
     */
    private fun observeFavoritesDataEvents() = viewModelScope.launch {
        favoritesDataEventRelay.event.collect { event ->
            when (event) {
                is FavoritesDataEventRelay.Event.FavoriteUpdated -> {
                    // Skips only this event while the list is not Ready; collection continues.
                    val uiState = (state.value as? SearchListState.Ready) ?: return@collect
                    val propertyId = event.updatedFavoriteProperty.propertyId
                    // favorite type 2: drop the home from the list
                    if (event.updatedFavoriteProperty.currentType == 2) {
                        // The count string is rebuilt from the remaining list size. For example,
                        // 20 cards with one removed give getHomeCountString(19), not the
                        // total-count figure used after a search.
                        val newHomeCardDataList = uiState.homeCardDataList.filter {
                            it.propertyId != propertyId
                        }
                        // A reload happens only if the property was actually in the list, so
                        // unrelated events cause no state change.
                        if (newHomeCardDataList.size < uiState.homeCardDataList.size) {
                            executeAndReduce(
                                SearchListIntentExecutor.Intent.Load(
                                    searchType = uiState.searchType,
                                    homeCardDataList = newHomeCardDataList,
                                    homeCountString = getHomeCountString(newHomeCardDataList.size),
                                    selectedSortIndex = uiState.selectedSortIndex,
                                    showSearchAssistantEntrypoint = showSearchAssistantEntrypoint,
                                ),
                            )
                        }
                    } else {
                        // Type 1 marks the card as a favorite, and any other type apart from 2
                        // clears it.
                        executeAndReduce(
                            SearchListIntentExecutor.Intent.SetFavorite(
                                propertyId = propertyId,
                                isFavorite = event.updatedFavoriteProperty.currentType == 1,
                            ),
                        )
                        _redrawTrigger.value = !_redrawTrigger.value
                    }
                }
            }
        }
    }

    /**
     * An unknown or null sortOrderId falls back to the default sort type. If that type is missing
     * from this search type's list, indexOf gives -1, which is coerced to 0.
     */
    private fun getSelectedSortIndex(searchType: SearchType, sortOrderId: String?): Int {
        val selectedSortType = OrderBy.entries.find { it.id == sortOrderId } ?: SearchSortTypeList.defaultSortType
        return searchType.sortTypeList.indexOf(selectedSortType).coerceAtLeast(0)
    }

    /**
     * getHomeCardData runs inside map on the IO dispatcher. collectLatest only hands each intent
     * to executeAndReduce, which launches its own coroutine.
     */
    private fun observeSearchResults() = viewModelScope.launch(redfinDispatchers.IO) {
        getSearchResult()
            .map { searchResult ->
                val isInProgress = getQueryKeyVisiblyInProgress().first()
                log.i("in progress: $isInProgress, results query = ${searchResult.query}, size = ${searchResult.homes.size}")
                // An empty result during a visible query shows loading instead of an empty list.
                // An empty result after the query has finished goes to Load with no cards.
                if (isInProgress && searchResult.homes.isEmpty()) {
                    SearchListIntentExecutor.Intent.SetLoading
                } else {
                    val sortOrderId = searchResult.query.params[SearchQueryParam.sortOrder]
                    val selectedSortIndex = getSelectedSortIndex(searchResult.query.type, sortOrderId)
                    // Homes with favorite type 2 are excluded here, matching the removal done in
                    // observeFavoritesDataEvents.
                    val netFavsFiltered = searchResult.homes.filter { it.favoriteType != 2 }
                    // A null total becomes 0 for the count string.
                    val totalHomes = getHomeResultsTotalCount(netFavsFiltered.size, searchResult) ?: 0
                    // This snapshot of the previous cards lets a new card with empty keyFacts keep
                    // its old non-empty ones instead of showing none.
                    val oldHomeCardDataByPropertyId = (state.value as? SearchListState.Ready)?.homeCardDataList?.associateBy { it.propertyId }
                    val homeCardDataList = netFavsFiltered.map { home ->
                        getHomeCardData(home.propertyId, isSearchListHomeCard = true, overrideFavoriteType = home.favoriteType ?: 0).also { data ->
                            if (data.keyFacts.isEmpty()) {
                                oldHomeCardDataByPropertyId?.get(data.propertyId)?.keyFacts?.takeIf { it.isNotEmpty() }?.let { oldKeyFacts ->
                                    data.keyFacts = oldKeyFacts
                                }
                            }
                        }
                    }
                    // By setting "not in progress" index here we indicate that the sort has finished
                    setSortNotInProgressIndexUseCase(selectedSortIndex)
                    // Load carries the search type from the query, so the notice check sees the
                    // type of the current search.
                    SearchListIntentExecutor.Intent.Load(
                        searchType = searchResult.query.type,
                        homeCardDataList = homeCardDataList,
                        homeCountString = getHomeCountString(totalHomes),
                        selectedSortIndex = selectedSortIndex,
                        showSearchAssistantEntrypoint = showSearchAssistantEntrypoint,
                    )
                }
            }
            .collectLatest { executeAndReduce(it) }
    }

    /**
     * state.value is read when the launched coroutine runs, not at the call. A null mutation
     * leaves the state unchanged.
     */
    private fun executeAndReduce(intent: SearchListIntentExecutor.Intent) {
        viewModelScope.launch {
            executor.execute(
                state = state.value,
                intent = intent,
            )?.let { mutation ->
                stateHolder.reduce(mutation)
            }
        }
    }

    /**
     * Tracking runs after activateSearchHome returns, inside the same coroutine.
     */
    override fun onHomeCardClick(home: IHome) {
        viewModelScope.launch {
            activateSearchHome(home, LDPOpenSource.SEARCH_LIST, true, listOf(home.propertyId))
            tracker.trackHomeClicked(home = home)
        }
    }

    /**
     * The share click is tracked before shareHome is called.
     */
    override fun onHomeShare(home: IHome) {
        viewModelScope.launch {
            tracker.trackShareClicked(home = home)
            shareHome(home.propertyId)
        }
    }

    /**
     * The lambda is handed to setHomeFavorite, which decides whether to call it. If called, it
     * clears the card's favorite locally.
     */
    override fun onFavoriteClick(home: IHome, isFavorite: Boolean) {
        viewModelScope.launch {
            val propertyId = home.propertyId
            setHomeFavorite(propertyId, isFavorite) { unfavoriteCard(propertyId) }
            tracker.trackHomeCardFavoriteClick(isUnfavorite = isFavorite, home = home)
        }
    }

    /**
     * Reduces the mutation directly without the executor, then toggles the redraw trigger like the
     * event-driven path does.
     */
    private fun unfavoriteCard(propertyId: Long) {
        stateHolder.reduce(SearchListStateHolder.Mutation.SetFavorite(propertyId, false))
        _redrawTrigger.value = !_redrawTrigger.value
    }

    override fun onSortMenuExpandClick() {
        executeAndReduce(SearchListIntentExecutor.Intent.SortMenu.SetExpanded(expanded = true))
    }

    override fun onSortMenuDismissClick() {
        executeAndReduce(SearchListIntentExecutor.Intent.SortMenu.SetExpanded(expanded = false))
    }

    /**
     * Choosing the index that is already selected does nothing. Otherwise the index is marked in
     * progress, and observeSearchResults marks it not in progress when the resulting search
     * arrives.
     */
    override fun onSortMenuSelectItem(index: Int) {
        val selectedIndex = (state.value as? SearchListState.Ready)?.selectedSortIndex
        if (selectedIndex == index) return
        viewModelScope.launch { setSortInProgressIndexUseCase(index) }
        executeAndReduce(SearchListIntentExecutor.Intent.SortMenu.SelectItem(index = index))
    }

    override fun onHomeCardImpression(home: IHome) {
        tracker.trackHomeImpression(home = home)
    }

    override fun onHomeCardCtaClick(home: IHome) {
        viewModelScope.launch {
            launchTourFlow(home, "SEARCH_HOME_CARD_MESSAGE_BUTTON")
        }
    }

    override fun onHomeCardPhoneButtonClick(phone: String) {
        viewModelScope.launch {
            launchDialer(phone)
        }
    }

    override fun onSortMenuImpression() {
        tracker.trackSortDialogImpression()
    }

    override fun onSwipeNextPhoto(propertyId: Long, nextPhotoNum: Int, firstSwipe: Boolean) {
        // Passes whether the swiped home is a Centauri listing, computed from the current list by
        // isCldp.
        tracker.trackSwipeNextPhoto(propertyId, nextPhotoNum, firstSwipe, isCldp = isCldp(propertyId))
    }

    override fun onSwipePrevPhoto(propertyId: Long, prevPhotoNum: Int, firstSwipe: Boolean) {
        tracker.trackSwipePrevPhoto(propertyId, prevPhotoNum, firstSwipe, isCldp = isCldp(propertyId))
    }

    /**
     * Dismissal is persisted before the Dismiss intent. The repository's isDismissed flow then
     * keeps shouldShowNoticeFlow false for later results.
     */
    override fun onDismissRentalNotice() {
        viewModelScope.launch {
            rentalFeesNoticePrefsRepo.setDismissed(dismissed = true)
            executeAndReduce(SearchListIntentExecutor.Intent.RentPricingNotice.Dismiss)
        }
    }

    /**
     * The click is tracked synchronously, and navigation happens through the emitted event in a
     * launched coroutine.
     */
    override fun onSearchAssistantClick() {
        tracker.trackSearchAssistantListClick()
        viewModelScope.launch {
            searchEventEmitter.emit(SearchEventEmitter.Event.NavigateToConversationalAI)
        }
    }
}
