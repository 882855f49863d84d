package com.garraro.android.core.viewmodel.home

import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.LatLngBounds
import com.garraro.android.core.analytics.TrackedPage
import com.garraro.android.core.domain.AppNotificationsUseCase
import com.garraro.android.core.domain.HomeSearchUseCase
import com.garraro.android.core.domain.search.HomeSearchLegacyRequestManager
import com.garraro.android.core.domain.search.SearchOrigin
import com.garraro.android.core.domain.search.SearchParamsUseCase
import com.garraro.android.core.domain.search.rentals.RentalsSearchUseCase
import com.garraro.android.core.feature.homesearch.HomeSearchActivityTracker
import com.garraro.android.core.feature.homesearch.UserSearchTypeReducer
import com.garraro.android.core.fragment.SearchFilterFormFragment
import com.garraro.android.core.map.MapUtility
import com.garraro.android.core.model.SavedSearchStatus
import com.garraro.android.core.model.SearchRequestType
import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.model.search.FabState
import com.garraro.android.core.model.search.SearchActivityState
import com.garraro.android.core.model.searchparams.BrokerageSearchParameters
import com.garraro.android.core.model.searchparams.RentalSearchParameters
import com.garraro.android.core.model.searchparams.SearchQueryParam
import com.garraro.android.core.util.Bouncer
import com.garraro.android.core.util.SearchDisambiguator
import com.garraro.android.core.view.SchoolCardView
import com.garraro.android.core.view.controller.SearchTypeFilter
import com.garraro.android.core.viewmodel.BaseViewModel
import com.garraro.android.core.viewmodel.LiveStateProcessor
import com.garraro.android.feature.search.map.map.viewModel.MapLegacyEventManager
import com.garraro.android.logging.Logger
import com.garraro.android.persistence.room.entity.SearchParamType
import io.reactivex.rxjava3.processors.PublishProcessor
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class HomeSearchActivityViewModel(
    private val homeSearchRequestManager: HomeSearchLegacyRequestManager,
    private val homeSearchUseCase: HomeSearchUseCase,
    private val rentalsSearchUseCase: RentalsSearchUseCase,
    private val mapEventManager: MapLegacyEventManager,
    private val mapUtility: MapUtility,
    private val searchParamsUseCase: SearchParamsUseCase,
    private val appNotificationsUseCase: AppNotificationsUseCase,
    private val homeSearchActivityTracker: HomeSearchActivityTracker,
    private val bouncer: Bouncer
) : BaseViewModel(), SearchFilterFormFragment.SearchFormFilterFragmentEventListener, SearchDisambiguator, TrackedPage, SchoolCardView.EventListener {

    private var mapBinocularsCounterJob: Job? = null
    private var showMapBinoculars = false
    private var hasShownMapBinoculars = false

    private val _state = LiveStateProcessor<SearchActivityState>()
    private val _fabStates = LiveStateProcessor<FabState>()
    private val _toolbarState = LiveStateProcessor<ToolbarState>()
    private val _events = PublishProcessor.create<Event>()

    fun hideSearchForm() {
        val selectedSearchTypeFilter = searchParamsUseCase.selectedSearchTypeFilter
        val currentlySelectedSearchTypeBeforeEnteringSearch = getCurrentlySelectedSearchTypeBeforeEnteringSearch()

        // Re-search only when the search type changed while the form was open. A null prior type
        // means none was recorded, so no search runs.
        if (currentlySelectedSearchTypeBeforeEnteringSearch != null && currentlySelectedSearchTypeBeforeEnteringSearch != selectedSearchTypeFilter) {
            // Clears the map first so pins from the previous search type don't stay visible under
            // the new results.
            mapEventManager.emitEvent(MapLegacyEventManager.MapEvent.ClearMap)
            subscribeScoped(getSearchParameters(), onSuccess = {
                homeSearchRequestManager.execute(it, SearchRequestType(), origin = SearchOrigin.SearchBar)
            })
        }

        // The when covers both Phone and Tablet states. Each copies its current state with only
        // the form hidden.
        val state = when (val value = _state.value) {
            is SearchActivityState.Phone -> value.copy(isSearchFormVisible = false)
            is SearchActivityState.Tablet -> value.copy(isSearchFormVisible = false)
        }
        _state.postValue(state)

        // Hiding the form re-emits the binoculars if they were already revealed and not yet
        // clicked.
        showMapBinocularsIfNeeded()
    }

    override fun onExitSearchForm(filtersApplied: Boolean, savedSearchStatus: SavedSearchStatus, clickedSearchButton: Boolean) {
        _events.onNext(Event.HideFilters)
        if (filtersApplied) {
            _events.onNext(Event.FiltersApplied)
            // Results are cleared before the parameters arrive, so stale results never show under
            // the new filters.
            homeSearchRequestManager.clearResults()

            subscribeScoped(getSearchParameters(), onSuccess = {
                it.setIsDrawYourOwnSearch(false, null, null)
                homeSearchRequestManager.execute(
                    params = it,
                    searchRequestType = SearchRequestType().setUserQuery(true),
                    clearResults = true,
                    origin = SearchOrigin.Filters
                )
            })
        }
    }

    override fun onPerformSearch(brokerageSearchParameters: BrokerageSearchParameters) {
        searchParamsUseCase.onUpdateBrokerageSearchParam(
            brokerageSearchParameters
        )
    }

    private fun observeParametersForFilterCount() {
        // Sold or any other parameter type reports zero active filters, tagged as SOLD.
        subscribeScoped(searchParamsUseCase.workingSearchParams, onSuccess = { searchParams ->
            val (activeFilters, searchParamType) = when (searchParams) {
                is BrokerageSearchParameters -> Pair(homeSearchUseCase.getAppliedBrokerageSearchParameters(searchParams).size, SearchParamType.BROKERAGE)
                is RentalSearchParameters -> Pair(rentalsSearchUseCase.getAppliedRentalsSearchParameters(searchParams).size, SearchParamType.RENTAL)
                else -> Pair(0, SearchParamType.SOLD)
            }

            _toolbarState.postValue(ToolbarState.Active(activeFilters, searchParamType))
        })
    }

    fun saveSearch() {
        // Only brokerage and rental parameters can be saved. Other types do nothing, and a failure
        // to load the parameters is only logged.
        subscribeScoped(getSearchParameters(), onError = {
            Logger.exception("HomeSearchActivityViewModel", "Failed to save search", it)
        }, onSuccess = {
            if (it is BrokerageSearchParameters) {
                executeBrokerageSavedSearch(it)
            } else if (it is RentalSearchParameters) {
                executeRentalSavedSearch(it)
            }
        })
    }

    fun onRentalDeeplink() {
        // The type is switched to rentals before the parameters are fetched and the search below
        // runs.
        searchParamsUseCase.selectedSearchTypeFilter = SearchTypeFilter.FOR_RENT
        homeSearchRequestManager.clearResults()

        subscribeScoped(getSearchParameters(), onSuccess = {
            homeSearchRequestManager.execute(it, SearchRequestType(), origin = SearchOrigin.Deeplink)
        })
    }

    fun executeStartupTasks() {
        // Precedence is drawn polygon, then regions, then GIS polygon. With none of these, no
        // search intent is sent.
        subscribeScoped(getSearchParameters(), onSuccess = {
            val drawYourOwnSearchPolygon = it[SearchQueryParam.drawYourOwnSearchPolygon]
            val gisPolygon = it[SearchQueryParam.gisPolygon]
            val regions = it.getRegions()

            if (drawYourOwnSearchPolygon != null) {
                // A drawn polygon takes precedence over any regions in the search params
                _fabStates.value = _fabStates.value.copy(fabToShow = FabState.Fab.cancelDrawSearchFab)

                if (gisPolygon != null) {
                    // The draw-your-own-search intent needs both the drawn polygon and the GIS
                    // polygon.
                    homeSearchRequestManager.onUserSearchIntent(UserSearchTypeReducer.Intent.DrawYourOwnSearch(drawYourOwnSearchPolygon, gisPolygon))
                }

                val polygon = mapUtility.deserializeStringToBounds(drawYourOwnSearchPolygon)
                // ShowDyos is wrapped in a Runnable, so it is emitted only when the receiver runs
                // that Runnable.
                _events += Event.Runnable { _events += Event.ShowDyos(polygon) }
            } else if (!regions.isNullOrEmpty()) {
                homeSearchRequestManager.onUserSearchIntent(UserSearchTypeReducer.Intent.RegionSearched(regions))
                _fabStates.postValue(_fabStates.value.copy(fabToShow = FabState.Fab.drawSearchFab))
                _events += Event.ShowRegions(regions)
            } else if (gisPolygon != null) {
                val boundsVertices = mapUtility.deserializeStringToBounds(gisPolygon)

                // A polygon needs at least three vertices to form an area
                if (boundsVertices.size >= 3) {
                    // The builder grows to cover every vertex. For example, (0,0), (1,2) and (2,1)
                    // give a southwest corner of (0,0) and a northeast corner of (2,2).
                    val minLatLng = LatLngBounds.builder()
                    boundsVertices.forEach { minLatLng.include(it) }

                    val minimumBounds = minLatLng.build()

                    _fabStates.postValue(_fabStates.value.copy(fabToShow = FabState.Fab.drawSearchFab))
                    // An empty replacement clears any regions shown for this polygon search.
                    _events += Event.RegionModified.RegionReplaced(listOf())

                    homeSearchRequestManager.onUserSearchIntent(UserSearchTypeReducer.Intent.NearbySearch(gisPolygon))
                    // Of the three branches, only this one starts a search directly.
                    homeSearchRequestManager.execute(it, SearchRequestType(), origin = SearchOrigin.SavedSearch)
                    mapEventManager.emitEvent(MapLegacyEventManager.MapEvent.ZoomToBounds(minimumBounds))
                }
            }
        })
        // The prompt check runs right away and does not wait for the parameters above.
        checksToDisplayMapBinocularsWithDelay()
    }

    private fun checksToDisplayMapBinocularsWithDelay() {
        // The binoculars appear at most once per ViewModel. The prompt needs the "Variant" of the
        // feature flag and the use case's approval.
        if (!showMapBinoculars && !hasShownMapBinoculars && bouncer.isOnAndOfVariant(Feature.ANDROID_PUSH_MAP_DELIGHT_PROMPT, "Variant") && appNotificationsUseCase.shouldShowMapBinoculars()) {
            // Cancels any pending timer so repeated startups never stack two delayed prompts.
            mapBinocularsCounterJob?.cancel()
            mapBinocularsCounterJob = viewModelScope.launch {
                // Waits 3000 ms, which is 3 seconds. A pause cancels the job before it ends, and
                // then nothing is shown or recorded.
                delay(3000)
                _events.onNext(Event.DisplayMapBinoculars(true))
                appNotificationsUseCase.onShowMapBinoculars()
                // Set after emitting so hideSearchForm can re-emit the prompt until it is clicked.
                showMapBinoculars = true
                // track impression for the animated binoculars
                homeSearchActivityTracker.trackMapDelightImpression()
            }
        }
    }

    private fun showMapBinocularsIfNeeded() {
        if (showMapBinoculars) {
            _events.onNext(Event.DisplayMapBinoculars(true))
        }
    }

    fun onMapBinocularsClick() {
        showMapBinoculars = false
        // Both flags together stop any re-emit and any new timer for this ViewModel.
        hasShownMapBinoculars = true

        homeSearchActivityTracker.trackMapDelightBinocularsClick()
        // track impression for the map notification bottom sheet
        homeSearchActivityTracker.trackMapDelightSheetImpression()
    }


    fun onMapDelightSheetNotNowClick() {
        homeSearchActivityTracker.trackMapDelightSheetNotNowClick()
    }

    fun onMapDelightSheetNotifyMeClick() {
        homeSearchActivityTracker.trackMapDelightSheetNotifyMeClick()
    }

    fun onPauseHomeSearchMapFragment() {
        // The timer is cancelled here and is not restarted.
        mapBinocularsCounterJob?.cancel()
    }

    companion object
}
