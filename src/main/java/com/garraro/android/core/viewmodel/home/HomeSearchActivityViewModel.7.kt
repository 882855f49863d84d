package com.garraro.android.core.viewmodel.home

import android.os.Handler
import android.os.Looper
import com.garraro.android.core.activity.RentalSavedSearchEditActivity
import com.garraro.android.core.activity.SavedSearchEditActivity
import com.garraro.android.core.analytics.TrackedPage
import com.garraro.android.core.domain.RentalSavedSearchUseCase
import com.garraro.android.core.domain.SavedSearchUseCase
import com.garraro.android.core.domain.search.HomeSearchLegacyRequestManager
import com.garraro.android.core.domain.search.SearchParamsUseCase
import com.garraro.android.core.feature.homesearch.HomeSearchActivityTracker
import com.garraro.android.core.fragment.SearchFilterFormFragment
import com.garraro.android.core.map.MapUtility
import com.garraro.android.core.model.SearchRequestType
import com.garraro.android.core.model.search.FabState
import com.garraro.android.core.model.searchparams.BrokerageSearchParameters
import com.garraro.android.core.model.searchparams.RentalSearchParameters
import com.garraro.android.core.model.searchparams.SearchParameters
import com.garraro.android.core.model.searchparams.SearchQueryParam
import com.garraro.android.core.util.SearchDisambiguator
import com.garraro.android.core.view.SchoolCardView
import com.garraro.android.core.view.controller.SearchTypeFilter
import com.garraro.android.core.viewmodel.BaseViewModel
import com.garraro.android.core.viewmodel.LiveStateProcessor
import com.garraro.android.feature.search.map.map.viewModel.MapLegacyEventManager
import com.garraro.android.feature.solr.SolrAutoCompleteLegacyUseCase
import com.garraro.android.feature.solr.model.AutoCompleteLegacyRow
import com.garraro.android.logging.Logger
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.processors.BehaviorProcessor
import io.reactivex.rxjava3.processors.PublishProcessor

