/*
 * Coordinates home, rental, valuation and school searches for a map-and-list search screen and
 * publishes their outcome as one stream of State values. Callers pass SearchParameters through
 * execute, the camera-idle callbacks, the location helper or the school handlers. These funnel
 * into executeSearch, which picks the rental or brokerage path by parameter subtype, cancels the
 * competing request, emits Loading and then emits a reduced result or an Error on
 * searchResultsSubject. The current UserSearchType held by UserSearchTypeReducer is the shared
 * record of which boundaries (polygon, viewport or regions) apply, and it is read when filter
 * parameters and query maps are built. The camera-idle callbacks do nothing until mapProvider is
 * set, and onDestroy detaches the providers and disposes every collected subscription.
 */
package com.garraro.android.core.domain.search

import com.google.android.gms.maps.model.LatLngBounds
import com.garraro.android.core.R
import com.garraro.android.core.domain.HomeSearchUseCase
import com.garraro.android.core.domain.RedfinLocationManager
import com.garraro.android.core.domain.RegionLookUpUseCase
import com.garraro.android.core.domain.RentalSavedSearchUseCase
import com.garraro.android.core.domain.SavedSearchUseCase
import com.garraro.android.core.domain.search.brokerage.gisavm.GisAvmExecuteSearchUseCase
import com.garraro.android.core.domain.search.brokerage.gisproto.GISHomeExecuteSearchUseCase
import com.garraro.android.core.domain.search.rentals.RentalsSearchUseCase
import com.garraro.android.core.feature.homesearch.UserSearchType
import com.garraro.android.core.feature.homesearch.UserSearchTypeReducer
import com.garraro.android.core.feature.search.model.SearchActivityState
import com.garraro.android.feature.search.map.map.viewModel.MapLegacyEventManager
import com.garraro.android.core.map.MapUtility
import com.garraro.android.core.model.Region
import com.garraro.android.core.model.RegionType
import com.garraro.android.core.model.SearchRequestType
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.model.map.GISSearchMasterResult
import com.garraro.android.core.model.searchparams.BrokerageSearchParameters
import com.garraro.android.core.model.searchparams.RentalSearchParameters
import com.garraro.android.core.model.searchparams.SearchParameterFactory
import com.garraro.android.core.model.searchparams.SearchParameters
import com.garraro.android.core.model.searchparams.SearchQueryParam
import com.garraro.android.core.net.OutOfServiceArea
import com.garraro.android.core.rxjava.CollectDisposable
import com.garraro.android.core.util.DialogUtil
import com.garraro.android.core.view.controller.SearchTypeFilter
import com.garraro.android.domain.model.GeoPoint
import com.garraro.android.domain.model.LocationResult
import com.garraro.android.domain.model.SchoolMarkerInfo
import com.garraro.android.feature.statsd.StatsDUseCase
import com.garraro.android.feature.statsd.StatsTracker
import com.garraro.android.logging.Logger

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.processors.BehaviorProcessor
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Singleton, so the result processor, the in-flight disposables and the one-shot flags are shared
 * by every screen that injects it. CollectDisposable is delegated, so every subscription added
 * with collectDisposable() is cleared together in onDestroy.
 */
