/*
 * Turns search-screen intents (load, deep links, autocomplete events, map polygon and viewport
 * changes, analytics) into calls on search use cases, returning a state-holder mutation for each.
 * The public execute routes each Intent subclass to its own private overload. Most overloads
 * return NoOp and work only through side effects on the current query, the camera or the tracker.
 * The two map overloads share state through the mutations: a viewport search returns its query id
 * as IgnoreQuery, and UpdateCurrentPoly checks the state's ignore list before fitting the camera.
 */
package com.garraro.android.feature.search.ui.viewModel

import androidx.lifecycle.SavedStateHandle

import com.google.android.gms.maps.model.LatLngBounds
import com.garraro.android.core.coroutines.RedfinDispatchers
import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.model.searchparams.SearchQueryParam
import com.garraro.android.core.modules.searchData.CreateNewQueryUseCase
import com.garraro.android.core.rxjava.CollectDisposable
import com.garraro.android.core.rxjava.CollectDisposableImpl
import com.garraro.android.core.util.Bouncer
import com.garraro.android.feature.search.data.analytics.SearchActivityTracker
import com.garraro.android.feature.search.data.logic.DeleteCurrentQueryUseCase
import com.garraro.android.feature.search.data.logic.GetCurrentQueryIsUnsafeUseCase
import com.garraro.android.feature.search.data.logic.GetCurrentQueryUseCase
import com.garraro.android.feature.search.data.logic.GetDefaultBrokerageParams
import com.garraro.android.feature.search.data.logic.SetActiveSearch
import com.garraro.android.feature.search.data.logic.SetQueryKeyVisiblyInProgress
import com.garraro.android.feature.search.data.logic.SetSearchParamForActiveQuery
import com.garraro.android.feature.search.data.map.map.logic.FitCameraToSearchPoly
import com.garraro.android.feature.search.data.repo.SearchQuery
import com.garraro.android.feature.search.ui.activity.SearchEventEmitter
import com.garraro.android.feature.search.ui.activity.logic.ActivateSolrResult
import com.garraro.android.feature.search.ui.activity.logic.HandleDeeplink
import com.garraro.android.feature.search.ui.map.drawYourOwnSearch.logic.SetUserSearch
import com.garraro.android.feature.search.ui.map.drawYourOwnSearch.logic.UserSearch
import com.garraro.android.feature.solr.data.manager.SolrAutoCompleteEventManager
import com.garraro.android.logging.Lager
import com.garraro.android.logging.Logger
import com.garraro.android.feature.search.data.repo.searchType

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.withContext

import javax.inject.Inject

/**
 * Stateless apart from the injected use cases and one feature flag read at construction.
 * CollectDisposable is implemented by delegating to a fresh CollectDisposableImpl for each
 * instance.
 */
