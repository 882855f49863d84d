/*
 * Drives the onboarding search screen: it watches the working search parameters, runs a home or
 * rental GIS search for each emission, and turns the results into screen state. Search bar
 * callbacks and the current-location button each copy the latest parameters, change them, and pass
 * them to updateSearchParam. That method reports region searches to the legacy request manager and
 * hands the parameters to the search params use case. The currentLocationActive flag is set by the
 * location and region handlers and read by the parameter observer, so the order of those calls
 * decides what the screen shows. processExitFlow builds the Completable that tidies up the
 * parameters when the user leaves onboarding part way.
 */
package com.garraro.android.core.viewmodel.apponboarding

import androidx.annotation.StringRes
import com.google.android.gms.maps.model.LatLng
import com.garraro.android.core.R
import com.garraro.android.core.analytics.search.SearchBoxTracker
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
import com.garraro.android.core.model.homes.GISHomeSearchResult
import com.garraro.android.core.model.searchparams.BrokerageSearchParameters
import com.garraro.android.core.model.searchparams.RentalSearchParameters
import com.garraro.android.core.model.searchparams.SearchParameterFactory
import com.garraro.android.core.model.searchparams.SearchParameters
import com.garraro.android.core.model.searchparams.SearchQueryParam
import com.garraro.android.core.util.SearchDisambiguator
import com.garraro.android.core.util.StringResolver
import com.garraro.android.core.view.AbstractSearchBarView
import com.garraro.android.core.viewmodel.BaseViewModel
import com.garraro.android.core.viewmodel.LiveEventProcessor
import com.garraro.android.core.viewmodel.LiveStateProcessor
import com.garraro.android.core.viewmodel.apponboarding.AppOnboardingActivityProgressViewModel.AppOnboardingScreen
import com.garraro.android.core.viewmodel.apponboarding.AppOnboardingActivityProgressViewModel.ProgressState
import com.garraro.android.feature.statsd.StatsDUseCase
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

/**
 * Serves as both the search bar listener and the disambiguation handler, so region picks from
 * either source share one update path. Only the search box tracker is supplied per instance,
 * through the assisted Factory.
 */
