/*
 * Connects a Google Map screen to the home-search request manager. Camera callbacks decide whether
 * to run a new search, only store the viewport, or re-query inside a drawn polygon. Search results
 * from the request manager are mapped into this class's own State and posted to a LiveState. Map
 * banner state and favorite updates are relayed to the UI as Compose state and a SharedFlow. The
 * move reason stored by onCameraMoveStarted is read by the next onCameraIdle, and the isDyos flag
 * set in onDyosRequested and cleared in onDyosExit switches idle handling into polygon mode.
 */
package com.garraro.android.core.viewmodel.home

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.GoogleMap.OnCameraMoveStartedListener
import com.google.android.gms.maps.GoogleMap.OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION
import com.google.android.gms.maps.GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.garraro.android.core.analytics.Experiment
import com.garraro.android.core.analytics.ExperimentTracker
import com.garraro.android.core.domain.RentalSavedSearchUseCase
import com.garraro.android.core.domain.SavedSearchUseCase
import com.garraro.android.core.domain.search.HomeSearchLegacyRequestManager
import com.garraro.android.core.domain.search.MapProvider
import com.garraro.android.core.domain.search.SearchOrigin
import com.garraro.android.core.domain.search.SearchParamsUseCase
import com.garraro.android.core.feature.homesearch.HomeSearchActivityTracker
import com.garraro.android.core.feature.homesearch.UserSearchTypeReducer
import com.garraro.android.core.feature.homesearch.ui.MapBannerState
import com.garraro.android.core.feature.homesearch.usecase.MapBannerUseCase
import com.garraro.android.core.feature.homesearch.usecase.SchoolMapMarkerDataSource
import com.garraro.android.core.feature.homesearch.usecase.SchoolMapMarkerUseCase
import com.garraro.android.core.map.GmapController
import com.garraro.android.core.map.MapUtility
import com.garraro.android.core.model.SearchRequestType
import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.model.map.GISSearchMasterResult
import com.garraro.android.core.model.searchparams.SearchParameters
import com.garraro.android.core.repo.favorites.FavoritesDataEventRelay
import com.garraro.android.core.util.Bouncer
import com.garraro.android.core.util.ViewedRentals
import com.garraro.android.core.viewmodel.BaseViewModel
import com.garraro.android.core.viewmodel.LiveState
import com.garraro.android.core.viewmodel.LiveStateProcessor
import com.garraro.android.domain.model.SchoolMarkerInfo
import com.garraro.android.domain.model.favorites.UpdatedFavoriteProperty
import com.garraro.android.feature.search.map.map.viewModel.MapLegacyEventManager
import com.garraro.android.feature.search.map.map.viewModel.MapLegacyEventManager.MapEvent
import com.garraro.android.logging.Logger
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Receives map camera and click callbacks directly, and exposes school marker data by delegating
 * SchoolMapMarkerDataSource to the injected schoolMapMarkerUseCase.
 */
