package com.garraro.android.viewmodel.home

import com.garraro.android.analytics.TrackedPage
import com.garraro.android.domain.HomeSearchUseCase
import com.garraro.android.domain.RedfinLocationManager
import com.garraro.android.domain.RentalSavedSearchUseCase
import com.garraro.android.domain.SavedSearchUseCase
import com.garraro.android.domain.search.HomeSearchRequestManager
import com.garraro.android.domain.search.MapViewPortUseCase
import com.garraro.android.domain.search.SearchParamsUseCase
import com.garraro.android.feature.homesearch.HomeSearchActivityTracker
import com.garraro.android.feature.search.model.SearchActivityState
import com.garraro.android.feature.solr.SolrAutoCompleteEventManager
import com.garraro.android.feature.solr.SolrAutoCompleteEventManager.Event.AutoCompleteRecentRowClick
import com.garraro.android.feature.solr.SolrAutoCompleteEventManager.Event.AutoCompleteRowClick
import com.garraro.android.feature.solr.SolrAutoCompleteEventManager.Event.QueryLocationExactMatch
import com.garraro.android.fragment.SearchFilterFormFragment
import com.garraro.android.logging.Logger
import com.garraro.android.map.MapEventManager
import com.garraro.android.model.UnifiedSearchObjectType
import com.garraro.android.model.searchparams.BrokerageSearchParameters
import com.garraro.android.model.searchparams.SearchParameters
import com.garraro.android.net.OutOfServiceArea
import com.garraro.android.util.SearchDisambiguator
import com.garraro.android.util.extensions.latLng
import com.garraro.android.util.permissions.LocationPermissionRequester
import com.garraro.android.view.SchoolCardView
import com.garraro.android.viewmodel.BaseViewModel
import com.garraro.android.viewmodel.LiveStateProcessor
import io.reactivex.rxjava3.processors.PublishProcessor
import javax.inject.Inject