@Singleton
class HomeSearchRequestManager @Inject constructor(
    private val reducer: HomeSearchResultReducer,
    private val mapEventManager: MapLegacyEventManager,
    private val gisHomeExecuteSearchUseCase: GISHomeExecuteSearchUseCase,
    private val gisAvmExecuteSearchUseCase: GisAvmExecuteSearchUseCase,
    private val rentalsSearchUseCase: RentalsSearchUseCase,
    private val schoolSearchUseCase: SchoolSearchUseCase,
    private val regionLookUpUseCase: RegionLookUpUseCase,
    private val redfinLocationManager: RedfinLocationManager,
    private val locationGeocodingUseCase: LocationGeocodingUseCase,
    private val homeSearchUseCase: HomeSearchUseCase,
    private val dialogUtil: DialogUtil,
    private val mapUtility: MapUtility,
    private val mapViewPortUseCase: MapViewPortUseCase,
    private val savedSearchUseCase: SavedSearchUseCase,
    private val userSearchTypeReducer: UserSearchTypeReducer,
    private val searchParamFactory: SearchParameterFactory,
    private val homeSearchLogger: HomeSearchLogger,
    private val statsDUseCase: StatsDUseCase,
    private val rentalSavedSearchUseCase: RentalSavedSearchUseCase,
    collectDisposable: CollectDisposable,
) :
    CollectDisposable by collectDisposable {

    /**
     * Supplies the screen's current view state; execute reads it to decide whether to move the map
     * before searching. The setter mirrors the value into MapViewPortUseCase so both hold the same
     * provider, and setting null clears both.
     */
    var getCurrentViewState: (() -> SearchActivityState)? = null
        set(value) {
            field = value
            mapViewPortUseCase.getCurrentViewState = value
        }

    /**
     * Holds the latest State and replays it to new subscribers. getHome and the search paths read
     * its current value, and the rental and brokerage paths capture that value before emitting
     * Loading so they can fall back to it.
     */
    private val searchResultsSubject = BehaviorProcessor.create<State>()

    /** The same processor, for the location handlers that post results into it. */
    internal val _searchResultsSubject: BehaviorProcessor<State> get() = searchResultsSubject
    /**
     * Only executeSearch writes this, and only to true, even for parameters that are neither
     * rental nor brokerage; nothing in the class sets it back to false.
     */
    var hasExecutedSearch: Boolean = false
        private set

    /**
     * subscribeOn only moves the subscription, and the replay of the current value, to the io
     * scheduler; later values arrive on whichever thread calls onNext, since no observeOn is
     * applied.
     */
    val searchResults: Flowable<State>
        get() = searchResultsSubject
            .subscribeOn(Schedulers.io())

    /**
     * Each of these holds the latest request of its kind so a newer search, or a search of the
     * other type, can dispose it; they are also added to the composite, so onDestroy disposes them
     * too.
     */
    private var gisHomeSearchDisposable: Disposable? = null
    private var gisAvmSearchDisposable: Disposable? = null
    private var rentalsSearchDisposable: Disposable? = null
    private var schoolDisposable: Disposable? = null
    private var schoolLookupDisposable: Disposable? = null
    /**
     * Defaults to true; getSearchOnCameraIdle restores true after every read, so a false set
     * through setSearchOnCameraIdle affects one read only.
     */
    private var searchOnCameraIdle = true
    /**
     * isAtLastPage, isMixedSearch and isSavedSearch are overwritten from every successful
     * brokerage result; isSavedSearch is then sent with the next brokerage request.
     */
    private var isAtLastPage = false
    private var isMixedSearch = false
    private var isSavedSearch = false
    private var searchingSchool = false

    /**
     * The current map; it also serves as the viewport provider of [MapViewPortUseCase].
     */
    var mapProvider: MapProvider? = null
        set(value) {
            field = value
            mapViewPortUseCase.viewportProvider = value
        }

    /**
     * Carries parameters from executeFilterSearch into filterSearchResults; being a
     * BehaviorSubject, it immediately gives a new subscriber the last parameters sent, which
     * starts a search for them.
     */
    private val filtersSearchParamSubject = BehaviorSubject.create<SearchParameters>()
    /**
     * Base that the filter reset methods copy useCurrentLocation and useMapLocation from; when it
     * is null they fall back to freshly built parameters of the matching type.
     */
    private var initialFilterSearchParameters: SearchParameters? = null

    /**
     * switchMap disposes the previous filter search when new parameters arrive, so only the newest
     * parameters can produce a result. The helpers turn errors into empty, so a failed search
     * emits nothing and the stream stays alive. The chain is cold, so each subscriber runs its own
     * switchMap.
     */
    private val filterSearchResults: Observable<GISSearchMasterResult> =
        filtersSearchParamSubject.switchMap { searchParameters ->
            homeSearchLogger.logSearchParameters(LOG_TAG, searchParameters = searchParameters)
            // Parameters that are neither rental nor brokerage yield an empty observable and
            // produce no filter result.
            when (searchParameters) {
                is RentalSearchParameters -> executeRentalsFiltersSearch(searchParameters)
                is BrokerageSearchParameters -> executeBrokerageFiltersSearch(searchParameters)
                else -> Observable.empty()
            }
        }

    /**
     * The search origin, stored in [HomeSearchUseCase].
     */
    var searchOrigin: SearchOrigin
        get() = homeSearchUseCase.searchOrigin
        set(value) {
            homeSearchUseCase.searchOrigin = value
        }

    /**
     * Uses the numHomes value from the parameters when present, otherwise the parameter's default
     * value; the `as Int` cast throws ClassCastException if that default is not an Int.
     */
    private fun getExpectedNumHomes(searchParameters: SearchParameters) =
        searchParameters[SearchQueryParam.numHomes] ?: SearchQueryParam.numHomes.defaultValue as Int

    /**
     * Clearing the two providers through their setters also clears them in MapViewPortUseCase.
     * clearCompositeDisposable then disposes every subscription added via collectDisposable,
     * including in-flight searches, so their callbacks no longer emit.
     */
    fun onDestroy() {
        getCurrentViewState = null
        mapProvider = null
        clearCompositeDisposable()
    }

    /**
     * Clears the drawn map and the reducer's accumulated data but emits no new State, so
     * subscribers keep the last value.
     */
    fun clearResults() {
        mapEventManager.emitEvent(MapLegacyEventManager.MapEvent.ClearMap)
        reducer.clear()
    }

    /**
     * Looks only in the latest Loaded state. It returns null during Initializing, Loading or
     * Error, before any state is emitted, and when no home has that propertyId.
     */
    fun getHome(propertyId: Long): IHome? {
        val state = searchResultsSubject.getValue()
        return if (state != null && state is State.Loaded) {
            state.gisSearchMasterResult
                .homeSearchResult
                ?.homes
                ?.find { it.propertyId == propertyId }
        } else {
            null
        }
    }

    fun setLoadingState() {
        searchResultsSubject.onNext(State.Loading)
    }

    fun getFilterSearchResults() = filterSearchResults

    fun getInitialFilterSearchParameters() = initialFilterSearchParameters

    fun setInitialFilterSearchParameters(initialFilterSearchParameters: SearchParameters?) {
        this.initialFilterSearchParameters = initialFilterSearchParameters
    }

    /**
     * Only pushes the parameters; the search itself runs only while something is subscribed to
     * getFilterSearchResults.
     */
    fun executeFilterSearch(searchParameters: SearchParameters) {
        filtersSearchParamSubject.onNext(searchParameters)
    }

    /**
     * Passes true in the second argument, the same slot that executeRentalsSearch fills with
     * setToCurrentBoundaries.
     */
    private fun executeRentalsFiltersSearch(
        searchParameters: RentalSearchParameters
    ): Observable<GISSearchMasterResult> = rentalsSearchUseCase
        .fetchMasterResult(searchParameters, true)
        .toObservable()
        .onErrorResumeNext { Observable.empty() }

    /**
     * Unwraps the extended result to its masterResult. Unlike executeBrokerageSearch, it passes no
     * saved-search, boundary, zoom or school-event arguments.
     */
    private fun executeBrokerageFiltersSearch(
        searchParameters: BrokerageSearchParameters
    ): Observable<GISSearchMasterResult> = gisHomeExecuteSearchUseCase
        .execute(searchParameters)
        .map { it.masterResult }
        .toObservable()
        .onErrorResumeNext { Observable.empty() }

    fun getUserSearchTypeState() = userSearchTypeReducer.currentState
    fun getUserSearchTypeObservable() = userSearchTypeReducer.stateObservable

    /**
     * Feeds an intent to UserSearchTypeReducer, whose current state later decides the boundaries
     * used by the filter resets and setBoundariesToCurrent.
     */
    fun onUserSearchIntent(intent: UserSearchTypeReducer.Intent) {
        userSearchTypeReducer.accept(intent)
    }

    /**
     * Creates default brokerage params that keep the current base search (location, viewport, regions).
     */
    fun resetBrokerageParamsForFilters(isSold: Boolean): BrokerageSearchParameters {
        // Filters are not carried over: the result starts from the factory defaults and only the
        // base search fields are copied in. useCurrentLocation comes from
        // initialFilterSearchParameters or, when that is null, from a fresh
        // BrokerageSearchParameters.
        val searchParameters = searchParamFactory.createDefaultBrokerageSearchParams()
        resetWithCurrentBaseSearch(
            searchParameters,
            initialFilterSearchParameters ?: BrokerageSearchParameters()
        )
        searchParameters.soldSearch = isSold
        return searchParameters
    }

    /**
     * Creates default rental params that keep the current base search (location, viewport, regions).
     */
    fun resetRentalParamsForFilters(): RentalSearchParameters {
        // Same reset as the brokerage version, but it starts from a plain RentalSearchParameters
        // and sets no sold flag.
        val searchParameters = RentalSearchParameters()
        resetWithCurrentBaseSearch(
            searchParameters,
            initialFilterSearchParameters ?: RentalSearchParameters()
        )
        return searchParameters
    }

    private fun resetWithCurrentBaseSearch(
        target: SearchParameters,
        params: SearchParameters
    ) {
        // The reducer state is read once, so all the steps below use the same snapshot. Example:
        // for a RegionSearch, mapViewport becomes null and each region is added. useMapLocation is
        // left untouched because there is no viewport.
        val currentSearchState = getUserSearchTypeState()
        target.useCurrentLocation = params.useCurrentLocation
        setMapViewPort(target, currentSearchState)
        addRegions(target, currentSearchState)
        setUseMapLocation(target, currentSearchState, params)
        // Only a draw-your-own search copies its polygon; the other states leave
        // drawYourOwnSearchPolygon as target already has it.
        if (currentSearchState is UserSearchType.DrawYourOwnSearch) {
            target[SearchQueryParam.drawYourOwnSearchPolygon] = currentSearchState.dyosPolygon
        }
    }

    private fun setUseMapLocation(
        target: SearchParameters,
        currentSearchState: UserSearchType,
        params: SearchParameters
    ) {
        // RegionSearch has no viewport, so setUseMapLocation is never called for it and target
        // keeps the useMapLocation it already had.
        val currentViewPort = when (currentSearchState) {
            is UserSearchType.MapViewPortSearch -> currentSearchState.currentViewport
            is UserSearchType.DrawYourOwnSearch -> currentSearchState.currentViewport
            is UserSearchType.RegionSearchWithPan -> currentSearchState.currentViewport
            is UserSearchType.RegionSearch -> null
        }
        currentViewPort?.let {
            target.setUseMapLocation(
                params.useMapLocation,
                it,
                it
            )
        }
    }

    private fun setMapViewPort(
        target: SearchParameters,
        currentSearchState: UserSearchType
    ) {
        // Unlike setUseMapLocation, this always assigns, so a RegionSearch sets mapViewport to
        // null.
        val mapViewport = when (currentSearchState) {
            is UserSearchType.MapViewPortSearch -> currentSearchState.currentViewport
            is UserSearchType.DrawYourOwnSearch -> currentSearchState.currentViewport
            is UserSearchType.RegionSearchWithPan -> currentSearchState.currentViewport
            is UserSearchType.RegionSearch -> null
        }
        target.mapViewport = mapViewport
    }

    private fun addRegions(target: SearchParameters, currentSearchState: UserSearchType) {
        // Only the two region-based states supply regions; the others give null, which skips the
        // forEach. Regions are appended to what target already holds, without clearing it first.
        when (currentSearchState) {
            is UserSearchType.RegionSearch ->
                currentSearchState.regions
            is UserSearchType.RegionSearchWithPan ->
                currentSearchState.regions
            is UserSearchType.DrawYourOwnSearch,
            is UserSearchType.MapViewPortSearch -> null
        }?.forEach { region ->
            target.addRegion(region)
        }
    }

    /**
     * Attach boundary query parameters based on the user search type. Leave untouched parameters
     * that are not listed for that search type.
     */
    fun setBoundariesToCurrent(queryMap: MutableMap<String, String>) {
        // Each branch rewrites only the keys it names and leaves the rest of the map alone.
        // Example: a RegionSearch over regions with ids 12 and 34, both of region type 6, writes
        // REGION_PARAM "12,34" and REGION_TYPE_PARAM "6,6". It removes the polygon, viewport,
        // cluster-bounds, latitude and longitude keys.
        when (val currentState = userSearchTypeReducer.currentState) {
            is UserSearchType.DrawYourOwnSearch -> {
                // A drawn search sends the user polygon and the viewport, and it also uses the
                // viewport as the cluster bounds.
                queryMap[USER_POLYGON_PARAM] = currentState.dyosPolygon
                queryMap[VIEWPORT_PARAM] = currentState.currentViewport
                queryMap.remove(REGION_PARAM)
                queryMap.remove(REGION_TYPE_PARAM)
                queryMap[CLUSTER_BOUNDS_PARAM] = currentState.currentViewport
            }
            is UserSearchType.MapViewPortSearch -> {
                queryMap.remove(USER_POLYGON_PARAM)
                queryMap[VIEWPORT_PARAM] = currentState.currentViewport
                queryMap.remove(REGION_PARAM)
                queryMap.remove(REGION_TYPE_PARAM)
                queryMap[CLUSTER_BOUNDS_PARAM] = currentState.currentViewport
            }
            is UserSearchType.RegionSearch -> {
                queryMap.remove(USER_POLYGON_PARAM)
                queryMap.remove(VIEWPORT_PARAM)
                queryMap.remove(CLUSTER_BOUNDS_PARAM)
                queryMap.remove(LATITUDE_PARAM)
                queryMap.remove(LONGITUDE_PARAM)
                queryMap[REGION_PARAM] = currentState.regions
                    .map { region -> region.id.id }
                    .joinToString(separator = ",")
                queryMap[REGION_TYPE_PARAM] = currentState.regions
                    .map { region -> region.id.regionType.id }
                    .joinToString(separator = ",")
            }
            is UserSearchType.RegionSearchWithPan -> {
                // Keeps the regions and adds the current viewport as both viewport and cluster
                // bounds; any latitude and longitude entries stay as they are.
                queryMap[VIEWPORT_PARAM] = currentState.currentViewport
                queryMap[REGION_PARAM] = currentState.regions
                    .map { region -> region.id.id }
                    .joinToString(separator = ",")
                queryMap[REGION_TYPE_PARAM] = currentState.regions
                    .map { region -> region.id.regionType.id }
                    .joinToString(separator = ",")
                queryMap.remove(USER_POLYGON_PARAM)
                queryMap[CLUSTER_BOUNDS_PARAM] = currentState.currentViewport
            }
        }
    }

    /**
     * Forces a plain viewport search into the map, whatever the reducer state, with the same keys
     * as the MapViewPortSearch branch above; the reducer itself is not updated.
     */
    fun setViewPortSearch(queryMap: MutableMap<String, String>, viewPort: String) {
        queryMap.remove(USER_POLYGON_PARAM)
        queryMap[VIEWPORT_PARAM] = viewPort
        queryMap.remove(REGION_PARAM)
        queryMap.remove(REGION_TYPE_PARAM)
        queryMap[CLUSTER_BOUNDS_PARAM] = viewPort
    }

    fun setSearchOnCameraIdle(searchOnCameraIdle: Boolean) {
        this.searchOnCameraIdle = searchOnCameraIdle
    }

    fun getSearchOnCameraIdle(): Boolean {
        // Read-and-reset: a false value stored by setSearchOnCameraIdle is returned once, and
        // every later read returns true until it is set again.
        val searchOnIdle = searchOnCameraIdle
        searchOnCameraIdle = true // Reset to default value
        return searchOnIdle
    }

    /**
     * One-shot flag that is set when a school attendance zone search starts; reading it resets it.
     */
    fun setSearchingSchool(isSearchingSchool: Boolean) {
        searchingSchool = isSearchingSchool
    }

    fun isSearchingSchool(): Boolean {
        // handleSchoolAttendanceZoneSearch is the only caller here that sets this flag to true.
        val searchingSchool = searchingSchool
        this.searchingSchool = false
        return searchingSchool
    }

    /**
     * Returns the last [LatLngBounds] the screen was idled on. This may be different from the
     * current view.
     */
    fun getLastViewport() = mapViewPortUseCase.lastViewPort

    /**
     * Stores the given bounds as the last known viewport.
     */
    fun setLastViewport(viewport: LatLngBounds) {
        mapViewPortUseCase.lastViewPort = viewport
    }

    /**
     * Prefers the live map bounds. When there is no map provider or no bounds callback, it falls
     * back to the last idled viewport, which may differ from what is on screen.
     */
    fun getSerializedCurrentViewPort(): String = mapUtility.serializeBoundsToString(
        mapProvider?.getCurrentLatLngBounds?.invoke() ?: getLastViewport()
    )

    fun execute(
        searchParameters: SearchParameters,
        requestType: SearchRequestType,
        setToCurrentBoundaries: Boolean = false,
        zoomLevel: Float? = null,
        searchOrigin: SearchOrigin = SearchOrigin.Unknown
    ) {
        // Order matters here: the origin and saved-search state are updated first, then the DYOS
        // flags. Only after that can a drawing in progress stop the search, so those side effects
        // happen even when nothing is searched.
        this.searchOrigin = searchOrigin
        // A brokerage search drops the saved rental search parameters and a rental search drops
        // the saved brokerage ones, so only the saved search of the current type stays set.
        clearOtherSavedSearchParams(searchParameters)
        setIsSavedSearchEditable(searchParameters)

        // An initial request whose parameters already describe a drawn polygon is marked as DYOS
        // on both the request type and the parameters.
        if (searchParameters.isDrawYourOwnSearch() && requestType.isInitialRequest) {
            requestType.setDYOS(true)
            searchParameters.setIsDrawYourOwnSearch()
        }

        if (mapProvider?.isCurrentlyDrawing() == true) {
            // We do not want to execute search if the user is currently drawing a polygon
            return
        }

        // User is searching on pan within the custom polygon bounds
        val isSearchOnPanWithinPolygon = mapProvider?.customPolygonExists?.invoke() == true &&
            requestType.isSearchOnPan
        // Panning inside an existing custom polygon keeps the search inside that polygon instead
        // of switching to a viewport search.
        if (isSearchOnPanWithinPolygon) {
            requestType.setDYOS(true) // we need to search in the DYOS block instead of default
        }

        // Only a fresh search removes the geocoded marker; continuing searches keep it on the map.
        if (!requestType.isContinuingSearch) {
            mapEventManager.emitEvent(MapLegacyEventManager.MapEvent.RemoveGeoCodedMarker)
        }

        // Cleared before every search so an area name from an earlier search is not sent with this
        // one; handleSaveSearch and the address helpers fill it again when saving.
        searchParameters.geocodedRegion = null

        // currentListState is true when the map rather than the list-only view is shown. If
        // getCurrentViewState is null, both values are false and the search runs at once.
        val currentListState = getCurrentViewState?.invoke()?.listOnlyViewState == false
        val currentSearchState = getCurrentViewState?.invoke()?.searchVisible == true
        val hasRegions = searchParameters.searchGeoResult != null || !searchParameters.regions.isNullOrEmpty()
        // With the map shown and the search UI hidden, move the map to the searched location before searching
        val doNotWantToExecuteSearchBecauseInListMap = currentListState && !currentSearchState && (searchParameters.useCurrentLocation || hasRegions)
        // Example: with the map shown, the search UI hidden and useCurrentLocation true, the map
        // is moved first and executeSearch runs only when that move completes. If the move fails,
        // an Error state is emitted and no search runs.
        if (!doNotWantToExecuteSearchBecauseInListMap) {
            executeSearch(searchParameters, setToCurrentBoundaries, zoomLevel)
        } else {
            mapViewPortUseCase.moveMapViewPortBeforeSearchIfNeeded(searchParameters)
                .subscribeBy(
                    onError = {
                        searchResultsSubject.onNext(State.Error(it))
                        Logger.exception(LOG_TAG, "Do not want to execute search if user's GPS is turned off or if searching regions with no regions", it)
                    },
                    onComplete = {
                        executeSearch(searchParameters, setToCurrentBoundaries, zoomLevel)
                    }
                ).collectDisposable()
        }
    }

    private fun clearOtherSavedSearchParams(searchParameters: SearchParameters) {
        when (searchParameters) {
            is BrokerageSearchParameters -> rentalSavedSearchUseCase.currentSavedSearchParams = null
            is RentalSearchParameters -> savedSearchUseCase.currentSavedSearchParams = null
        }
    }

    private fun setIsSavedSearchEditable(searchParameters: SearchParameters) {
        when (searchParameters) {
            is BrokerageSearchParameters -> savedSearchUseCase.updateIsSavedSearchEditable()
            is RentalSearchParameters -> rentalSavedSearchUseCase.updateIsSavedSearchEditable()
        }
    }

    /**
     * Callback for when the camera stops moving.
     */
    fun onCameraIdled(searchParameters: SearchParameters) {
        // Returns without searching when there is no map provider or bounds callback. The reducer
        // learns the new viewport before execute runs, so the boundary state read afterwards
        // matches the panned map.
        val latLngBounds =
            mapProvider?.getCurrentLatLngBounds?.invoke() ?: return
        // Consume the latest map view port.
        userSearchTypeReducer.accept(
            UserSearchTypeReducer.Intent.PanningMap(viewport = mapUtility.serializeBoundsToString(latLngBounds))
        )
        // Update the last map viewport.
        setLastViewport(latLngBounds)
        // The bounds become the search viewport, with false passed as the second argument. The
        // request is marked as a user query with the Map origin, so it goes through the full
        // execute checks.
        searchParameters.setSearchViewport(latLngBounds, false)
        val searchRequestType = SearchRequestType().setUserQuery(true)

        execute(searchParameters, searchRequestType, searchOrigin = SearchOrigin.Map)
    }

    /**
     * Callback for when the camera stops moving while in a draw your own search
     */
    fun onDYOSCameraIdled(searchParameters: SearchParameters) {
        // Unlike onCameraIdled, this calls executeSearch directly. It skips the drawing check, the
        // saved-search updates, the origin change and the list-mode map move, stores no last
        // viewport, and runs with no boundary override or zoom. The current bounds are written as
        // the gisPolygon parameter.
        val latLngBounds = mapProvider?.getCurrentLatLngBounds?.invoke() ?: return
        // Consume the latest map view port.
        userSearchTypeReducer.accept(
            UserSearchTypeReducer.Intent.PanningMap(viewport = mapUtility.serializeBoundsToString(latLngBounds))
        )
        searchParameters[SearchQueryParam.gisPolygon] = mapUtility.serializeBoundsToString(latLngBounds)
        executeSearch(searchParameters)
    }

    /**
     * Runs the valuation search only for brokerage parameters with a known zoom, and only when the
     * use case accepts that zoom; otherwise nothing happens and no state is emitted.
     */
    fun tryToFetchAvmRequest(searchParameters: SearchParameters, zoomLevel: Float?) {
        if (zoomLevel != null && searchParameters is BrokerageSearchParameters) {
            if (gisAvmExecuteSearchUseCase.shouldExecuteAvmRequest(zoomLevel)) {
                executeAvmSearch(zoomLevel, searchParameters)
            }
        }
    }

    /**
     * Emits Loading at once, then reports the outcome twice: through the result callback and on
     * the state stream. When a location is found, success is reported first and a nearby search
     * then starts, which emits its own states.
     */
    fun tryToFetchLocationAndSearch(
        searchParameters: SearchParameters,
        result: (Result<GeoPoint>) -> Unit
    ) {
        searchResultsSubject.onNext(State.Loading)
        redfinLocationManager.getCurrentLocation()
            .subscribeBy(
                onError = {
                    result(Result.failure(it))
                    searchResultsSubject.onNext(State.Error(it))
                },
                onSuccess = { locationResult ->
                    val geoPoint = if (locationResult is LocationResult.Some) locationResult.value else null
                    if (geoPoint != null) {
                        result(Result.success(geoPoint))
                        executeNearbySearch(searchParameters)
                    } else {
                        // A missing-permission result maps to MissingLocationPermissionException;
                        // any other result without a point, such as a Some whose value is null,
                        // maps to CouldNotFetchLocationException.
                        val error = if (locationResult is LocationResult.MissingPermissions) {
                            SearchException.MissingLocationPermissionException
                        } else {
                            SearchException.CouldNotFetchLocationException
                        }
                        result(Result.failure(error))
                        searchResultsSubject.onNext(State.Error(error))
                    }
                }
            ).collectDisposable()
    }

    fun resetParamsForFilters(
        searchTypeFilter: SearchTypeFilter
    ): SearchParameters = when {
        // Rental filters reset to rental parameters and every other filter resets to brokerage
        // parameters. The sold flag is set only when the filter is the SOLD instance, compared by
        // identity.
        searchTypeFilter.isRental() -> resetRentalParamsForFilters()
        else -> {
            resetBrokerageParamsForFilters(isSold = searchTypeFilter === SearchTypeFilter.SOLD)
        }
    }

    private fun executeSearch(
        searchParameters: SearchParameters,
        setToCurrentBoundaries: Boolean = false,
        zoomLevel: Float? = null
    ) {
        // Shared last step of every search. It marks that a search ran, passes the first region's
        // market id on, and dispatches by subtype. Any other subtype sets the flag but starts no
        // request.
        homeSearchLogger.logSearchParameters(LOG_TAG, searchParameters)
        hasExecutedSearch = true
        searchParameters.regions?.firstOrNull()?.marketId?.let { newMarketId ->
            homeSearchUseCase.onNewSearchMarketId(newMarketId)
        }
        when (searchParameters) {
            is RentalSearchParameters ->
                executeRentalsSearch(searchParameters, setToCurrentBoundaries)
            is BrokerageSearchParameters -> executeBrokerageSearch(
                searchParameters,
                setToCurrentBoundaries,
                zoomLevel
            )
        }
    }

    /**
     * Searches around the user's current location.
     */
    internal fun executeNearbySearch(searchParameters: SearchParameters) {
        searchParameters.useCurrentLocation = true
        execute(
            searchParameters,
            requestType = SearchRequestType().setUserQuery(true),
            searchOrigin = SearchOrigin.Nearby
        )
    }

    private fun executeRentalsSearch(
        searchParameters: RentalSearchParameters,
        setToCurrentBoundaries: Boolean
    ) {
        // Rental and brokerage searches exclude each other: this cancels any brokerage and
        // valuation request, then the previous rental request, before starting.
        cancelPreviousBrokerageSearches()
        rentalsSearchDisposable?.dispose()
        // Captures the state before Loading. If the reducer returns null for a result, the earlier
        // state is restored instead of leaving Loading in place. Initializing is used when nothing
        // was emitted yet.
        val lastSearchParameterState = searchResultsSubject.value ?: State.Initializing
        searchResultsSubject.onNext(State.Loading)
        // The tracker started here is either failed or ended in the callbacks; a request disposed
        // before it finishes does neither.
        statsDUseCase.startTracker(StatsTracker.RentalSearch())
        rentalsSearchDisposable = rentalsSearchUseCase
            .fetchMasterResult(searchParameters, setToCurrentBoundaries)
            .subscribeBy(
                onError = {
                    statsDUseCase.failToTrack(StatsTracker.RentalSearch())
                    searchResultsSubject.onNext(State.Error(it))
                    Logger.exception(it)
                        },
                onSuccess = { homeSearchResult ->
                    searchResultsSubject
                        .onNext(
                            reducer.reduceHomeResult(homeSearchResult)
                                ?: lastSearchParameterState
                        )
                    statsDUseCase.endTracker(StatsTracker.RentalSearch())
                        }
            ).collectDisposable()
    }

    private fun executeBrokerageSearch(
        searchParameters: BrokerageSearchParameters,
        setToCurrentBoundaries: Boolean,
        zoomLevel: Float?
    ) {
        // A brokerage search cancels the rental request and its own previous request, but not a
        // running valuation request.
        updateNewMarketIdFromSearchParameters(searchParameters)
        cancelPreviousRentalSearch()
        gisHomeSearchDisposable?.dispose()
        val lastSearchParameterState = searchResultsSubject.value ?: State.Initializing
        searchResultsSubject.onNext(State.Loading)
        statsDUseCase.startTracker(StatsTracker.BrokerageSearch())

        // Every brokerage request is sent as an initial request, whatever request type execute
        // received.
        val searchRequestType = SearchRequestType().setInitialRequest(true)
        // A null zoom is sent as 0f, the expected home count comes from getExpectedNumHomes, and
        // school events raised during the search are routed to onSchoolSearchEvent.
        gisHomeSearchDisposable = gisHomeExecuteSearchUseCase
            .execute(
                searchParameters = searchParameters,
                isSavedSearch = isSavedSearch,
                setToCurrentBoundaries = setToCurrentBoundaries,
                searchRequestType = searchRequestType,
                mapZoomLevel = zoomLevel ?: 0f,
                expectedNumHomes = getExpectedNumHomes(searchParameters),
                schoolSearchEvent = ::onSchoolSearchEvent
            )
            .subscribeBy(
                onError = {
                    statsDUseCase.failToTrack(StatsTracker.BrokerageSearch())
                    searchResultsSubject.onNext(State.Error(it))
                    if (it !is OutOfServiceArea) {
                        // An OutOfServiceArea error still emits an Error state but is not logged
                        // as an exception.
                        Logger.exception(it)
                    }
                },
                onSuccess = { extendedHomeSearchResult ->
                    isAtLastPage = extendedHomeSearchResult.isAtLastPage
                    isMixedSearch = extendedHomeSearchResult.isMixedSearch
                    isSavedSearch = extendedHomeSearchResult.isSavedSearch

                    searchResultsSubject
                        .onNext(reducer.reduceHomeResult(extendedHomeSearchResult.masterResult) ?: lastSearchParameterState)
                    statsDUseCase.endTracker(StatsTracker.BrokerageSearch())
                        }
            ).collectDisposable()
    }

    /**
     * Sends the first region's market id to HomeSearchUseCase; executeSearch has already made the
     * same call for these parameters before dispatching here.
     */
    private fun updateNewMarketIdFromSearchParameters(brokerageSearchParameters: BrokerageSearchParameters) {
        brokerageSearchParameters.regions?.firstOrNull()?.marketId?.let { newMarketId ->
            homeSearchUseCase.onNewSearchMarketId(newMarketId)
        }
    }

    /**
     * Replaces any previous valuation request and emits Loading without saving the earlier state.
     * Both outcomes go through the reducer, so a failure emits whatever reduceAvmError returns
     * rather than an Error state.
     */
    private fun executeAvmSearch(
        zoomLevel: Float,
        searchParameters: BrokerageSearchParameters
    ) {
        gisAvmSearchDisposable?.dispose()
        searchResultsSubject.onNext(State.Loading)
        gisAvmSearchDisposable = gisAvmExecuteSearchUseCase.execute(searchParameters, zoomLevel)
            .subscribeBy(
                onError = {
                    Logger.exception(it)
                    searchResultsSubject.onNext(reducer.reduceAvmError())
                },
                onSuccess = {
                    searchResultsSubject.onNext(reducer.reduceAvmResult(it))
                          }
            ).collectDisposable()
    }

    /**
     * Prepares brokerage parameters for saving and hands them to onSearchParametersReady, possibly
     * after an asynchronous reverse-geocode. Without a serialized viewport it shows an error
     * dialog and returns without calling back.
     */
    fun handleSaveSearch(
        brokerageSearchParameters: BrokerageSearchParameters,
        serializedViewport: String?,
        progressDialogStateChanged: (ProgressDialogState) -> Unit,
        onSearchParametersReady: (BrokerageSearchParameters) -> Unit
    ) {
        if (serializedViewport == null) {
            with(brokerageSearchParameters) {
                Logger.d(LOG_TAG, "DROID-845: search params = $this")
            }
            dialogUtil.showAlertDialog(R.string.sorry, R.string.save_search_error_message, R.string.ok)
            return
        }
        brokerageSearchParameters.searchGeoResult // We only need to do geocoding of a location if it was not initially searched for by a location but instead needs to have its region id geocoded
            ?.let { result ->
                val bounds = mapUtility.serializeBoundsToString(result.bounds)
                brokerageSearchParameters.mapViewport = bounds
                brokerageSearchParameters[SearchQueryParam.gisPolygon] = bounds
            }
            ?: run { brokerageSearchParameters.mapViewport = serializedViewport }

        // A reverse-geocode is needed only when no area name is set, the search used the current
        // or map location, and there are no regions; in every other case the callback runs at
        // once.
        val searchedForGeocodedLocation = !brokerageSearchParameters.geocodedRegion.isNullOrEmpty()
        val searchedForByMapLocation = brokerageSearchParameters.useCurrentLocation || brokerageSearchParameters.useMapLocation

        // We still need to do a geocoding call
        if (!searchedForGeocodedLocation && searchedForByMapLocation && brokerageSearchParameters.regions.isNullOrEmpty()) {
            val latitude = brokerageSearchParameters[SearchQueryParam.latitude]
            val longitude = brokerageSearchParameters[SearchQueryParam.longitude]

            progressDialogStateChanged(ProgressDialogState.Show(message = R.string.location_loading_dialog_message))
            when {
                // With no coordinates in the parameters, the last known device location is used. A
                // lookup error hides the dialog and passes the parameters on unchanged.
                latitude == null && longitude == null -> {
                    Logger.w(LOG_TAG, "Attempting to geocode map location without latitude/longitude")
                    redfinLocationManager.getLastKnownLocation()
                        .subscribeBy(
                            onError = {
                                progressDialogStateChanged(ProgressDialogState.Hide)
                                onSearchParametersReady(brokerageSearchParameters)
                            },
                            onSuccess = { locationResult ->
                                onLocationResult(locationResult, onSearchParametersReady, brokerageSearchParameters, progressDialogStateChanged)
                            }
                        ).collectDisposable()
                }
                // With both coordinates present, they are reverse-geocoded directly, and
                // fetchAddress hides the dialog when the lookup ends.
                latitude != null && longitude != null ->
                    fetchAddress(
                        latitude = latitude,
                        longitude = longitude,
                        searchParameters = brokerageSearchParameters,
                        progressDialogStateChanged = progressDialogStateChanged,
                        onSearchParametersReady = onSearchParametersReady
                    )
            }
        } else {
            onSearchParametersReady(brokerageSearchParameters)
        }
    }

    /**
     * Same flow as handleSaveSearch, for rental parameters, using the rental location and address
     * helpers.
     */
    fun handleRentalSaveSearch(
        rentalSearchParameters: RentalSearchParameters,
        serializedViewport: String?,
        progressDialogStateChanged: (ProgressDialogState) -> Unit,
        onSearchParametersReady: (RentalSearchParameters) -> Unit
    ) {
        if (serializedViewport == null) {
            with(rentalSearchParameters) {
                Logger.d(LOG_TAG, "DROID-845: search params = $this")
            }
            dialogUtil.showAlertDialog(R.string.sorry, R.string.save_search_error_message, R.string.ok)
            return
        }
        rentalSearchParameters.searchGeoResult // We only need to do geocoding of a location if it was not initially searched for by a location but instead needs to have its region id geocoded
            ?.let { result ->
                val bounds = mapUtility.serializeBoundsToString(result.bounds)
                rentalSearchParameters.mapViewport = bounds
                rentalSearchParameters[SearchQueryParam.gisPolygon] = bounds
            }
            ?: run { rentalSearchParameters.mapViewport = serializedViewport }

        val searchedForGeocodedLocation = !rentalSearchParameters.geocodedRegion.isNullOrEmpty()
        val searchedForByMapLocation = rentalSearchParameters.useCurrentLocation || rentalSearchParameters.useMapLocation

        // We still need to do a geocoding call
        if (!searchedForGeocodedLocation && searchedForByMapLocation && rentalSearchParameters.regions.isNullOrEmpty()) {
            val latitude = rentalSearchParameters[SearchQueryParam.latitude]
            val longitude = rentalSearchParameters[SearchQueryParam.longitude]

            progressDialogStateChanged(ProgressDialogState.Show(message = R.string.location_loading_dialog_message))
            when {
                latitude == null && longitude == null -> {
                    Logger.w(LOG_TAG, "Attempting to geocode map location without latitude/longitude")
                    redfinLocationManager.getLastKnownLocation()
                        .subscribeBy(
                            onError = {
                                progressDialogStateChanged(ProgressDialogState.Hide)
                                onSearchParametersReady(rentalSearchParameters)
                            },
                            onSuccess = { locationResult ->
                                onRentalLocationResult(
                                    locationResult,
                                    onSearchParametersReady,
                                    rentalSearchParameters,
                                    progressDialogStateChanged
                                )
                            }
                        ).collectDisposable()
                }
                latitude != null && longitude != null ->
                    fetchRentalAddress(
                        latitude = latitude,
                        longitude = longitude,
                        searchParameters = rentalSearchParameters,
                        progressDialogStateChanged = progressDialogStateChanged,
                        onSearchParametersReady = onSearchParametersReady
                    )
            }
        } else {
            onSearchParametersReady(rentalSearchParameters)
        }
    }

    /**
     * Each call starts its own region lookup, and earlier lookups are not cancelled. On success
     * the reducer switches to a region search for that school, the regions are replaced by it, and
     * execute runs with the SchoolsSection origin. A lookup error is only logged.
     */
    fun handleSchoolSearch(searchParameters: SearchParameters, regionId: Long) {
        regionLookUpUseCase.queryRegionId(regionId = regionId, regionType = RegionType.SCHOOL)
            .subscribeBy(
                onError = Logger::exception,
                onSuccess = { region ->
                    val regions = listOf(region)
                    onUserSearchIntent(
                        UserSearchTypeReducer.Intent.RegionSearched(regions)
                    )
                    searchParameters.clearAllRegions()
                    searchParameters.addRegion(region)
                    execute(
                        searchParameters = searchParameters,
                        requestType = SearchRequestType(),
                        searchOrigin = SearchOrigin.SchoolsSection
                    )
                }
            ).collectDisposable()
    }

    /**
     * Disposes any pending lookup so only the latest school continues. On success it sets the
     * one-shot searching-school flag before the reducer intent and the search run; a lookup error
     * is only logged.
     */
    fun handleSchoolAttendanceZoneSearch(
        brokerageSearchParameters: BrokerageSearchParameters,
        school: SchoolMarkerInfo,
        regionReplaced: (Region) -> Unit
    ) {
        schoolLookupDisposable?.dispose()
        schoolLookupDisposable = regionLookUpUseCase.queryRegionId(
            regionId = school.regionId,
            regionType = RegionType.SCHOOL
        )
            .subscribeBy(
                onError = {
                    Logger.exception(LOG_TAG, "Failed to look up school region ${school.regionId}", it)
                },
                onSuccess = { region ->
                    setSearchingSchool(true)
                    onUserSearchIntent(
                        UserSearchTypeReducer.Intent.RegionSearched(listOf(region))
                    )
                    performSingleRegionSearchForSchool(
                        brokerageSearchParameters = brokerageSearchParameters,
                        region = region,
                        regionReplaced = regionReplaced
                    )
                }
            ).collectDisposable()
    }

    /**
     * Stores the live map bounds as the last viewport; does nothing when no bounds are available.
     */
    fun updateLastViewPort() {
        val latLngBounds = mapProvider?.getCurrentLatLngBounds?.invoke() ?: return
        setLastViewport(latLngBounds)
    }

    /**
     * Replaces all regions with the school's region, tells the caller which region now applies,
     * then executes with the SchoolMapCard origin.
     */
    private fun performSingleRegionSearchForSchool(
        brokerageSearchParameters: BrokerageSearchParameters,
        region: Region,
        regionReplaced: (Region) -> Unit
    ) {
        with(brokerageSearchParameters) {
            clearAllRegions()
            addRegion(region)
        }
        regionReplaced(region)
        execute(
            searchParameters = brokerageSearchParameters,
            requestType = SearchRequestType(),
            searchOrigin = SearchOrigin.SchoolMapCard
        )
    }

    /**
     * Handles the last known location during a brokerage save. Missing permission, or a Some with
     * a null point, hides the dialog and passes the parameters on unchanged. A point is
     * reverse-geocoded, and fetchAddress hides the dialog afterwards.
     */
    private fun onLocationResult(
        locationResult: LocationResult<GeoPoint>,
        onSearchParametersReady: (BrokerageSearchParameters) -> Unit,
        brokerageSearchParameters: BrokerageSearchParameters,
        progressDialogStateChanged: (ProgressDialogState) -> Unit
    ) {
        if (locationResult is LocationResult.MissingPermissions) {
            progressDialogStateChanged(ProgressDialogState.Hide)
            onSearchParametersReady(brokerageSearchParameters)
        } else if (locationResult is LocationResult.Some) {
            val geoPoint = locationResult.value
            if (geoPoint == null) {
                progressDialogStateChanged(ProgressDialogState.Hide)
                onSearchParametersReady(brokerageSearchParameters)
            } else {
                fetchAddress(
                    latitude = geoPoint.latitude,
                    longitude = geoPoint.longitude,
                    searchParameters = brokerageSearchParameters,
                    progressDialogStateChanged = progressDialogStateChanged,
                    onSearchParametersReady = onSearchParametersReady
                )
            }
        }
    }

    /**
     * Rental counterpart of onLocationResult, with the same cases and outcomes.
     */
    private fun onRentalLocationResult(
        locationResult: LocationResult<GeoPoint>,
        onSearchParametersReady: (RentalSearchParameters) -> Unit,
        rentalSearchParameters: RentalSearchParameters,
        progressDialogStateChanged: (ProgressDialogState) -> Unit
    ) {
        if (locationResult is LocationResult.MissingPermissions) {
            progressDialogStateChanged(ProgressDialogState.Hide)
            onSearchParametersReady(rentalSearchParameters)
        } else if (locationResult is LocationResult.Some) {
            val geoPoint = locationResult.value
            if (geoPoint == null) {
                progressDialogStateChanged(ProgressDialogState.Hide)
                onSearchParametersReady(rentalSearchParameters)
            } else {
                fetchRentalAddress(
                    latitude = geoPoint.latitude,
                    longitude = geoPoint.longitude,
                    searchParameters = rentalSearchParameters,
                    progressDialogStateChanged = progressDialogStateChanged,
                    onSearchParametersReady = onSearchParametersReady
                )
            }
        }
    }

    /**
     * Sets geocodedRegion to the sub-locality when it is non-empty, else to the locality when that
     * is non-empty, else keeps the existing value. Example: with both subLocality and locality
     * null, geocodedRegion stays unchanged, and the parameters are still handed on.
     */
    private fun fetchAddress(
        latitude: Double,
        longitude: Double,
        searchParameters: BrokerageSearchParameters,
        progressDialogStateChanged: (ProgressDialogState) -> Unit,
        onSearchParametersReady: (BrokerageSearchParameters) -> Unit
    ) {
        // doFinally hides the dialog on success, on error or on disposal. On error, the
        // parameters are passed on without an address.
        locationGeocodingUseCase.fetchAddress(latitude = latitude, longitude = longitude)
            .doFinally { progressDialogStateChanged(ProgressDialogState.Hide) }
            .subscribeBy(
                onError = {
                    Logger.exception(it)
                    onSearchParametersReady(searchParameters)
                },
                onSuccess = { address ->
                    searchParameters.geocodedRegion = address.subLocality.takeIf { !it.isNullOrEmpty() }
                        ?: address.locality.takeIf { !it.isNullOrEmpty() } ?: searchParameters.geocodedRegion
                    onSearchParametersReady(searchParameters)
                }
            ).collectDisposable()
    }

    /**
     * Rental counterpart of fetchAddress, with the same dialog handling and the same fallback
     * order for geocodedRegion.
     */
    private fun fetchRentalAddress(
        latitude: Double,
        longitude: Double,
        searchParameters: RentalSearchParameters,
        progressDialogStateChanged: (ProgressDialogState) -> Unit,
        onSearchParametersReady: (RentalSearchParameters) -> Unit
    ) {
        locationGeocodingUseCase.fetchAddress(latitude = latitude, longitude = longitude)
            .doFinally { progressDialogStateChanged(ProgressDialogState.Hide) }
            .subscribeBy(
                onError = {
                    Logger.exception(it)
                    onSearchParametersReady(searchParameters)
                },
                onSuccess = { address ->
                    searchParameters.geocodedRegion = address.subLocality.takeIf { !it.isNullOrEmpty() }
                        ?: address.locality.takeIf { !it.isNullOrEmpty() } ?: searchParameters.geocodedRegion
                    onSearchParametersReady(searchParameters)
                }
            ).collectDisposable()
    }

    /**
     * Returns true when at least one region's polygon satisfies multiPolygonInBounds for the given
     * viewport, and false for an empty region list.
     */
    fun viewportNotWithinAnyRegions(viewportBounds: LatLngBounds, currentSearchRegions: List<Region>): Boolean =
        currentSearchRegions.any { region -> mapUtility.multiPolygonInBounds(viewportBounds, region.polygon) }

    /**
     * Receives school events from the brokerage search: CancelSearch disposes the running school
     * search and PerformSearch starts a new one; any other event is ignored.
     */
    internal fun onSchoolSearchEvent(searchEvent: GISHomeExecuteSearchUseCase.SchoolSearchEvent) {
        if (searchEvent == GISHomeExecuteSearchUseCase.SchoolSearchEvent.CancelSearch) {
            cancelPreviousSchoolSearch()
        } else if (searchEvent is GISHomeExecuteSearchUseCase.SchoolSearchEvent.PerformSearch) {
            performSchoolSearch(searchEvent.searchParameters)
        }
    }

    private fun cancelPreviousRentalSearch() {
        rentalsSearchDisposable?.dispose()
        rentalsSearchDisposable = null
    }

    private fun cancelPreviousBrokerageSearches() {
        gisHomeSearchDisposable?.dispose()
        gisHomeSearchDisposable = null
        gisAvmSearchDisposable?.dispose()
        gisAvmSearchDisposable = null
    }

    private fun cancelPreviousSchoolSearch() {
        schoolDisposable?.dispose()
        schoolDisposable = null
    }

    /**
     * Replaces any running school search and emits Loading without saving the earlier state.
     * Success goes through reduceSchools and failure becomes an Error state.
     */
    private fun performSchoolSearch(brokerageSearchParameters: SearchParameters) {
        schoolDisposable?.dispose()
        searchResultsSubject.onNext(State.Loading)
        schoolDisposable = schoolSearchUseCase
            .performSchoolSearch(params = brokerageSearchParameters)
            .subscribeBy(
                onError = {
                    searchResultsSubject.onNext(State.Error(it))
                          },
                onSuccess = {
                    searchResultsSubject.onNext(reducer.reduceSchools(it))
                          }
            ).collectDisposable()
    }

    /**
     * Values published on searchResults. Initializing appears only as the fallback when a search
     * result reduces to null before anything was emitted. Loaded carries the master result plus
     * any school markers, which default to an empty list.
     */
    sealed class State {
        object Initializing : State()
        object Loading : State()
        data class Loaded(val gisSearchMasterResult: GISSearchMasterResult, val schools: List<SchoolMarkerInfo> = listOf()) : State()
        data class Error(val throwable: Throwable) : State()
    }

    /**
     * Declared as objects, so each exception is a single shared instance reused for every failure
     * of its kind; its stack trace is the one captured when that object was first created.
     */
    sealed class SearchException(message: String) : Exception(message) {
        object CouldNotFetchLocationException : SearchException("Couldn't get location")
        object MissingLocationPermissionException : SearchException("Missing location permissions")
    }

    sealed class ProgressDialogState {
        object Hide : ProgressDialogState()
        /**
         * message is a string resource id, such as the location-loading text passed by the save
         * handlers.
         */
        data class Show(val message: Int) : ProgressDialogState()
    }

    /**
     * Apart from the log tag and the zoom constant, these are the query-map keys that
     * setBoundariesToCurrent and setViewPortSearch write or remove.
     */
    companion object {
        const val LOG_TAG = "ExecuteMultipleSearchUseCase"
        const val USER_POLYGON_PARAM = "user_poly"
        const val VIEWPORT_PARAM = "poly"
        const val REGION_PARAM = "region_id"
        const val REGION_TYPE_PARAM = "region_type"
        const val CLUSTER_BOUNDS_PARAM = "cluster_bounds"
        const val LATITUDE_PARAM = "lat"
        const val LONGITUDE_PARAM = "long"
        const val LOW_LEVEL_SOLDS_MINIMUM_ZOOM_LEVEL = 16.5
    }
}