class HomeSearchMapViewModel @Inject constructor(
    private val homeSearchRequestManager: HomeSearchLegacyRequestManager,
    private val mapEventManager: MapLegacyEventManager,
    private val searchParamsUseCase: SearchParamsUseCase,
    private val mapUtility: MapUtility,
    private val savedSearchUseCase: SavedSearchUseCase,
    private val homeSearchActivityTracker: HomeSearchActivityTracker,
    private val mapBannerUseCase: MapBannerUseCase,
    private val rentalSavedSearchUseCase: RentalSavedSearchUseCase,
    schoolMapMarkerUseCase: SchoolMapMarkerUseCase,
    private val favoritesDataEventRelay: FavoritesDataEventRelay,
    private val experimentTracker: ExperimentTracker,
    private val bouncer: Bouncer,
): BaseViewModel(), GmapController.OnCameraChangeListener, GoogleMap.OnMapClickListener, SchoolMapMarkerDataSource by schoolMapMarkerUseCase {

    /**
     * UI-facing copy of the request manager's states; onSearchResultStateChange maps each manager
     * state to exactly one of these.
     */
    sealed class State {
        data object Initializing: State()

        data object Loading: State()

        data class Error(
            val exception: Throwable
        ): State() {
            /**
             * Falls back to an empty string when the exception carries no message.
             */
            val message = exception.message ?: ""
        }

        data class HousesLoaded(
            val masterResult: GISSearchMasterResult,
            val schools: List<SchoolMarkerInfo>,
        ): State()
    }

    /**
     * Events pushed for as long as the view model lives, independent of the search State.
     */
    sealed class ContinuousAccessEvent {
        data class FavoriteUpdated(
            val updatedFavoriteProperty: UpdatedFavoriteProperty
        ) : ContinuousAccessEvent()
    }

    /**
     * Starts in Loading, not Initializing, so observers see a loading state before the first
     * manager result arrives.
     */
    private val _state = LiveStateProcessor<State>(State.Loading)

    /**
     * Null until the first move starts; onCameraIdle then logs it as "Unknown" and treats it as
     * neither a gesture nor a developer animation.
     */
    private var cameraMoveReason: Int? = null

    /**
     * True while a drawn-polygon search is active; it makes onCameraIdle take its first branch
     * whatever the other flags are.
     */
    private var isDyos = false

    /**
     * When true, the next onCameraIdle only resets it and returns, so exactly one idle event is
     * ignored.
     */
    var movingMarkerThatIsBlockedByHomeCard = false

    val state: LiveState<State>
        get() = _state

    /**
     * Each read builds a new chain, and doOnNext runs once per subscriber; estimated-bounds events
     * store their bounds and render flag here before subscribers receive them.
     */
    val mapEventsFlowable: Flowable<MapEvent>
        get() = mapEventManager.mapEventFlowable
            .doOnNext { mapEvent ->
                when (mapEvent) {
                    is  MapEvent.SetMapViewportUsingEstimatedBounds -> {
                        lastViewport = mapEvent.estimatedBounds
                        renderMarkersOnViewCreated = mapEvent.renderMarkersOnViewCreated
                    }
                    else -> {}
                }
            }

    /**
     * Written only from mapEventsFlowable when an estimated-bounds event passes through.
     */
    var renderMarkersOnViewCreated: Boolean = false
        private set

    /**
     * Takes only the first emission of the working params, and each use subscribes again; it
     * errors if the source completes without emitting.
     */
    private val workingSearchParams: Single<out SearchParameters>
        get() = searchParamsUseCase.getWorkingSearchParams().firstOrError()

    /**
     * Has no backing field, so reads and writes go straight to the request manager and always
     * match its value.
     */
    var lastViewport: LatLngBounds
        get() = homeSearchRequestManager.lastViewport
        set(bounds) {
            homeSearchRequestManager.lastViewport = bounds
        }

    var zoomLevel: Float? = null
        set(value) {
            field = value
            // The banner use case is told on every assignment, including null and repeated values.
            mapBannerUseCase.onZoomLevelChanged(value)
        }

    /**
     * Compose-observable; it is updated only from mapBannerUseCase.state in
     * observeMapBannerUseCase.
     */
    var mapBannerState by mutableStateOf(MapBannerState())
        private set

    /**
     * With no replay or buffer, an event emitted while nothing collects is dropped, and emit
     * suspends until current collectors take it.
     */
    private val _continuousAccessEvent = MutableSharedFlow<ContinuousAccessEvent>()
    val continuousAccessEvent : SharedFlow<ContinuousAccessEvent> = _continuousAccessEvent

    /**
     * Subscriptions start at construction, so results and favorite events are received before any
     * view attaches.
     */
    init {
        collectFavoritesDataEvents()
        observeSearchManagerResults()
        observeMapBannerUseCase()
    }

    /**
     * Intentionally empty; search decisions happen only when the camera idles.
     */
    override fun onCameraChange(zoomChange: Boolean) { }

    override fun onCameraIdle() {
        Logger.d(TAG, "Camera idled - current camera move reason: ${getCameraReasonUserFriendlyString(cameraMoveReason ?: 0)}")
        if (movingMarkerThatIsBlockedByHomeCard) {
            movingMarkerThatIsBlockedByHomeCard = false
            return
        }

        val searchOnCameraIdle = homeSearchRequestManager.searchOnCameraIdle
        val searchingSchool = homeSearchRequestManager.isSearchingSchool
        when {
            // && binds tighter than ||, so this reads (searched before and not a gesture or
            // developer move) or isDyos or searchingSchool or search-on-idle disabled. For
            // example, after a search, an API animation idle lands here and only updates the
            // viewport, while a gesture idle with every flag off goes to the else branch and
            // searches.
            homeSearchRequestManager.hasExecutedSearch && !isCameraMovedByGestureOrDeveloperAnimation(cameraMoveReason) || isDyos || searchingSchool || !searchOnCameraIdle -> {
                // In polygon mode, a user or developer move re-queries through the DYOS idle path
                // rather than a normal search.
                if (isDyos && isCameraMovedByGestureOrDeveloperAnimation(cameraMoveReason)) {
                    workingSearchParams.subscribeScoped { searchParams: SearchParameters ->
                        homeSearchRequestManager.onDYOSCameraIdled(searchParams)
                    }
                } else if (!searchingSchool || !isCameraMovedByGestureOrDeveloperAnimation(cameraMoveReason)) {
                    // Reached unless a school search is running and the camera was moved by
                    // gesture or developer animation, in which case the idle does nothing.
                    homeSearchRequestManager.updateLastViewPort()
                }
            }
            else -> {
                // AVM fetch is attempted with the current zoom before the normal idle search runs
                // on the same params.
                workingSearchParams.subscribeScoped { searchParams: SearchParameters ->
                    homeSearchRequestManager.tryToFetchAvmRequest(searchParams, zoomLevel)
                    homeSearchRequestManager.onCameraIdled(searchParams)
                }
            }
        }
    }

    /**
     * The stored reason is consumed by the following onCameraIdle; only gestures add tracking and
     * saved-search changes here.
     */
    override fun onCameraMoveStarted(reason: Int) {
        Logger.d(TAG, "Camera move started: ${getCameraReasonUserFriendlyString(reason)}")
        cameraMoveReason = reason
        when (reason) {
            OnCameraMoveStartedListener.REASON_GESTURE -> {
                homeSearchActivityTracker.trackMapPanClickEvent()
                // A gesture clears the current saved-search params of the rental or non-rental use
                // case, matching the search type, and then refreshes whether that saved search can
                // be edited.
                if (searchParamsUseCase.getSearchIsRental()) {
                    rentalSavedSearchUseCase.currentSavedSearchParams = null
                    rentalSavedSearchUseCase.updateIsSavedSearchEditable()
                } else {
                    savedSearchUseCase.currentSavedSearchParams = null
                    savedSearchUseCase.updateIsSavedSearchEditable()
                }
            }
        }
    }

    /**
     * True only for gesture or developer animation; null and API animation return false.
     */
    private fun isCameraMovedByGestureOrDeveloperAnimation(reason: Int?) = (reason != null && reason == REASON_GESTURE) || (reason != null && reason == REASON_DEVELOPER_ANIMATION)

    /**
     * Used only for log messages; unknown codes map to "Unknown".
     */
    private fun getCameraReasonUserFriendlyString(reason: Int): String {
        return when (reason) {
            OnCameraMoveStartedListener.REASON_API_ANIMATION -> "API animation"
            OnCameraMoveStartedListener.REASON_GESTURE -> "Gesture"
            REASON_DEVELOPER_ANIMATION -> "Developer animation"
            else -> "Unknown"
        }
    }

    /**
     * Region-reset events go out before the params are fetched; then regions are cleared, the
     * updated params stored, the intent recorded with the serialized viewport, and a user-query
     * search run with Map as origin.
     */
    fun onSearchHereClicked() {
        homeSearchActivityTracker.trackSearchHereClicked()
        mapEventManager.emitEvent(MapEvent.ResetMapRegion)
        mapEventManager.emitEvent(MapEvent.ClearRegionsInToolbar)
        workingSearchParams.subscribeScoped { searchParams: SearchParameters ->
            searchParams.clearAllRegions()
            searchParamsUseCase.onUpdateSearchParams(searchParams)
            homeSearchRequestManager.onUserSearchIntent(
                UserSearchTypeReducer.Intent.ClearedRegions(
                    homeSearchRequestManager.getSerializedCurrentViewPort()
                )
            )
            homeSearchRequestManager.execute(searchParams, SearchRequestType().setUserQuery(true), searchOrigin = SearchOrigin.Map)
        }
    }

    fun onHomeCardDismissed(home: IHome) {
        homeSearchActivityTracker.trackDismissHomeCard(home)
    }

    /**
     * Rental cards start the experiment on every impression; the CTA impression is tracked only
     * when the feature variant is on, the property was viewed before, and it is a rental.
     */
    fun onHomeCardImpression(home: IHome) {
        if (home.isRental) {
            experimentTracker.startRiftExperiment(Experiment.RentalsMapHomeCardCta)
        }
        homeSearchActivityTracker.trackHomeImpression(home)

        val hasVisited = ViewedRentals.hasVisited(home.propertyId)
        if (bouncer.isOnAndOfVariant(Feature.ANDROID_RENTALS_MAP_HOME_CARD_CTA_Q22025)
            && hasVisited && home.isRental) {
            homeSearchActivityTracker.trackMapHomeCardCtaImpression(home)
        }
    }

    fun setMapProvider(provider: MapProvider?) {
        // Passing null clears the provider on the request manager.
        homeSearchRequestManager.mapProvider = provider
    }

    fun onDestroyView() {
        // Later idles then fall into the first onCameraIdle branch and no longer trigger a search.
        homeSearchRequestManager.searchOnCameraIdle = false
    }

    /**
     * The clicked coordinates are ignored; only a MapClick event is emitted.
     */
    override fun onMapClick(latLng: LatLng) {
        mapEventManager.emitEvent(MapEvent.MapClick)
    }

    fun onDyosRequested(polygon: List<LatLng>, bounds: LatLngBounds) {
        workingSearchParams
            .doOnSubscribe {
                // The flag is set on subscription, before the params arrive, so it stays true even
                // if the params stream errors.
                isDyos = true
            }
            .subscribeScoped { searchParams: SearchParameters ->
                val serializedPolygon = mapUtility.serializePolygonToString(polygon)
                homeSearchRequestManager.onUserSearchIntent(
                    UserSearchTypeReducer.Intent.DrawYourOwnSearch(
                        serializedPolygon,
                        mapUtility.serializeBoundsToString(bounds)
                    )
                )
                // The serialized polygon is written into the params and stored before execute runs
                // with the DYOS request type.
                searchParams.setIsDrawYourOwnSearch(true, serializedPolygon, bounds)
                searchParamsUseCase.onUpdateSearchParams(searchParams)
                homeSearchRequestManager.execute(
                    searchParams,
                    SearchRequestType().setDYOS(true),
                    searchOrigin = SearchOrigin.Dyos,
                )
            }
    }

    fun onDyosExit() {
        // The cancel intent is recorded at once, before the working params are fetched.
        homeSearchRequestManager.onUserSearchIntent(
            UserSearchTypeReducer.Intent.DrawYourOwnSearchCancelled(
                homeSearchRequestManager.getSerializedCurrentViewPort()
            )
        )
        workingSearchParams
            .doOnSubscribe {
                // Cleared on subscription, so camera idles that follow use the normal branches
                // again.
                isDyos = false
            }
            .subscribeScoped { searchParams: SearchParameters ->
                searchParams.setIsDrawYourOwnSearch(false, null, null)
                // search again without DYOS polygon retaining previous filters
                homeSearchRequestManager.tryToFetchAvmRequest(searchParams, this.zoomLevel)
                // Runs the same AVM-then-idle sequence as onCameraIdle's search branch, on params
                // with the polygon removed.
                homeSearchRequestManager.onCameraIdled(searchParams)
            }
    }

    private fun collectFavoritesDataEvents() {
        // Runs in viewModelScope, so collection ends when the view model is cleared; only
        // FavoriteUpdated events are forwarded.
        viewModelScope.launch {
            favoritesDataEventRelay.event.collect { event ->
                when (event) {
                    is FavoritesDataEventRelay.Event.FavoriteUpdated -> {
                        _continuousAccessEvent.emit(
                            ContinuousAccessEvent.FavoriteUpdated(event.updatedFavoriteProperty)
                        )
                    }
                }
            }
        }
    }

    private fun observeSearchManagerResults() {
        // Errors are logged only and map no State.Error; results go to onSearchResultStateChange.
        homeSearchRequestManager.getSearchResults().subscribeScoped(
            onError = { Logger.exception(TAG, "Error observing searchResults: ", it) },
            onNext = ::onSearchResultStateChange
        )
    }

    private fun observeMapBannerUseCase() {
        mapBannerUseCase.state.subscribeScoped {
            mapBannerState = it
        }
    }

    /**
     * The when is exhaustive over the manager's states, so adding a manager state requires a
     * matching case here before this compiles.
     */
    internal fun onSearchResultStateChange(state: HomeSearchLegacyRequestManager.State) {
        val newState = when (state) {
            is HomeSearchLegacyRequestManager.State.Error -> {
                State.Error(state.throwable)
            }

            is HomeSearchLegacyRequestManager.State.Loaded -> {
                State.HousesLoaded(state.gisSearchMasterResult, state.schools)
            }

            HomeSearchLegacyRequestManager.State.Loading -> {
                State.Loading
            }

            HomeSearchLegacyRequestManager.State.Initializing -> {
                State.Initializing
            }
        }

        _state.postValue(newState)
    }

    companion object {
        /**
         * Log tag shared by all Logger calls in this class.
         */
        private const val TAG = "HomeSearchMapViewModel"
    }
}