class SearchActivityIntentExecutor @Inject constructor(
    private val setActiveSearch: SetActiveSearch,
    private val createNewQuery: CreateNewQueryUseCase,
    private val getDefaultBrokerageParams: GetDefaultBrokerageParams,
    private val setQueryKeyVisiblyInProgress: SetQueryKeyVisiblyInProgress,
    private val setUserSearch: SetUserSearch,
    private val redfinDispatchers: RedfinDispatchers,
    private val getCurrentQueryUseCase: GetCurrentQueryUseCase,
    private val fitCameraToSearchPoly: FitCameraToSearchPoly,
    private val tracker: SearchActivityTracker,
    private val handleDeeplink: HandleDeeplink,
    private val activateSolrResult: ActivateSolrResult,
    private val currentQueryIsUnsafe: GetCurrentQueryIsUnsafeUseCase,
    private val deleteCurrentQuery: DeleteCurrentQueryUseCase,
    private val setSearchParamForActiveQuery: SetSearchParamForActiveQuery,
    private val eventEmitter: SearchEventEmitter,
    bouncer: Bouncer,
) : CollectDisposable by CollectDisposableImpl() {
    private val logTag = "SearchActivityIntentExecutor"

    private val log = Lager(logTag)
    /**
     * Read once when the executor is built, so a later change to the bouncer value does not reach
     * this instance. It is true when the bouncer reports Feature.ANDROID_DISABLE_RETRY as on.
     */
    private val isViewportCountingEnabled = bouncer.isOn(Feature.ANDROID_DISABLE_RETRY)

    /**
     * Each subclass has exactly one matching private execute overload. Because the when in execute
     * is an expression over this sealed class, a new subclass will not compile until a branch is
     * added there.
     */
    sealed class Intent {
        data class Load(val savedStateHandle: SavedStateHandle) : Intent()
        data class HandleDeeplink(val data: SearchActivityViewModel.SearchActivityIntentData) : Intent()
        data class HandleSolrEvent(val event: SolrAutoCompleteEventManager.Event) : Intent()
        data class HandleSolrError(val error: Throwable) : Intent()
        data class UpdateCurrentPoly(val query: SearchQuery) : Intent()
        data class UpdateCameraVisibleBounds(val bounds: LatLngBounds, val mapWasPanned: Boolean = false) : Intent()
        data object TrackScreenImpression : Intent()
        data class TrackMapLoaded(val appStartTime: Long): Intent()
        data class TrackMapZoomChange(val zoomIn: Boolean) : Intent()
    }

    suspend fun execute(
        state: SearchActivityState,
        intent: Intent
    ): SearchActivityStateHolder.Mutation {
        // Only UpdateCurrentPoly receives the current state; every other overload works without
        // it.
        return when (intent) {
            is Intent.Load -> execute(intent)
            is Intent.HandleDeeplink -> execute(intent)
            is Intent.HandleSolrEvent -> execute(intent)
            is Intent.HandleSolrError -> execute(intent)
            is Intent.UpdateCurrentPoly -> execute(intent, state)
            is Intent.UpdateCameraVisibleBounds -> execute(intent)
            is Intent.TrackScreenImpression -> execute(intent)
            is Intent.TrackMapLoaded -> execute(intent)
            is Intent.TrackMapZoomChange -> execute(intent)
        }
    }

    /**
     * The deep-link branch also sanitizes first, but it never creates a default query. Both
     * branches end with setActiveSearch and return the same Load mutation.
     */
    private suspend fun execute(load: Intent.Load): SearchActivityStateHolder.Mutation.Load =
        withContext(Dispatchers.IO) {
            // Runs before the params check below, so a query deleted here as unsafe or empty can
            // be replaced by a default query in the same load, if deletion leaves no params.
            sanitizeCurrentQueryIfNeeded()
            // Only an explicit true counts; a missing key or false takes the normal path.
            if (load.savedStateHandle.get<Boolean>("IS_DEEP_LINK") == true) {
                handleDeeplink(SearchActivityViewModel.SearchActivityIntentData(load.savedStateHandle))
                setActiveSearch.invoke()
                return@withContext SearchActivityStateHolder.Mutation.Load
            }

            // If we don't have query params yet, we need to initialize it
            if (getLatestSearchParameters() == null) {
                // The search type used for the new query is derived from the default params
                // themselves, so the type and params always agree.
                val params = getDefaultBrokerageParams.invoke()
                val searchType = params.searchType
                createNewQuery.invoke(searchType, params = params)
            }

            setActiveSearch.invoke()
            return@withContext SearchActivityStateHolder.Mutation.Load
        }

    /**
     * Three outcomes: delete the query when it is flagged unsafe, delete it when there is no query
     * or it has no params, or copy the draw-your-own polygon into gisPolygon when the two differ.
     */
    private suspend fun sanitizeCurrentQueryIfNeeded() {
        if (currentQueryIsUnsafe.invoke()) {
            deleteCurrentQuery.invoke()
            return
        }

        // firstOrNull treats a flow that completes without emitting the same as a null query, so
        // both lead to deletion.
        val activeQuery = getCurrentQueryUseCase.invoke().firstOrNull()
        val activeQueryParams = activeQuery?.params
        if (activeQuery == null || activeQueryParams == null) {
            deleteCurrentQuery.invoke()
            return
        }

        val persistedGisPolygon = activeQueryParams.get(SearchQueryParam.gisPolygon)
        val drawYourOwnPolygon = activeQueryParams.get(SearchQueryParam.drawYourOwnSearchPolygon)
        // Nothing is written when either polygon is missing or both are equal. For example,
        // gisPolygon "A" with drawYourOwnSearchPolygon "B" falls through and gisPolygon becomes
        // "B".
        if (drawYourOwnPolygon == null || persistedGisPolygon == null || persistedGisPolygon == drawYourOwnPolygon) {
            return
        }

        // The existing savedSearchId is passed through, so the rewrite stays on the same saved
        // search.
        setSearchParamForActiveQuery.invoke(
            sqp = SearchQueryParam.gisPolygon,
            value = drawYourOwnPolygon,
            savedSearchId = activeQuery.savedSearchId
        )
    }

    private suspend fun execute(deeplink: Intent.HandleDeeplink): SearchActivityStateHolder.Mutation =
        withContext(redfinDispatchers.io) {
            handleDeeplink(deeplink.data)
            return@withContext SearchActivityStateHolder.Mutation.NoOp
        }

    /**
     * Uses first, which throws NoSuchElementException if the flow completes without emitting. A
     * null query or null params yields null.
     */
    private suspend fun getLatestSearchParameters() =
        getCurrentQueryUseCase.invoke().first()?.params

    private suspend fun execute(event: Intent.HandleSolrEvent): SearchActivityStateHolder.Mutation =
        withContext(Dispatchers.IO) {
            // The inner event shadows the intent parameter, so each branch sees the concrete Solr
            // event type.
            when (val event = event.event) {
                is SolrAutoCompleteEventManager.Event.AutoCompleteRowClick -> {
                    onAutoCompleteRowClicked(event)
                }

                is SolrAutoCompleteEventManager.Event.AutoCompleteNearbyClick -> {
                    // Nothing to do here
                }

                is SolrAutoCompleteEventManager.Event.AutoCompleteAiSearchClick -> {
                    tracker.trackSearchAssistantSearchBoxClick()
                    // The tracking call runs before navigation is emitted.
                    eventEmitter.emit(SearchEventEmitter.Event.NavigateToConversationalAI)
                }

                is SolrAutoCompleteEventManager.Event.QueryLocationExactMatch -> {
                    onQueryLocationExactMatch(event)
                }

                is SolrAutoCompleteEventManager.Event.AutoCompleteRecentRowClick -> {
                    onAutoCompleteRecentRowClicked(event)
                }
            }
            return@withContext SearchActivityStateHolder.Mutation.NoOp
        }

    private suspend fun execute(solrError: Intent.HandleSolrError): SearchActivityStateHolder.Mutation =
        withContext(Dispatchers.IO) {
            Logger.exception(
                logTag,
                "Error observing SolrAutoCompleteEvents",
                solrError.error
            )
            // Clears the in-progress flag so the query key does not stay marked in progress after
            // the autocomplete stream fails.
            setQueryKeyVisiblyInProgress.invoke(false)
            return@withContext SearchActivityStateHolder.Mutation.NoOp
        }

    // Region to handle user input in solr menu

    private suspend fun onQueryLocationExactMatch(event: SolrAutoCompleteEventManager.Event.QueryLocationExactMatch) {
        activateSolrResult(
            searchType = event.autoCompleteRow.type,
            id = event.autoCompleteRow.id,
            url = event.url,
            isInvalidForMultiRegionSearch = event.isInvalidRegionForMultiRegionSearch,
            isActive = event.isActive,
            query = event.autoCompleteRow.name ?: "",
        )
    }

    /**
     * Reuses the normal row-click path with the row click carried by the recent-search event.
     */
    private suspend fun onAutoCompleteRecentRowClicked(event: SolrAutoCompleteEventManager.Event.AutoCompleteRecentRowClick) {
        onAutoCompleteRowClicked(event.recentSearchEntity)
    }

    /**
     * Unlike the exact-match path, this one also passes the saved search query string and region
     * ids.
     */
    private suspend fun onAutoCompleteRowClicked(event: SolrAutoCompleteEventManager.Event.AutoCompleteRowClick) {
        activateSolrResult(
            searchType = event.type,
            id = event.id,
            url = event.url,
            savedSearchQueryString = event.savedSearchQueryString,
            savedSearchRegionIds = event.savedSearchRegionIds,
            isInvalidForMultiRegionSearch = event.isInvalidRegionForMultiRegionSearch,
            isActive = event.isActive,
            query = event.rowEntity.name,
        )
    }

    private suspend fun execute(
        event: Intent.UpdateCurrentPoly,
        state: SearchActivityState
    ): SearchActivityStateHolder.Mutation {
        // The ignore check is keyed by the incoming query's numeric id.
        val hasRegions = !event.query.params.regions.isNullOrEmpty()
        val ignoreCameraFit: Boolean =
            shouldIgnoreCameraFit(state, event.query.id.id)

        val drawYourOwnPolygon = event.query.params.get(SearchQueryParam.drawYourOwnSearchPolygon)
        // A draw-your-own polygon takes precedence over the query's generic poly.
        val poly = drawYourOwnPolygon ?: event.query.params.poly
        poly
            ?.takeIf { poly ->
                !ignoreCameraFit && poly.isNotBlank()
            }?.also {
                // The second argument is true when the query has regions or a drawn polygon. A
                // plain poly without regions passes false.
                fitCameraToSearchPoly(it, hasRegions || drawYourOwnPolygon != null)
            }

        // A query on the ignore list yields NoOp and the list is kept. Any other query clears the
        // list, even when no fit happened because the poly was null or blank.
        return if (ignoreCameraFit) {
            SearchActivityStateHolder.Mutation.NoOp
        } else {
            SearchActivityStateHolder.Mutation.CameraFitIgnoreList.ClearIgnoreList
        }
    }

    private suspend fun execute(bounds: Intent.UpdateCameraVisibleBounds): SearchActivityStateHolder.Mutation {
        // A pan is tracked and always goes on to a new search. A non-pan bounds change stops here
        // with the in-progress flag cleared only when the flag read at construction is on.
        if (bounds.mapWasPanned) {
            tracker.trackMapPanClickEvent()
        } else if (isViewportCountingEnabled) {
            setQueryKeyVisiblyInProgress.invoke(false)
            return SearchActivityStateHolder.Mutation.NoOp
        }

        // Marks the query key as in progress before the new viewport search is set.
        setQueryKeyVisiblyInProgress.invoke(true)
        val currentQuery = getCurrentQueryUseCase.invoke().firstOrNull()
        val hasRegions = !currentQuery?.params?.regions.isNullOrEmpty()
        val drawYourOwnPolygon = currentQuery?.params?.get(SearchQueryParam.drawYourOwnSearchPolygon)
        val hasDrawYourOwnPolygon = !drawYourOwnPolygon.isNullOrBlank()
        // Parses as (panned and no regions and no drawn polygon) or no current query. For example,
        // a pan with regions keeps the saved search id, while a pan with neither regions nor
        // polygon drops it. Because a null query also picks the first branch, currentQuery is
        // non-null in the else branch.
        val savedSearchId = if (bounds.mapWasPanned && !hasRegions && !hasDrawYourOwnPolygon || currentQuery == null ) {
            null // for map pan events, skip search id if filters removed polys/regions
        } else {
            currentQuery.savedSearchId // otherwise keep existing saved search id (can be null or can be set)
        }
        val search = UserSearch.MapViewport(
            bounds = bounds.bounds,
            savedSearchId = savedSearchId
        )
        // The id returned for the viewport search goes back as IgnoreQuery. When that query later
        // arrives through UpdateCurrentPoly with its id on the state's ignore list, no camera fit
        // is done.
        val queryId = setUserSearch.invoke(search)
        return SearchActivityStateHolder.Mutation.CameraFitIgnoreList.IgnoreQuery(queryId)
    }

    /**
     * Only a Ready state can ignore a fit. A null list or any other state returns false.
     */
    private fun shouldIgnoreCameraFit(state: SearchActivityState, queryId: Long): Boolean {
        if (state is SearchActivityState.Ready) {
            if (state.ignoreCameraFitQueryIdList?.contains(queryId) == true) {
                return true
            }
        }
        return false
    }

    /**
     * The three tracking intents only call the tracker and never change state.
     */
    private fun execute(intent: Intent.TrackScreenImpression): SearchActivityStateHolder.Mutation {
        tracker.trackScreenImpressionEvent()
        return SearchActivityStateHolder.Mutation.NoOp
    }

    private fun execute(intent: Intent.TrackMapLoaded): SearchActivityStateHolder.Mutation {
        tracker.logMapLoaded(intent.appStartTime)
        return SearchActivityStateHolder.Mutation.NoOp
    }

    private suspend fun execute(intent: Intent.TrackMapZoomChange): SearchActivityStateHolder.Mutation {
        tracker.trackMapZoomChange(zoomIn = intent.zoomIn)
        return SearchActivityStateHolder.Mutation.NoOp
    }
}
