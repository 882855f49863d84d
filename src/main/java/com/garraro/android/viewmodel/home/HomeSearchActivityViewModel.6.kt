package com.garraro.android.viewmodel.home

import com.google.android.gms.maps.model.LatLngBounds
import com.garraro.android.analytics.TrackedPage
import com.garraro.android.domain.HomeSearchUseCase
import com.garraro.android.domain.RentalSavedSearchUseCase
import com.garraro.android.domain.SavedSearchUseCase
import com.garraro.android.domain.search.HomeSearchRequestManager
import com.garraro.android.domain.search.SearchOrigin
import com.garraro.android.domain.search.SearchParamsUseCase
import com.garraro.android.domain.search.rentals.RentalsSearchUseCase
import com.garraro.android.feature.homesearch.HomeSearchActivityTracker
import com.garraro.android.feature.homesearch.UserSearchTypeReducer
import com.garraro.android.feature.search.model.FabState
import com.garraro.android.feature.search.model.SearchActivityState
import com.garraro.android.fragment.SearchFilterFormFragment
import com.garraro.android.map.MapEventManager
import com.garraro.android.map.MapUtility
import com.garraro.android.model.Region
import com.garraro.android.model.SavedSearchStatus
import com.garraro.android.model.SearchRequestType
import com.garraro.android.model.searchparams.BrokerageSearchParameters
import com.garraro.android.model.searchparams.RentalSearchParameters
import com.garraro.android.model.searchparams.SearchQueryParam
import com.garraro.android.persistence.room.entity.SearchParamType
import com.garraro.android.util.SearchDisambiguator
import com.garraro.android.view.SchoolCardView
import com.garraro.android.view.controller.SearchTypeFilter
import com.garraro.android.viewmodel.BaseViewModel
import com.garraro.android.viewmodel.LiveStateProcessor
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.processors.PublishProcessor