class HomeSearchActivityViewModel(
    val homeSearchRequestManager: HomeSearchLegacyRequestManager,
    val mapEventManager: MapLegacyEventManager,
    val mapUtility: MapUtility,
    val searchParamsUseCase: SearchParamsUseCase,
    private val savedSearchUseCase: SavedSearchUseCase,
    private val solrAutoCompleteUseCase: SolrAutoCompleteLegacyUseCase,
    val homeSearchActivityTracker: HomeSearchActivityTracker,
    private val rentalSavedSearchUseCase: RentalSavedSearchUseCase,
) : BaseViewModel(),
    SearchFilterFormFragment.SearchFormFilterFragmentEventListener,
    SearchDisambiguator,
    TrackedPage,
    SchoolCardView.EventListener {
    /**
     * A BehaviorProcessor replays the latest progress dialog state to each new subscriber, so a
     * re-attached screen still sees the current dialog state.
     */
    private val _progressFlowable =
        BehaviorProcessor.create<HomeSearchLegacyRequestManager.ProgressDialogState>()
    private val _fabStates = LiveStateProcessor(FabState())
    /**
     * A PublishProcessor does not replay, so events emitted while nothing is subscribed are
     * dropped.
     */
    val _events: PublishProcessor<Event> = PublishProcessor.create()

    companion object {
        private const val REGION_NAME = "HomeSearchActivityViewModel"
    }

    /**
     * Open edit saved search for current saved search if any
     */
    fun editSavedSearch() {
        // An event is emitted only when the matching use case holds a saved search id. Only the
        // brokerage branch records the tracker click.
        subscribeScoped(getSearchParameters(), { t ->
            Logger.exception(REGION_NAME, "Failed to open edit saved search", t)
        }) {
            if (it is BrokerageSearchParameters) {
                savedSearchUseCase.savedSearchId?.let {
                    _events.onNext(Event.EditSavedSearch(it))
                    homeSearchActivityTracker.trackEditSavedSearchClick()
                }
            } else if (it is RentalSearchParameters) {
                rentalSavedSearchUseCase.savedSearchId?.let {
                    _events.onNext(Event.EditRentalSavedSearch(it))
                }
            }
        }
    }

    fun savedSearchDelete() {
        // The active search type, not the edit result, decides which use case's current saved
        // search is cleared. The editable flag is recomputed after clearing.
        if (searchParamsUseCase.searchIsRental) {
            rentalSavedSearchUseCase.currentSavedSearchParams = null
            rentalSavedSearchUseCase.updateIsSavedSearchEditable()
        } else {
            savedSearchUseCase.currentSavedSearchParams = null
            savedSearchUseCase.updateIsSavedSearchEditable()
        }
    }

    fun savedSearchEdited(id: Long) {
        // The edit result carries only the id; the parameters executed are the ones already held
        // as current. Without them, nothing runs.
        savedSearchUseCase.currentSavedSearchParams?.let {
            homeSearchRequestManager.setSearchOnCameraIdle(false)
            processExecuteSavedSearch(id, it)
        }
    }

    fun rentalSavedSearchEdited(id: String) {
        rentalSavedSearchUseCase.currentSavedSearchParams?.let {
            homeSearchRequestManager.setSearchOnCameraIdle(false)
            processExecuteRentalSavedSearch(id, it)
        }
    }

    fun editSavedSearchResult(editResult: SavedSearchEditActivity.Result) {
        when {
            editResult.isDeleted -> savedSearchDelete()
            // A deletion is checked first and wins. An edit counts only when it came back with a
            // query string.
            editResult.isEdited && editResult.queryString != null -> savedSearchEdited(
                editResult.savedSearchId
            )
        }
    }

    fun editRentalSavedSearchResult(editResult: RentalSavedSearchEditActivity.Result) {
        when {
            editResult.isDeleted -> savedSearchDelete()
            editResult.isEdited && editResult.queryString != null -> rentalSavedSearchEdited(
                editResult.savedSearchId
            )
        }
    }

    /**
     * Stores the rental saved search as the current one, persists its parameters and executes it.
     */
    private fun processExecuteRentalSavedSearch(
        savedSearchId: String,
        searchParameters: RentalSearchParameters,
    ) {
        rentalSavedSearchUseCase.apply {
            this.savedSearchId = savedSearchId
            currentSavedSearchParams = searchParameters
            updateIsSavedSearchEditable()
        }
        // Rental parameters are persisted with insertSearchParameters, while brokerage ones go
        // through onUpdateBrokerageSearchParam.
        subscribeScoped(searchParamsUseCase.insertSearchParameters(searchParameters))
        executeSearchParams(searchParameters)
    }

    private fun processExecuteSavedSearch(
        savedSearchId: Long,
        searchParameters: BrokerageSearchParameters,
    ) {
        savedSearchUseCase.apply {
            this.savedSearchId = savedSearchId
            currentSavedSearchParams = searchParameters
            updateIsSavedSearchEditable()
        }
        searchParamsUseCase.onUpdateBrokerageSearchParam(searchParameters)
        executeSearchParams(searchParameters)
    }

    private fun executeSearchParams(searchParameters: SearchParameters) {
        // A draw-your-own search runs no request here. It only swaps the FAB to the cancel button
        // and asks the view to show the polygon. Without a stored polygon, nothing happens.
        if (searchParameters.isDrawYourOwnSearch) {
            searchParameters[SearchQueryParam.drawYourOwnSearchPolygon]?.let { poly ->
                val dyo = mapUtility.deserializeStringToBounds(poly)
                // copy keeps every other FabState field and replaces only the FAB.
                val fabState = _fabStates.value
                _fabStates.postValue(fabState.copy(fab = FabState.Fab.cancelDrawSearchFab))
                // Posted to the main looper so the event is sent after the current message
                Handler(Looper.getMainLooper()).post { _events += Event.ShowDyos(dyo) }
            }
        } else {
            val requestType = SearchRequestType().setUserQuery(true)
            homeSearchRequestManager.execute(searchParameters, requestType)
            // The map zooms only when the stored poly deserializes to bounds. The search runs
            // either way.
            val latLngBounds = mapUtility.deserializeCoordinateBounds(searchParameters.getPoly())
            latLngBounds?.let { bounds ->
                mapEventManager.emitEvent(MapLegacyEventManager.MapEvent.ZoomToBounds(bounds))
            }
            // Null regions are sent as an empty list, so observers always get a list.
            _events.onNext(Event.ShowRegions(searchParameters.regions?.toList() ?: emptyList()))
        }
    }

    private fun executeBrokerageSavedSearch(searchParams: BrokerageSearchParameters) {
        // Progress dialog states are forwarded to _progressFlowable. On success, the returned
        // parameters become both current and pending before the confirmation event is sent.
        homeSearchRequestManager.handleSaveSearch(
            searchParams,
            lastViewport = mapUtility.serializeBoundsToString(
                homeSearchRequestManager.lastViewport
            ),
            dialogListener = { progressDialogState ->
                _progressFlowable.onNext(
                    progressDialogState
                )
            },
            successListener = { preExecuteSearchParams ->
                savedSearchUseCase.currentSavedSearchParams = preExecuteSearchParams
                savedSearchUseCase.updateIsSavedSearchEditable()
                savedSearchUseCase.setPendingSavedBrokerageSearchParameters(
                    preExecuteSearchParams
                )
                _events.onNext(
                    Event.OpenSaveSearchConfirmation(
                        preExecuteSearchParams
                    )
                )
            }
        )
    }

    private fun executeRentalSavedSearch(searchParams: RentalSearchParameters) {
        // This mirrors the brokerage flow, using the rental use case and the rental pending
        // setter.
        homeSearchRequestManager.handleRentalSaveSearch(
            searchParams,
            lastViewport = mapUtility.serializeBoundsToString(
                homeSearchRequestManager.lastViewport
            ),
            dialogListener = { progressDialogState ->
                _progressFlowable.onNext(
                    progressDialogState
                )
            },
            successListener = { preExecuteSearchParams ->
                rentalSavedSearchUseCase.currentSavedSearchParams = preExecuteSearchParams
                rentalSavedSearchUseCase.updateIsSavedSearchEditable()
                rentalSavedSearchUseCase.setPendingSavedRentalSearchParameters(
                    preExecuteSearchParams
                )
                _events.onNext(
                    Event.OpenSaveSearchConfirmation(
                        preExecuteSearchParams
                    )
                )
            }
        )
    }

    private fun getRegionIdFromSavedSearchRegionString(regionString: String): Long? {
        // Expects "<id>_<type>" with an underscore; for "123_6" this yields 123. If the part
        // before the first underscore is not a number, this returns null.
        with("${regionString.substring(0, regionString.indexOf("_"))}".toLongOrNull()) {
            return this
        }
    }

    private fun getRegionTypeFromSavedSearchRegionString(regionString: String): Int? {
        // Takes the text after the first underscore; for "123_6" this yields 6. A non-integer type
        // gives null.
        with("${regionString.substring(regionString.indexOf("_") + 1)}".toIntOrNull()) {
            return this
        }
    }

    private fun performAutoCompleteBrokerageSavedSearch(
        id: String?,
        savedSearchQueryString: String?,
        savedSearchRegionIds: List<String>?,
    ) {
        if (savedSearchQueryString != null) {
            val savedSearchParameters = searchParamsUseCase.createBrokerageSearchParamFromQuery(
                savedSearchQueryString, null
            )
            // The autocomplete row id is converted to the numeric saved search id before use.
            val realId = AutoCompleteLegacyRow.getRealId(id)

            val regionIds = ArrayList<Long>()
            val regionTypes = ArrayList<Int>()

            // Ids and types are added to separate lists, and each is skipped on its own when it
            // fails to parse. The lists therefore line up by index only when both parts of every
            // string parse.
            savedSearchRegionIds?.forEach { it ->
                getRegionIdFromSavedSearchRegionString(it)?.let { regionIds.add(it) }
                getRegionTypeFromSavedSearchRegionString(it)?.let { regionTypes.add(it) }
            }

            // Regions are written into the same parameters object. If the lookup fails, the search
            // still runs with the parameters parsed from the query string alone.
            subscribeScoped(
                solrAutoCompleteUseCase.getRegion(regionIds, regionTypes, false)
                    .flatMap { regions ->
                        savedSearchParameters.regions = regions
                        Single.just(savedSearchParameters)
                    },
                {
                    // onErrorFail
                    processExecuteSavedSearch(realId, savedSearchParameters)
                },
                { searchParametersWithFullRegionData: BrokerageSearchParameters ->
                    processExecuteSavedSearch(realId, searchParametersWithFullRegionData)
                }
            )
        }
    }

    /**
     * Obtiene la búsqueda guardada de alquiler correspondiente al id y, si llegan datos,
     * los utiliza para realizar una búsqueda.
     */
    private fun performAutoCompleteRentalSavedSearch(
        id: String?,
        savedSearchRegionIds: List<String>?,
    ) {
        // The rental saved search id stays a string, unlike the brokerage Long id.
        val realIdString = AutoCompleteLegacyRow.getRealIdString(id)
        val regionIds = ArrayList<Long>()
        val regionTypes = ArrayList<Int>()
        savedSearchRegionIds?.forEach {
            getRegionIdFromSavedSearchRegionString(it)?.let { regionIds.add(it) }
            getRegionTypeFromSavedSearchRegionString(it)?.let { regionTypes.add(it) }
        }

        // flatMapCompletable emits no value, so the converted parameters are stashed in
        // currentSavedSearchParams in doOnSuccess. The completion callback then reads them back
        // from there.
        subscribeScoped(
            rentalSavedSearchUseCase.getRentalSavedSearch(realIdString)
                .map { savedSearch -> rentalSavedSearchUseCase.toRentalSearchParameters(savedSearch) }
                .doOnSuccess { rentalSavedSearchUseCase.currentSavedSearchParams = it }
                .flatMapCompletable { searchParamsUseCase.insertSearchParameters(it) },
            { t ->
                // onErrorFail
                Logger.exception(
                    REGION_NAME,
                    "Error retrieving RentalSavedSearch before executing search.",
                    t
                )
            }, {
                rentalSavedSearchUseCase.currentSavedSearchParams?.let {
                    processExecuteRentalSavedSearch(realIdString, it)
                }
            }
        )
    }

    fun performRentalSavedSearch(savedSearchId: String) {
        // This follows the same pipeline as the autocomplete path. It also switches the search
        // type filter to FOR_RENT before executing.
        subscribeScoped(
            rentalSavedSearchUseCase.getRentalSavedSearch(savedSearchId)
                .map { savedSearch -> rentalSavedSearchUseCase.toRentalSearchParameters(savedSearch) }
                .doOnSuccess { rentalSavedSearchUseCase.currentSavedSearchParams = it }
                .flatMapCompletable { searchParamsUseCase.insertSearchParameters(it) },
            { t ->
                // onErrorFail
                Logger.exception(
                    REGION_NAME,
                    "Error retrieving RentalSavedSearch before executing search.",
                    t
                )
            }, {
                rentalSavedSearchUseCase.currentSavedSearchParams?.let {
                    searchParamsUseCase.setSelectedSearchTypeFilter(SearchTypeFilter.FOR_RENT)
                    processExecuteRentalSavedSearch(savedSearchId, it)
                }
            }
        )
    }

    fun refreshSearch() {
        // Results are cleared before the parameters are fetched, so they stay cleared even if
        // fetching fails.
        homeSearchRequestManager.clearResults()
        subscribeScoped(
            getSearchParameters(),
            onSuccess = {
                val requestType = SearchRequestType().setUserQuery(true)
                homeSearchRequestManager.execute(it, requestType)
            }
        )
    }

    fun listSearchResultsDisplayed() {
        homeSearchActivityTracker.trackSearchEndTime()
    }

    /**
     * This lets events be sent as `_events += event`.
     */
    operator fun PublishProcessor<Event>.plusAssign(event: Event) {
        onNext(event)
    }
}
