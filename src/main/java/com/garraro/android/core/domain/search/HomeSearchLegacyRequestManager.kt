/*
 * Runs home searches for a map screen and publishes their progress and results as one stream of
 * State values. execute and the camera, location and school entry points prepare SearchParameters
 * and send them to a brokerage, AVM or rentals use case, and each of these pushes Loading, Loaded
 * or Error into _searchResultsSubject. Each kind of search keeps its own disposable, so a new
 * search of that kind cancels the previous one, and switching between brokerage and rentals
 * cancels the other kind. School results arrive through a callback from those use cases and are
 * merged into the latest loaded result. A separate filters path feeds a subject whose switchMap
 * keeps only the newest filter request, and the reset methods rebuild filter parameters from the
 * current UserSearchType. The host screen sets mapProvider and getCurrentViewState and must call
 * onDestroy to release them and dispose every collected subscription.
 */
package com.garraro.android.core.domain.search

import androidx.annotation.StringRes

import com.google.android.gms.maps.model.LatLng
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
import com.garraro.android.core.map.MapUtility
import com.garraro.android.core.model.Region
import com.garraro.android.core.model.RegionType
import com.garraro.android.core.model.SearchRequestType
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.model.map.GISSearchMasterResult
import com.garraro.android.core.model.search.SearchActivityState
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
import com.garraro.android.logging.Logger
import com.garraro.android.uikit.util.DisplayUtil

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.processors.BehaviorProcessor
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject

import javax.inject.Inject
import javax.inject.Singleton