class HomeSearchActivityViewModel @Inject constructor(
    private val homeSearchRequestManager: HomeSearchRequestManager,
    private val searchParamsUseCase: SearchParamsUseCase,
    private val locationManager: RedfinLocationManager,
    private val locationPermissionRequester: LocationPermissionRequester,
    private val savedSearchUseCase: SavedSearchUseCase,
    private val rentalSavedSearchUseCase: RentalSavedSearchUseCase,
    private val solrAutoCompleteEventManager: SolrAutoCompleteEventManager,
    private val mapEventManager: MapEventManager,
    private val homeSearchActivityTracker: HomeSearchActivityTracker,
    private val homeSearchUseCase: HomeSearchUseCase,
) : BaseViewModel(), SearchFilterFormFragment.SearchFormFilterFragmentEventListener, SearchDisambiguator,
    TrackedPage, SchoolCardView.EventListener {

    private val _state = LiveStateProcessor<SearchActivityState>()
    private val _events = PublishProcessor.create<Event>()

    private fun observeSearchRequestResults() {
        subscribeScoped(
            homeSearchRequestManager.searchResults, Logger::logException
        ) {
            when (it) {
                is HomeSearchRequestManager.State.Loaded -> {
                    // A missing homeSearchResult counts as zero homes, so it is tracked as no
                    // results.
                    val homes = it.gisSearchMasterResult.homeSearchResult?.homes ?: emptyList()
                    if (homes.isEmpty()) {
                        homeSearchActivityTracker.trackNoResults()
                    }
                    // Only updated when at least one home carries a business market id. Otherwise
                    // the previous value is kept.
                    homes.firstNotNullOfOrNull { home -> home.businessMarketId }?.also { businessMarketId ->
                        homeSearchUseCase.setLastUsedBusinessMarketId(businessMarketId)
                    }
                    // Unlike the business market id above, this is written even when no home has a
                    // market id. An empty or id-less result stores null here.
                    homeSearchUseCase.setLastUsedSearchMarketId(homes.firstNotNullOfOrNull { home -> home.marketId })
                }

                is HomeSearchRequestManager.State.Error -> {
                    // Out-of-service-area errors show no network dialog. Every other error does.
                    if (it.throwable != OutOfServiceArea) {
                        _events.onNext(Event.ShowNetworkExceptionDialog(it.throwable))
                    }
                }

                else -> {
                    //no-op
                }
            }
        }
    }

    fun handleAppLaunch() {
        // Ask for location permission and zoom to the current location once it is granted
        if (locationManager.hasDeniedForegroundLocationPermissions.not() && locationManager.hasForegroundPermissions()
                .not()
        ) {
            // Only the first working params are used. The map is centred on the default bounds
            // before the permission prompt, so it has a viewport whatever the answer is.
            subscribeScoped(
                searchParamsUseCase.getWorkingSearchParams()
                    .firstOrError()
                    .doOnSuccess { searchParams: SearchParameters -> centerMapOnSeattle(searchParams) }
                    .flatMap { locationPermissionRequester.requestForegroundPermissions() }
                    .filter { grantedAny -> grantedAny }
                    .doOnSuccess {
                        mapEventManager.emitEvent(MapEventManager.MapEvent.ShowCurrentLocationIndicator)
                    }
                    .flatMap {
                        // Both single-use limits are 1 millisecond. The Single is turned into a
                        // Maybe so it fits the Maybe chain after the filter.
                        locationManager.getCurrentLocationWithFallbacks(
                            singleUseMaxTimeAllowedMillis = 1,
                            singleUseTimeoutInMillis = 1
                        ).toMaybe()
                    }, {
                    throwable: Throwable -> Logger.logException(throwable)
            }, { location ->

                location.getOrNull?.latLng?.let { latLng ->
                    mapEventManager.emitEvent(MapEventManager.MapEvent.ZoomToLocation(latLng))
                }
            }
            ) { _events.onNext(Event.OpenSearch) }
        }
    }

    private fun centerMapOnSeattle(searchParameters: SearchParameters) {
        // Only brokerage params are recentred. Other search params are left unchanged.
        if (searchParameters !is BrokerageSearchParameters) {
            return
        }

        val latLngBounds = MapViewPortUseCase.seattleBounds
        // The params get the bounds before the zoom is emitted, so the search area and the map
        // viewport match.
        searchParameters.setUseMapLocation(true, latLngBounds)
        searchParamsUseCase.onUpdateBrokerageSearchParam(searchParameters)
        mapEventManager.emitEvent(
            MapEventManager.MapEvent.ZoomToBounds(
                bounds = latLngBounds
            )
        )
    }

    private fun observeBrokerageSaveSearchRequests() {
        subscribeScoped(
            savedSearchUseCase.notifySavedSearchObservable, Logger::logException
        ) {
            // Filters are hidden before the save starts, for both brokerage and rental requests.
            _events.onNext(Event.HideFilters)
            saveSearch()
        }
    }

    private fun observeRentalSaveSearchRequests() {
        subscribeScoped(
            rentalSavedSearchUseCase.notifySavedSearchObservable, Logger::logException
        ) {
            _events.onNext(Event.HideFilters)
            saveSearch()
        }
    }

    private fun observeSolrAutoCompleteEvents() {
        subscribeScoped(
            solrAutoCompleteEventManager.solrEventsFlowable, { throwable -> Logger.logException(throwable) }
        ) {
            when (it) {
                is AutoCompleteRowClick -> onAutoCompleteRowClicked(it)
                is AutoCompleteRecentRowClick -> onAutoCompleteRecentRowClicked(it)
                is QueryLocationExactMatch -> onQueryLocationExactMatch(it)
            }
        }
    }

    /**
     * A row with no name searches with an empty query. The saved-search fields keep their null
     * defaults.
     */
    private fun onQueryLocationExactMatch(it: QueryLocationExactMatch) =
        onAutoCompleteRowEvent(
            searchType = it.autoCompleteRow.type,
            id = it.autoCompleteRow.id,
            url = it.url,
            isInvalidForMultiRegionSearch = it.isInvalidRegionForMultiRegionSearch,
            isActive = it.isActive,
            query = it.autoCompleteRow.name ?: ""
        )

    private fun onAutoCompleteRecentRowClicked(it: AutoCompleteRecentRowClick) {
        onAutoCompleteRowClicked(it.recentSearchEntity)
    }


    private fun showSearch(show: Boolean) {
        // Both state variants carry the same flag, so either one is copied with only
        // isDefaultSearchScreenShown changed.
        val updatedState: SearchActivityState = when (val oldState = _state.value) {
            is SearchActivityState.Phone -> oldState.copy(
                isDefaultSearchScreenShown = show,
            )

            is SearchActivityState.Tablet -> oldState.copy(
                isDefaultSearchScreenShown = show,
            )
        }
        _state.postValue(updatedState)
    }

    private fun onAutoCompleteRowClicked(it: AutoCompleteRowClick) {
        onAutoCompleteRowEvent(
            it.type,
            it.id,
            it.url,
            it.savedSearchQueryString,
            it.savedSearchRegionIds,
            it.isInvalidRegionForMultiRegionSearch,
            it.isActive,
            it.rowEntity.name
        )
    }

    private fun onAutoCompleteRowEvent(
        searchType: Int,
        id: String,
        url: String,
        savedSearchQueryString: String? = null,
        savedSearchRegionIds: List<String>? = null,
        isInvalidForMultiRegionSearch: Boolean = false,
        isActive: Boolean = false,
        query: String = ""
    ) {

        // The default search screen is hidden for every row type, including types that fall
        // through to the no-op branch.
        showSearch(false)
        when (val type = UnifiedSearchObjectType.getEnum(searchType)) {
            UnifiedSearchObjectType.REGION, UnifiedSearchObjectType.LOCATION, UnifiedSearchObjectType.NERD_ADDRESS, UnifiedSearchObjectType.REAL_ADDRESS -> {
                performRegionSearchFromAutoComplete(
                    id, type, isInvalidForMultiRegionSearch, isActive, query
                )
            }

            // All listing row types open through the row's URL, not its id.
            UnifiedSearchObjectType.LISTINGS, UnifiedSearchObjectType.LISTING_V2, UnifiedSearchObjectType.LISTINGS_MLS,
            UnifiedSearchObjectType.NF_LISTINGS -> {
                resolveListingAndLoadDetailPage(url)
            }

            UnifiedSearchObjectType.SAVED_SEARCH -> {
                // Saved searches follow the current search mode. The rental path gets no saved
                // query string.
                if (searchParamsUseCase.searchIsBrokerage) {
                    performAutoCompleteBrokerageSavedSearch(
                        id,
                        savedSearchQueryString,
                        savedSearchRegionIds
                    )
                } else {
                    performAutoCompleteRentalSavedSearch(id, savedSearchRegionIds)
                }
            }

            // Agent and agent-team rows open their URL in a Chrome tab instead of running a
            // search.
            UnifiedSearchObjectType.AGENT_V2, UnifiedSearchObjectType.AGENT_TEAM -> {
                openAgentUrlInChromeTab(url)
            }

            else -> { /* no-op */ }
        }
    }

}
