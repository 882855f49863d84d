/*
 * Backs the search step of app onboarding by turning search-bar actions into edited copies of the
 * active search parameters and publishing UI state derived from them. Picking, clearing or
 * deleting a region and tapping current location each take the latest params, change a fresh copy,
 * then pass it through updateSearchParam and updateParams to one of two stores:
 * insertCurrentQueryUseCase or searchParamsUseCase. The store is chosen on each call by a bouncer
 * check of one Feature value, called the flag below. observeSearchParams, started from init,
 * watches the chosen store and posts paramState and searchState. processExitFlow returns a
 * Completable that runs the exit work only when subscribed.
 */
package com.garraro.android.feature.onboarding.viewmodels.apponboarding

import android.annotation.SuppressLint
import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.LatLng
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
import com.garraro.android.core.model.bouncer.Feature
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
import com.garraro.android.core.viewmodel.LiveStateProcessor
import com.garraro.android.feature.onboarding.viewmodels.apponboarding.AppOnboardingActivityProgressViewModel.ExitType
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
 * Dagger builds this through assisted injection: every dependency is injected except
 * searchBoxTracker, which the caller passes to Factory.create. The lint suppression covers Rx
 * calls whose return values are not kept.
 */
@SuppressLint("CheckResult")
class AppOnboardingActivitySearchViewModel @AssistedInject constructor(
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
    @Assisted private val searchBoxTracker: SearchBoxTracker
    ) : BaseViewModel(), AbstractSearchBarView.SearchBarCallbackListener, SearchDisambiguator {

    companion object {
        /**
         * Passed to mapUtility.makeBoundsFromPoint to widen a single current-location point into
         * bounds; both location paths use it.
         */
        const val CURRENT_LOCATION_BOUNDS_PADDING = 0.01F
        /**
         * These two values go to locationManager.getCurrentLocationWithFallbacks, the
         * last-location value first and the geopoint value second; nothing else here reads them.
         */
        const val GEOPOINT_LOCATION_FALLBACK_SECONDS = 3L
        const val LAST_LOCATION_FALLBACK_SECONDS = 5L
    }

    /**
     * Reads and writes go straight to permissionsSPAO, and no copy is kept here. processExitFlow
     * sets it to true after a completed exit when isLocationSet is true.
     */
    var hasDeniedForegroundLocationPermissions: Boolean
        get() = permissionsSPAO.hasDeniedForegroundLocationPermissions
        set(value) {
            permissionsSPAO.hasDeniedForegroundLocationPermissions = value
        }

    /**
     * Becomes true as soon as currentLocationClick runs, even if the permission request follows,
     * and becomes false again only in handleDisambiguatedRegion. Each params emission in
     * observeSearchParams copies it into setUseCurrentLocation and uses it to pick the search-bar
     * text.
     */
    private var currentLocationActive: Boolean = false
    /**
     * Recomputed on each params emission: true when current location is active or at least one
     * region is set. processExitFlow reads it, so it reflects the last emission seen before exit.
     */
    var isLocationSet: Boolean = false

    /**
     * The BehaviorSubject keeps the latest result, so a new subscriber to
     * currentSearchResultObservable gets it at once. Only performSearch, in the flag-off path,
     * feeds it. hide() keeps callers from casting the observable back to a subject and pushing
     * values.
     */
    private var currentSearchResultSubject: BehaviorSubject<GISHomeSearchResult> = BehaviorSubject.create()
    val currentSearchResultObservable: Observable<GISHomeSearchResult> = currentSearchResultSubject.hide()

    /**
     * One-shot events for the view. RegionClick follows a chosen region or a left-button tap.
     * RequestLocation follows a permission request that yields true.
     */
    private val _searchEvent = LiveEventProcessor<SearchEvent>()
    val searchEvent: LiveEvent<SearchEvent> = _searchEvent.asLiveEvent()

    sealed class SearchEvent {
        object RequestLocation: SearchEvent()
        object RegionClick: SearchEvent()
    }

    /**
     * Result carries display strings. numHomes ends in '+' when the count reached the query cap,
     * and locations is either the current-location label or the joined region names.
     */
    sealed class SearchResultState {
        object Init : SearchResultState()
        object Searching : SearchResultState()
        data class Result(val numHomes: String, val locations: String) : SearchResultState()
    }

    /**
     * Starts at Init. It goes to Searching and then Result while a search with a location runs,
     * and back to Init when the params have neither regions nor current location.
     */
    private val _searchState = LiveStateProcessor<SearchResultState>(SearchResultState.Init)
    val searchState = _searchState.asLiveState()

    /**
     * Posted on every params emission, with the params and the string resource id for the search
     * bar.
     */
    private val _paramState = LiveStateProcessor<SearchParamState>(SearchParamState.Init)
    val paramState = _paramState.asLiveState()

    /**
     * The results flow from setActiveSearch, combined with the params in observeSearchParams. It
     * is declared above the init block, and Kotlin runs initializers and init blocks in textual
     * order, so it is already set when init starts that collection.
     */
    private var currentResults = setActiveSearch()

    /**
     * These getters read homeSearchUseCase and savedSearchUseCase on every access; nothing is
     * cached here.
     */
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
    /**
     * The flag-off params stream. The flag-off handlers take only its first item with
     * firstOrError, which errors if the stream completes empty. Only observeSearchParams follows
     * every item.
     */
    val searchParameters: Observable<out SearchParameters>
        get() = searchParamsUseCase.workingSearchParams
    /**
     * The flag-on params stream. Each access builds a new flow from getCurrentQueryUseCase that
     * skips null queries and unwraps their searchParameters. Callers use firstOrNull, so a flow
     * that ends with no query gives null and they do nothing.
     */
    val currentSearchParameters: Flow<SearchParameters>
        get() = getCurrentQueryUseCase()
            .filterNotNull()
            .map { it.searchParameters }

    /**
     * Starts the params observer first. Then, under the flag, it passes default brokerage params
     * to insertCurrentQueryUseCase. Both steps launch on the IO dispatcher, so launch order alone
     * does not fix which one runs first.
     */
    init {
        observeSearchParams()

        if (bouncer.isOnAndOfVariant(Feature.ANDROID_SEARCH_REWRITE_2025)) {
            viewModelScope.launch(redfinDispatchers.io) {
                val defaultParams = getDefaultBrokerageParams()
                insertCurrentQueryUseCase(defaultParams)
            }
        }
    }

    /**
     * Only a grant restarts the current-location flow; a refusal is ignored here.
     */
    fun onPermissionGranted(granted: Boolean) {
        if(granted) {
            currentLocationClick()
        }
    }

    /**
     * This callback and the next six have no effect in this model. Search-bar input is acted on
     * only through the region, left-button, clear and delete-region handlers below.
     */
    override fun onStateChanged(newState: AbstractSearchBarView.SearchBarState?) {
    }

    override fun onTextFocus(currentState: AbstractSearchBarView.SearchBarState?) {
    }

    override fun onTextLoseFocus(currentState: AbstractSearchBarView.SearchBarState?) {
    }

    override fun handleGeocoderFallbackResult(result: SearchGeoResult?) {
    }

    override fun handleDisambiguatedHome(home: GISHomeSearchResult, searchUrl: String?) {
    }

    override fun handleLocationNotFound(searchLocation: String?) {
    }

    override fun handleOutOfArea(
        query: String?,
        id: String?,
        type: Int?,
        showDialog: Boolean,
        isGeocoded: Boolean
    ) {
    }

    /**
     * Makes a chosen region the new search. Both branches make the same edits to a copy of the
     * latest params. They differ only in where the params come from: the current-query flow under
     * the flag, or the legacy stream otherwise.
     */
    override fun handleDisambiguatedRegion(
        region: Region?,
        searchRequestType: SearchRequestType?,
        isNewSearch: Boolean
    ) {
        // Cleared before the params are read, so the observer's next emission shows region text
        // instead of the current-location label.
        currentLocationActive = false

        if (bouncer.isOnAndOfVariant(Feature.ANDROID_SEARCH_REWRITE_2025)) {
            viewModelScope.launch(redfinDispatchers.io) {
                currentSearchParameters.firstOrNull()?.let { searchParams ->
                    val updatedSearchParameters = copySearchParams(searchParams)

                    // A new search clears the existing regions before the chosen one is added;
                    // otherwise they are left in place.
                    if (isNewSearch) updatedSearchParameters.clearAllRegions()

                    // Remove the GIS polygon and the Draw Your Own Search polygon
                    updatedSearchParameters.set(SearchQueryParam.gisPolygon, null)
                    updatedSearchParameters.set(SearchQueryParam.drawYourOwnSearchPolygon, null)
                    updatedSearchParameters.addRegion(region)

                    // Also switched off inside the params, so performSearch and
                    // updateResultsDisplay label the search with region names.
                    updatedSearchParameters.setUseCurrentLocation(false)

                    updateSearchParam(updatedSearchParameters)
                    // Posted after the update is only handed off, because updateParams launches
                    // its own coroutine under the flag. The view may therefore react before the
                    // store holds the new params.
                    _searchEvent.postEvent(SearchEvent.RegionClick)
                }
            }
        } else {
            searchParameters.firstOrError()
                .subscribeScoped {
                    val updatedSearchParameters = copySearchParams(it)

                    if (isNewSearch) updatedSearchParameters.clearAllRegions()

                    // Remove the GIS polygon and the Draw Your Own Search polygon
                    updatedSearchParameters.set(SearchQueryParam.gisPolygon, null)
                    updatedSearchParameters.set(SearchQueryParam.drawYourOwnSearchPolygon, null)
                    updatedSearchParameters.addRegion(region)

                    updatedSearchParameters.setUseCurrentLocation(false)

                    updateSearchParam(updatedSearchParameters)
                    _searchEvent.postEvent(SearchEvent.RegionClick)
                }
        }
    }

    /**
     * When bouncer.isOff reports the flag off and the region list is non-empty, the list is also
     * sent to homeSearchRequestManager as a RegionSearched intent. A null or empty list sends
     * nothing. The params are then always passed on through updateParams.
     */
    private fun updateSearchParam(searchParameters: SearchParameters) {
        if (bouncer.isOff(Feature.ANDROID_SEARCH_REWRITE_2025)) {
            if (!searchParameters.regions.isNullOrEmpty()) {
                searchParameters.regions?.let {
                    homeSearchRequestManager.onUserSearchIntent(
                        UserSearchTypeReducer.Intent.RegionSearched(it)
                    )
                }
            }
        }

        updateParams(searchParameters)
    }

    /**
     * Reports the back-arrow tap with the typed text, the last market name and the business market
     * id, then posts RegionClick. The params are not touched.
     */
    override fun onLeftButtonClicked(
        currentState: AbstractSearchBarView.SearchBarState?,
        searchString: String?
    ) {
        _searchEvent.postEvent(SearchEvent.RegionClick)
        searchBoxTracker.backArrowClick(
            searchString,
            lastUsedMarketName,
            homeSearchUseCase.lastUsedBusinessMarketId
        )
    }

    /**
     * Empties the region list of a copy of the latest params and publishes it. When current
     * location is also off, the observer then resets searchState to Init.
     */
    override fun onClearButtonClicked() {
        searchBoxTracker.deleteAllClick(lastUsedMarketName, homeSearchUseCase.lastUsedBusinessMarketId)

        if (bouncer.isOnAndOfVariant(Feature.ANDROID_SEARCH_REWRITE_2025)) {
            viewModelScope.launch(redfinDispatchers.io) {
                currentSearchParameters.firstOrNull()?.let { params ->
                    copySearchParams(params).apply {
                        clearAllRegions()
                    }.also {
                        updateSearchParam(it)
                    }
                }
            }
        } else {
            searchParameters
                .firstOrError()
                .subscribeScoped { legacySearchParams ->
                    copySearchParams(legacySearchParams).also { searchParams ->
                        searchParams.clearAllRegions()
                        updateSearchParam(searchParams)
                    }
                }
        }
    }

    /**
     * Removes one region. A fresh default params object of the same kind takes every value from
     * the latest params and then drops the region. Any params that are not
     * BrokerageSearchParameters are cast to RentalSearchParameters. Both branches get the fresh
     * object from searchParamFactory, while copySearchParams uses the default-params use cases
     * under the flag.
     */
    override fun onDeleteRegionClicked(region: Region?) {
        searchBoxTracker.deleteRegionTagClick(lastUsedMarketName, homeSearchUseCase.lastUsedBusinessMarketId)

        if (bouncer.isOnAndOfVariant(Feature.ANDROID_SEARCH_REWRITE_2025)) {
            viewModelScope.launch(redfinDispatchers.io) {
                currentSearchParameters.firstOrNull()?.let { params ->
                    val updatedBrokerageParams = when (params) {
                        is BrokerageSearchParameters -> {
                            searchParamFactory.createDefaultBrokerageSearchParams().apply {
                                setAllValuesFrom(params)
                                removeRegion(region)
                            }
                        }
                        else -> {
                            val rentalParams = params as RentalSearchParameters
                            searchParamFactory.createDefaultRentalSearchParams().apply {
                                setAllValuesFrom(rentalParams)
                                removeRegion(region)
                            }
                        }
                    }

                    updateSearchParam(updatedBrokerageParams)
                }
            }
        } else {
            searchParameters
                .firstOrError()
                .subscribeScoped { searchParams ->
                    val updatedBrokerageParams = when (searchParams) {
                        is BrokerageSearchParameters -> {
                            searchParamFactory.createDefaultBrokerageSearchParams().apply {
                                setAllValuesFrom(searchParams)
                                removeRegion(region)
                            }
                        }
                        else -> {
                            val rentalParams = searchParams as RentalSearchParameters
                            searchParamFactory.createDefaultRentalSearchParams().apply {
                                setAllValuesFrom(rentalParams)
                                removeRegion(region)
                            }
                        }
                    }

                    updateSearchParam(updatedBrokerageParams)
                }
        }
    }

    /**
     * Sets currentLocationActive before the permission check, so it is already true while the
     * permission request is shown. With permission, the location is fetched by the coroutine path
     * under the flag or by the Rx path otherwise.
     */
    fun currentLocationClick() {
        currentLocationActive = true
        if (locationManager.hasForegroundPermissions()) {
            if (bouncer.isOnAndOfVariant(Feature.ANDROID_SEARCH_REWRITE_2025)) {
                viewModelScope.launch(redfinDispatchers.io) {
                    getCurrentLocation()
                }
            } else {
                getCurrentLocationLegacy()
            }
        } else {
            showLocationPermissionDialogIfUserDeniesPermission()
        }
    }

    /**
     * Requests foreground permission. A true result posts RequestLocation for the view, and a
     * false result posts nothing.
     */
    private fun showLocationPermissionDialogIfUserDeniesPermission() {
        locationPermissionRequester.requestForegroundPermissions().subscribeScoped {

            if (it)
                _searchEvent.postEvent(SearchEvent.RequestLocation)
        }
    }

    /**
     * Suspends until the location lookup finishes, then reads the first current query. A missing
     * location skips the viewport step, but the copy is still passed to updateSearchParam. Unlike
     * the legacy path, no NearbySearch intent is sent.
     */
    private suspend fun getCurrentLocation() {
        val result = locationManager.getCurrentLocationWithFallbacks(
            LAST_LOCATION_FALLBACK_SECONDS,
            GEOPOINT_LOCATION_FALLBACK_SECONDS
        ).await()

        val params = currentSearchParameters.firstOrNull()
        // getOrNull is read as a property of the lookup result; a null location gives a null
        // LatLng.
        val latLng = when (val location = result.getOrNull) {
            null -> null
            else -> LatLng(location.latitude, location.longitude)
        }
        // Non-brokerage params are cast to RentalSearchParameters. A default object of the same
        // kind takes all their values, so the edits land on a new object instead of the emitted
        // one.
        val searchParams = when (params) {
            is BrokerageSearchParameters -> {
                getDefaultBrokerageParams().apply {
                    setAllValuesFrom(params)
                }
            }

            else -> {
                val rentalParams = params as RentalSearchParameters
                getDefaultRentalParams().apply {
                    setAllValuesFrom(rentalParams)
                }
            }
        }

        if (latLng != null) {
            // The point is widened by CURRENT_LOCATION_BOUNDS_PADDING (0.01) into bounds. These
            // are stored twice: serialized as the map viewport, and as the search viewport with
            // true as the second argument.
            val bounds = mapUtility.makeBoundsFromPoint(latLng, CURRENT_LOCATION_BOUNDS_PADDING)
            val boundsString = mapUtility.serializeBoundsToString(bounds)
            searchParams.setMapViewport(boundsString)
            searchParams.setSearchViewport(bounds, true)
        }

        updateSearchParam(searchParams)
    }

    /**
     * Zips the location lookup with the first legacy params, so both are ready before the copy is
     * made, and the pair travels as SearchInfo. The work is subscribed on the Rx IO scheduler. A
     * found location sets both viewports and sends a NearbySearch intent with the serialized
     * bounds. The copy is published either way, and a failure of either source is only logged.
     */
    private fun getCurrentLocationLegacy() {
        Single.zip(
            locationManager.getCurrentLocationWithFallbacks(
                LAST_LOCATION_FALLBACK_SECONDS,
                GEOPOINT_LOCATION_FALLBACK_SECONDS
            ),
            searchParameters.firstOrError(),
            { location, params ->

                val latLng = location.getOrNull?.let { point ->
                    LatLng(point.latitude, point.longitude)
                }

                val newSearchParams = when (params) {
                    is BrokerageSearchParameters -> {
                        searchParamFactory.createDefaultBrokerageSearchParams().apply {
                            setAllValuesFrom(params)
                        }
                    }

                    else -> {
                        val rentalParams = params as RentalSearchParameters
                        searchParamFactory.createDefaultRentalSearchParams().apply {
                            setAllValuesFrom(rentalParams)
                        }
                    }
                }
                SearchInfo(latLng, newSearchParams)
            }
        ).subscribeOn(Schedulers.io())
            .subscribeScoped(
                { throwable ->

                    Logger.exception(
                        "AppOnboardingActivitySearchViewModel",
                        "Failed to get current location",
                        throwable
                    )
                },
                { (latLng: LatLng?, searchParams: SearchParameters) ->
                    latLng?.let { point ->
                        val bounds = mapUtility.makeBoundsFromPoint(
                            point,
                            CURRENT_LOCATION_BOUNDS_PADDING
                        )
                        val boundsString = mapUtility.serializeBoundsToString(bounds)

                        searchParams.setMapViewport(boundsString)
                        searchParams.setSearchViewport(bounds, true)
                        homeSearchRequestManager.onUserSearchIntent(
                            UserSearchTypeReducer.Intent.NearbySearch(boundsString)
                        )
                    }
                    updateSearchParam(searchParams)
                }
            )
    }

    /**
     * Carries the zipped location and copied params to the success handler, which destructures
     * them.
     */
    private data class SearchInfo(
        val latlng: LatLng?,
        val searchParams: SearchParameters
    )

    /**
     * Turns each params emission into paramState and searchState. Under the flag, params come from
     * the current-query flow and results from currentResults, combined so that a change in either
     * one re-posts both states. Otherwise the legacy stream drives a new performSearch for each
     * emission.
     */
    private fun observeSearchParams() {

        if (bouncer.isOnAndOfVariant(Feature.ANDROID_SEARCH_REWRITE_2025)) {
            viewModelScope.launch(redfinDispatchers.io) {
                // The emitted object itself is changed, not a copy. useCurrentLocation follows
                // currentLocationActive, and numHomes is set to the default cap.
                val legacySearchMapResults = currentSearchParameters.map { brokerageParams ->
                    brokerageParams.setUseCurrentLocation(currentLocationActive)
                    brokerageParams.set(
                        SearchQueryParam.numHomes,
                        SearchQueryParam.defaultMaxNumHomesInQuery
                    )
                    brokerageParams
                }

                legacySearchMapResults
                    .combine(currentResults) { brokerageParams, results ->
                        results to brokerageParams
                    }
                    .collect { searchResultInfo ->
                        val (searchResult, params) = searchResultInfo

                        // Current location takes priority over regions here. Example: with current
                        // location active and regions A and B, this shows the current-location
                        // string, while the flag-off branch below shows the multi-region hint for
                        // the same input.
                        val locationSearchDisplayText = when {
                            currentLocationActive -> R.string.search_form_current_location
                            !params.regions.isNullOrEmpty() -> R.string.multi_region_search_bar_hint
                            else -> R.string.app_onboarding_enter_locations
                        }

                        isLocationSet = currentLocationActive || !params.regions.isNullOrEmpty()

                        _paramState.postValue(
                            SearchParamState.SearchParams(
                                params, locationSearchDisplayText
                            )
                        )

                        // Results arrive through the combined flow, so updateResultsDisplay only
                        // formats them and starts no search.
                        updateResultsDisplay(params, searchResult)
                    }
            }
        } else {

            // doOnNext runs performSearch for each emission before the subscriber sees it, so
            // every params change starts a fetch.
            searchParameters
                .map {

                    it.setUseCurrentLocation(currentLocationActive)
                    it.set(SearchQueryParam.numHomes, SearchQueryParam.defaultMaxNumHomesInQuery)

                    return@map it
                }
                .doOnNext { searchParameters ->
                    performSearch(searchParameters)
                }
                .subscribeOn(Schedulers.io())
                .subscribeScoped(
                    { throwable ->
                        Logger.exception(
                            "AppOnboardingActivitySearchViewModel",
                            "Failed to observe search params",
                            throwable
                        )
                    },
                    { },
                    { updatedParams ->

                        var locationSearchDisplayText = R.string.app_onboarding_enter_locations

                        // Later checks overwrite earlier ones, so regions take priority here: with
                        // both set, the multi-region hint is shown.
                        if (currentLocationActive) {
                            locationSearchDisplayText = R.string.search_form_current_location
                        }

                        if (!updatedParams.regions.isNullOrEmpty()) {
                            locationSearchDisplayText = R.string.multi_region_search_bar_hint
                        }

                        // Same result as the flag-on rule: true when current location is active,
                        // otherwise true only with at least one region.
                        this.isLocationSet = if(!currentLocationActive) {
                            !updatedParams.regions.isNullOrEmpty()
                        } else {
                            currentLocationActive
                        }

                        _paramState.postValue(
                            SearchParamState.SearchParams(
                                updatedParams,
                                locationSearchDisplayText
                            )
                        )
                    }
                )

        }
    }

    /**
     * Rental params use the rentals GIS fetch; every other type goes to the home GIS fetch.
     */
    private fun getSearchObservable(searchParameters: SearchParameters): Single<GISHomeSearchResult> {
        return if (searchParameters is RentalSearchParameters) {
            rentalsSearchUseCase.fetchGis(searchParameters)
        } else {
            homeSearchUseCase.fetchGisHomeResult(searchParameters)
        }
    }

    /**
     * Fetches only when there is a region or current location is on, and only when regions is
     * non-null. Current location with a null region list therefore posts no state. Searching is
     * posted on subscribe. On success the first home's business market id and market id, when
     * present, are stored on homeSearchUseCase, the result goes to currentSearchResultSubject, and
     * Result is posted. Failures are only logged.
     */
    private fun performSearch(searchParameters: SearchParameters) {
        if (
            !searchParameters.regions.isNullOrEmpty() ||
            searchParameters.useCurrentLocation
        ) {
            searchParameters.regions?.let { regions ->
                getSearchObservable(searchParameters = searchParameters)
                    .doOnSubscribe { _searchState.postValue(SearchResultState.Searching) }
                    .subscribeOn(Schedulers.io())
                    .subscribeScoped(
                        { throwable ->

                            Logger.exception(
                                "AppOnboardingActivitySearchViewModel",
                                "Failed to perform search",
                                throwable
                            )
                        },
                        { searchResult ->
                            val home = searchResult.homes.firstOrNull()
                            home?.businessMarketId?.let {
                                homeSearchUseCase.lastUsedBusinessMarketId = it
                            }
                            home?.marketId?.let {
                                homeSearchUseCase.lastUsedSearchMarketId = it
                            }

                            currentSearchResultSubject.onNext(searchResult)
                            // Label: the current-location string, or else the region names joined,
                            // so regions A and B show as 'A, B'.
                            val locationText =
                                if (searchParameters.useCurrentLocation)
                                    stringResolver.getString(R.string.search_form_current_location)
                                else
                                    regions.joinToString(", ") { it.name }
                            val numStr = searchResult.homes.size.toString()
                            // With the cap at N, a result of N or more homes shows as 'N+', while
                            // 3 homes show as '3'.
                            val formattedNumHomes =
                                if (searchResult.homes.size >= SearchQueryParam.defaultMaxNumHomesInQuery) "$numStr+" else numStr
                            _searchState.postValue(
                                SearchResultState.Result(
                                    formattedNumHomes,
                                    locationText
                                )
                            )
                        }
                    )
            }
        } else {
            // No regions and no current location, so the search bar state is reset.
            _searchState.postValue(SearchResultState.Init)
        }
    }

    /**
     * Formats results fetched elsewhere, using the same location rule as performSearch. Searching
     * and then Result are posted back to back, with no work between them.
     */
    private fun updateResultsDisplay(params: SearchParameters, result: SearchResult) {
        if (
            !params.regions.isNullOrEmpty() ||
            params.useCurrentLocation
        ) {
            params.regions?.let { regions ->

                _searchState.postValue(SearchResultState.Searching)

                val textBoxText = if (params.useCurrentLocation) {
                    stringResolver.getString(R.string.search_form_current_location)
                } else {
                    regions.joinToString(", ") { it.name }
                }

                val numStr = result.homes.size.toString()
                // Same cap rule as performSearch: with cap N, N or more homes gives 'N+'.
                val formattedNumHomes = if (result.homes.size >= SearchQueryParam.defaultMaxNumHomesInQuery) {
                    "$numStr+"
                } else {
                    numStr
                }

                _searchState.postValue(SearchResultState.Result(formattedNumHomes, textBoxText))
            }
        } else {
            // No regions and no current location, so the search bar state is reset.
            _searchState.postValue(SearchResultState.Init)
        }
    }

    /**
     * Picks rental or brokerage from searchParamsUseCase.searchIsRental in both flag states, then
     * publishes default params with useCurrentLocation on. It calls updateParams directly, so no
     * region intent is sent, and currentLocationActive is left unchanged.
     */
    fun setDefaultLocation() {
        val searchType =
            if (searchParamsUseCase.searchIsRental) {
                SearchType.Rental
            } else {
                SearchType.Brokerage
            }
        val defaultSearchParams = getDefaultSearchParams(
            searchType = searchType
        )
            .apply {
                setUseCurrentLocation(true)
            }

        updateParams(defaultSearchParams)
    }

    /**
     * The one point where params leave this model: the current-query store under the flag,
     * otherwise searchParamsUseCase, which also supplies the legacy stream read by
     * searchParameters.
     */
    private fun updateParams(params: SearchParameters) {
        if (bouncer.isOnAndOfVariant(Feature.ANDROID_SEARCH_REWRITE_2025)) {
            updateQuery(params)
        } else {
            searchParamsUseCase.onUpdateSearchParams(params)
        }
    }

    /**
     * The insert runs in its own coroutine on the IO dispatcher, so callers return before the
     * params are stored.
     */
    private fun updateQuery(params: SearchParameters) {
        viewModelScope.launch(redfinDispatchers.io) {
            insertCurrentQueryUseCase(params)
        }
    }

    // during the exiting the onboarding flow, the current state of the process and the type of exit
    // have to be combined to influence the arguments for the interaction with the brokerage api
    //     if the user is on the Notification page, a request is sent to the brokerage api to turn off
    //        their saved search push notifications if they are logged in
    //     if the user is coming from the intent or location screen, the default location is set to be
    //        the user's current location.
    fun processExitFlow(
        isLoggedIn: Boolean,
        progressState: AppOnboardingActivityProgressViewModel.ProgressState,
        exitType: AppOnboardingActivityProgressViewModel.ExitType
    ): Completable {
        // An Init state needs no work. For a Screen, exits from any screen other than Location,
        // Intent or Notifications get a Completable that is already complete.
        var finalCompletable: Completable = when (progressState) {
            is AppOnboardingActivityProgressViewModel.ProgressState.Init -> Completable.complete()
            is AppOnboardingActivityProgressViewModel.ProgressState.Screen -> {
                val locationCompletable: Completable = when (progressState.screen) {
                    AppOnboardingActivityProgressViewModel.AppOnboardingScreen.Location,
                    is AppOnboardingActivityProgressViewModel.AppOnboardingScreen.Intent
                    -> resetLocation()
                    AppOnboardingActivityProgressViewModel.AppOnboardingScreen.Notifications
                    -> resetNotification(isLoggedIn, exitType)
                    else -> Completable.complete()
                }

                // With the flag off and a rental search, the first working params are passed back
                // through onUpdateSearchParams, and only then, through andThen, does the
                // screen-specific work run.
                if(!bouncer.isOnAndOfVariant(Feature.ANDROID_SEARCH_REWRITE_2025)) {
                    when {
                        searchParamsUseCase.searchIsRental ->
                            searchParamsUseCase.workingSearchParams
                                .firstOrError()
                                .flatMapCompletable { params ->
                                    Completable.fromAction {
                                        searchParamsUseCase.onUpdateSearchParams(params)
                                    }
                                }
                                .andThen(locationCompletable)
                        else -> locationCompletable
                    }
                } else {
                    locationCompletable
                }
            }
        }

        // Runs only after the whole chain completes; an error anywhere in it skips this step.
        finalCompletable = finalCompletable.doOnComplete {
            if (isLocationSet) {
                hasDeniedForegroundLocationPermissions = true
            }
        }

        return finalCompletable
    }

    /**
     * Completable.create defers setDefaultLocation until subscription, so building the exit chain
     * has no side effects. The emitter completes as soon as setDefaultLocation returns, although
     * under the flag that call has only launched the insert.
     */
    private fun resetLocation(): Completable {
        return Completable.create { emitter ->
            setDefaultLocation()
            emitter.onComplete()
        }
    }

    /**
     * Picks the coroutine or Rx form. rxCompletable runs the suspend function when the Completable
     * is subscribed and completes when it returns.
     */
    private fun resetNotification(loggedIn: Boolean, exitType: ExitType): Completable {
        return if (bouncer.isOnAndOfVariant(Feature.ANDROID_SEARCH_REWRITE_2025)) {
            rxCompletable { resetNotificationSuspend(loggedIn, exitType) }
        } else resetNotificationLegacy(loggedIn, exitType)
    }

    /**
     * Makes an update only for a logged-in user leaving before FINISHED, with brokerage params and
     * a non-null savedSearchId. The saved search keeps legacyDefaultSavedSearchName and gets NEVER
     * for both alert frequencies. Rental params, missing params or a missing id finish with no
     * call.
     */
    private suspend fun resetNotificationSuspend(loggedIn: Boolean, exitType: ExitType) {
        if (loggedIn && exitType != ExitType.FINISHED) {
            val liveQuery = currentSearchParameters.firstOrNull()

            if (liveQuery != null) {
                when (liveQuery) {
                    is BrokerageSearchParameters -> {
                        savedSearchUseCase.savedSearchId?.let { savedSearchId ->
                            val name = liveQuery.legacyDefaultSavedSearchName
                            // await suspends until the update completes and rethrows its error,
                            // which then fails the Completable built by rxCompletable.
                            savedSearchUseCase.updateSavedSearch(
                                savedSearchId,
                                name,
                                AlertsFrequencyType.NEVER,
                                AlertsFrequencyType.NEVER,
                                liveQuery
                            ).await()
                        }
                    }

                    else -> {
                        Completable.complete()
                    }
                }
            }
        }
    }


    /**
     * Same rule as resetNotificationSuspend, in Rx form. It reads the first legacy params on the
     * IO scheduler. Every case that needs no update returns an already complete Completable,
     * including a null savedSearchId through the elvis operator.
     */
    private fun resetNotificationLegacy(loggedIn: Boolean, exitType: ExitType): Completable {
        return when {
            loggedIn && exitType != ExitType.FINISHED ->
                searchParameters
                    .firstOrError()
                    .subscribeOn(Schedulers.io())
                    .flatMapCompletable { searchParams ->
                        when (searchParams) {
                            is BrokerageSearchParameters -> {
                                savedSearchUseCase.savedSearchId?.let { savedSearchId ->
                                    val name = searchParams.legacyDefaultSavedSearchName
                                    savedSearchUseCase.updateSavedSearch(
                                        savedSearchId,
                                        name,
                                        AlertsFrequencyType.NEVER,
                                        AlertsFrequencyType.NEVER,
                                        searchParams
                                    )
                                } ?: Completable.complete()
                            }

                            else -> {
                                Completable.complete()
                            }
                        }
                    }
            else -> {
                Completable.complete()
            }
        }
    }

    /**
     * Builds a new object of the same kind. A default instance, from the use cases under the flag
     * or from the factory otherwise, takes all the values of params. Any other type is returned as
     * is, so edits to it change the original.
     */
    private fun copySearchParams(params: SearchParameters): SearchParameters =
        if (bouncer.isOnAndOfVariant(Feature.ANDROID_SEARCH_REWRITE_2025)) {
            when (params) {
                is BrokerageSearchParameters -> getDefaultBrokerageParams().apply {
                    setAllValuesFrom(params)
                }
                is RentalSearchParameters -> getDefaultRentalParams().apply {
                    setAllValuesFrom(params)
                }
                else -> params
            }
        } else {
            when (params) {
                is BrokerageSearchParameters -> searchParamFactory.createDefaultBrokerageSearchParams().apply {
                    setAllValuesFrom(params)
                }
                is RentalSearchParameters -> searchParamFactory.createDefaultRentalSearchParams().apply {
                    setAllValuesFrom(params)
                }
                else -> params
            }
        }

    /**
     * Callers supply the SearchBoxTracker, and Dagger supplies the other dependencies.
     */
    @AssistedFactory
    interface Factory {
        fun create(searchBoxTracker: SearchBoxTracker): AppOnboardingActivitySearchViewModel
    }

    /**
     * text is a string resource id, one of the three chosen in observeSearchParams.
     */
    sealed class SearchParamState {
        object Init: SearchParamState()
        data class SearchParams(val searchParameters: SearchParameters, val text: Int): SearchParamState()
    }
}