class HomeSearchActivityViewModel(
    private val homeSearchRequestManager: HomeSearchRequestManager,
    private val homeSearchUseCase: HomeSearchUseCase,
    private val rentalsSearchUseCase: RentalsSearchUseCase,
    private val mapEventManager: MapEventManager,
    private val mapUtility: MapUtility,
    private val searchParamsUseCase: SearchParamsUseCase,
    private val savedSearchUseCase: SavedSearchUseCase,
    private val homeSearchActivityTracker: HomeSearchActivityTracker,
    private val rentalSavedSearchUseCase: RentalSavedSearchUseCase,
) : BaseViewModel(), SearchFilterFormFragment.SearchFormFilterFragmentEventListener,
    SearchDisambiguator, TrackedPage, SchoolCardView.EventListener {

    /**
     * This stays null until showSearchForm runs.
     */
    private var currentlySelectedSearchTypeBeforeEnteringSearch: SearchTypeFilter? = null

    /**
     * These lateinit properties must be assigned before any method here reads them. Otherwise
     * Kotlin throws UninitializedPropertyAccessException.
     */
    private lateinit var _state: LiveStateProcessor<SearchActivityState>
    private lateinit var _fabStates: LiveStateProcessor<FabState>
    private lateinit var _toolbarState: LiveStateProcessor<ToolbarState>

    private lateinit var _events: PublishProcessor<Event>

    fun onDeleteRegionClicked(region: Region) {
        // Every region equal to the given one is removed, and null regions become an empty list.
        // RegionDeleted is still emitted when nothing matched.
        getSearchParameters().subscribe { params ->
            params.regions = params.regions
                ?.filter { savedRegion -> savedRegion != region }
                .orEmpty()
                .toMutableList()

            // Saved-search state is updated only for brokerage or rental parameters. Other types
            // just emit the event.
            if (params is RentalSearchParameters) {
                rentalSavedSearchUseCase.conditionallySetCurrentSavedSearchParamsOnDeleteRegion(params)
                rentalSavedSearchUseCase.updateIsSavedSearchEditable()
            } else if (params is BrokerageSearchParameters) {
                savedSearchUseCase.conditionallySetCurrentSavedSearchParamsOnDeleteRegion(params)
                savedSearchUseCase.updateIsSavedSearchEditable()
            }

            _events.onNext(
                Event.RegionModified.RegionDeleted(
                    listOf(region)
                )
            )
        }.addTo(compositeDisposable)
    }

    fun showSearchForm() {
        homeSearchUseCase.searchInitiated()
        // Remember the search type so hideSearchForm can tell whether it changed.
        currentlySelectedSearchTypeBeforeEnteringSearch = searchParamsUseCase.selectedSearchTypeFilter
        // On phones, any visible map home card is also hidden when the form opens.
        _state.postValue(
            when (val current = _state.value) {
                is SearchActivityState.Phone -> {
                    hideAnyVisibleMapHomeCardAndBringBackBottomControls()
                    current.copy(showingSearchForm = true)
                }
                is SearchActivityState.Tablet -> current.copy(showingSearchForm = true)
            }
        )
    }

    fun hideSearchForm() {
        val currentlySelectedSearchTypeFilter = searchParamsUseCase.selectedSearchTypeFilter

        // Search again when the search type changed while the form was open.
        if (currentlySelectedSearchTypeBeforeEnteringSearch != null &&
            currentlySelectedSearchTypeBeforeEnteringSearch != currentlySelectedSearchTypeFilter
        ) {
            // The map is cleared before the new search, so results from the old search type do not
            // stay on it.
            mapEventManager.emitEvent(MapEventManager.MapEvent.ClearMap)
            subscribeScoped(getSearchParameters()) {
                homeSearchRequestManager.execute(it, SearchRequestType(), origin = SearchOrigin.SearchBar)
            }
        }

        _state.postValue(
            when (val current = _state.value) {
                is SearchActivityState.Phone -> {
                    current.copy(showingSearchForm = false)
                }
                is SearchActivityState.Tablet -> current.copy(showingSearchForm = false)
            }
        )
    }

    override fun onExitSearchForm(
        filtersApplied: Boolean,
        savedSearchStatus: SavedSearchStatus,
        clickedSearchButton: Boolean
    ) {
        _events.onNext(Event.HideFilters)
        if (filtersApplied) {
            _events.onNext(Event.FiltersApplied)
            // Old results are cleared before the filtered search runs.
            homeSearchRequestManager.clearResults()
            subscribeScoped(getSearchParameters()) {
                // Turn off draw your own search before searching with the new filters.
                it.setIsDrawYourOwnSearch(false, null, null)
                homeSearchRequestManager.execute(
                    it,
                    SearchRequestType().setUserQuery(true),
                    true,
                    origin = SearchOrigin.Filters
                )
            }
        }
    }

    override fun onPerformSearch(brokerageSearchParameters: BrokerageSearchParameters) {
        searchParamsUseCase.onUpdateBrokerageSearchParam(brokerageSearchParameters)
    }

    private fun observeParametersForFilterCount() {
        subscribeScoped(searchParamsUseCase.workingSearchParams) {
            // Parameter types other than brokerage or rental report a count of zero under SOLD.
            val (count, subType) = when (it) {
                is BrokerageSearchParameters -> {
                    val params = homeSearchUseCase.getAppliedBrokerageSearchParameters(it)
                    params.size to SearchParamType.BROKERAGE
                }
                is RentalSearchParameters -> {
                    val params = rentalsSearchUseCase.getAppliedRentalsSearchParameters(it)
                    params.size to SearchParamType.RENTAL
                }
                else -> 0 to SearchParamType.SOLD
            }
            _toolbarState.postValue(ToolbarState.Active(count, subType))
        }
    }

    fun saveSearch() {
        // Errors go to an empty handler. Parameter types other than brokerage and rental are
        // ignored.
        subscribeScoped(getSearchParameters(), { }) {
            when (it) {
                is BrokerageSearchParameters -> executeBrokerageSavedSearch(it)
                is RentalSearchParameters -> executeRentalSavedSearch(it)
            }
        }
    }

    fun onRentalDeeplink() {
        // The filter is set before getSearchParameters is subscribed, so the search runs with the
        // rental filter already selected.
        searchParamsUseCase.selectedSearchTypeFilter = SearchTypeFilter.FOR_RENT
        homeSearchRequestManager.clearResults()
        subscribeScoped(getSearchParameters()) {
            homeSearchRequestManager.execute(it, SearchRequestType(), origin = SearchOrigin.Deeplink)
        }
    }

    /** Executes startup tasks, filling out map etc */
    fun executeStartupTasks() {
        subscribeScoped(
            getSearchParameters(),
        ) {
            val drawYourOwnSearchPolygon = it[SearchQueryParam.drawYourOwnSearchPolygon]
            val polygon = it[SearchQueryParam.gisPolygon]
            val regions = it.regions
            // Precedence is a drawn polygon first, then regions, then a plain gisPolygon. Only the
            // first one present is used.
            if (drawYourOwnSearchPolygon != null) {
                _fabStates.value = _fabStates.value.copy(fab = FabState.Fab.cancelDrawSearchFab)

                // Hand the drawn polygon to the search request manager.
                polygon?.also { nonNullPolygon ->
                    val intent = UserSearchTypeReducer.Intent.DrawYourOwnSearch(drawYourOwnSearchPolygon, nonNullPolygon)
                    // The draw-your-own intent is sent only when a gisPolygon is also present. The
                    // zoom below runs either way.
                    homeSearchRequestManager.onUserSearchIntent(intent)
                }

                val bounds = mapUtility.deserializeStringToBounds(drawYourOwnSearchPolygon)
                // The zoom is wrapped in an Event.Runnable, so it runs when a subscriber consumes
                // the event, not during this lambda.
                _events.plusAssign(
                    Event.Runnable {
                        mapEventManager.emitEvent(
                            MapEventManager.MapEvent.ZoomToBounds(
                                bounds,
                                mapUtility.boundsSearchPadding
                            )
                        )
                    }
                )
            } else if (regions?.isNotEmpty() == true) {
                homeSearchRequestManager.onUserSearchIntent(UserSearchTypeReducer.Intent.RegionSearched(regions))

                // Show DYOS entry point on region selection
                _fabStates.postValue(_fabStates.value.copy(fab = FabState.Fab.drawSearchFab))
                _events.plusAssign(Event.ShowRegions(regions))
            } else if (polygon != null) {
                // Every point is included, so the built bounds are the smallest rectangle that
                // holds them all.
                val drawPoints = mapUtility.deserializeStringToBounds(polygon)
                // A polygon needs at least three points to enclose an area. With fewer, the lambda
                // returns and this branch sets no FAB, sends no event and runs no search.
                if (drawPoints.size < 3) return@subscribeScoped

                val latLngBoundsBuilder = LatLngBounds.builder()
                drawPoints.forEach(latLngBoundsBuilder::include)

                val bounds = latLngBoundsBuilder.build()

                _fabStates.postValue(_fabStates.value.copy(fab = FabState.Fab.drawSearchFab))
                // The polygon search replaces any regions with an empty list before the search
                // runs.
                _events.plusAssign(Event.RegionModified.RegionReplaced(emptyList()))
                homeSearchRequestManager.onUserSearchIntent(UserSearchTypeReducer.Intent.NearbySearch(polygon))
                homeSearchRequestManager.execute(it, SearchRequestType(), origin = SearchOrigin.SavedSearch)
                mapEventManager.emitEvent(MapEventManager.MapEvent.ZoomToBounds(bounds))
            }
        }
    }

    fun editSavedSearch() {
        subscribeScoped(getSearchParameters(), { }) {
            when (it) {
                is BrokerageSearchParameters -> {
                    // No event is sent when there is no saved search id. The brokerage id is
                    // converted to Long and the rental id is passed as is. Only the brokerage path
                    // is tracked.
                    savedSearchUseCase.savedSearchId?.let { savedSearchId ->
                        _events.onNext(Event.EditSavedSearch(savedSearchId.toLong()))
                        homeSearchActivityTracker.trackEditSavedSearchClick()
                    }
                }
                is RentalSearchParameters -> {
                    rentalSavedSearchUseCase.savedSearchId?.let { savedSearchId ->
                        _events.onNext(Event.EditRentalSavedSearch(savedSearchId))
                    }
                }
            }
        }
    }

    fun savedSearchDelete() {
        // The use case is picked by the searchIsRental flag, not by the type of the current
        // parameters.
        if (searchParamsUseCase.searchIsRental) {
            rentalSavedSearchUseCase.currentSavedSearchParams = null
            rentalSavedSearchUseCase.updateIsSavedSearchEditable()
        } else {
            savedSearchUseCase.currentSavedSearchParams = null
            savedSearchUseCase.updateIsSavedSearchEditable()
        }
    }

    fun savedSearchEdited(id: Long) {
        val searchParameters = savedSearchUseCase.currentSavedSearchParams
        // This does nothing when no current saved search parameters are held.
        if (searchParameters != null) {
            homeSearchRequestManager.setSearchOnCameraIdle(false)
            processExecuteSavedSearch(id, searchParameters)
        }
    }

    fun rentalSavedSearchEdited(id: String) {
        val searchParameters = rentalSavedSearchUseCase.currentSavedSearchParams
        if (searchParameters != null) {
            homeSearchRequestManager.setSearchOnCameraIdle(false)
            processExecuteRentalSavedSearch(id, searchParameters)
        }
    }

    companion object
}
