/*
 * Backs the onboarding search step. Search-bar callbacks, current-location clicks and defaults
 * each copy the working search parameters, change the copy and hand it to searchParamsUseCase. The
 * init block watches that use case's working-params stream. On each emission it stamps the
 * current-location flag and home cap, starts a GIS search, and posts the search-bar hint state.
 * Results become a count-and-label result state and the latest GIS result on an observable. When
 * onboarding exits, processExitFlow chains per-screen resets, and for rentals a prior insert of
 * the working params, into one Completable.
 */
package com.garraro.android.viewmodel.apponboarding

import androidx.annotation.StringRes
import com.google.android.gms.maps.model.LatLng
import com.garraro.android.R
import com.garraro.android.analytics.search.SearchBoxTracker
import com.garraro.android.domain.HomeSearchUseCase
import com.garraro.android.domain.RedfinLocationManager
import com.garraro.android.domain.SavedSearchUseCase
import com.garraro.android.domain.search.HomeSearchRequestManager
import com.garraro.android.domain.search.SearchParamsUseCase
import com.garraro.android.domain.search.rentals.RentalsSearchUseCase
import com.garraro.android.feature.homesearch.UserSearchTypeReducer
import com.garraro.android.feature.statsd.StatsDUseCase
import com.garraro.android.logging.Logger
import com.garraro.android.map.MapUtility
import com.garraro.android.model.AlertsFrequencyType
import com.garraro.android.model.Region
import com.garraro.android.model.SearchGeoResult
import com.garraro.android.model.SearchRequestType
import com.garraro.android.model.homes.GISHomeSearchResult
import com.garraro.android.model.searchparams.BrokerageSearchParameters
import com.garraro.android.model.searchparams.RentalSearchParameters
import com.garraro.android.model.searchparams.SearchParameterFactory
import com.garraro.android.model.searchparams.SearchParameters
import com.garraro.android.model.searchparams.SearchQueryParam
import com.garraro.android.persistence.room.spao.PermissionsSPAO
import com.garraro.android.util.SearchDisambiguator
import com.garraro.android.util.StringResolver
import com.garraro.android.view.AbstractSearchBarView
import com.garraro.android.viewmodel.BaseViewModel
import com.garraro.android.viewmodel.LiveEvent
import com.garraro.android.viewmodel.LiveEventProcessor
import com.garraro.android.viewmodel.LiveState
import com.garraro.android.viewmodel.LiveStateProcessor
import com.garraro.android.viewmodel.apponboarding.AppOnboardingActivityProgressViewModel.AppOnboardingScreen
import com.garraro.android.viewmodel.apponboarding.AppOnboardingActivityProgressViewModel.ExitType
import com.garraro.android.viewmodel.apponboarding.AppOnboardingActivityProgressViewModel.ProgressState
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject

