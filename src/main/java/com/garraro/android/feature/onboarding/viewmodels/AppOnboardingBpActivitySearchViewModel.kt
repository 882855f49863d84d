/*
 * Drives a location-search step of the onboarding flow. Search-bar callbacks and a
 * current-location request each take a snapshot of the search parameters, build a fresh copy with
 * changed regions or viewport, and write that copy back. The bouncer flag
 * ANDROID_SEARCH_REWRITE_2025 picks the path at each call. When it is on, parameters are read from
 * getCurrentQueryUseCase's flow and written through insertCurrentQueryUseCase on coroutines. When
 * it is off, they come from searchParamsUseCase's Rx observable and go back through
 * onUpdateSearchParams. observeSearchParams, started in init, watches those parameters and
 * publishes hint text and result counts; processExitFlow later uses the shared location flags to
 * reset state and persist permission status.
 */
package com.garraro.android.feature.onboarding.viewmodels

import androidx.lifecycle.viewModelScope

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.garraro.android.core.R
import com.garraro.android.core.analytics.search.SearchBoxTracker
import com.garraro.android.core.coroutines.RedfinDispatchers
import com.garraro.android.core.domain.HomeSearchUseCase
import com.garraro.android.core.domain.RedfinLocationManager
import com.garraro.android.core.domain.SavedSearchUseCase
import com.garraro.android.core.domain.search.HomeSearchLegacyRequestManager
import com.garraro.android.core.domain.search.SearchParamsUseCase
import com.garraro.android.core.domain.search.rentals.RentalsSearchUseCase
import com.garraro.android.core.feature.homesearch.UserSearchTypeReducer
import com.garraro.android.core.map.MapUtility
import com.garraro.android.core.model.AlertsFrequencyType
import com.garraro.android.core.model.Region
import com.garraro.android.core.model.SearchGeoResult
import com.garraro.android.core.model.SearchRequestType
import com.garraro.android.core.model.bouncer.Feature.Companion.ANDROID_SEARCH_REWRITE_2025
import com.garraro.android.core.model.homes.GISHomeSearchResult
import com.garraro.android.core.model.searchparams.BrokerageSearchParameters
import com.garraro.android.core.model.searchparams.RentalSearchParameters
import com.garraro.android.core.model.searchparams.SearchParameterFactory
import com.garraro.android.core.model.searchparams.SearchParameters
import com.garraro.android.core.model.searchparams.SearchQueryParam
import com.garraro.android.core.modules.searchData.InsertCurrentQueryUseCase
import com.garraro.android.core.modules.searchData.SearchType
import com.garraro.android.core.util.Bouncer
import com.garraro.android.core.util.SearchDisambiguator
import com.garraro.android.core.util.StringResolver
import com.garraro.android.core.util.permissions.LocationPermissionRequester
import com.garraro.android.core.view.AbstractSearchBarView
import com.garraro.android.core.viewmodel.BaseViewModel
import com.garraro.android.core.viewmodel.LiveEvent
import com.garraro.android.core.viewmodel.LiveEventProcessor
import com.garraro.android.core.viewmodel.LiveState
import com.garraro.android.core.viewmodel.LiveStateProcessor
import com.garraro.android.feature.search.data.logic.GetCurrentQueryUseCase
import com.garraro.android.feature.search.data.logic.GetDefaultBrokerageParams
import com.garraro.android.feature.search.data.logic.GetDefaultRentalParams
import com.garraro.android.feature.search.data.logic.GetDefaultSearchParams
import com.garraro.android.feature.search.data.logic.SetActiveSearch
import com.garraro.android.feature.search.data.repo.SearchResult
import com.garraro.android.logging.Logger
import com.garraro.android.persistence.room.spao.PermissionsSPAO

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.await
import kotlinx.coroutines.rx3.rxCompletable

/**
 * Built through Factory, which supplies the assisted SearchBoxTracker while everything else is
 * injected. Of the SearchDisambiguator callbacks, only region disambiguation changes state here.
 */