class AppOnboardingActivitySearchViewModel @AssistedInject constructor(
    statsDUseCase: StatsDUseCase,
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
    @Assisted private val searchBoxTracker: SearchBoxTracker,
) : BaseViewModel(statsDUseCase), AbstractSearchBarView.SearchBarCallbackListener, SearchDisambiguator {

    /**
     * Assisted factory; the caller supplies the tracker and Dagger fills in every other
     * constructor argument.
     */
    @AssistedFactory
    interface Factory {
        fun create(searchBoxTracker: SearchBoxTracker): AppOnboardingActivitySearchViewModel
    }

    companion object {
        /**
         * Passed first to getCurrentLocationWithFallbacks as a timeout in seconds.
         */
        const val LAST_LOCATION_FALLBACK_SECONDS = 5L
        /**
         * Passed second to getCurrentLocationWithFallbacks as a timeout in seconds.
         */
        const val GEOPOINT_LOCATION_FALLBACK_SECONDS = 3L
        /**
         * Padding passed to makeBoundsFromPoint when a viewport is built around the device
         * location.
         */
        const val CURRENT_LOCATION_BOUNDS_PADDING = 0.01f
    }

    // region SearchBarCallbackListener functions and fields
    private var currentLocationActive: Boolean = false
    /**
     * Recomputed on every parameter emission: true while current location is active, otherwise
     * true only if at least one region is set. processExitFlow reads it to decide whether to
     * record the permission state.
     */
    var isLocationSet = false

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
     * True when the use case reports either a brokerage or a rental search.
     */
    val shouldLoadSearch: Boolean
        get() = searchParamsUseCase.getSearchIsBrokerage() || searchParamsUseCase.getSearchIsRental()

    /**
     * A getter, so each read asks the use case again. Every "firstOrError" below reads a snapshot
     * of the latest working parameters.
     */
    val searchParameters: Observable<out SearchParameters>
        get() = searchParamsUseCase.getWorkingSearchParams()

    override fun onStateChanged(newState: AbstractSearchBarView.SearchBarState?) {
        // No action
    }

    override fun onTextFocus(currentState: AbstractSearchBarView.SearchBarState?) {
        // No action
    }

    override fun onTextLoseFocus(currentState: AbstractSearchBarView.SearchBarState?) {
        // No action
    }

    override fun onLeftButtonClicked(
        currentState: AbstractSearchBarView.SearchBarState?,
        searchString: String?,
    ) {
        // Posts the same RegionClick event as a region pick, then logs the back-arrow tap with the
        // current market details.
        _searchEvent.postEvent(SearchEvent.RegionClick)
        searchBoxTracker.backArrowClick(searchString, lastUsedMarketName, lastUsedBusinessMarketId)
    }

    override fun onClearButtonClicked() {
        searchBoxTracker.deleteAllClick(lastUsedMarketName, lastUsedBusinessMarketId)
        // Reads one snapshot, copies it, and clears its regions. It edits the copy, not the
        // emitted object.
        searchParameters.firstOrError().subscribeScoped(
            onSuccess = { searchParams ->
                val workingSearchParams = copySearchParams(searchParams)
                workingSearchParams.clearAllRegions()
                updateSearchParam(workingSearchParams)
            },
        )
    }
    override fun onDeleteRegionClicked(region: Region?) {
        searchBoxTracker.deleteRegionTagClick(lastUsedMarketName, lastUsedBusinessMarketId)
        // Rebuilds the parameters from a default object of the matching kind and removes the
        // region. Anything that is not brokerage is handled as rental.
        searchParameters.firstOrError().subscribeScoped(
            onSuccess = { searchParams ->
                val newSearchParam = when (searchParams) {
                    is BrokerageSearchParameters -> {
                        val newParam = searchParamFactory.createDefaultBrokerageSearchParams()
                        newParam.setAllValuesFrom(searchParams)
                        newParam.removeRegion(region)
                        newParam
                    }
                    else -> {
                        val newParam = searchParamFactory.createDefaultRentalSearchParams()
                        newParam.setAllValuesFrom(searchParams as RentalSearchParameters)
                        newParam.removeRegion(region)
                        newParam
                    }
                }
                updateSearchParam(newSearchParam)
            },
        )
    }

    override fun handleDisambiguatedHome(
        home: GISHomeSearchResult,
        searchUrl: String?,
    ) {
        // No action
    }

    override fun handleDisambiguatedRegion(
        region: Region?,
        searchRequestType: SearchRequestType?,
        isNewSearch: Boolean,
    ) {
        // Choosing a region turns off current-location mode, so the next parameter emission gets
        // useCurrentLocation false.
        currentLocationActive = false
        this.searchParameters.firstOrError().subscribeScoped(
            onSuccess = { searchParams ->
                val workingSearchParams = copySearchParams(searchParams)
                if (isNewSearch) {
                    // A new search replaces the region list. Otherwise the region is added to the
                    // existing ones, which gives a multi-region search.
                    workingSearchParams.clearAllRegions()
                }
                workingSearchParams.set(SearchQueryParam.gisPolygon, null)
                workingSearchParams.set(SearchQueryParam.drawYourOwnSearchPolygon, null)
                workingSearchParams.addRegion(region)
                workingSearchParams.useCurrentLocation = false
                updateSearchParam(workingSearchParams)
                _searchEvent.postEvent(SearchEvent.RegionClick)
            },
        )
    }

    /**
     * Shared exit point for all parameter edits. A non-empty region list is first reported as a
     * RegionSearched intent. After that, the parameters always go to the use case, whether or not
     * they have regions.
     */
    private fun updateSearchParam(searchParameters: SearchParameters) {
        if (searchParameters.regions?.isNotEmpty() == true) {
            searchParameters.regions?.let { regions ->
                val searchRequestManager = homeSearchRequestManager
                searchRequestManager.onUserSearchIntent(
                    UserSearchTypeReducer.Intent.RegionSearched(
                        regions,
                    ),
                )
            }
        }

        searchParamsUseCase.onUpdateSearchParams(searchParameters)
    }

    override fun handleOutOfArea(
        query: String?,
        id: String?,
        type: Int?,
        showDialog: Boolean,
        isGeocoded: Boolean,
    ) {
        // No action
    }

    override fun handleLocationNotFound(searchLocation: String?) {
        // No action
    }

    override fun handleGeocoderFallbackResult(result: SearchGeoResult?) {
        // No action
    }
    // endregion

    private var currentSearchResultSubject: BehaviorSubject<GISHomeSearchResult> = BehaviorSubject.create()
    /**
     * Backed by a BehaviorSubject, so a late subscriber gets the most recent search result at
     * once. Nothing is emitted before the first search succeeds.
     */
    val currentSearchResultObservable: Observable<GISHomeSearchResult> = currentSearchResultSubject.hide()

    /**
     * One-shot navigation events; the two state processors below hold the latest value and start
     * at Init.
     */
    private val _searchEvent: LiveEventProcessor<SearchEvent> = LiveEventProcessor()
    val searchEvent = _searchEvent.asLiveEvent()
    private val _searchState: LiveStateProcessor<SearchResultState> = LiveStateProcessor(SearchResultState.Init)
    val searchState = _searchState.asLiveState()
    private val _paramState: LiveStateProcessor<SearchParamState> = LiveStateProcessor(SearchParamState.Init)
    val paramState = _paramState.asLiveState()

    /**
     * Result holds display strings: numHomes may end in "+", and locations is either the
     * current-location label or region names joined by ", ".
     */
    sealed class SearchResultState {
        object Init : SearchResultState()
        object Searching : SearchResultState()
        data class Result(
            val numHomes: String,
            val locations: String,
        ) : SearchResultState()
    }

    /**
     * RegionClick asks the screen to react to a region choice or the back arrow. RequestLocation
     * asks it to request foreground location permission.
     */
    sealed class SearchEvent {
        object RegionClick : SearchEvent()
        object RequestLocation : SearchEvent()
    }

    /**
     * Pairs the parameters with the string resource chosen by observeSearchParams for the search
     * bar text.
     */
    sealed class SearchParamState {
        object Init : SearchParamState()
        data class SearchParams(
            val searchParameters: SearchParameters,
            @StringRes val text: Int,
        ) : SearchParamState()
    }

    /**
     * Subscribes as soon as the view model is built, so searches run from the first emission of
     * the working parameters.
     */
    init {
        observeSearchParams()
    }

    /**
     * Get the user's current location using RedfinLocationManager
     * When successful, update search parameters and perform search
     */
    fun currentLocationClick() {
        // Set before the permission check, so it stays true even when the permission request path
        // is taken.
        currentLocationActive = true
        // Without permission nothing is fetched. The screen gets RequestLocation, and
        // onPermissionGranted(true) calls this method again.
        if (locationManager.hasForegroundPermissions()) {
            // Waits for both the location lookup and one parameter snapshot. If either fails,
            // onError only logs, and the parameters are left unchanged.
            Single.zip(
                locationManager.getCurrentLocationWithFallbacks(
                    LAST_LOCATION_FALLBACK_SECONDS,
                    GEOPOINT_LOCATION_FALLBACK_SECONDS,
                ),
                searchParameters.firstOrError(),
                { result, searchParams ->
                    val latLng = result.getOrNull?.let { loc ->
                        LatLng(loc.latitude, loc.longitude)
                    }
                    // Copies the snapshot into a new default object of the same kind, so the
                    // viewport set below goes onto the copy.
                    val newSearchParam = when (searchParams) {
                        is BrokerageSearchParameters -> {
                            val newParam = searchParamFactory.createDefaultBrokerageSearchParams()
                            newParam.setAllValuesFrom(searchParams)
                            newParam
                        }
                        else -> {
                            val newParam = searchParamFactory.createDefaultRentalSearchParams()
                            newParam.setAllValuesFrom(searchParams as RentalSearchParameters)
                            newParam
                        }
                    }
                    SearchInfo(
                        searchParams = newSearchParam,
                        latlng = latLng,
                    )
                },
            )
                .subscribeOn(Schedulers.io())
                .subscribeScoped(
                    onError = { error ->
                        Logger.exception(this::class.java.simpleName, "Failed to get current location", error)
                    },
                    onSuccess = { nearbySearchParams ->
                        val latLng = nearbySearchParams.latlng
                        if (latLng != null) {
                            // When a location is found, it builds bounds around the point and
                            // stores them both as the serialized mapViewport and as the search
                            // viewport.
                            val latLngBounds = mapUtility.makeBoundsFromPoint(latLng, CURRENT_LOCATION_BOUNDS_PADDING)
                            val viewport = mapUtility.serializeBoundsToString(latLngBounds)
                            nearbySearchParams.searchParams.mapViewport = viewport
                            nearbySearchParams.searchParams.setSearchViewport(
                                latLngBounds,
                                true,
                            )

                            // Reported as a NearbySearch with the same serialized viewport. If no
                            // location came back, this step and the viewport are skipped, but the
                            // copied parameters are still passed on below.
                            homeSearchRequestManager.onUserSearchIntent(
                                UserSearchTypeReducer.Intent.NearbySearch(
                                    viewport,
                                ),
                            )
                        }
                        updateSearchParam(nearbySearchParams.searchParams)
                    },
                )
        } else {
            // No location work happens on this path; the flag set above stays true.
            _searchEvent.postEvent(SearchEvent.RequestLocation)
        }
    }

    /**
     * Observes [SearchParameters] and calls #performSearch for each emission, which will post a [SearchResultState].
     * Then posts a [SearchParamState] once the [StringRes] has been determined
     */
    private fun observeSearchParams() {
        // The map step changes each emitted object in place: it stamps the current-location flag
        // and caps the home count before the search starts in doOnNext.
        searchParameters
            .map { param ->
                param.useCurrentLocation = currentLocationActive
                // Requests the default maximum number of homes. performSearch compares the result
                // size against the same constant to decide on the "+" suffix.
                param.set(SearchQueryParam.numHomes, SearchQueryParam.defaultMaxNumHomesInQuery)
                param
            }
            .doOnNext { param ->
                performSearch(param)
            }
            .subscribeOn(Schedulers.io())
            .subscribeScoped(
                onError = { error ->
                    Logger.exception(this::class.java.simpleName, "Failed to observe search params", error)
                },
                onComplete = {
                    // no op
                },
                onNext = { searchParams ->
                    var stringRes = R.string.app_onboarding_enter_locations
                    if (currentLocationActive) {
                        // Checked in order, so a later rule wins. With current location active and
                        // one region set, the hint is multi_region_search_bar_hint.
                        stringRes = R.string.search_form_current_location
                    }

                    if (searchParams.regions?.isNotEmpty() == true) {
                        // Regions take precedence over the current-location label.
                        stringRes = R.string.multi_region_search_bar_hint
                    }

                    isLocationSet = if (currentLocationActive) {
                        // Current-location mode counts as a set location even when no regions are
                        // chosen.
                        true
                    } else {
                        searchParams.regions?.isNotEmpty() == true
                    }

                    _paramState.postValue(
                        SearchParamState.SearchParams(
                            searchParams,
                            stringRes,
                        ),
                    )
                },
            )
    }

    /**
     * Rental parameters go to the rentals use case. Every other kind goes to the home search use
     * case.
     */
    private fun getSearchObservable(searchParameters: SearchParameters): Single<GISHomeSearchResult> =
        if (searchParameters is RentalSearchParameters) {
            rentalsSearchUseCase.fetchGis(searchParameters)
        } else {
            homeSearchUseCase.fetchGisHomeResult(searchParameters)
        }

    /**
     * Go to getSearchObservable to perform search. Posts [SearchResultState] when search has started and finished.
     * Publishes [GISHomeSearchResult] via the currentSearchResultSubject
     */
    private fun performSearch(searchParameters: SearchParameters) {
        // With no regions and current location off, the state returns to Init. The search itself
        // needs a non-null regions list, which may be empty when current location is on.
        if (searchParameters.regions?.isNotEmpty() == true || searchParameters.useCurrentLocation) {
            searchParameters.regions?.let { regions ->
                getSearchObservable(searchParameters) // For location, returns Single<GISHomeSearchResult>
                    .doOnSubscribe {
                        // Searching is posted when the search subscribes, before any network
                        // result arrives.
                        _searchState.postValue(SearchResultState.Searching)
                    }
                    .subscribeOn(Schedulers.io())
                    .subscribeScoped(
                        onError = { error ->
                            Logger.exception(this::class.java.simpleName, "Failed to perform search", error)
                        },
                        onSuccess = { gisHomeSearchResult ->
                            gisHomeSearchResult.homes.firstOrNull()?.let { home ->
                                home.businessMarketId?.let { homeSearchUseCase.setLastUsedBusinessMarketId(it) }
                            }
                            gisHomeSearchResult.homes.firstOrNull()?.let { home ->
                                home.marketId?.let { homeSearchUseCase.lastUsedSearchMarketId = it }
                            }
                            currentSearchResultSubject.onNext(gisHomeSearchResult)

                            val region = if (searchParameters.useCurrentLocation) {
                                // With current location on, the label is used instead of region
                                // names. For regions named A and B the text is "A, B".
                                stringResolver.getString(R.string.search_form_current_location)
                            } else {
                                regions.joinToString(", ") { it.name }
                            }
                            var numHomes = gisHomeSearchResult.homes.size.toString()
                            if (gisHomeSearchResult.homes.size >= SearchQueryParam.defaultMaxNumHomesInQuery) {
                                // When the result count reaches the query cap, more homes may
                                // exist. For example, N homes at a cap of N gives "N+".
                                numHomes += "+"
                            }
                            _searchState.postValue(
                                SearchResultState.Result(
                                    numHomes,
                                    region,
                                ),
                            )
                        },
                    )
            }
        } else {
            // Resets the result panel when there is nothing to search.
            _searchState.postValue(SearchResultState.Init)
        }
    }

    /**
     * A denied permission leaves everything as it is; currentLocationActive stays as the click
     * left it.
     */
    fun onPermissionGranted(granted: Boolean) {
        if (granted) {
            currentLocationClick()
        } // else, do nothing
    }

    /**
     * Resets the search parameters to defaults that use the current location
     */
    fun setDefaultLocation() {
        // Starts from fresh defaults of the current kind, so regions, filters and viewport from
        // earlier steps are dropped.
        val searchParam =
            if (searchParamsUseCase.getSearchIsRental()) {
                searchParamFactory.createDefaultRentalSearchParams()
            } else {
                searchParamFactory.createDefaultBrokerageSearchParams()
            }
        // It goes straight to the use case and skips updateSearchParam, so no region intent is
        // reported.
        searchParam.useCurrentLocation = true
        searchParamsUseCase.onUpdateSearchParams(searchParam)
    }

    /**
     * Builds a Completable for leaving onboarding. The work runs only when the caller subscribes.
     * In the Init state the result is an empty Completable that still runs the final step.
     */
    fun processExitFlow(
        isLoggedIn: Boolean,
        progressState: ProgressState,
        exitType: AppOnboardingActivityProgressViewModel.ExitType,
    ): Completable {
        var result = Completable.complete()
        if (progressState != ProgressState.Init) {
            // Any non-Screen state leaves currentScreen null, which falls to the else branch and
            // completes.
            val currentScreen = (progressState as? ProgressState.Screen)?.screen
            // Location and Intent screens reset the parameters to current-location defaults. The
            // Notifications screen may switch saved search alerts off.
            result = when (currentScreen) {
                AppOnboardingScreen.Location,
                is AppOnboardingScreen.Intent,
                -> resetLocation()
                AppOnboardingScreen.Notifications -> resetNotification(isLoggedIn, exitType)
                else -> Completable.complete()
            }

            // For rentals, one snapshot of the working parameters is inserted first; andThen makes
            // the screen reset run only after the insert completes.
            if (searchParamsUseCase.getSearchIsRental() == true) {
                result = searchParamsUseCase.getWorkingSearchParams()
                    .firstOrError()
                    .flatMapCompletable { param ->
                        searchParamsUseCase.insertSearchParameters(param)
                    }
                    .andThen(result)
            }
        }

        // Runs after the whole chain succeeds. It records whether permission is missing only if a
        // location was set.
        return result.doOnComplete {
            if (isLocationSet) {
                hasDeniedForegroundLocationPermissions = !locationManager.hasForegroundPermissions()
            }
        }
    }

    /**
     * Reads and writes straight through to stored permission preferences, so the value outlasts
     * this view model.
     */
    var hasDeniedForegroundLocationPermissions: Boolean
        get() = permissionsSPAO.hasDeniedForegroundLocationPermissions
        set(value) {
            permissionsSPAO.hasDeniedForegroundLocationPermissions = value
        }

    private fun resetLocation(): Completable {
        // Defers setDefaultLocation until subscription, so building the exit Completable has no
        // side effect.
        return Completable.create { emitter ->
            setDefaultLocation()
            emitter.onComplete()
        }
    }

    private fun resetNotification(
        isLoggedIn: Boolean,
        exitType: AppOnboardingActivityProgressViewModel.ExitType,
    ): Completable {
        // Only for logged-in users whose exit type is not FINISHED; otherwise it completes with no
        // work.
        return if (isLoggedIn && exitType != AppOnboardingActivityProgressViewModel.ExitType.FINISHED) {
            searchParameters.firstOrError()
                .subscribeOn(Schedulers.io())
                .flatMapCompletable { searchParams ->
                    when (searchParams) {
                        is BrokerageSearchParameters -> {
                            // Only brokerage searches with a saved search id are updated: default
                            // name, both alert frequencies NEVER. Without an id it completes.
                            savedSearchId?.let { id ->
                                savedSearchUseCase.updateSavedSearch(
                                    id,
                                    searchParams.defaultSavedSearchName,
                                    AlertsFrequencyType.NEVER,
                                    AlertsFrequencyType.NEVER,
                                    searchParams,
                                )
                            } ?: Completable.complete()
                        }
                        else -> Completable.complete()
                    }
                }
        } else {
            Completable.complete()
        }
    }

    /**
     * Gives handlers a fresh default object of the same kind filled from the snapshot. Any other
     * kind is returned as the same instance.
     */
    private fun copySearchParams(searchParams: SearchParameters): SearchParameters {
        return when (searchParams) {
            is BrokerageSearchParameters -> {
                val workingSearchParams = searchParamFactory.createDefaultBrokerageSearchParams()
                workingSearchParams.setAllValuesFrom(searchParams)
                workingSearchParams
            }
            is RentalSearchParameters -> {
                val workingSearchParams = searchParamFactory.createDefaultRentalSearchParams()
                workingSearchParams.setAllValuesFrom(searchParams)
                workingSearchParams
            }
            else -> searchParams
        }
    }

    /**
     * Carries the zip result in currentLocationClick; latlng is null when no location was found.
     */
    private data class SearchInfo(
        val latlng: LatLng?,
        val searchParams: SearchParameters,
    )
}
