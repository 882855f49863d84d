package com.garraro.android.viewmodel.home

import android.os.Handler
import android.os.Looper
import com.garraro.android.R
import com.garraro.android.activity.RentalSavedSearchEditActivity
import com.garraro.android.activity.SavedSearchEditActivity
import com.garraro.android.analytics.TrackedPage
import com.garraro.android.analytics.apponboarding.AppOnboardingTracker
import com.garraro.android.domain.RentalSavedSearchUseCase
import com.garraro.android.domain.SavedSearchUseCase
import com.garraro.android.domain.search.HomeSearchRequestManager
import com.garraro.android.domain.search.SearchParamsUseCase
import com.garraro.android.feature.search.model.FabState
import com.garraro.android.feature.solr.SolrAutoCompleteUseCase
import com.garraro.android.feature.solr.model.AutoCompleteRow
import com.garraro.android.fragment.SearchFilterFormFragment
import com.garraro.android.map.MapEventManager
import com.garraro.android.map.MapUtility
import com.garraro.android.model.SearchRequestType
import com.garraro.android.model.searchparams.BrokerageSearchParameters
import com.garraro.android.model.searchparams.RentalSearchParameters
import com.garraro.android.model.searchparams.SearchParameters
import com.garraro.android.model.searchparams.SearchQueryParam
import com.garraro.android.util.SearchDisambiguator
import com.garraro.android.view.SchoolCardView
import com.garraro.android.view.controller.SearchTypeFilter
import com.garraro.android.viewmodel.BaseViewModel
import com.garraro.android.viewmodel.LiveStateProcessor
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.processors.BehaviorProcessor
import io.reactivex.rxjava3.processors.PublishProcessor