@Deprecated(
    message = "no longer needed after search rewrite; will be removed by CAPPS-4527"
)
@Singleton
class HomeSearchLegacyRequestManager @Inject constructor(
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
    private val savedSearchUseCase: SavedSearchUseCase,
    private val searchParamFactory: SearchParameterFactory,
    private val homeSearchLogger: HomeSearchLogger,
    private val rentalSavedSearchUseCase: RentalSavedSearchUseCase,
    private val displayUtil: DisplayUtil,
    collectDisposable: CollectDisposable,
) : CollectDisposable by collectDisposable, LegacySearchBridge {

    /** interfaces */
    override val bridgeSearchResults: Flowable<LegacySearchBridge.SearchResultState>
        get() = _searchResultsSubject
            .map { state ->
                when (state) {
                    is State.Initializing -> LegacySearchBridge.SearchResultState.Initializing
                    is State.Loading -> LegacySearchBridge.SearchResultState.Loading
                    is State.Loaded -> LegacySearchBridge.SearchResultState.Loaded(
                        gisSearchMasterResult = state.gisSearchMasterResult,
                        schools = state.schools
                    )
                    is State.Error -> LegacySearchBridge.SearchResultState.Error(state.throwable)
                }
            }
            .subscribeOn(Schedulers.io())

    /**
     * A rental filter gets rental defaults. Any other filter gets brokerage defaults, and only
     * SearchTypeFilter.SOLD turns on the sold flag.
     */
    override fun resetParamsForFilters(searchTypeFilter: SearchTypeFilter): SearchParameters {
        return if (searchTypeFilter.isRental()) {
            resetRentalParamsForFilters()
        } else {
            resetBrokerageParamsForFilters(searchTypeFilter == SearchTypeFilter.SOLD)
        }
    }

    /**
     * Reads and writes go straight through to homeSearchUseCase.searchOrigin, so the origin set
     * here is the one that use case and its other users see.
     */
    override var searchOrigin: SearchOrigin by homeSearchUseCase::searchOrigin

    /**
     * onCameraIdled, executeNearbySearch and the school handlers call this without
     * setToCurrentBoundaries and zoomLevel, so those two values come from the defaults declared on
     * LegacySearchBridge.
     */
    override fun execute(
        searchParameters: SearchParameters,
        requestType: SearchRequestType,
        setToCurrentBoundaries: Boolean,
        zoomLevel: Float?,
        searchOrigin: SearchOrigin
    ) {
        // Stored before any early return, so the origin changes even when the search itself is
        // skipped while the user is drawing.
        this.searchOrigin = searchOrigin
        // Starting a rental search drops the brokerage saved-search params, and starting a
        // brokerage search drops the rental ones. Only the category being searched keeps its saved
        // search.
        clearOtherSavedSearchParams(searchParameters)
        setIsSavedSearchEditable(searchParameters)

        // A draw-your-own parameter set on an initial request marks both the request and the
        // parameters as DYOS before anything else looks at them.
        if (searchParameters.isDrawYourOwnSearch() && requestType.isInitialRequest()) {
            requestType.setDYOS(true)
            searchParameters.setIsDrawYourOwnSearch()
        }

        // While a polygon is still being drawn, no search runs. The origin, saved-search and DYOS
        // updates above have already happened by this point.
        if (mapProvider?.isCurrentlyDrawing() == true) {
            return
        }

        // Panning while a custom polygon exists stays a DYOS request instead of becoming a plain
        // viewport search.
        if (mapProvider?.customPolygonExists?.invoke() == true && requestType.isSearchOnPan) {
            requestType.setDYOS(true)
        }

        requestType.isContinuingSearch

        // geocodedRegion is cleared on every search. As a result, handleSaveSearch will geocode a
        // name again unless something sets it after this point.
        searchParameters.geocodedRegion = null

        getCurrentViewState?.invoke()?.listOnlyViewState
        getCurrentViewState?.invoke()?.searchVisible
        if (searchParameters.searchGeoResult == null) {
            searchParameters.regions?.isEmpty()
        }
        // This is the only place execute starts a search. Rental and brokerage subclasses are
        // dispatched inside executeSearch.
        executeSearch(searchParameters, setToCurrentBoundaries, zoomLevel)
    }

    /**
     * This processor holds the latest search State for getSearchResults, bridgeSearchResults,
     * getHome and the merge in performSchoolSearch. It is created without an initial value, so
     * subscribers receive nothing until the first onNext.
     */
    private val _searchResultsSubject = BehaviorProcessor.create<State>()
    /**
     * These three flags are overwritten from every successful brokerage result. isSavedSearch is
     * then passed back into the next brokerage request.
     */
    private var isAtLastPage: Boolean = false
    private var isSavedSearch: Boolean = false
    private var isMixedSearch: Boolean = false
    /**
     * There is one disposable per search kind. Disposing it before starting a new search of the
     * same kind cancels the request that is still running.
     */
    private var schoolDisposable: Disposable? = null
    private var schoolLookupDisposable: Disposable? = null
    private var gisHomeSearchDisposable: Disposable? = null
    private var rentalsSearchDisposable: Disposable? = null
    private var gisAvmSearchDisposable: Disposable? = null
    /**
     * Pushes Loading without starting any request. Subscribers stay in Loading until some search
     * emits Loaded or Error.
     */
    override fun setLoadingState() {
        _searchResultsSubject.onNext(State.Loading)
    }

    /**
     * subscribeOn only moves the subscription to the io scheduler. onNext calls still deliver on
     * whichever thread emits them.
     */
    fun getSearchResults(): Flowable<State> = _searchResultsSubject.subscribeOn(Schedulers.io())

    /**
     * The *_PARAM keys are the query-map keys that setBoundariesToCurrent and setViewPortSearch
     * add, replace and remove.
     */
    companion object {
        const val LOG_TAG = "ExecuteMultipleSearchUseCase"

        const val LOW_LEVEL_SOLDS_MINIMUM_ZOOM_LEVEL = 16.5

        const val VIEWPORT_PARAM = "poly"
        const val USER_POLYGON_PARAM = "user_poly"
        const val CLUSTER_BOUNDS_PARAM = "cluster_bounds"
        const val REGION_PARAM = "region_id"
        const val REGION_TYPE_PARAM = "region_type"
        const val LATITUDE_PARAM = "lat"
        const val LONGITUDE_PARAM = "long"
    }

    /**
     * Every search path here ends in Loaded or Error after Loading. Loaded carries the master
     * result plus any school markers merged in by performSchoolSearch.
     */
    sealed class State {
        object Initializing : State()
        object Loading : State()
        data class Loaded(
            val gisSearchMasterResult: GISSearchMasterResult,
            val schools: List<SchoolMarkerInfo> = emptyList()
        ) : State()
        data class Error(val throwable: Throwable) : State()
    }

    /**
     * These are singleton exceptions that tryToFetchLocationAndSearch passes both to its result
     * callback and into State.Error.
     */
    sealed class SearchException(message: String) : Exception(message) {
        object CouldNotFetchLocationException : SearchException("Couldn't get location")

        object MissingLocationPermissionException : SearchException("Missing location permissions")
    }

    /**
     * Show carries a string resource id for the dialog text. The save-search flow always sends
     * Show before starting location work and sends Hide when that work ends.
     */
    sealed class ProgressDialogState {
        data class Show(@StringRes val message: Int) : ProgressDialogState()
        object Hide : ProgressDialogState()
    }

    // Reading this value resets it to true
    var searchOnCameraIdle: Boolean = true
        get() {
            // Returning the stored value and then setting the field back to true means a false
            // assignment suppresses exactly one read.
            val result = field
            field = true
            return result
        }

    /** Search function parameter data items */
    var lastViewport: LatLngBounds = defaultUsaBounds()

    // Reading this value resets it to false
    var isSearchingSchool: Boolean = false
        get() {
            // The flag is set to true in handleSchoolAttendanceZoneSearch. The first read
            // afterwards returns true and clears it, so only one reader sees each school search.
            val result = field
            field = false
            return result
        }

    /**
     * These are bindings to the host screen. They are null until the screen sets them and again
     * after onDestroy, and every use goes through ?. so a missing binding only skips the step.
     */
    var mapProvider: MapProvider? = null
    var initialFilterSearchParameters: SearchParameters? = null

    var getCurrentViewState: (() -> SearchActivityState)? = null

    /**
     * If the numHomes parameter is absent, the parameter's own default value is used instead.
     */
    private fun getExpectedNumHomes(searchParameters: SearchParameters): Int = searchParameters.get(SearchQueryParam.numHomes) ?: SearchQueryParam.numHomes.defaultValue

    /**
     * Both sizes share the same southwest corner. On a tablet the northeast longitude is -74.78
     * instead of -69.78, which moves the east edge 5 degrees west.
     */
    private fun defaultUsaBounds(): LatLngBounds {
        val southwest = LatLng(37.775, -122.4183333)
        val northeast = if (displayUtil.isTablet()) {
            LatLng(44.3105556, -74.78)
        } else {
            LatLng(44.3105556, -69.78)
        }
        return LatLngBounds(southwest, northeast)
    }

    /**
     * This initializer runs after mapProvider (still null) and lastViewport, so the first value is
     * a MapViewPortSearch over the serialized defaultUsaBounds.
     */
    private val _userSearchTypeSubject: BehaviorSubject<UserSearchType> = BehaviorSubject.createDefault(
        UserSearchType.MapViewPortSearch(
            getSerializedCurrentViewPort()
        )
    )

    /**
     * Only a Loaded state is searched, and the match is by propertyId. If ids repeat, the first
     * home wins, and null is returned while loading, on error or when the id is absent.
     */
    fun getHome(propertyId: Long): IHome? {
        val currentState = _searchResultsSubject.value
        return when (currentState) {
            is State.Loaded -> currentState.gisSearchMasterResult.homeSearchResult?.homes?.firstOrNull {
                it.propertyId == propertyId
            }
            else -> null
        }
    }


    /** Search methods */
    fun getSerializedCurrentViewPort(): String {
        // Live map bounds are preferred. Without a map provider, or when it returns no bounds, the
        // last stored viewport is serialized instead.
        val currentMapViewPort = mapProvider?.getCurrentLatLngBounds?.invoke()
            ?: lastViewport
        return mapUtility.serializeBoundsToString(currentMapViewPort)
    }

    /**
     * An OutOfServiceArea error becomes an empty observable, so that filter request emits nothing
     * and leaves filterSearchResults running. Other errors are passed on unchanged.
     */
    private fun executeRentalsFiltersSearch(
        searchParameters: RentalSearchParameters
    ): Observable<GISSearchMasterResult> =
        rentalsSearchUseCase.fetchMasterResult(searchParameters, true).toObservable()
            .onErrorResumeNext { throwable: Throwable ->
                if (throwable is OutOfServiceArea) {
                    return@onErrorResumeNext Observable.empty()
                }
                Observable.error(throwable)
            }

    private fun clearOtherSavedSearchParams(searchParameters: SearchParameters) {
        when (searchParameters) {
            is RentalSearchParameters -> savedSearchUseCase.currentSavedSearchParams = null
            is BrokerageSearchParameters -> rentalSavedSearchUseCase.currentSavedSearchParams = null
        }
    }

    /**
     * Only the use case for the category being searched refreshes its editable flag. Other
     * SearchParameters subclasses match no branch and change nothing.
     */
    private fun setIsSavedSearchEditable(searchParameters: SearchParameters) {
        when (searchParameters) {
            is RentalSearchParameters -> rentalSavedSearchUseCase.updateIsSavedSearchEditable()
            is BrokerageSearchParameters -> savedSearchUseCase.updateIsSavedSearchEditable()
        }
    }

    /**
     * Nothing happens unless the map returns bounds. When it does, the bounds become lastViewport
     * and the parameters' viewport, and a user-query search from the Map origin follows.
     */
    fun onCameraIdled(searchParameters: SearchParameters) {
        mapProvider?.getCurrentLatLngBounds?.invoke()?.let { bounds ->
            lastViewport = bounds
            searchParameters.setSearchViewport(bounds, false)
            execute(
                searchParameters = searchParameters,
                requestType = SearchRequestType().setUserQuery(true),
                searchOrigin = SearchOrigin.Map,
            )
        }
    }

    /**
     * This writes the bounds into gisPolygon and calls executeSearch directly. It therefore skips
     * execute's origin update, saved-search resets, DYOS marking and drawing check.
     */
    fun onDYOSCameraIdled(searchParameters: SearchParameters) {
        mapProvider?.getCurrentLatLngBounds?.invoke()?.let { bounds ->
            searchParameters.set(SearchQueryParam.gisPolygon, mapUtility.serializeBoundsToString(bounds))
            executeSearch(searchParameters = searchParameters, zoomLevel = null)
        }
    }

    /**
     * An AVM request needs three things: a zoom level, brokerage parameters, and agreement from
     * the AVM use case for that zoom. A null zoom or rental parameters do nothing.
     */
    fun tryToFetchAvmRequest(searchParameters: SearchParameters, zoomLevel: Float?) {
        zoomLevel?.let {
            if (searchParameters is BrokerageSearchParameters &&
                gisAvmExecuteSearchUseCase.shouldExecuteAvmRequest(zoomLevel)
            ) {
                executeAvmSearch(zoomLevel, searchParameters)
            }
        }
    }

    /**
     * Loading is emitted first. On missing permissions or a Some without a point, the callback
     * gets a failure and an Error state follows. On success, the callback receives the point
     * before the nearby search starts.
     */
    fun tryToFetchLocationAndSearch(searchParameters: SearchParameters, result: (Result<GeoPoint>) -> Unit) {
        _searchResultsSubject.onNext(State.Loading)
        redfinLocationManager
            .getCurrentLocation()
            .subscribeBy(
                onSuccess = { locationResult: LocationResult<GeoPoint> ->
                    when (locationResult) {
                        is LocationResult.MissingPermissions -> {
                            val exception = SearchException.MissingLocationPermissionException
                            result(Result.failure(exception))
                            _searchResultsSubject.onNext(State.Error(exception))
                        }
                        is LocationResult.Some -> {
                            val latLong = locationResult.getOrNull
                            if (latLong == null) {
                                val exception = SearchException.CouldNotFetchLocationException
                                result(Result.failure(exception))
                                _searchResultsSubject.onNext(State.Error(exception))
                                return@subscribeBy
                            }
                            result(Result.success(latLong))
                            executeNearbySearch(searchParameters)
                        }
                    }
                },
                onError = { error ->
                    result(Result.failure(error))
                    _searchResultsSubject.onNext(State.Error(error))
                }
            ).collectDisposable()
    }

    /**
     * Every dispatched search sets hasExecutedSearch and reports the first region's market id, if
     * it has one. Subclasses other than rental or brokerage are logged but start nothing.
     */
    private fun executeSearch(
        searchParameters: SearchParameters,
        setToCurrentBoundaries: Boolean = false,
        zoomLevel: Float?
    ) {
        homeSearchLogger.logSearchParameters(LOG_TAG, searchParameters)
        hasExecutedSearch = true
        searchParameters.regions?.firstOrNull()?.marketId?.let { marketId ->
            homeSearchUseCase.onNewSearchMarketId(marketId)
        }
        when (searchParameters) {
            is RentalSearchParameters -> executeRentalsSearch(searchParameters, setToCurrentBoundaries)
            is BrokerageSearchParameters -> executeBrokerageSearch(searchParameters, setToCurrentBoundaries, zoomLevel)
        }
    }

    /**
     * This mutates the caller's parameters. useCurrentLocation stays true on that object for later
     * searches.
     */
    private fun executeNearbySearch(searchParameters: SearchParameters) {
        searchParameters.useCurrentLocation = true
        execute(
            searchParameters = searchParameters,
            requestType = SearchRequestType().setUserQuery(true),
            searchOrigin = SearchOrigin.Nearby
        )
    }

    /**
     * Rental and brokerage results share one state stream. Cancelling the brokerage and AVM
     * requests first keeps a late brokerage result from replacing the rental one.
     */
    private fun executeRentalsSearch(searchParameters: RentalSearchParameters, setToCurrentBoundaries: Boolean = false) {
        cancelPreviousBrokerageSearches()
        rentalsSearchDisposable?.dispose()

        _searchResultsSubject.value ?: State.Initializing
        _searchResultsSubject.onNext(State.Loading)
        // ::onSchoolSearchEvent lets the use case start or cancel the school search that runs
        // alongside this request.
        rentalsSearchDisposable = rentalsSearchUseCase.fetchMasterResult(
            searchParameters,
            setToCurrentBoundaries,
            ::onSchoolSearchEvent
        ).subscribeBy(
            onSuccess = { result -> _searchResultsSubject.onNext(State.Loaded(result)) },
            onError = { throwable -> _searchResultsSubject.onNext(State.Error(throwable)).also { Logger.exception(throwable) } }
        ).collectDisposable()
    }

    /**
     * This cancels only the rental request and the previous brokerage request. An AVM request
     * started by tryToFetchAvmRequest keeps running and may emit into the same state stream
     * afterwards.
     */
    private fun executeBrokerageSearch(
        searchParameters: BrokerageSearchParameters,
        setToCurrentBoundaries: Boolean = false,
        zoomLevel: Float?
    ) {
        updateNewMarketIdFromSearchParameters(searchParameters = searchParameters)
        cancelPreviousRentalSearch()
        gisHomeSearchDisposable?.dispose()

        _searchResultsSubject.value ?: State.Initializing
        _searchResultsSubject.onNext(State.Loading)
        // A null zoom level is sent as 0.0f. The request is always flagged as initial, whatever
        // request type execute received.
        gisHomeSearchDisposable = gisHomeExecuteSearchUseCase.execute(
            searchParameters,
            isSavedSearch,
            setToCurrentBoundaries,
            SearchRequestType().setInitialRequest(true),
            zoomLevel ?: 0.0f,
            getExpectedNumHomes(searchParameters = searchParameters),
            ::onSchoolSearchEvent
        ).subscribeBy(
            onSuccess = { result ->
                isAtLastPage = result.isAtLastPage
                isMixedSearch = result.isMixedSearch
                isSavedSearch = result.isSavedSearch
                _searchResultsSubject.onNext(State.Loaded(result.masterResult))
            },
            onError = { throwable ->
                _searchResultsSubject.onNext(State.Error(throwable))
                if (throwable !is OutOfServiceArea) {
                    // OutOfServiceArea still becomes an Error state for subscribers. It is just
                    // not reported through Logger.exception.
                    Logger.exception(throwable)
                }
            }
        ).collectDisposable()
    }

    /**
     * A region list that is null or empty, or a first region without a market id, leaves the
     * current market untouched.
     */
    private fun updateNewMarketIdFromSearchParameters(searchParameters: BrokerageSearchParameters) {
        searchParameters.regions?.firstOrNull()?.marketId?.let { marketId ->
            homeSearchUseCase.onNewSearchMarketId(marketId)
        }
    }

    /**
     * Only the previous AVM request is cancelled. A brokerage result that arrives later can
     * replace this one's Loaded state, and the reverse is also possible.
     */
    private fun executeAvmSearch(zoomLevel: Float, searchParameters: BrokerageSearchParameters) {
        // Cancel the previous AVM search if it exists
        gisAvmSearchDisposable?.dispose()
        _searchResultsSubject.onNext(State.Loading)

        // The AVM result is wrapped as the middle argument of a GISSearchMasterResult whose other
        // two arguments are null.
        gisAvmSearchDisposable = gisAvmExecuteSearchUseCase
            .execute(brokerageSearchParameters = searchParameters, mapZoomLevel = zoomLevel)
            .subscribeBy(
                onSuccess = { result -> _searchResultsSubject.onNext(State.Loaded(GISSearchMasterResult(null, result, null))) },
                onError = { throwable ->
                    Logger.exception(throwable)
                    _searchResultsSubject.onNext(State.Error(throwable))
                }
            ).collectDisposable()
    }

    /**
     * This either shows an error dialog or eventually calls onSearchParametersReady. With a null
     * viewport only the dialog is shown and the callback is not invoked.
     */
    fun handleSaveSearch(
        brokerageSearchParameters: BrokerageSearchParameters,
        serializedViewport: String?,
        progressDialogStateChanged: (ProgressDialogState) -> Unit,
        onSearchParametersReady: (BrokerageSearchParameters) -> Unit
    ) {
        // The debug log records the full parameter set that arrived without a viewport.
        if (serializedViewport == null) {
            Logger.d(LOG_TAG, "DROID-845: search params = $brokerageSearchParameters")
            dialogUtil.showAlertDialog(
                title = R.string.sorry,
                message = R.string.save_search_error_message,
                positiveButton = R.string.ok
            )
        } else {
            // When a geocoded result exists, its bounds are serialized into both mapViewport and
            // gisPolygon, and the passed viewport string is not used. Otherwise the passed string
            // becomes mapViewport.
            brokerageSearchParameters.searchGeoResult?.let { geoResult ->
                val serializedViewport = mapUtility.serializeBoundsToString(geoResult.bounds)
                brokerageSearchParameters.mapViewport = serializedViewport
                brokerageSearchParameters[SearchQueryParam.gisPolygon] = serializedViewport
            } ?: run {
                brokerageSearchParameters.mapViewport = serializedViewport
            }
            // A name is geocoded only for a search that has no geocoded region, is based on the
            // current or map location, and has no regions. Every other search is handed back at
            // once.
            if (
                brokerageSearchParameters.geocodedRegion.isNullOrEmpty() &&
                (brokerageSearchParameters.useCurrentLocation || brokerageSearchParameters.useMapLocation) &&
                brokerageSearchParameters.regions.isNullOrEmpty()
            ) {
                val lat = brokerageSearchParameters[SearchQueryParam.latitude]
                val lon = brokerageSearchParameters[SearchQueryParam.longitude]
                progressDialogStateChanged(ProgressDialogState.Show(R.string.location_loading_dialog_message))
                // Without coordinates on the parameters, the last known device location is
                // geocoded instead. A failure to get it hides the dialog and returns the
                // parameters without a name.
                if (lat == null && lon == null) {
                    Logger.w(LOG_TAG, "Attempting to geocode map location without latitude/longitude")
                    redfinLocationManager.getLastKnownLocation().subscribeBy(
                        onError = {
                            progressDialogStateChanged(ProgressDialogState.Hide)
                            onSearchParametersReady(brokerageSearchParameters)
                        },
                        onSuccess = { locationState ->
                            onLocationResult(
                                locationResult = locationState,
                                onSearchParametersReady = onSearchParametersReady,
                                brokerageSearchParameters = brokerageSearchParameters,
                                progressDialogStateChanged = progressDialogStateChanged
                            )
                        }
                    ).collectDisposable()
                } else if (lat != null && lon != null) {
                    fetchAddress(
                        latitude = lat,
                        longitude = lon,
                        searchParameters = brokerageSearchParameters,
                        progressDialogStateChanged = progressDialogStateChanged,
                        onSearchParametersReady = onSearchParametersReady
                    )
                }
            } else {
                onSearchParametersReady(brokerageSearchParameters)
            }
        }
    }

    /**
     * This is the rental counterpart of handleSaveSearch. It follows the same steps and ends in
     * onRentalLocationResult or fetchRentalAddress.
     */
    fun handleRentalSaveSearch(
        rentalSearchParameters: RentalSearchParameters,
        serializedViewport: String?,
        progressDialogStateChanged: (ProgressDialogState) -> Unit,
        onSearchParametersReady: (RentalSearchParameters) -> Unit
    ) {
        if (serializedViewport == null) {
            Logger.d(LOG_TAG, "DROID-845: search params = $rentalSearchParameters")
            dialogUtil.showAlertDialog(
                title = R.string.sorry,
                message = R.string.save_search_error_message,
                positiveButton = R.string.ok
            )
        } else {
            rentalSearchParameters.searchGeoResult?.let { geoResult ->
                val serializedViewport = mapUtility.serializeBoundsToString(geoResult.bounds)
                rentalSearchParameters.mapViewport = serializedViewport
                rentalSearchParameters[SearchQueryParam.gisPolygon] = serializedViewport
            } ?: run {
                rentalSearchParameters.mapViewport = serializedViewport
            }
            // The rule is the same as in the brokerage flow: geocode only for location-based
            // searches that have neither a geocoded region nor regions.
            if (
                rentalSearchParameters.geocodedRegion.isNullOrEmpty() &&
                (rentalSearchParameters.useCurrentLocation || rentalSearchParameters.useMapLocation) &&
                rentalSearchParameters.regions.isNullOrEmpty()
            ) {
                val lat = rentalSearchParameters[SearchQueryParam.latitude]
                val lon = rentalSearchParameters[SearchQueryParam.longitude]
                progressDialogStateChanged(ProgressDialogState.Show(R.string.location_loading_dialog_message))
                if (lat == null && lon == null) {
                    Logger.w(LOG_TAG, "Attempting to geocode map location without latitude/longitude")
                    redfinLocationManager.getLastKnownLocation().subscribeBy(
                        onError = {
                            progressDialogStateChanged(ProgressDialogState.Hide)
                            onSearchParametersReady(rentalSearchParameters)
                        },
                        onSuccess = { locationState ->
                            onRentalLocationResult(
                                locationResult = locationState,
                                onSearchParametersReady = onSearchParametersReady,
                                rentalSearchParameters = rentalSearchParameters,
                                progressDialogStateChanged = progressDialogStateChanged
                            )
                        }
                    ).collectDisposable()
                } else if (lat != null && lon != null) {
                    fetchRentalAddress(
                        latitude = lat,
                        longitude = lon,
                        searchParameters = rentalSearchParameters,
                        progressDialogStateChanged = progressDialogStateChanged,
                        onSearchParametersReady = onSearchParametersReady
                    )
                }
            } else {
                onSearchParametersReady(rentalSearchParameters)
            }
        }
    }

    /**
     * The looked-up school region replaces every region on the caller's parameters before
     * searching. A lookup error is only logged, and no state is emitted.
     */
    override fun handleSchoolSearch(searchParameters: SearchParameters, regionId: Long) {
        regionLookUpUseCase.queryRegionId(
            regionId = regionId,
            regionType = RegionType.SCHOOL
        ).subscribeBy(
            onSuccess = { region ->
                searchParameters.clearAllRegions()
                searchParameters.addRegion(region)
                execute(
                    searchParameters = searchParameters,
                    requestType = SearchRequestType(),
                    searchOrigin = SearchOrigin.SchoolsSection
                )
            },
            onError = Logger::exception
        ).collectDisposable()
    }

    /**
     * Disposing the previous lookup means that only the most recently tapped school can trigger a
     * search.
     */
    fun handleSchoolAttendanceZoneSearch(
        brokerageSearchParameters: BrokerageSearchParameters,
        school: SchoolMarkerInfo,
        regionReplaced: (Region) -> Unit
    ) {
        // The disposable is stored here and also collected, so onDestroy disposes it too.
        schoolLookupDisposable?.dispose()
        schoolLookupDisposable = regionLookUpUseCase.queryRegionId(
            regionId = school.regionId,
            regionType = RegionType.SCHOOL
        ).subscribeBy(
            onSuccess = { region ->
                isSearchingSchool = true
                performSingleRegionSearchForSchool(
                    brokerageSearchParameters = brokerageSearchParameters,
                    region = region,
                    regionReplaced = regionReplaced
                )
            },
            onError = { error -> Logger.exception(LOG_TAG, "Error querying school region id (${school.regionId})", error) }
        ).collectDisposable()
    }

    /**
     * Without map bounds, lastViewport keeps its previous value.
     */
    fun updateLastViewPort() {
        mapProvider?.getCurrentLatLngBounds?.invoke()?.let { bounds ->
            lastViewport = bounds
        }
    }

    /**
     * regionReplaced runs before execute, so the caller sees the new region before the search
     * starts.
     */
    private fun performSingleRegionSearchForSchool(
        brokerageSearchParameters: BrokerageSearchParameters,
        region: Region,
        regionReplaced: (Region) -> Unit
    ) {
        brokerageSearchParameters.clearAllRegions()
        brokerageSearchParameters.addRegion(region)
        regionReplaced(region)
        execute(
            searchParameters = brokerageSearchParameters,
            requestType = SearchRequestType(),
            searchOrigin = SearchOrigin.SchoolMapCard
        )
    }

    /**
     * Missing permissions or a Some without a point both hide the dialog and return the parameters
     * unnamed. Only a real point goes on to fetchAddress, which hides the dialog itself.
     */
    private fun onLocationResult(
        locationResult: LocationResult<GeoPoint>,
        onSearchParametersReady: (BrokerageSearchParameters) -> Unit,
        brokerageSearchParameters: BrokerageSearchParameters,
        progressDialogStateChanged: (ProgressDialogState) -> Unit
    ) {
        when (locationResult) {
            LocationResult.MissingPermissions -> {
                progressDialogStateChanged(ProgressDialogState.Hide)
                onSearchParametersReady(brokerageSearchParameters)
            }
            is LocationResult.Some -> {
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
    }

    /**
     * This is the rental counterpart of onLocationResult, with the same branches.
     */
    private fun onRentalLocationResult(
        locationResult: LocationResult<GeoPoint>,
        onSearchParametersReady: (RentalSearchParameters) -> Unit,
        rentalSearchParameters: RentalSearchParameters,
        progressDialogStateChanged: (ProgressDialogState) -> Unit
    ) {
        when (locationResult) {
            LocationResult.MissingPermissions -> {
                progressDialogStateChanged(ProgressDialogState.Hide)
                onSearchParametersReady(rentalSearchParameters)
            }
            is LocationResult.Some -> {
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
    }

    /** Names the search after the geocoded sub-locality or locality of the given location. */
    private fun fetchAddress(
        latitude: Double,
        longitude: Double,
        searchParameters: BrokerageSearchParameters,
        progressDialogStateChanged: (ProgressDialogState) -> Unit,
        onSearchParametersReady: (BrokerageSearchParameters) -> Unit
    ) {
        // doFinally hides the progress dialog on success, on error and on disposal, so every path
        // that reaches this call closes the dialog once.
        locationGeocodingUseCase.fetchAddress(latitude, longitude)
            .doFinally { progressDialogStateChanged(ProgressDialogState.Hide) }
            .subscribeBy(
                onSuccess = { address ->
                    val neighborhood = when {
                        // Empty strings count as missing. For example, a subLocality of "" with a
                        // locality of "Midtown" names the search "Midtown".
                        !address.subLocality.isNullOrEmpty() -> address.subLocality
                        !address.locality.isNullOrEmpty() -> address.locality
                        else -> null
                    }
                    if (neighborhood != null) {
                        // When both fields are missing, geocodedRegion is left as it was, and the
                        // parameters are still returned.
                        searchParameters.geocodedRegion = neighborhood
                    }
                    onSearchParametersReady(searchParameters)
                },
                onError = {
                    Logger.exception(
                        LOG_TAG,
                        "Error trying to geocode location for saved search name",
                        it
                    )
                    onSearchParametersReady(searchParameters)
                }
            ).collectDisposable()
    }

    /**
     * This is the rental twin of fetchAddress: it prefers subLocality to locality, and on error it
     * hands back the parameters unchanged.
     */
    private fun fetchRentalAddress(
        latitude: Double,
        longitude: Double,
        searchParameters: RentalSearchParameters,
        progressDialogStateChanged: (ProgressDialogState) -> Unit,
        onSearchParametersReady: (RentalSearchParameters) -> Unit
    ) {
        locationGeocodingUseCase.fetchAddress(latitude, longitude)
            .doFinally { progressDialogStateChanged(ProgressDialogState.Hide) }
            .subscribeBy(
                onSuccess = { address ->
                    val neighborhood = when {
                        !address.subLocality.isNullOrEmpty() -> address.subLocality
                        !address.locality.isNullOrEmpty() -> address.locality
                        else -> null
                    }
                    if (neighborhood != null) {
                        searchParameters.geocodedRegion = neighborhood
                    }
                    onSearchParametersReady(searchParameters)
                },
                onError = {
                    Logger.exception(
                        LOG_TAG,
                        "Error trying to geocode location for rental saved search name",
                        it
                    )
                    onSearchParametersReady(searchParameters)
                }
            ).collectDisposable()
    }

    /**
     * Only searchParameters is passed, so every other execute argument takes its default. An
     * OutOfServiceArea error turns into an empty result, as on the rental path.
     */
    private fun executeBrokerageFiltersSearch(
        searchParameters: BrokerageSearchParameters,
    ): Observable<GISSearchMasterResult> = gisHomeExecuteSearchUseCase.execute(
        searchParameters = searchParameters
    ).map { result ->
        result.masterResult
    }.toObservable().onErrorResumeNext { throwable: Throwable ->
        if (throwable is OutOfServiceArea) {
            return@onErrorResumeNext Observable.empty()
        }
        Observable.error(throwable)
    }

    /**
     * This must stay declared above filterSearchResults. Initializers run in order, and the
     * switchMap below reads this subject when it is built.
     */
    private val filtersSearchParamSubject: BehaviorSubject<SearchParameters> = BehaviorSubject.create()
    /**
     * switchMap disposes the running filter request whenever executeFilterSearch pushes new
     * parameters, so only the newest result is emitted. The subject replays the last parameters,
     * so each new subscriber runs its own request for them. Any error that is not turned into an
     * empty result ends the stream for that subscriber.
     */
    override val filterSearchResults: Observable<GISSearchMasterResult> = filtersSearchParamSubject.switchMap { searchParameters ->
        homeSearchLogger.logSearchParameters(LOG_TAG, searchParameters)
        when (searchParameters) {
            is RentalSearchParameters -> executeRentalsFiltersSearch(searchParameters)
            is BrokerageSearchParameters -> executeBrokerageFiltersSearch(searchParameters)
            else -> Observable.empty()
        }
    }

    /**
     * This starts from the factory's brokerage defaults and copies the base search into them.
     * Without initialFilterSearchParameters, the location flags come from a fresh
     * BrokerageSearchParameters. isSold is applied last.
     */
    override fun resetBrokerageParamsForFilters(isSold: Boolean): BrokerageSearchParameters =
        searchParamFactory.createDefaultBrokerageSearchParams().apply {
            resetWithCurrentBaseSearch(this, initialFilterSearchParameters ?: BrokerageSearchParameters())
            soldSearch = isSold
        }

    /**
     * Rental defaults come from the RentalSearchParameters constructor, not from
     * searchParamFactory.
     */
    override fun resetRentalParamsForFilters(): RentalSearchParameters =
        RentalSearchParameters().apply {
            resetWithCurrentBaseSearch(this, initialFilterSearchParameters ?: RentalSearchParameters())
        }

    override fun executeFilterSearch(searchParameters: SearchParameters) {
        filtersSearchParamSubject.onNext(searchParameters)
    }

    /**
     * userSearchTypeState is read once, so viewport, regions, map location and polygon all come
     * from the same snapshot. The order of the steps is useCurrentLocation, viewport, regions, map
     * location, and then the DYOS polygon.
     */
    private fun resetWithCurrentBaseSearch(searchParameters: SearchParameters, params: SearchParameters) {
        val currentState = userSearchTypeState
        searchParameters.useCurrentLocation = params.useCurrentLocation
        setMapViewPort(searchParameters, currentState)
        addRegions(searchParameters, currentState)
        setUseMapLocation(searchParameters, currentState, params)
        if (currentState is UserSearchType.DrawYourOwnSearch) {
            searchParameters[SearchQueryParam.drawYourOwnSearchPolygon] =
                currentState.dyosPolygon
        }
    }

    private fun setUseMapLocation(
        searchParameters: SearchParameters,
        currentState: UserSearchType,
        params: SearchParameters
    ) {
        // A RegionSearch has no viewport, so setUseMapLocation is skipped and the parameters keep
        // their own map-location setting.
        val mapViewport: String? = when (currentState) {
            is UserSearchType.DrawYourOwnSearch -> currentState.currentViewport
            is UserSearchType.MapViewPortSearch -> currentState.currentViewport
            is UserSearchType.RegionSearchWithPan -> currentState.currentViewport
            is UserSearchType.RegionSearch -> null
        }
        mapViewport?.let {
            searchParameters.setUseMapLocation(
                params.useMapLocation, mapViewport, mapViewport
            )
        }
    }

    private fun setMapViewPort(
        searchParameters: SearchParameters,
        currentState: UserSearchType
    ) {
        // A RegionSearch sets mapViewport to null. Every other search type copies its current
        // viewport.
        searchParameters.mapViewport = when (currentState) {
            is UserSearchType.DrawYourOwnSearch -> currentState.currentViewport
            is UserSearchType.MapViewPortSearch -> currentState.currentViewport
            is UserSearchType.RegionSearchWithPan -> currentState.currentViewport
            is UserSearchType.RegionSearch -> null
        }
    }

    private fun addRegions(
        searchParameters: SearchParameters,
        currentState: UserSearchType
    ) {
        // Regions are added to whatever the parameters already hold. Nothing is cleared here, so
        // callers pass fresh parameters.
        when (currentState) {
            is UserSearchType.RegionSearch -> currentState.regions
            is UserSearchType.RegionSearchWithPan -> currentState.regions
            is UserSearchType.DrawYourOwnSearch -> null
            is UserSearchType.MapViewPortSearch -> null
        }?.forEach { region: Region ->
            searchParameters.addRegion(region)
        }
    }

    /**
     * Rewrites the query map to match the current search type. For example, a RegionSearch over
     * regions with ids 10 and 20 and type ids 2 and 5 sets region_id=10,20 and region_type=2,5,
     * and removes the polygon, viewport, cluster-bounds, lat and long keys.
     */
    fun setBoundariesToCurrent(queryMap: MutableMap<String, String>) {
        when (val state = userSearchTypeState) {
            is UserSearchType.DrawYourOwnSearch -> {
                queryMap[USER_POLYGON_PARAM] = state.dyosPolygon
                queryMap[VIEWPORT_PARAM] = state.currentViewport
                queryMap.remove(REGION_PARAM)
                queryMap.remove(REGION_TYPE_PARAM)
                queryMap[CLUSTER_BOUNDS_PARAM] = state.currentViewport
            }
            is UserSearchType.MapViewPortSearch -> {
                queryMap.remove(USER_POLYGON_PARAM)
                queryMap[VIEWPORT_PARAM] = state.currentViewport
                queryMap.remove(REGION_PARAM)
                queryMap.remove(REGION_TYPE_PARAM)
                queryMap[CLUSTER_BOUNDS_PARAM] = state.currentViewport
            }
            is UserSearchType.RegionSearch -> {
                queryMap.remove(USER_POLYGON_PARAM)
                queryMap.remove(VIEWPORT_PARAM)
                queryMap.remove(CLUSTER_BOUNDS_PARAM)
                queryMap.remove(LATITUDE_PARAM)
                queryMap.remove(LONGITUDE_PARAM)
                val regionIdString = state.regions.joinToString(",") { region -> region.id.id.toString() }
                queryMap[REGION_PARAM] = regionIdString
                val regionTypeString =
                    state.regions.joinToString(",") { region -> region.id.regionType.id.toString() }
                queryMap[REGION_TYPE_PARAM] = regionTypeString
            }
            is UserSearchType.RegionSearchWithPan -> {
                queryMap[VIEWPORT_PARAM] = state.currentViewport
                val regionIdString = state.regions.joinToString(",") { region -> region.id.id.toString() }
                queryMap[REGION_PARAM] = regionIdString
                val regionTypeString =
                    state.regions.joinToString(",") { region -> region.id.regionType.id.toString() }
                queryMap[REGION_TYPE_PARAM] = regionTypeString
                queryMap.remove(USER_POLYGON_PARAM)
                queryMap[CLUSTER_BOUNDS_PARAM] = state.currentViewport
            }
        }
    }

    /**
     * This applies the same map edits as the MapViewPortSearch branch of setBoundariesToCurrent,
     * using the given viewport instead of the stored one.
     */
    fun setViewPortSearch(queryMap: MutableMap<String, String>, viewPort: String) {
        queryMap.remove(USER_POLYGON_PARAM)
        queryMap[VIEWPORT_PARAM] = viewPort
        queryMap.remove(REGION_PARAM)
        queryMap.remove(REGION_TYPE_PARAM)
        queryMap[CLUSTER_BOUNDS_PARAM] = viewPort
    }

    /**
     * The fallback is used only when the subject holds no value. It serializes the live map
     * bounds, or lastViewport if those are missing.
     */
    val userSearchTypeState: UserSearchType
        get() = _userSearchTypeSubject.value ?: UserSearchType.MapViewPortSearch(
            getSerializedCurrentViewPort()
        )

    /**
     * hide() returns a plain Observable, so callers cannot cast it back to the subject and push
     * their own values.
     */
    fun getUserSearchTypeObservable(): Observable<UserSearchType> = _userSearchTypeSubject.hide()

    fun onUserSearchIntent(intent: Any) {
    }

    /**
     * The brokerage and rentals use cases receive this method as a callback. CancelSearch disposes
     * the running school search, and PerformSearch replaces it with a new one.
     */
    internal fun onSchoolSearchEvent(searchEvent: GISHomeExecuteSearchUseCase.SchoolSearchEvent) {
        when (searchEvent) {
            is GISHomeExecuteSearchUseCase.SchoolSearchEvent.CancelSearch -> cancelPreviousSchoolSearch()
            is GISHomeExecuteSearchUseCase.SchoolSearchEvent.PerformSearch -> performSchoolSearch(searchEvent.searchParameters)
        }
    }

    /**
     * This becomes true on the first executeSearch and, since only that method sets it, stays true
     * for the singleton's lifetime.
     */
    var hasExecutedSearch: Boolean = false
        private set
    fun clearResults() {
    }

    /** Cancel searches */
    private fun cancelPreviousSchoolSearch() {
        schoolDisposable?.dispose()
        schoolDisposable = null
    }

    private fun cancelPreviousRentalSearch() {
        rentalsSearchDisposable?.dispose()
        rentalsSearchDisposable = null
    }

    /**
     * Both the list search and the AVM request are cancelled, because they write into the same
     * state stream.
     */
    private fun cancelPreviousBrokerageSearches() {
        gisHomeSearchDisposable?.dispose()
        gisHomeSearchDisposable = null
        gisAvmSearchDisposable?.dispose()
        gisAvmSearchDisposable = null
    }

    /**
     * Since the class is a singleton, dropping these lambdas releases the objects of the screen
     * that set them. clearCompositeDisposable then disposes every subscription passed to
     * collectDisposable.
     */
    fun onDestroy() {
        // clear SearchActivity bindings
        mapProvider = null
        getCurrentViewState = null

        // clear events
        clearCompositeDisposable()
    }

    /** Additional functionalities */
    fun viewportNotWithinAnyRegions(viewportBounds: LatLngBounds, currentSearchRegions: List<Region>): Boolean {
        // Returns true as soon as multiPolygonInBounds reports true for any region's polygon. An
        // empty region list returns false.
        return currentSearchRegions.any {
            mapUtility.multiPolygonInBounds(viewportBounds, it.polygon)
        }
    }

    /** School Searches */
    private fun performSchoolSearch(searchParameters: SearchParameters) {
        // The state from before Loading is kept so that the school markers can be attached to a
        // result even if the home search never reloads.
        schoolDisposable?.dispose()
        val previousState = _searchResultsSubject.value
        _searchResultsSubject.onNext(State.Loading)
        schoolDisposable = schoolSearchUseCase.performSchoolSearch(searchParameters)
            .subscribeBy(
                onSuccess = { schools ->
                    val currentState = _searchResultsSubject.value.takeIf { it is State.Loaded } ?: previousState
                    val masterResult = (currentState as? State.Loaded)?.gisSearchMasterResult
                        ?: GISSearchMasterResult(null, null, null)
                    _searchResultsSubject.onNext(State.Loaded(masterResult, schools))
                },
                onError = { error -> _searchResultsSubject.onNext(State.Error(error)) }
            )
            .collectDisposable()
    }
}