@Suppress("LongParameterList")
class AppOnboardingBpActivitySearchViewModel
@AssistedInject
constructor(
    private val homeSearchUseCase: HomeSearchUseCase,
    private val rentalsSearchUseCase: RentalsSearchUseCase,
    private val searchParamsUseCase: SearchParamsUseCase,
    private val searchParamFactory: SearchParameterFactory,
    private val savedSearchUseCase: SavedSearchUseCase,
    private val locationManager: RedfinLocationManager,
    private val mapUtility: MapUtility,
    private val stringResolver: StringResolver,
    private val permissionsSPAO: PermissionsSPAO,
    private val homeSearchRequestManager: HomeSearchLegacyRequestManager,
    private val bouncer: Bouncer,
    private val getDefaultSearchParams: GetDefaultSearchParams,
    private val locationPermissionRequester: LocationPermissionRequester,
    private val redfinDispatchers: RedfinDispatchers,
    private val getDefaultBrokerageParams: GetDefaultBrokerageParams,
    private val getDefaultRentalParams: GetDefaultRentalParams,
    private val getCurrentQueryUseCase: GetCurrentQueryUseCase,
    private val insertCurrentQueryUseCase: InsertCurrentQueryUseCase,
    private val setActiveSearch: SetActiveSearch,
    @Assisted private val searchBoxTracker: SearchBoxTracker,
) : BaseViewModel(),
    AbstractSearchBarView.SearchBarCallbackListener,
    SearchDisambiguator {

    // Set to true by currentLocationClick and to false by handleDisambiguatedRegion. The parameter
    // observer reads it on each emission to overwrite params.useCurrentLocation and to choose the
    // hint text.
    private var currentLocationActive = false
    // Recomputed on every parameter emission as "current location active or at least one region".
    // processExitFlow reads it to decide whether to persist the permission status.
    var isLocationSet = false

    // Has no backing field, so every read and write goes straight to permissionsSPAO.
    var hasDeniedForegroundLocationPermissions: Boolean
        get() = permissionsSPAO.hasDeniedForegroundLocationPermissions
        set(value) {
            permissionsSPAO.hasDeniedForegroundLocationPermissions = value
        }

    @AssistedFactory
    interface Factory {
        fun create(searchBoxTracker: SearchBoxTracker): AppOnboardingBpActivitySearchViewModel
    }

    // These getters read through to homeSearchUseCase or savedSearchUseCase on each access, so
    // they report whatever those use cases hold at that moment.
    val lastLongitude: String?
        get() = homeSearchUseCase.lastLongitude

    val lastLatitude: String?
        get() = homeSearchUseCase.lastLatitude

    val lastUsedBusinessMarketId: Long?
        get() = homeSearchUseCase.lastUsedBusinessMarketId

    val lastUsedMarketName: String?
        get() = homeSearchUseCase.lastUsedMarketName

    val savedSearchId: Long?
        get() = savedSearchUseCase.savedSearchId

    // The legacy parameter source. Each access calls getWorkingSearchParams again, and callers
    // take a one-off snapshot with firstOrError.
    val searchParameters: Observable<out SearchParameters>
        get() = searchParamsUseCase.getWorkingSearchParams()

    // performSearch is the only code that pushes here, so it is only fed on the legacy path. Being
    // a BehaviorSubject, it replays the latest result to new subscribers, and hide() keeps
    // subscribers from emitting into it.
    private var currentSearchResultSubject: BehaviorSubject<GISHomeSearchResult> = BehaviorSubject.create()
    val currentSearchResultObservable: Observable<GISHomeSearchResult> = currentSearchResultSubject.hide()

    // Carries one-shot events: RegionClick after a region change or back press, and
    // RequestLocation after permission is granted.
    private val _searchEvent = LiveEventProcessor<SearchEvent>()
    val searchEvent: LiveEvent<SearchEvent> = _searchEvent.asLiveEvent()

    private val _searchState = LiveStateProcessor<SearchResultState>(SearchResultState.Init)
    val searchState: LiveState<SearchResultState> = _searchState.asLiveState()

    // Starts at Init until the first parameter emission. On each later emission it holds the
    // parameters and the string resource id of the search-bar hint.
    internal val _paramState = LiveStateProcessor<SearchParamState>(SearchParamState.Init)
    val paramState: LiveState<SearchParamState> = _paramState.asLiveState()

    // setActiveSearch is called once, at construction. The rewrite observer combines this flow
    // with the parameter flow.
    private var currentResults: Flow<SearchResult> = setActiveSearch()

    // observeSearchParams is launched first so it is collecting when the default query lands.
    // Under the rewrite flag, default brokerage parameters are then inserted as the current query
    // on the IO dispatcher, which gives the query flow its first value.
    init {
        observeSearchParams()

        if (bouncer.isOnAndOfVariant(ANDROID_SEARCH_REWRITE_2025)) {
            viewModelScope.launch(redfinDispatchers.io) {
                val params = getDefaultBrokerageParams()

                insertCurrentQueryUseCase(params)
            }
        }
    }

    // Each access builds a new flow, and null queries are dropped. firstOrNull therefore suspends
    // until a non-null query exists, or returns null if the flow completes without one.
    val currentSearchParameters: Flow<SearchParameters>
        get() = getCurrentQueryUseCase().filterNotNull().map { it.params }

    // Focus changes need no handling in this flow.
    override fun onTextFocus(currentState: AbstractSearchBarView.SearchBarState?) {}
    override fun onTextLoseFocus(currentState: AbstractSearchBarView.SearchBarState?) {}

    // The RegionClick event is posted before the back-arrow click is tracked, with the current
    // search text and the last-used market.
    override fun onLeftButtonClicked(
        currentState: AbstractSearchBarView.SearchBarState?,
        searchString: String?,
    ) {
        _searchEvent.postEvent(SearchEvent.RegionClick)

        searchBoxTracker.backArrowClick(
            searchString,
            lastUsedMarketName,
            lastUsedBusinessMarketId,
        )
    }

    // Reads the snapshot from the legacy searchParameters in both flag states. copySearchParams
    // and updateSearchParam then follow the flag.
    override fun onClearButtonClicked() {
        searchBoxTracker.deleteAllClick(
            lastUsedMarketName,
            lastUsedBusinessMarketId,
        )

        // Works on a copy, so the emitted parameter object is never edited in place. After
        // clearAllRegions, the observer sees no regions and shows the enter-locations hint, unless
        // current location is active.
        subscribeScoped(searchParameters.firstOrError()) {
            val params = copySearchParams(it)
            params.clearAllRegions()

            updateSearchParam(params)
        }
    }
    // Rebuilds the parameters without the given region. The result keeps its brokerage or rental
    // type because a default instance of the same type receives all values before the region is
    // removed.
    override fun onDeleteRegionClicked(region: Region?) {
        searchBoxTracker.deleteRegionTagClick(
            lastUsedMarketName,
            lastUsedBusinessMarketId,
        )

        if (bouncer.isOnAndOfVariant(ANDROID_SEARCH_REWRITE_2025)) {
            viewModelScope.launch(redfinDispatchers.io) {
                currentSearchParameters.firstOrNull()?.let { params ->
                    val newParams =
                        if (params is BrokerageSearchParameters) {
                            // The other branch casts to RentalSearchParameters, so this path
                            // assumes the current query is either brokerage or rental.
                            searchParamFactory.createDefaultBrokerageSearchParams().also { newParams ->
                                newParams.setAllValuesFrom(params)
                                newParams.removeRegion(region)
                            }
                        } else {
                            searchParamFactory.createDefaultRentalSearchParams().also { newParams ->
                                newParams.setAllValuesFrom(params as RentalSearchParameters)
                                newParams.removeRegion(region)
                            }
                        }
                    updateSearchParam(newParams)
                }
            }

            // Returning here keeps the legacy Rx path below from also running and writing a second
            // update.
            return
        }

        // Legacy path: the same copy-and-remove, taken from the Rx snapshot instead of the query
        // flow.
        subscribeScoped(searchParameters.firstOrError()) { searchParameters: SearchParameters ->
            val newParams: SearchParameters

            if (searchParameters is BrokerageSearchParameters) {
                newParams =
                    searchParamFactory.createDefaultBrokerageSearchParams().also {
                        it.setAllValuesFrom(searchParameters)
                        it.removeRegion(region)
                    }
            } else {
                newParams =
                    searchParamFactory.createDefaultRentalSearchParams().also {
                        it.setAllValuesFrom(searchParameters as RentalSearchParameters)
                        it.removeRegion(region)
                    }
            }
            updateSearchParam(newParams)
        }
    }

    // The flag is set before the permission check, so even without permission later parameter
    // emissions mark current location as active. With permission, the rewrite flag picks the
    // suspend or the Rx lookup. Without it, a permission request is shown.
    fun currentLocationClick() {
        currentLocationActive = true
        if (locationManager.hasForegroundPermissions()) {
            if (bouncer.isOnAndOfVariant(ANDROID_SEARCH_REWRITE_2025)) {
                viewModelScope.launch(redfinDispatchers.io) {
                    getCurrentLocation()
                }
            } else {
                getCurrentLocationLegacy()
            }
            return
        }

        // If the user grants permission there, RequestLocation is posted; a denial posts nothing.
        showLocationPermissionDialogIfUserDeniesPermission()
    }

    // Disambiguated homes, along with the out-of-area, not-found, geocoder-fallback and
    // state-change callbacks below, are left empty, so those outcomes change nothing here.
    override fun handleDisambiguatedHome(
        home: GISHomeSearchResult,
        searchUrl: String?,
    ) {
        // No-op
    }

    // Applies a chosen region. For example, with regions [A] and region B: isNewSearch true gives
    // [B], while false adds B to the existing A. Any drawn or GIS polygon is cleared so the region
    // alone defines the area, and current location is switched off both in the flag and in the
    // parameters.
    override fun handleDisambiguatedRegion(
        region: Region?,
        searchRequestType: SearchRequestType?,
        isNewSearch: Boolean,
    ) {
        // Cleared first, so the observer's next emission does not switch useCurrentLocation back
        // on.
        currentLocationActive = false

        if (bouncer.isOnAndOfVariant(ANDROID_SEARCH_REWRITE_2025)) {
            viewModelScope.launch(redfinDispatchers.io) {
                currentSearchParameters.firstOrNull()?.let { params ->
                    val newParams = copySearchParams(params)
                    // We only clear the original params if the request type is a new search.
                    if (isNewSearch) {
                        newParams.clearAllRegions()
                    }

                    newParams.set(SearchQueryParam.gisPolygon, null)
                    newParams.set(SearchQueryParam.drawYourOwnSearchPolygon, null)

                    newParams.addRegion(region)
                    newParams.useCurrentLocation = false

                    updateSearchParam(newParams)

                    // Posted only after the update is requested. Under the rewrite flag that
                    // update is itself launched asynchronously, so the event can arrive before the
                    // new query is stored.
                    _searchEvent.postEvent(SearchEvent.RegionClick)
                }
            }

            return
        }

        subscribeScoped(searchParameters.firstOrError()) {
            val newParams = copySearchParams(it)
            // We only clear the original params if the request type is a new search.
            if (isNewSearch) {
                newParams.clearAllRegions()
            }

            // Clear out any polygon on region selection
            newParams.set(SearchQueryParam.gisPolygon, null)
            newParams.set(SearchQueryParam.drawYourOwnSearchPolygon, null)

            newParams.addRegion(region)
            newParams.useCurrentLocation = false

            // Same sequence as the rewrite branch, but the snapshot comes from the Rx source and
            // the write follows updateSearchParam's routing.
            updateSearchParam(newParams)

            _searchEvent.postEvent(SearchEvent.RegionClick)
        }
    }

    override fun handleOutOfArea(
        query: String?,
        id: String?,
        type: Int?,
        showDialog: Boolean,
        isGeocoded: Boolean,
    ) {
        // No-op
    }

    override fun handleLocationNotFound(searchLocation: String?) {
        // No-op
    }

    override fun handleGeocoderFallbackResult(result: SearchGeoResult?) {
        // No-op
    }

    override fun onStateChanged(newState: AbstractSearchBarView.SearchBarState?) {
        // No-op
    }

    // Only when bouncer.isOff reports the flag off, a non-empty region list is reported to the
    // legacy request manager as a RegionSearched intent. The write itself always goes through
    // updateParams, which picks the storage path.
    private fun updateSearchParam(searchParameters: SearchParameters) {
        if (bouncer.isOff(ANDROID_SEARCH_REWRITE_2025)) {
            val regions = searchParameters.regions
            if (!regions.isNullOrEmpty()) {
                searchParameters.regions?.let { regions ->
                    homeSearchRequestManager.onUserSearchIntent(
                        UserSearchTypeReducer.Intent.RegionSearched(regions),
                    )
                }
            }
        }

        updateParams(searchParameters)
    }

    // Subscribes to the foreground permission request and reacts only to a grant.
    private fun showLocationPermissionDialogIfUserDeniesPermission() {
        subscribeScoped(locationPermissionRequester.requestForegroundPermissions()) { hasPermission ->
            if (hasPermission) {
                _searchEvent.postEvent(SearchEvent.RequestLocation)
            }
        }
    }

    // Waits for a location, falling back to the last known location and then a geopoint within the
    // configured seconds. It then copies the current query into a default instance of the same
    // type. This relies on a current query existing, which init seeds under the same flag.
    private suspend fun getCurrentLocation() {
        val currentLocationResult =
            locationManager
                .getCurrentLocationWithFallbacks(
                    LAST_LOCATION_FALLBACK_SECONDS,
                    GEOPOINT_LOCATION_FALLBACK_SECONDS,
                ).await()

        val params = currentSearchParameters.firstOrNull()
        val searchInfo =
            SearchInfo(
                latlng =
                    currentLocationResult.getOrNull?.let { geoPoint ->
                        LatLng(
                            geoPoint.latitude,
                            geoPoint.longitude,
                        )
                    },
                if (params is BrokerageSearchParameters) {
                    getDefaultBrokerageParams().also {
                        it.setAllValuesFrom(params)
                    }
                } else {
                    getDefaultRentalParams().also {
                        it.setAllValuesFrom(params as RentalSearchParameters)
                    }
                },
            )

        // If no location was found, the copied parameters are written back unchanged. Otherwise
        // the viewport is a box around the point padded by CURRENT_LOCATION_BOUNDS_PADDING, stored
        // both as a serialized mapViewport and as the search viewport.
        searchInfo.latlng?.let { latLng ->
            // Build the viewport around the current location.
            val bounds: LatLngBounds =
                mapUtility.makeBoundsFromPoint(
                    latLng,
                    CURRENT_LOCATION_BOUNDS_PADDING,
                )
            searchInfo.searchParams.mapViewport = mapUtility.serializeBoundsToString(bounds)
            searchInfo.searchParams.setSearchViewport(bounds, true)
            // The observer overwrites useCurrentLocation with currentLocationActive on each
            // emission anyway. That flag is already true because currentLocationClick set it.
            searchInfo.searchParams.useCurrentLocation = true
        }

        updateSearchParam(searchInfo.searchParams)
    }

    /**
     * Combines the current location with the working search params and searches around that location.
     */
    private fun getCurrentLocationLegacy() {
        // Single.zip waits for both the location and the parameter snapshot. If either fails, the
        // error callback below logs it and no update is made.
        val currentLocationWithFallbacks =
            locationManager
                .getCurrentLocationWithFallbacks(
                    LAST_LOCATION_FALLBACK_SECONDS,
                    GEOPOINT_LOCATION_FALLBACK_SECONDS,
                )
        val currentSearchParams = searchParameters.firstOrError()

        val chainedSingle =
            Single.zip(
                currentLocationWithFallbacks,
                currentSearchParams,
                { currentLocationResult, searchParams ->
                    SearchInfo(
                        latlng =
                            currentLocationResult.getOrNull?.let { geoPoint ->
                                LatLng(
                                    geoPoint.latitude,
                                    geoPoint.longitude,
                                )
                            },
                        if (searchParams is BrokerageSearchParameters) {
                            searchParamFactory.createDefaultBrokerageSearchParams().also {
                                it.setAllValuesFrom(searchParams)
                            }
                        } else {
                            searchParamFactory.createDefaultRentalSearchParams().also {
                                it.setAllValuesFrom(searchParams as RentalSearchParameters)
                            }
                        },
                    )
                },
            ).subscribeOn(Schedulers.io())

        subscribeScoped(
            chainedSingle,
            {
                Logger.exception(
                    "AppOnboardingBpActivitySearchViewModel",
                    "Failed to get current location",
                    it,
                )
            },
            {
                // Besides building the same padded viewport as the rewrite path, this path reports
                // a NearbySearch intent carrying the serialized bounds to the legacy request
                // manager. The parameters are written whether or not a location was found.
                it.latlng?.let { latLng ->
                    // Build the viewport around the current location.
                    val bounds =
                        mapUtility.makeBoundsFromPoint(
                            latLng,
                            CURRENT_LOCATION_BOUNDS_PADDING,
                        )
                    val mapPoints = mapUtility.serializeBoundsToString(bounds)
                    it.searchParams.mapViewport = mapPoints
                    it.searchParams.setSearchViewport(
                        bounds,
                        true,
                    )

                    homeSearchRequestManager.onUserSearchIntent(
                        UserSearchTypeReducer.Intent.NearbySearch(
                            mapPoints,
                        ),
                    )
                }

                updateSearchParam(it.searchParams)
            },
        )
    }

    // Returns a fresh default instance of the same type filled by setAllValuesFrom, so callers can
    // edit it without touching the emitted object. The rewrite flag supplies the instance from the
    // getDefault*Params use cases, the legacy path from searchParamFactory. Any other subtype is
    // returned as the same object.
    private fun copySearchParams(searchParameters: SearchParameters): SearchParameters =
        if (bouncer.isOnAndOfVariant(ANDROID_SEARCH_REWRITE_2025)) {
            when (searchParameters) {
                is BrokerageSearchParameters -> {
                    getDefaultBrokerageParams().also {
                        it.setAllValuesFrom(searchParameters)
                    }
                }
                is RentalSearchParameters -> {
                    getDefaultRentalParams().also {
                        it.setAllValuesFrom(searchParameters)
                    }
                }
                else -> searchParameters
            }
        } else {
            if (searchParameters is BrokerageSearchParameters) {
                searchParamFactory.createDefaultBrokerageSearchParams().also {
                    it.setAllValuesFrom(searchParameters)
                }
            } else if (searchParameters is RentalSearchParameters) {
                searchParamFactory.createDefaultRentalSearchParams().also {
                    it.setAllValuesFrom(searchParameters)
                }
            } else {
                searchParameters
            }
        }

    // Sets searchState from parameters and a result. When there are no regions and current
    // location is off, it posts Init. When regions are null but current location is on, it posts
    // nothing.
    internal fun updateResultsDisplay(
        params: SearchParameters,
        result: SearchResult,
    ) {
        if (params.regions.isNullOrEmpty() && !params.useCurrentLocation) {
            _searchState.postValue(SearchResultState.Init)
        } else {
            params.regions?.let { regions ->
                _searchState.postValue(SearchResultState.Searching)
                // The label is the current-location string, or region names joined by ", ". For
                // example, regions named A and B give "A, B".
                val locationLabel =
                    if (params.useCurrentLocation) {
                        stringResolver.getString(R.string.search_form_current_location)
                    } else {
                        regions.joinToString(", ") { it.name }
                    }
                val resultCount = result.homes.size
                // A count at or above SearchQueryParam.defaultMaxNumHomesInQuery gets a trailing
                // "+" (with a cap of N and N homes, "N+"); smaller counts show the plain number.
                val numHomes =
                    if (resultCount >= SearchQueryParam.defaultMaxNumHomesInQuery) {
                        "$resultCount+"
                    } else {
                        resultCount.toString()
                    }
                _searchState.postValue(SearchResultState.Result(numHomes, locationLabel))
            }
        }
    }

    // Both branches edit every emitted parameter object in place. They set useCurrentLocation from
    // currentLocationActive and numHomes to the query cap, then publish the hint text and
    // isLocationSet.
    private fun observeSearchParams() {
        if (bouncer.isOnAndOfVariant(ANDROID_SEARCH_REWRITE_2025)) {
            viewModelScope.launch(redfinDispatchers.io) {
                // combine emits once both the parameter flow and currentResults have produced a
                // value, then again on each new value from either. Results are therefore
                // redisplayed whenever either side changes.
                combine(
                    currentSearchParameters.map { params ->
                        params.useCurrentLocation = currentLocationActive
                        params.set(SearchQueryParam.numHomes, SearchQueryParam.defaultMaxNumHomesInQuery)
                        params
                    },
                    currentResults,
                ) { params, result ->
                    params to result
                }.collect { (params, result) ->
                    val text: Int =
                        if (!params.regions.isNullOrEmpty()) {
                            R.string.multi_region_search_bar_hint
                        } else if (currentLocationActive) {
                            R.string.search_form_current_location
                        } else {
                            R.string.app_onboarding_enter_locations
                        }
                    isLocationSet = currentLocationActive || !params.regions.isNullOrEmpty()
                    _paramState.postValue(SearchParamState.SearchParams(params, text))
                    updateResultsDisplay(params, result)
                }
            }
        } else {
            // Reflect whether the user clicked on current location in the search params
            val observable =
                searchParameters
                    .map {
                        it.useCurrentLocation = currentLocationActive
                        it.set(SearchQueryParam.numHomes, SearchQueryParam.defaultMaxNumHomesInQuery)
                        it
                    }.doOnNext {
                        // In the legacy branch the search runs here, as a side effect of each
                        // parameter emission, on the IO scheduler.
                        performSearch(it)
                    }.subscribeOn(Schedulers.io())

            subscribeScoped(observable, {
                Logger.exception(
                    "AppOnboardingBpActivitySearchViewModel",
                    "Failed to observe search params",
                    it,
                )
            }, {}) {
                val text: Int =
                    if (!it.regions.isNullOrEmpty()) {
                        R.string.multi_region_search_bar_hint
                    } else if (currentLocationActive) {
                        R.string.search_form_current_location
                    } else {
                        R.string.app_onboarding_enter_locations
                    }
                // Equivalent to currentLocationActive || regions non-empty, matching the rewrite
                // branch.
                isLocationSet = !currentLocationActive && !it.regions.isNullOrEmpty() || currentLocationActive
                _paramState.postValue(SearchParamState.SearchParams(it, text))
            }
        }
    }

    // Rental parameters go to the rentals GIS fetch, and every other subtype goes to the home GIS
    // fetch.
    private fun getSearchObservable(searchParameters: SearchParameters): Single<GISHomeSearchResult> =
        if (searchParameters is RentalSearchParameters) {
            rentalsSearchUseCase.fetchGis(searchParameters)
        } else {
            homeSearchUseCase.fetchGisHomeResult(searchParameters)
        }

    // Legacy search. It posts Init when there is nothing to search, and does nothing when regions
    // are null but current location is on. Otherwise it posts Searching on subscribe, then the
    // count and label on success, using the same rules as updateResultsDisplay. Failures are only
    // logged.
    private fun performSearch(searchParameters: SearchParameters) {
        if (searchParameters.regions.isNullOrEmpty() && !searchParameters.useCurrentLocation) {
            _searchState.postValue(SearchResultState.Init)
        } else {
            searchParameters.regions?.let { regions ->
                val observable =
                    getSearchObservable(searchParameters)
                        .doOnSubscribe { _searchState.postValue(SearchResultState.Searching) }
                        .subscribeOn(Schedulers.io())
                subscribeScoped(
                    observable,
                    {
                        Logger.exception("AppOnboardingBpActivitySearchViewModel", "Failed to perform search", it)
                    },
                ) {
                    // Set last used business market
                    val bizMarketId = it.homes.firstOrNull()?.businessMarketId

                    if (bizMarketId != null) {
                        homeSearchUseCase.setLastUsedBusinessMarketId(bizMarketId)
                    }

                    val marketId = it.homes.firstOrNull()?.marketId

                    if (marketId != null) {
                        homeSearchUseCase.lastUsedSearchMarketId = marketId
                    }
                    currentSearchResultSubject.onNext(it)

                    val locationLabel =
                        if (searchParameters.useCurrentLocation) {
                            stringResolver.getString(R.string.search_form_current_location)
                        } else {
                            regions.joinToString(", ") { it.name }
                        }

                    val resultCount = it.homes.size
                    val numHomes =
                        if (it.homes.size >= SearchQueryParam.defaultMaxNumHomesInQuery) {
                            "$resultCount+"
                        } else {
                            resultCount.toString()
                        }
                    _searchState.postValue(SearchResultState.Result(numHomes, locationLabel))
                }
            }
        }
    }

    // Reruns the current-location click, which now passes the permission check. A denial does
    // nothing.
    fun onPermissionGranted(granted: Boolean) {
        if (granted) {
            currentLocationClick()
        }
    }

    // Works in both flag states. The search type comes from whether the working search is rental,
    // and default parameters of that type are written with useCurrentLocation true. Going through
    // updateParams skips the RegionSearched reporting in updateSearchParam.
    fun setDefaultLocation() {
        val searchType = if (searchParamsUseCase.getSearchIsRental()) SearchType.Rental else SearchType.Brokerage
        val defaultSearchParams =
            getDefaultSearchParams(
                searchType,
            )

        defaultSearchParams.useCurrentLocation = true
        updateParams(
            searchParams = defaultSearchParams,
        )
    }

    // The single place where writes are routed: to the current-query store under the rewrite flag,
    // otherwise to the working search parameters.
    private fun updateParams(searchParams: SearchParameters) {
        if (bouncer.isOnAndOfVariant(ANDROID_SEARCH_REWRITE_2025)) {
            updateQuery(searchParams)
        } else {
            searchParamsUseCase.onUpdateSearchParams(searchParams)
        }
    }

    // The insert is launched and not awaited, so callers return before the query is stored.
    private fun updateQuery(params: SearchParameters) {
        viewModelScope.launch(redfinDispatchers.io) {
            insertCurrentQueryUseCase(params)
        }
    }

    // Picks the exit work by progress state. Init does nothing; on a Screen, the Intent screen
    // resets the location, the Notifications screen resets saved-search alerts, and any other
    // screen does nothing.
    fun processExitFlow(
        isLoggedIn: Boolean,
        progressState: AppOnboardingBpActivityFlowViewModel.ProgressState,
        exitType: AppOnboardingBpActivityFlowViewModel.ExitType,
    ): Completable {
        val exitSearchCompletable: Completable =
            when (progressState) {
                AppOnboardingBpActivityFlowViewModel.ProgressState.Init -> Completable.complete()
                is AppOnboardingBpActivityFlowViewModel.ProgressState.Screen ->
                    when (progressState.screen) {
                        is AppOnboardingBpActivityFlowViewModel.AppOnboardingScreen.Intent -> resetLocation()
                        AppOnboardingBpActivityFlowViewModel.AppOnboardingScreen.Notifications ->
                            resetNotification(
                                isLoggedIn,
                                exitType,
                            )
                        else -> Completable.complete()
                    }.let { completable ->
                        if (bouncer.isOnAndOfVariant(ANDROID_SEARCH_REWRITE_2025) || !searchParamsUseCase.getSearchIsRental()) {
                            // When the rewrite flag is off and the working search is rental, the
                            // working parameters are first written back through
                            // onUpdateSearchParams, and only then does the screen-specific work
                            // run.
                            completable
                        } else searchParamsUseCase.getWorkingSearchParams().firstOrError()
                            .flatMapCompletable { params ->
                                Completable.fromAction { searchParamsUseCase.onUpdateSearchParams(params) }
                            }
                            .andThen(completable)
                    }
            }

        // After the exit work completes, a set location (current location or any region) stores
        // whether foreground location permission is missing in persisted storage.
        return exitSearchCompletable.doOnComplete {
            if (isLocationSet) {
                hasDeniedForegroundLocationPermissions = !locationManager.hasForegroundPermissions()
            }
        }
    }

    // setDefaultLocation runs when the Completable is subscribed, and completion is signalled
    // right after. Under the rewrite flag the query insert it launches may still be pending at
    // that point.
    private fun resetLocation(): Completable =
        Completable.create { emitter ->
            setDefaultLocation()
            emitter.onComplete()
        }

    // rxCompletable wraps the suspend version so both flag states return a Completable to
    // processExitFlow.
    private fun resetNotification(
        isRegistered: Boolean,
        exitType: AppOnboardingBpActivityFlowViewModel.ExitType,
    ): Completable {
        if (bouncer.isOnAndOfVariant(ANDROID_SEARCH_REWRITE_2025)) {
            return rxCompletable { resetNotificationSuspend(isRegistered, exitType) }
        } else {
            return resetNotificationLegacy(exitType, isRegistered)
        }
    }

    // Does nothing for unregistered users or a FINISHED exit. Otherwise, for brokerage parameters
    // with a saved search id, it awaits an update of that saved search with its default name and
    // NEVER for both alert frequencies. Rental parameters, or a missing id, leave it unchanged.
    private suspend fun resetNotificationSuspend(
        isRegistered: Boolean,
        exitType: AppOnboardingBpActivityFlowViewModel.ExitType,
    ): Unit =
        if (!isRegistered || exitType == AppOnboardingBpActivityFlowViewModel.ExitType.FINISHED) {
            Unit
        } else {
            currentSearchParameters.firstOrNull()?.let { params ->
                if (params is BrokerageSearchParameters) {
                    savedSearchUseCase.savedSearchId?.let { ssid ->
                        savedSearchUseCase.updateSavedSearch(
                            ssid,
                            params.getDefaultSavedSearchName(),
                            AlertsFrequencyType.NEVER,
                            AlertsFrequencyType.NEVER,
                            params,
                        )
                    }?.await()
                } else {
                    Completable.complete()
                }
            }

            Unit
        }

    // Legacy counterpart of resetNotificationSuspend with the same conditions. It takes exitType
    // before isRegistered, the reverse of resetNotification's order.
    private fun resetNotificationLegacy(
        exitType: AppOnboardingBpActivityFlowViewModel.ExitType,
        isRegistered: Boolean,
    ): Completable =
        if (isRegistered && exitType != AppOnboardingBpActivityFlowViewModel.ExitType.FINISHED) {
            searchParameters
                .firstOrError()
                .subscribeOn(Schedulers.io())
                .flatMapCompletable { searchParams ->
                    if (searchParams is BrokerageSearchParameters) {
                        savedSearchUseCase.savedSearchId?.let { id ->
                            savedSearchUseCase.updateSavedSearch(
                                id,
                                searchParams.getDefaultSavedSearchName(),
                                AlertsFrequencyType.NEVER,
                                AlertsFrequencyType.NEVER,
                                searchParams,
                            )
                        } ?: Completable.complete()
                    } else {
                        Completable.complete()
                    }
                }
        } else {
            Completable.complete()
        }

    // UI state for the result summary: Init when there is nothing to search, Searching while a
    // fetch runs, and Result with count text, such as "N+" at the cap, and the location label.
    sealed class SearchResultState {
        data object Init : SearchResultState()

        data object Searching : SearchResultState()

        data class Result(
            val numHomes: String,
            val locations: String,
        ) : SearchResultState()
    }

    sealed class SearchEvent {
        data object RegionClick : SearchEvent()

        data object RequestLocation : SearchEvent()
    }

    /**
     * Sealed class for updated search params state
     */
    sealed class SearchParamState {
        data object Init : SearchParamState()

        data class SearchParams(
            val searchParameters: SearchParameters,
            val text: Int,
        ) : SearchParamState()
    }

    // Pairs an optional location from the location lookup with the copied parameters that the
    // location will adjust.
    private data class SearchInfo(
        val latlng: LatLng?,
        val searchParams: SearchParameters,
    )

    @Suppress("CompanionObjectInExtension")
    companion object {
        /**
         * The padding is passed to makeBoundsFromPoint around the current location. The two
         * fallback values are passed to getCurrentLocationWithFallbacks for the last-location and
         * geopoint fallbacks.
         */
        const val CURRENT_LOCATION_BOUNDS_PADDING = 0.01f
        const val LAST_LOCATION_FALLBACK_SECONDS = 5L
        const val GEOPOINT_LOCATION_FALLBACK_SECONDS = 3L
    }
}