class HomeSearchActivityViewModel(
    private val homeSearchRequestManager: HomeSearchRequestManager,
    private val mapEventManager: MapEventManager,
    private val searchParamsUseCase: SearchParamsUseCase,
    private val savedSearchUseCase: SavedSearchUseCase,
    private val rentalSavedSearchUseCase: RentalSavedSearchUseCase,
    private val solrAutoCompleteUseCase: SolrAutoCompleteUseCase,
    private val mapUtility: MapUtility,
    private val appOnboardingTracker: AppOnboardingTracker
) : BaseViewModel(), SearchFilterFormFragment.SearchFormFilterFragmentEventListener, SearchDisambiguator, TrackedPage,
    SchoolCardView.EventListener {

    companion object

    /**
     * BehaviorProcessor replays the latest progress state to late subscribers. PublishProcessor
     * events go only to current subscribers.
     */
    private val _progressFlowable = BehaviorProcessor.create<HomeSearchRequestManager.ProgressDialogState>()
    private val _fabStates: LiveStateProcessor<FabState>
    private val _events = PublishProcessor.create<Event>()

    fun editSavedSearchResult(editResult: SavedSearchEditActivity.Result) {
        // Deletion wins over an edit flag. An edit without a query string is ignored.
        if (editResult.isDeleted) {
            savedSearchDelete()
        } else if (editResult.isEdited) {
            if (editResult.queryString != null) {
                savedSearchEdited(editResult.savedSearchId)
            }
        }
    }

    fun editRentalSavedSearchResult(editResult: RentalSavedSearchEditActivity.Result) {
        if (editResult.isDeleted) {
            savedSearchDelete()
        } else if (editResult.isEdited) {
            if (editResult.queryString != null) {
                rentalSavedSearchEdited(editResult.savedSearchId)
            }
        }
    }

    fun showAppOnboardingSnackbar(
        shouldShowSnackbar: Boolean,
        locationSet: Boolean
    ) {
        if (!shouldShowSnackbar) {
            return
        }

        // The rental message takes precedence over locationSet. Other filters show a message only
        // when a location was set.
        if (searchParamsUseCase.selectedSearchTypeFilter == SearchTypeFilter.FOR_RENT) {
            appOnboardingTracker.trackRentalsToastImpression()
            _events.onNext(Event.Snackbar(R.string.app_onboarding_rentals_intent_success_message, true))
        } else if (locationSet) {
            appOnboardingTracker.trackSearchCompletedToastImpression()
            _events.onNext(Event.Snackbar(R.string.app_onboarding_success_message, true))
        }
    }

    private fun processExecuteRentalSavedSearch(savedSearchId: String, searchParameters: RentalSearchParameters) {
        rentalSavedSearchUseCase.savedSearchId = savedSearchId
        rentalSavedSearchUseCase.currentSavedSearchParams = searchParameters
        rentalSavedSearchUseCase.updateIsSavedSearchEditable()
        // The insert is subscribed to but not awaited, so the search below can start before the
        // parameters are stored.
        subscribeScoped(searchParamsUseCase.insertSearchParameters(searchParameters))
        executeSearchParams(searchParameters)
    }

    private fun processExecuteSavedSearch(savedSearchId: Long, searchParameters: BrokerageSearchParameters) {
        savedSearchUseCase.savedSearchId = savedSearchId
        savedSearchUseCase.currentSavedSearchParams = searchParameters
        savedSearchUseCase.updateIsSavedSearchEditable()
        searchParamsUseCase.onUpdateBrokerageSearchParam(searchParameters)

        executeSearchParams(searchParameters)
    }

    private fun executeSearchParams(searchParameters: SearchParameters) {
        // A draw-your-own search never calls homeSearchRequestManager.execute. It only switches
        // the FAB and shows the polygon. Without a stored polygon, nothing happens.
        if (searchParameters.isDrawYourOwnSearch) {
            val polygon = searchParameters[SearchQueryParam.drawYourOwnSearchPolygon]
            if (polygon != null) {
                val bounds = mapUtility.deserializeStringToBounds(polygon)
                val fabState = _fabStates.value.copy(
                    currentFab = FabState.Fab.cancelDrawSearchFab
                )
                _fabStates.postValue(fabState)

                // Emit the draw search bounds on the main thread.
                Handler(Looper.getMainLooper()).post {
                    _events.plusAssign(Event.ShowDyos(bounds))
                }
            }
        } else {
            homeSearchRequestManager.execute(
                searchParameters,
                SearchRequestType().setUserQuery(true),
            )

            val bounds = mapUtility.deserializeCoordinateBounds(searchParameters.poly)
            // With no parseable poly, the map keeps its current viewport.
            if (bounds != null) {
                mapEventManager.emitEvent(MapEventManager.MapEvent.ZoomToBounds(bounds))
            }
            // Null regions become an empty list, so ShowRegions is emitted on every non-drawn
            // search.
            _events.onNext(Event.ShowRegions(searchParameters.regions?.toList() ?: emptyList()))
        }
    }

    private fun executeBrokerageSavedSearch(searchParams: BrokerageSearchParameters) {
        homeSearchRequestManager.handleSaveSearch(
            searchParams,
            mapUtility.serializeBoundsToString(homeSearchRequestManager.lastViewport),
            { _progressFlowable.onNext(it) },
            {
                // The confirmed parameters become both current and pending before the confirmation
                // event, so its handler sees them already stored.
                savedSearchUseCase.currentSavedSearchParams = it
                savedSearchUseCase.updateIsSavedSearchEditable()
                savedSearchUseCase.pendingSavedBrokerageSearchParameters = it
                _events.onNext(Event.OpenSaveSearchConfirmation(it))
            }
        )
    }

    private fun executeRentalSavedSearch(searchParams: RentalSearchParameters) {
        homeSearchRequestManager.handleRentalSaveSearch(
            searchParams,
            mapUtility.serializeBoundsToString(homeSearchRequestManager.lastViewport),
            { _progressFlowable.onNext(it) },
            {
                // Mirrors the brokerage flow: stored as current and pending before the
                // confirmation event is sent.
                rentalSavedSearchUseCase.currentSavedSearchParams = it
                rentalSavedSearchUseCase.updateIsSavedSearchEditable()
                rentalSavedSearchUseCase.pendingSavedRentalSearchParameters = it
                _events.onNext(Event.OpenSaveSearchConfirmation(it))
            }
        )
    }

    /**
     * Expects "id_type", e.g. "123_6" gives 123. With no underscore, indexOf is -1 and
     * substring(0, -1) throws StringIndexOutOfBoundsException instead of returning null.
     */
    private fun getRegionIdFromSavedSearchRegionString(regionString: String): Long? {
        return regionString.substring(0, regionString.indexOf("_")).toLongOrNull()
    }

    /**
     * For "123_6" this gives 6. With no underscore, indexOf + 1 is 0, so the whole string is
     * parsed and a plain number comes back as the type.
     */
    private fun getRegionTypeFromSavedSearchRegionString(regionString: String): Int? {
        return regionString.substring(regionString.indexOf("_") + 1).toIntOrNull()
    }

    private fun performAutoCompleteBrokerageSavedSearch(
        id: String,
        savedSearchQueryString: String?,
        savedSearchRegionIds: List<String>?,
    ) {
        // A null query string does nothing: no parameters are built and no search runs.
        if (savedSearchQueryString != null) {
            val brokerageSearchParameters =
                searchParamsUseCase.createBrokerageSearchParamFromQuery(
                    savedSearchQueryString,
                    null
                )
            val realSavedSearchId = AutoCompleteRow.getRealId(id)
            val regionIds = mutableListOf<Long>()
            val regionTypes = mutableListOf<Int>()
            // Ids and types are added independently, so the two lists stay index-aligned only when
            // every entry parses on both sides.
            savedSearchRegionIds?.forEach {
                getRegionIdFromSavedSearchRegionString(it)?.let { regionId ->
                    regionIds.add(regionId)
                }
                getRegionTypeFromSavedSearchRegionString(it)?.let { regionType ->
                    regionTypes.add(regionType)
                }
            }
            subscribeScoped(
                solrAutoCompleteUseCase.getRegion(regionIds, regionTypes, false)
                    .flatMap { poly ->
                        brokerageSearchParameters.poly = poly
                        Single.just(brokerageSearchParameters)
                    },
                { processExecuteSavedSearch(realSavedSearchId, brokerageSearchParameters) },
                { parameters -> processExecuteSavedSearch(realSavedSearchId, parameters) },
            )
        }
    }

    private fun performAutoCompleteRentalSavedSearch(
        id: String,
        savedSearchRegionIds: List<String>?,
    ) {
        val realSavedSearchId = AutoCompleteRow.getRealIdString(id)
        val regionIds = mutableListOf<Long>()
        val regionTypes = mutableListOf<Int>()
        savedSearchRegionIds?.forEach {
            getRegionIdFromSavedSearchRegionString(it)?.let { regionId ->
                regionIds.add(regionId)
            }
            getRegionTypeFromSavedSearchRegionString(it)?.let { regionType ->
                regionTypes.add(regionType)
            }
        }
        subscribeScoped(
            rentalSavedSearchUseCase.getRentalSavedSearch(realSavedSearchId)
                .map(rentalSavedSearchUseCase::toRentalSearchParameters)
                .doOnSuccess { rentalSavedSearchUseCase.currentSavedSearchParams = it }
                .flatMapCompletable(searchParamsUseCase::insertSearchParameters),
            {}
        ) {
            // Reads what doOnSuccess stored, not a value from the stream. If it is null, no search
            // runs.
            rentalSavedSearchUseCase.currentSavedSearchParams?.let {
                processExecuteRentalSavedSearch(realSavedSearchId, it)
            }
        }
    }

    fun performRentalSavedSearch(savedSearchId: String) {
        subscribeScoped(
            rentalSavedSearchUseCase.getRentalSavedSearch(savedSearchId)
                .map(rentalSavedSearchUseCase::toRentalSearchParameters)
                .doOnSuccess { rentalSavedSearchUseCase.currentSavedSearchParams = it }
                .flatMapCompletable(searchParamsUseCase::insertSearchParameters),
            {}
        ) {
            rentalSavedSearchUseCase.currentSavedSearchParams?.let {
                // The filter is switched to FOR_RENT before the search runs, so later checks of
                // selectedSearchTypeFilter see a rental search.
                searchParamsUseCase.selectedSearchTypeFilter = SearchTypeFilter.FOR_RENT
                processExecuteRentalSavedSearch(savedSearchId, it)
            }
        }
    }
}
