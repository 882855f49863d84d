/*
 * Runs the location step of onboarding, where the user picks search regions through search-bar
 * callbacks or chooses their current location. Each change reads the current query, edits a copy
 * of its parameters and writes the copy back through insertCurrentQueryUseCase.
 * observeSearchParams collects that query together with the active search results and turns each
 * pair into paramState (hint text) and searchState (home count and place names).
 * currentLocationActive is set by the click handlers and read by the observer, while isLocationSet
 * is written by the observer and read by processExitFlow. processExitFlow returns a Completable
 * that resets the location or the alerts, depending on the screen being left.
 */
package com.garraro.android.feature.onboarding.viewmodels

import androidx.annotation.StringRes
import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.LatLng
import com.garraro.android.core.R
import com.garraro.android.core.analytics.search.SearchBoxTracker
import com.garraro.android.core.coroutines.RedfinDispatchers
import com.garraro.android.core.domain.RedfinLocationManager
import com.garraro.android.core.domain.SavedSearchUseCase
import com.garraro.android.core.map.MapUtility
import com.garraro.android.core.model.AlertsFrequencyType
import com.garraro.android.core.model.Region
import com.garraro.android.core.model.SearchGeoResult
import com.garraro.android.core.model.SearchRequestType
import com.garraro.android.core.model.homes.GISHomeSearchResult
import com.garraro.android.core.model.searchparams.BrokerageSearchParameters
import com.garraro.android.core.model.searchparams.RentalSearchParameters
import com.garraro.android.core.model.searchparams.SearchParameterFactory
import com.garraro.android.core.model.searchparams.SearchParameters
import com.garraro.android.core.model.searchparams.SearchQueryParam
import com.garraro.android.core.modules.searchData.GetSearchLocation
import com.garraro.android.core.modules.searchData.GetSearchMarketInfo
import com.garraro.android.core.modules.searchData.InsertCurrentQueryUseCase
import com.garraro.android.core.modules.searchData.SearchType
import com.garraro.android.core.repo.SearchParamsRepository
import com.garraro.android.core.util.SearchDisambiguator
import com.garraro.android.core.util.StringResolver
import com.garraro.android.core.util.permissions.LocationPermissionRequester
import com.garraro.android.core.view.AbstractSearchBarView.SearchBarCallbackListener
import com.garraro.android.core.view.AbstractSearchBarView.SearchBarState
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
import com.garraro.android.persistence.room.spao.PermissionsSPAO
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.await
import kotlinx.coroutines.rx3.rxCompletable

const val LOG_TAG = "AppOnboardingActivitySearchViewModel"