/**
 * Also acts as the search bar's callback listener and disambiguator; the tracker arrives through
 * the assisted Factory, everything else through injection.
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
    private val homeSearchRequestManager: HomeSearchRequestManager,
    @Assisted private val searchBoxTracker: SearchBoxTracker,
) : BaseViewModel(statsDUseCase), AbstractSearchBarView.SearchBarCallbackListener, SearchDisambiguator {

    /**
     * Set true by currentLocationClick and false by handleDisambiguatedRegion; observeSearchParams
     * copies it onto every emitted params object and uses it for the hint text.
     */
    private var currentLocationActive = false
    /**
     * Recomputed on each params emission; processExitFlow reads it to decide whether to record the
     * permission-denied flag.
     */
    var isLocationSet = false
    /**
     * Delegated to PermissionsSPAO, so every read and write goes straight through to that store.
     */
    var hasDeniedForegroundLocationPermissions: Boolean by permissionsSPAO::hasDeniedForegroundLocationPermissions

    /**
     * A BehaviorSubject replays the latest search result to late subscribers; the public side is
     * hidden so callers cannot push values.
     */
    private val currentSearchResultSubject: BehaviorSubject<GISHomeSearchResult> = BehaviorSubject.create()
    val currentSearchResultObservable: Observable<GISHomeSearchResult> = currentSearchResultSubject.hide()

    val lastLongitude: String
        get() = homeSearchUseCase.getLastLongitude()

    val lastLatitude: String
        get() = homeSearchUseCase.getLastLatitude()

    val lastUsedBusinessMarketId: Long?
        get() = homeSearchUseCase.getLastUsedBusinessMarketId()

    val lastUsedMarketName: String
        get() = homeSearchUseCase.getLastUsedMarketName()

    private val _searchEvent = LiveEventProcessor<SearchEvent>()
    val searchEvent: LiveEvent<SearchEvent> = _searchEvent.asLiveEvent()

    /**
     * Starts in Init until performSearch posts Searching or a Result.
     */
    private val _searchState = LiveStateProcessor<SearchResultState>(SearchResultState.Init)
    val searchState: LiveState<SearchResultState> = _searchState.asLiveState()

    private val _paramState = LiveStateProcessor<SearchParamState>(SearchParamState.Init)
    val paramState: LiveState<SearchParamState> = _paramState.asLiveState()


    /**
     * Subscribes at construction, so param changes made by any method below flow into a search
     * without extra calls.
     */
    init {
        observeSearchParams()
    }

    fun getSavedSearchId() = savedSearchUseCase.getSavedSearchId()

    /**
     * True when the working search is either brokerage or rental.
     */
    val shouldLoadSearch: Boolean get() = searchParamsUseCase.getSearchIsBrokerage() || searchParamsUseCase.getSearchIsRental()
    val searchParameters : Observable<out SearchParameters> get() = searchParamsUseCase.getWorkingSearchParams()

    override fun handleDisambiguatedRegion(region: Region?, searchRequestType: SearchRequestType?, isNewSearch: Boolean) {
        currentLocationActive = false
        // Takes a single snapshot of the working params and edits a fresh copy, leaving the
        // emitted object untouched until onUpdateSearchParams receives the copy.
        subscribeScoped(searchParameters.firstOrError()) {
            val updatedSearchParams = copySearchParams(it)
            if (isNewSearch) {
                updatedSearchParams.clearAllRegions()
            }

            // Both polygon parameters are cleared before the region is added, so the updated
            // params describe the search by region.
            updatedSearchParams.set(SearchQueryParam.gisPolygon, null)
            updatedSearchParams.set(SearchQueryParam.drawYourOwnSearchPolygon, null)

            updatedSearchParams.addRegion(region)
            updatedSearchParams.setUseCurrentLocation(false)
            updateSearchParam(updatedSearchParams)
            _searchEvent.postEvent(SearchEvent.RegionClick)
        }
    }

    override fun handleDisambiguatedHome(home: GISHomeSearchResult, searchUrl: String?) {}
    override fun handleOutOfArea(query: String?, id: String?, type: Int?, showDialog: Boolean, isGeocoded: Boolean) {}
    override fun handleLocationNotFound(searchLocation: String?) {}
    override fun handleGeocoderFallbackResult(result: SearchGeoResult?) {}
    override fun onTextFocus(currentState: AbstractSearchBarView.SearchBarState?) {}
    override fun onTextLoseFocus(currentState: AbstractSearchBarView.SearchBarState?) {}
    override fun onStateChanged(newState: AbstractSearchBarView.SearchBarState?) {}

    /**
     * Reports a RegionSearched intent only for a non-empty region list, so clearing every region
     * sends no intent; the params are then handed to searchParamsUseCase, whose working stream
     * observeSearchParams watches.
     */
    private fun updateSearchParam(searchParameters: SearchParameters) {
        val regions = searchParameters.getRegions()
        if (regions != null && regions.isNotEmpty()) {
            regions.let { homeSearchRequestManager.onUserSearchIntent(UserSearchTypeReducer.Intent.RegionSearched(it)) }
        }

        searchParamsUseCase.onUpdateSearchParams(searchParameters)
    }

    /**
     * Posts the same RegionClick event as a region pick, then logs the back-arrow click with the
     * last market name and id.
     */
    override fun onLeftButtonClicked(currentState: AbstractSearchBarView.SearchBarState?, searchString: String?) {
        _searchEvent.postEvent(SearchEvent.RegionClick)
        searchBoxTracker.backArrowClick(searchString, lastUsedMarketName,
            homeSearchUseCase.getLastUsedBusinessMarketId())
    }

    override fun onClearButtonClicked() {
        searchBoxTracker.deleteAllClick(lastUsedMarketName, homeSearchUseCase.getLastUsedBusinessMarketId())
        // Clearing every region leaves an empty list, so updateSearchParam skips the intent and
        // only pushes the params.
        subscribeScoped(searchParameters.firstOrError()) {
            val updatedSearchParams = copySearchParams(it)
            updatedSearchParams.clearAllRegions()
            updateSearchParam(updatedSearchParams)
        }
    }

    override fun onDeleteRegionClicked(region: Region?) {
        searchBoxTracker.deleteRegionTagClick(lastUsedMarketName, homeSearchUseCase.getLastUsedBusinessMarketId())
        // Expects the working params to be brokerage or rental; anything that is not brokerage is
        // cast to the rental type.
        subscribeScoped(searchParameters.firstOrError()) { searchParams ->
            val updatedSearchParams: SearchParameters =
                if (searchParams is BrokerageSearchParameters) {
                    searchParamFactory.createDefaultBrokerageSearchParams().apply {
                        setAllValuesFrom(searchParams)
                        removeRegion(region)
                    }
                } else {
                    (searchParams as RentalSearchParameters).let {
                        searchParamFactory.createDefaultRentalSearchParams().apply {
                            setAllValuesFrom(it)
                            removeRegion(region)
                        }
                    }
                }
            updateSearchParam(updatedSearchParams)
        }
    }

    /**
     * The flag is raised before the permission check, so even a click that ends in a permission
     * request leaves the next params emission marked as using current location.
     */
    fun currentLocationClick() {
        currentLocationActive = true
        if (locationManager.hasForegroundPermissions()) {
            // Pairs a location lookup, using the two fallback timeouts, with a copy of the current
            // params, and runs both on the io scheduler.
            val nearbySearchObservable = Single.zip(
                locationManager.getCurrentLocationWithFallbacks(
                    LAST_LOCATION_FALLBACK_SECONDS,
                    GEOPOINT_LOCATION_FALLBACK_SECONDS
                ),
                searchParameters.firstOrError()
            ) { currentLocation, searchParams ->
                SearchInfo(
                    currentLocation.getOrNull?.let { LatLng(it.latitude, it.longitude) },
                    if (searchParams is BrokerageSearchParameters) {
                        searchParamFactory.createDefaultBrokerageSearchParams().apply { setAllValuesFrom(
                            searchParams
                        ) }
                    } else {
                        (searchParams as RentalSearchParameters).let {
                            searchParamFactory.createDefaultRentalSearchParams().apply { setAllValuesFrom(
                                it
                            ) }
                        }
                    }
                )
            }.subscribeOn(Schedulers.io())
            subscribeScoped(
                nearbySearchObservable,
                { exception ->
                    Logger.exception("AppOnboardingActivitySearchViewModel", "Failed to get current location", exception)
                },
                { nearbySearchParams ->
                    nearbySearchParams.latlng?.let { latlng ->
                        val boundsFromPoint = mapUtility.makeBoundsFromPoint(latlng, CURRENT_LOCATION_BOUNDS_PADDING)
                        val bounds = mapUtility.serializeBoundsToString(boundsFromPoint)
                        nearbySearchParams.searchParams.setMapViewport(bounds)
                        nearbySearchParams.searchParams.setSearchViewport(boundsFromPoint, true)
                        homeSearchRequestManager.onUserSearchIntent(UserSearchTypeReducer.Intent.NearbySearch(bounds))
                    }

                    // Runs whether or not a location came back; with no location the copied params
                    // are pushed without a viewport.
                    updateSearchParam(nearbySearchParams.searchParams)
                }
            )
        } else {
            // Without permission the UI is asked to request it; onPermissionGranted(true) calls
            // back into this method.
            _searchEvent.postEvent(SearchEvent.RequestLocation)
        }
    }

    private fun observeSearchParams() {
        // Each emission is changed in place: the current-location flag is applied and the home
        // count is capped at the default maximum before performSearch sees it.
        val observable = searchParameters.map { searchParams ->
            searchParams.also {
                it.setUseCurrentLocation(currentLocationActive)
                it.set(SearchQueryParam.numHomes, SearchQueryParam.defaultMaxNumHomesInQuery)
            }
        }.doOnNext {
            performSearch(it)
        }.subscribeOn(Schedulers.io())
        subscribeScoped(
            observable,
            { exception ->
                Logger.exception("AppOnboardingActivitySearchViewModel", "Failed to observe search params", exception)
            },
            {},
            {
                // Hint precedence goes regions first, then current location, then the default
                // prompt; with current location active and one region, the multi-region hint wins.
                var text = R.string.app_onboarding_enter_locations
                if (currentLocationActive) {
                    text = R.string.search_form_current_location
                }
                it.getRegions()?.let { list ->
                    if (list.isNotEmpty()) {
                        text = R.string.multi_region_search_bar_hint
                    }
                }
                isLocationSet = currentLocationActive || (!it.getRegions().isNullOrEmpty())

                _paramState.postValue(SearchParamState.SearchParams(it, text))
            }
        )
    }

    /**
     * Rental params go to the rentals GIS fetch; every other type goes to the home search GIS
     * fetch.
     */
    private fun getSearchObservable(searchParameters: SearchParameters): Single<GISHomeSearchResult> {
        return if (searchParameters is RentalSearchParameters) {
            rentalsSearchUseCase.fetchGis(searchParameters)
        } else {
            homeSearchUseCase.fetchGisHomeResult(searchParameters)
        }
    }

    private fun performSearch(searchParameters: SearchParameters) {
        // With no regions and no current location there is nothing to search, so the result state
        // falls back to Init.
        if (searchParameters.getRegions().isNullOrEmpty() && !searchParameters.getUseCurrentLocation()) {
            _searchState.postValue(SearchResultState.Init)
            return
        }

        // The search itself runs only when getRegions() returns a non-null list; Searching is
        // posted once the fetch is subscribed.
        searchParameters.getRegions()?.let { regions ->
            val searchObservable = getSearchObservable(searchParameters).doOnSubscribe {
                _searchState.postValue(SearchResultState.Searching)
            }.subscribeOn(Schedulers.io())
            subscribeScoped(searchObservable,
                { exception ->
                    Logger.exception("AppOnboardingActivitySearchViewModel", "Failed to perform search", exception)
                },
                {
                    // Market ids come from the first home only; an empty result leaves the stored
                    // ids unchanged.
                    val firstHome = it?.getHomes()?.firstOrNull()
                    firstHome?.getBusinessMarketId()?.let {
                        homeSearchUseCase.setLastUsedBusinessMarketId(it)
                    }

                    firstHome?.getMarketId()?.let { marketId ->
                        homeSearchUseCase.setLastUsedSearchMarketId(marketId.toLong())
                    }

                    currentSearchResultSubject.onNext(it)

                    // The label reads as the current-location string or the region names joined by
                    // commas, for example two regions named A and B give "A, B".
                    val locations = if (searchParameters.getUseCurrentLocation()) {
                        stringResolver.getString(R.string.search_form_current_location)
                    } else {
                        regions.joinToString(", ") { it.getName() }
                    }

                    // The count was capped when the params were observed, so a result at or above
                    // that cap is shown with a trailing "+" to mark that more homes may exist.
                    var numHomes = it.getHomes().size.toString()
                    if (it.getHomes().size >= SearchQueryParam.defaultMaxNumHomesInQuery) {
                        numHomes += "+"
                    }

                    _searchState.postValue(SearchResultState.Result(numHomes, locations))
                })
        }
    }

    fun onPermissionGranted(granted: Boolean) {
        if (granted) {
            currentLocationClick()
        }
    }

    /**
     * Replaces the working params with fresh defaults of the current search type with current
     * location on, which drops any regions the user had picked.
     */
    fun setDefaultLocation() {
        val searchParameters = if (searchParamsUseCase.getSearchIsRental()) {
            searchParamFactory.createDefaultRentalSearchParams()
        } else {
            searchParamFactory.createDefaultBrokerageSearchParams()
        }.apply { setUseCurrentLocation(true) }

        searchParamsUseCase.onUpdateSearchParams(searchParameters)
    }

    /**
     * Init completes at once. Location and Intent screens reset the location, Notifications may
     * update the saved search, and other screens do nothing.
     */
    fun processExitFlow(isLoggedIn: Boolean, progressState: ProgressState, exitType: ExitType): Completable {
        val toRet = when (progressState) {
            ProgressState.Init -> Completable.complete()
            is ProgressState.Screen -> {
                val exitFlow = when (progressState.screen) {
                    AppOnboardingScreen.Location -> resetLocation()
                    AppOnboardingScreen.Notifications -> resetNotification(isLoggedIn, exitType)
                    is AppOnboardingScreen.Intent -> resetLocation()
                    else -> Completable.complete()
                }

                // For rentals the current working params are inserted first and the screen's exit
                // flow runs after, so the insert sees the params before any reset replaces them.
                if (searchParamsUseCase.getSearchIsRental()) {
                    val insertSearchParams = searchParamsUseCase.getWorkingSearchParams().firstOrError()
                        .flatMapCompletable { params -> searchParamsUseCase.insertSearchParameters(params) }
                    insertSearchParams.andThen(exitFlow)
                } else {
                    exitFlow
                }
            }
        }
        // Only when a location was set does completion record whether foreground location
        // permission is currently missing.
        return toRet.doOnComplete {
            if (isLocationSet) {
                hasDeniedForegroundLocationPermissions = !locationManager.hasForegroundPermissions()
            }
        }
    }

    /**
     * Completable.create defers setDefaultLocation until subscription, which keeps it behind the
     * rental insert in processExitFlow.
     */
    private fun resetLocation(): Completable {
        return Completable.create { emitter ->
            setDefaultLocation()
            emitter.onComplete()
        }
    }

    /**
     * Only a logged-in user leaving by any exit other than FINISHED gets the update. It applies
     * only to brokerage params with a saved search id, renaming that search to its default name
     * with both alert frequencies set to NEVER.
     */
    private fun resetNotification(isLoggedIn: Boolean, exitType: ExitType): Completable {
        if (isLoggedIn && exitType != ExitType.FINISHED) {
            return searchParameters.firstOrError()
                .subscribeOn(Schedulers.io())
                .flatMapCompletable { params ->
                    if (params is BrokerageSearchParameters) {
                        savedSearchUseCase.getSavedSearchId()?.let { savedSearchId ->
                            return@flatMapCompletable savedSearchUseCase.updateSavedSearch(
                                savedSearchId.toLong(),
                                params.getDefaultSavedSearchName(),
                                AlertsFrequencyType.NEVER,
                                AlertsFrequencyType.NEVER,
                                params
                            ) ?: Completable.complete()
                        }
                    }
                    Completable.complete()
                }
        }
        return Completable.complete()
    }

    /**
     * Brokerage and rental params are copied into new defaults; any other subtype is returned as
     * the same instance.
     */
    private fun copySearchParams(params: SearchParameters) : SearchParameters {
        return if (params is BrokerageSearchParameters) {
            searchParamFactory.createDefaultBrokerageSearchParams().apply { setAllValuesFrom(params) }
        } else if (params is RentalSearchParameters) {
            searchParamFactory.createDefaultRentalSearchParams().apply { setAllValuesFrom(params) }
        } else {
            params
        }
    }

    /**
     * Holds the optional position from the location lookup together with the copied params it will
     * be applied to.
     */
    private data class SearchInfo(
        val latlng: LatLng?, val searchParams: SearchParameters
    )

    /**
     * Posted by performSearch and read through searchState.
     */
    sealed class SearchResultState {
        /** Initial quiet state nothing has been entered */
        object Init : SearchResultState()

        /** Search is in progress **/
        object Searching : SearchResultState()

        /** Result of the search: number of homes and the searched locations **/
        data class Result(val numHomes: String, val locations: String) : SearchResultState()

    }

    /**
     * Posted by observeSearchParams with the params and the chosen hint string resource.
     */
    sealed class SearchParamState {
        /** Initial state, no search parameters observed yet */
        object Init : SearchParamState()

        /** Search parameters have been set, along with the search bar hint text **/
        data class SearchParams(val searchParameters: SearchParameters, @StringRes val text: Int) : SearchParamState()
    }

    /**
     * One-shot events delivered through searchEvent.
     */
    sealed class SearchEvent {
        /** A region was picked or the search bar's left button was clicked **/
        object RegionClick : SearchEvent()

        /** Current location was requested without the location permission **/
        object RequestLocation : SearchEvent()
    }

    /**
     * The two second values go to getCurrentLocationWithFallbacks, and the padding goes to
     * makeBoundsFromPoint around the user's position.
     */
    companion object {
        const val LAST_LOCATION_FALLBACK_SECONDS = 5L
        const val GEOPOINT_LOCATION_FALLBACK_SECONDS = 3L
        const val CURRENT_LOCATION_BOUNDS_PADDING = 0.01f
    }

    /**
     * The search box tracker is supplied at creation time; the other dependencies come from
     * injection.
     */
    @AssistedFactory
    interface Factory {
        fun create(searchBoxTracker: SearchBoxTracker): AppOnboardingActivitySearchViewModel
    }
}