class AppOnboardingActivitySearchViewModel @AssistedInject constructor(
    private val getSearchMarketInfo: GetSearchMarketInfo,
    private val getSearchLocation: GetSearchLocation,
    private val searchParamsRepository: SearchParamsRepository,
    private val searchParamFactory: SearchParameterFactory,
    private val savedSearchUseCase: SavedSearchUseCase,
    private val locationManager: RedfinLocationManager,
    private val mapUtility: MapUtility,
    private val stringResolver: StringResolver,
    private val permissionsSPAO: PermissionsSPAO,
    private val getDefaultSearchParams: GetDefaultSearchParams,
    private val locationPermissionRequester: LocationPermissionRequester,
    private val redfinDispatchers: RedfinDispatchers,
    private val getDefaultBrokerageParams: GetDefaultBrokerageParams,
    private val getDefaultRentalParams : GetDefaultRentalParams,
    private val getCurrentQueryUseCase: GetCurrentQueryUseCase,
    private val insertCurrentQueryUseCase: InsertCurrentQueryUseCase,
    private val setActiveSearch: SetActiveSearch,

    @Assisted private val searchBoxTracker: SearchBoxTracker,
) : BaseViewModel(), SearchBarCallbackListener, SearchDisambiguator {

    /**
     * This flag becomes true in currentLocationClick and false once a region is chosen. The
     * observer copies it into useCurrentLocation on every emitted set of parameters.
     */
    internal var currentLocationActive = false
    /**
     * The observer recomputes this on each emission. processExitFlow reads it to decide whether to
     * update the persisted denied flag.
     */
    var isLocationSet = false

    /**
     * The value has no local field, so every read and write goes straight to permissionsSPAO.
     */
    var hasDeniedForegroundLocationPermissions: Boolean
        get() = permissionsSPAO.hasDeniedForegroundLocationPermissions
        set(new) {
            permissionsSPAO.hasDeniedForegroundLocationPermissions = new
        }

    private var currentSearchResultSubject : BehaviorSubject<GISHomeSearchResult> =
        BehaviorSubject.create<GISHomeSearchResult>()
    /**
     * hide() exposes the subject as a plain Observable, so subscribers cannot push values into it.
     */
    val currentSearchResultObservable : Observable<GISHomeSearchResult> = currentSearchResultSubject.hide()

    /**
     * A denied permission does nothing. A granted one restarts the same path as tapping current
     * location.
     */
    fun onPermissionGranted(granted: Boolean) {
        if(granted) {
            currentLocationClick()
        }
    }

    /**
     * The search type follows the selected filter type, rental or brokerage. The defaults are
     * marked to use the current location and are written asynchronously through updateParams.
     * resetLocation calls this when the user leaves the Intent screen.
     */
    fun setDefaultLocation() {
        val currentSearchType = if (searchParamsRepository.selectedSearchFilterType.isRental()) {
            SearchType.Rental
        } else {
            SearchType.Brokerage
        }
        getDefaultSearchParams(searchType = currentSearchType)
            .apply {
                useCurrentLocation = true
            }
            .also {
                updateParams(it)
            }
    }

    private val _searchEvent = LiveEventProcessor<SearchEvent>()
    val searchEvent: LiveEvent<SearchEvent> = _searchEvent.asLiveEvent()
    private val _searchState = LiveStateProcessor<SearchResultState>(SearchResultState.Init)
    val searchState: LiveState<SearchResultState> = _searchState.asLiveState()

    /**
     * This processor is internal rather than private, so code elsewhere in the module can post
     * parameter states.
     */
    internal val _paramState = LiveStateProcessor<SearchParamState>(SearchParamState.Init)
    val paramState: LiveState<SearchParamState> = _paramState.asLiveState()

    private var currentResults: Flow<SearchResult>

    /**
     * currentResults must be assigned before observeSearchParams runs, because the observer
     * combines with it.
     */
    init {
        currentResults = setActiveSearch()
        observeSearchParams()

        // Stores default brokerage parameters as the current query on the IO dispatcher. This
        // write runs concurrently with the observer launched just above.
        viewModelScope.launch(redfinDispatchers.IO) {
            getDefaultBrokerageParams().also { insertCurrentQueryUseCase(it) }
        }
    }

    /**
     * In this flow, missing locations, out-of-area results, single homes and geocoder fallbacks
     * change nothing. Only region disambiguation edits the parameters.
     */
    override fun handleLocationNotFound(searchLocation: String?) {
    }

    override fun handleOutOfArea(query: String?, id: String?, type: Int?, showDialog: Boolean, isGeocoded: Boolean) {
    }

    override fun handleDisambiguatedHome(home: GISHomeSearchResult, searchUrl: String?) {
    }

    override fun handleGeocoderFallbackResult(result: SearchGeoResult?) {
    }

    /**
     * The flag is cleared first so the next emission shows region hints instead of current
     * location. When isNewSearch is true the chosen region replaces the existing ones, and
     * otherwise it is added to them. If no current query exists, nothing is written and no
     * RegionClick event is posted.
     */
    override fun handleDisambiguatedRegion(region: Region?, searchRequestType: SearchRequestType?, isNewSearch: Boolean) {
        currentLocationActive = false
        viewModelScope.launch(redfinDispatchers.IO) {
            currentSearchParameters.firstOrNull()?.let { current ->
                copySearchParams(current).apply {
                    if(isNewSearch) {
                        clearAllRegions()
                    }
                    // Drawn and GIS polygons are cleared so that the region list alone defines the
                    // search area.
                    this.set(SearchQueryParam.gisPolygon, null)
                    this.set(SearchQueryParam.drawYourOwnSearchPolygon, null)

                    addRegion(region)
                    useCurrentLocation = false
                }
            }?.also {
                updateSearchParam(it)
                // This posts as soon as the write has been launched, possibly before the insert
                // has finished.
                _searchEvent.postEvent(SearchEvent.RegionClick)
            }
        }
    }

    private fun updateSearchParam(searchParameters: SearchParameters) {
        updateParams(searchParameters)
    }

    override fun onStateChanged(newState: SearchBarState?) {

    }

    override fun onTextFocus(currentState: SearchBarState?) {

    }

    override fun onTextLoseFocus(currentState: SearchBarState?) {

    }

    /**
     * The back arrow posts the same RegionClick event that a region selection does, then logs the
     * click with the last market.
     */
    override fun onLeftButtonClicked(currentState: SearchBarState?, searchString: String?) {
        _searchEvent.postEvent(SearchEvent.RegionClick)
        searchBoxTracker.backArrowClick(
            searchString = searchString,
            searchMarket = this.lastUsedMarketName,
            businessId = this.getSearchMarketInfo.lastUsedBusinessMarketId
        )
    }

    /**
     * All regions are cleared, but currentLocationActive is left as it was, so the observer keeps
     * the current-location setting.
     */
    override fun onClearButtonClicked() {
        searchBoxTracker.deleteAllClick(
            searchMarket = this.lastUsedMarketName,
            businessId = this.getSearchMarketInfo.lastUsedBusinessMarketId
        )
        viewModelScope.launch(redfinDispatchers.IO) {
            currentSearchParameters.firstOrNull()?.let { current ->
                copySearchParams(current).apply {
                    clearAllRegions()
                }
            }?.also {
                updateSearchParam(it)
            }
        }
    }

    /**
     * Unlike copySearchParams, this starts from the factory defaults and then copies every value
     * across. Any parameters that are not brokerage are cast to RentalSearchParameters, and any
     * other subtype fails that cast.
     */
    override fun onDeleteRegionClicked(region: Region?) {
        searchBoxTracker.deleteRegionTagClick(
            searchMarket = this.lastUsedMarketName,
            businessId = this.getSearchMarketInfo.lastUsedBusinessMarketId
        )
        viewModelScope.launch(redfinDispatchers.IO) {
            currentSearchParameters.firstOrNull()?.let { current ->
                if (current is BrokerageSearchParameters) {
                    searchParamFactory.createDefaultBrokerageSearchParams().apply {
                        setAllValuesFrom(current)
                        removeRegion(region)
                    }
                } else {
                    searchParamFactory.createDefaultRentalSearchParams().apply {
                        val rental = current as RentalSearchParameters
                        setAllValuesFrom(rental)
                        removeRegion(region)
                    }
                }
            }?.also {
                updateSearchParam(it)
            }
        }
    }

    /**
     * Coordinates are returned as strings, or null when the location is unknown.
     */
    val lastLongitude: String?
        get() = getSearchLocation.lastLongitude?.toString()
    val lastLatitude: String?
        get() = getSearchLocation.lastLatitude?.toString()
    val lastUsedBusinessMarketId: Long?
        get() = getSearchMarketInfo.lastUsedBusinessMarketId
    val lastUsedMarketName: String?
        get() = getSearchMarketInfo.lastUsedMarketName
    val savedSearchId: Long?
        get() = savedSearchUseCase.savedSearchId
    /**
     * Each read builds a new flow. Because of filterNotNull, firstOrNull here waits until a query
     * exists, or returns null if the source finishes first.
     */
    val currentSearchParameters: Flow<SearchParameters>
        get() = getCurrentQueryUseCase().filterNotNull().map { it.params }

    /**
     * The flag is set before the permission check, so the hint shows current location even while
     * the permission request is pending.
     */
    fun currentLocationClick() {
        currentLocationActive = true
        if (this.locationManager.hasForegroundPermissions()) {
            viewModelScope.launch(redfinDispatchers.IO) {
                getCurrentLocation()
            }
        } else {
            showLocationPermissionDialogIfUserDeniesPermission()
        }
    }

    private fun showLocationPermissionDialogIfUserDeniesPermission() {
        // Only a successful permission request posts RequestLocation. A refusal posts nothing.
        locationPermissionRequester.requestForegroundPermissions().subscribeScoped { canLocate ->
            if (canLocate) {
                _searchEvent.postEvent(SearchEvent.RequestLocation)
            }
        }
    }

    /**
     * Waits for a location, using fallback windows of LAST_LOCATION_FALLBACK_SECONDS and
     * GEOPOINT_LOCATION_FALLBACK_SECONDS. It then copies the current parameters and writes them
     * back, unchanged if no location came back.
     */
    private suspend fun getCurrentLocation() {
        val locationResult = locationManager.getCurrentLocationWithFallbacks(
            lastLocationFallbackSeconds = LAST_LOCATION_FALLBACK_SECONDS,
            geoPointLocationFallbackSeconds = GEOPOINT_LOCATION_FALLBACK_SECONDS
        ).await()

        // make deep copy of existing params
        val params = currentSearchParameters.firstOrNull()
        val location = locationResult.getOrNull ?.let { latLng ->
            LatLng(
                latLng.latitude,
                latLng.longitude
            )
        }

        // Parameters that are null or not brokerage go to the rental branch and are cast to
        // RentalSearchParameters.
        val currentSearchParams = when (params) {
            is BrokerageSearchParameters -> getDefaultBrokerageParams().apply { setAllValuesFrom(params) }
            else -> getDefaultRentalParams().apply {
                setAllValuesFrom((params as RentalSearchParameters))
            }
        }
        if(location != null) {
            // The bounds are built around the point with a padding of
            // CURRENT_LOCATION_BOUNDS_PADDING.
            val bounds = mapUtility.makeBoundsFromPoint(location, CURRENT_LOCATION_BOUNDS_PADDING)
            currentSearchParams.apply {
                mapViewport = mapUtility.serializeBoundsToString(bounds)
                // mapViewport and the search viewport come from the same bounds, so the two always
                // agree.
                setSearchViewport(bounds, true)
                useCurrentLocation = true
            }
        }

        updateSearchParam(currentSearchParams)
    }


    /**
     * Does nothing when useCurrentLocation is true but regions is null. With a non-null but empty
     * region list and current location on, it shows the current-location string.
     */
    internal fun updateResultsDisplay(params: SearchParameters, result: SearchResult) {
        if(!params.regions.isNullOrEmpty() || params.useCurrentLocation) {
            params.regions?.let {
                // Searching and Result are posted back to back, so an observer may only ever see
                // Result.
                _searchState.postValue(SearchResultState.Searching)

                val location = if (params.useCurrentLocation) {
                    stringResolver.getString(R.string.search_form_current_location)
                } else {
                    // For example, regions named A and B produce "A, B".
                    it.joinToString(", ") { it.name }
                }
                // The observer sets numHomes to defaultMaxNumHomesInQuery, so a count that reaches
                // that cap is shown with a trailing "+".
                val numHomesStr = result.homes.size.let {
                    if (it >= SearchQueryParam.defaultMaxNumHomesInQuery)
                        "$it+"
                    else
                        it.toString()
                }
                _searchState.postValue(SearchResultState.Result(numHomesStr, location))
            }
        } else {
            // With no regions and current location off, the state falls back to Init.
            _searchState.postValue(SearchResultState.Init)
        }
    }
    fun processExitFlow(
        isLoggedIn: Boolean,
        progressState: AppOnboardingActivityFlowViewModel.ProgressState,
        exitType: AppOnboardingActivityFlowViewModel.ExitType
    ) : Completable {
        // Only the Intent and Notifications screens do reset work. Init and every other screen
        // complete immediately.
        return when (progressState) {
            AppOnboardingActivityFlowViewModel.ProgressState.Init -> Completable.complete()
            is AppOnboardingActivityFlowViewModel.ProgressState.Screen -> {
                when(val screen = progressState.screen) {
                    is AppOnboardingActivityFlowViewModel.AppOnboardingScreen.Intent -> {
                        resetLocation()
                    }
                    AppOnboardingActivityFlowViewModel.AppOnboardingScreen.Notifications -> {
                        resetNotification(isLoggedIn, exitType)
                    }
                    else -> Completable.complete()
                }
            }
        }.doOnComplete {
            // Runs only after the screen reset completes without error. If a location was chosen,
            // the persisted denied flag records whether foreground location is not granted.
            if (isLocationSet) {
                hasDeniedForegroundLocationPermissions = !locationManager.hasForegroundPermissions()
            }
        }
    }

    /**
     * setDefaultLocation runs on each subscription. Because updateParams launches its own
     * coroutine, completing here only means the write has been started.
     */
    private fun resetLocation() : Completable {
        return Completable.create {
            setDefaultLocation()
            it.onComplete()
        }
    }

    /**
     * If the user is logged in and did not finish the flow, turns off alerts for the current saved search.
     */
    private fun resetNotification(
        isLoggedIn : Boolean,
        exitType: AppOnboardingActivityFlowViewModel.ExitType
    ) : Completable {
        // rxCompletable runs the suspend function when the Completable is subscribed to and
        // completes when it returns.
        return rxCompletable { resetNotificationSuspend(isLoggedIn, exitType) }
    }
    private suspend fun resetNotificationSuspend(
        isLoggedIn : Boolean,
        exitType: AppOnboardingActivityFlowViewModel.ExitType
    ) {
        // Users who are logged out, or who finished the flow, keep their alerts. A logged-in user
        // who exits with ABANDONED or SKIPPED has alerts turned off.
        if(!isLoggedIn || exitType == AppOnboardingActivityFlowViewModel.ExitType.FINISHED) { return }
        val currentParams = currentSearchParameters.firstOrNull()
        currentParams?.run {
            // Rental parameters leave the saved search untouched.
            if(this is BrokerageSearchParameters) {
                savedSearchUseCase.savedSearchId?.let {
                    // Sets both alert frequencies to NEVER and resets the name to the default,
                    // keeping the current brokerage parameters.
                    savedSearchUseCase.updateSavedSearch(
                        it.toLong(),
                        getDefaultSavedSearchName(),
                        AlertsFrequencyType.NEVER,
                        AlertsFrequencyType.NEVER,
                        this
                    )
                }?.await()
            } else {
                Completable.complete()
            }
        }
    }

    /**
     * The map step changes each emitted parameters object in place: it overwrites
     * useCurrentLocation and pins numHomes to the cap. combine emits once both flows have produced
     * a value, and again whenever either one changes.
     */
    private fun observeSearchParams() {
        viewModelScope.launch(redfinDispatchers.IO)  {
            currentSearchParameters
                .map {
                    it.useCurrentLocation = currentLocationActive
                    it.set(SearchQueryParam.numHomes, SearchQueryParam.defaultMaxNumHomesInQuery)
                    it
                }
                .combine(currentResults) { params,result ->
                    params to result
                }
                .collect { (params : SearchParameters, result : SearchResult) ->
                    var textResource = R.string.app_onboarding_enter_locations
                    if (currentLocationActive) {
                        textResource = R.string.search_form_current_location
                    }
                    // The hint priority is regions first, then current location, then the
                    // enter-locations prompt. For example, with current location active and two
                    // regions, the multi-region hint wins.
                    if (!params.regions.isNullOrEmpty()) {
                        textResource = R.string.multi_region_search_bar_hint
                    }
                    isLocationSet = currentLocationActive || !params.regions.isNullOrEmpty()

                    _paramState.postValue(SearchParamState.SearchParams(params, textResource))
                    updateResultsDisplay(params, result)
                }
        }
    }

    /**
     * Brokerage and rental parameters are copied onto fresh defaults. Any other subtype is
     * returned as the same instance, so later edits change the original.
     */
    private fun copySearchParams(searchParameters: SearchParameters) : SearchParameters {
        if (searchParameters is BrokerageSearchParameters) {
            return getDefaultBrokerageParams().apply {
                setAllValuesFrom(searchParameters)
            }
        } else {
            if(searchParameters is RentalSearchParameters) {
                return getDefaultRentalParams().apply {
                    setAllValuesFrom(searchParameters)
                }
            }
        }
        return searchParameters
    }

    private fun updateParams(params: SearchParameters) {
        updateQuery(params)
    }

    /**
     * Each update is its own coroutine on the IO dispatcher, so nothing here enforces the order
     * between successive writes.
     */
    private fun updateQuery(params : SearchParameters) {
        viewModelScope.launch(redfinDispatchers.IO) { insertCurrentQueryUseCase(params = params) }
    }

    companion object {
        const val LAST_LOCATION_FALLBACK_SECONDS = 5L
        const val GEOPOINT_LOCATION_FALLBACK_SECONDS = 3L

        /**
         * Passed to makeBoundsFromPoint when building bounds around the current location.
         */
        const val CURRENT_LOCATION_BOUNDS_PADDING = 0.01f
    }

    sealed class SearchEvent {
        data object RegionClick : SearchEvent()
        data object RequestLocation : SearchEvent()
    }

    sealed class SearchParamState {
        data object Init : SearchParamState()
        /**
         * text is the string resource for the search-bar hint, chosen in observeSearchParams.
         */
        data class SearchParams(
            val searchParameters: SearchParameters,
            @StringRes val text: Int) : SearchParamState()
    }

    sealed class SearchResultState {
        data object Init : SearchResultState()
        data object Searching : SearchResultState()
        /**
         * numHomes is display text, so it can end in "+". locations holds either joined region
         * names or the current-location string.
         */
        data class Result(
            val numHomes : String,
            val locations: String
        ) : SearchResultState()
    }

    /**
     * Assisted injection supplies the SearchBoxTracker at creation, and the injection graph
     * provides every other dependency.
     */
    @AssistedFactory
    interface Factory {
        fun create(searchBoxTracker: SearchBoxTracker): AppOnboardingActivitySearchViewModel
    }
}
