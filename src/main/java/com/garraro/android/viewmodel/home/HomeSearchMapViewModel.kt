/*
 * Connects map camera and click events to a search request manager, and turns the manager's search
 * results into screen state. A camera move start records its reason. The next camera idle uses
 * that reason, plus draw-your-own-search mode, school search and whether a search has already run,
 * to choose one of three actions: start a search, send a DYOS update, or only record the viewport.
 * Each user action reads the working search parameters once, changes them and passes them to the
 * manager. Construction subscribes to the manager's results, the map banner state and favorite
 * updates. lastViewport is delegated to the manager, so both read and write the same value.
 */
package com.garraro.android.viewmodel.home

import androidx.annotation.VisibleForTesting
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.garraro.android.domain.RentalSavedSearchUseCase
import com.garraro.android.domain.SavedSearchUseCase
import com.garraro.android.domain.model.SchoolMarkerInfo
import com.garraro.android.domain.model.favorites.UpdatedFavoriteProperty
import com.garraro.android.domain.search.HomeSearchRequestManager
import com.garraro.android.domain.search.MapProvider
import com.garraro.android.domain.search.SearchOrigin
import com.garraro.android.domain.search.SearchParamsUseCase
import com.garraro.android.feature.homesearch.HomeSearchActivityTracker
import com.garraro.android.feature.homesearch.UserSearchTypeReducer
import com.garraro.android.feature.homesearch.ui.MapBannerState
import com.garraro.android.feature.homesearch.usecase.MapBannerUseCase
import com.garraro.android.feature.homesearch.usecase.SchoolMapMarkerDataSource
import com.garraro.android.feature.homesearch.usecase.SchoolMapMarkerUseCase
import com.garraro.android.feature.statsd.StatsDUseCase
import com.garraro.android.logging.Logger
import com.garraro.android.map.GmapController
import com.garraro.android.map.MapEventManager
import com.garraro.android.map.MapUtility
import com.garraro.android.model.SearchRequestType
import com.garraro.android.model.homes.IHome
import com.garraro.android.model.map.GISSearchMasterResult
import com.garraro.android.model.searchparams.SearchParameters
import com.garraro.android.repo.favorites.FavoritesDataEventRelay
import com.garraro.android.viewmodel.BaseViewModel
import com.garraro.android.viewmodel.LiveState
import com.garraro.android.viewmodel.LiveStateProcessor
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Also acts as the camera and map-click listener. Every SchoolMapMarkerDataSource member is
 * delegated to schoolMapMarkerUseCase.
 */
class HomeSearchMapViewModel @Inject constructor(
    statsDUseCase: StatsDUseCase,
    private val homeSearchRequestManager: HomeSearchRequestManager,
    private val mapEventManager: MapEventManager,
    private val searchParamsUseCase: SearchParamsUseCase,
    private val mapUtility: MapUtility,
    private val savedSearchUseCase: SavedSearchUseCase,
    private val homeSearchActivityTracker: HomeSearchActivityTracker,
    private val mapBannerUseCase: MapBannerUseCase,
    private val rentalSavedSearchUseCase: RentalSavedSearchUseCase,
    schoolMapMarkerUseCase: SchoolMapMarkerUseCase,
    private val favoritesDataEventRelay: FavoritesDataEventRelay
) : BaseViewModel(statsDUseCase), GmapController.OnCameraChangeListener, GoogleMap.OnMapClickListener, SchoolMapMarkerDataSource by schoolMapMarkerUseCase {
    /**
     * Screen-facing copy of the manager's state; onSearchResultStateChange maps each manager state
     * to exactly one case here.
     */
    sealed class State {
        object Loading : State()
        object Initializing : State()
        data class HousesLoaded(val masterResult: GISSearchMasterResult, val schools: List<SchoolMarkerInfo>) : State()
        data class Error(val exception: Throwable) : State() {
            /**
             * Falls back to an empty string when the exception carries no message.
             */
            val message = exception.message ?: ""
        }
    }

    /**
     * Starts as Loading, so observers see Loading before the first result arrives.
     */
    private val _state: LiveStateProcessor<State> = LiveStateProcessor(State.Loading)
    /**
     * Stays null until the first onCameraMoveStarted. onCameraIdle then treats it as neither
     * gesture nor developer animation and logs it as Unknown.
     */
    private var cameraMoveReason: Int? = null
    /**
     * Every assignment, including null, is forwarded to the banner use case; the stored value also
     * feeds tryToFetchAvmRequest.
     */
    var zoomLevel: Float? = null
        set(value) {
            field = value
            mapBannerUseCase.onZoomLevelChanged(value)
        }
    
    /**
     * Backed by Compose state, so composables that read getMapBannerState recompose when the
     * banner use case emits.
     */
    private val mapBannerStateHolder = mutableStateOf(MapBannerState())
    /**
     * While true, a camera idle never starts a regular search; it only sends DYOS updates or
     * records the viewport.
     */
    private var isDyos = false
    /**
     * Uses the default SharedFlow settings (no replay, no buffer), so an event emitted while
     * nothing is collecting is dropped.
     */
    private val _continuousAccessEvent = MutableSharedFlow<ContinuousAccessEvent>()
    val continuousAccessEvent: SharedFlow<ContinuousAccessEvent> = _continuousAccessEvent
    //when you are dragging a marker and the home card positions itself on top of the map
    // the camera will be idle even though a pan hasn't occurred. This prevents that from happening and emitting a search event
    var movingMarkerThatIsBlockedByHomeCard = false
    /**
     * Changed only by SetMapViewportUsingEstimatedBounds events seen in getMapEventsFlowable.
     */
    var renderMarkersOnViewCreated: Boolean = false
        private set

    init {
        collectFavoritesDataEvents()
        observeSearchManagerResults()
        observeMapBannerUseCase()
    }

    fun getState(): LiveState<State> {
        return _state
    }
    
    private fun setMapBannerState(state: MapBannerState) {
        mapBannerStateHolder.value = state
    }
    
    fun getMapBannerState(): MapBannerState {
        return mapBannerStateHolder.value
    }

    /**
     * The side effect runs once per subscriber for each event, writing the estimated bounds into
     * the manager's lastViewport.
     */
    fun getMapEventsFlowable(): Flowable<MapEventManager.MapEvent> =
        mapEventManager.mapEventFlowable.doOnNext { mapEvent ->
            if (mapEvent is MapEventManager.MapEvent.SetMapViewportUsingEstimatedBounds) {
                lastViewport = mapEvent.estimatedBounds
                renderMarkersOnViewCreated = mapEvent.renderMarkersOnViewCreated
            }
        }

    private fun getWorkingSearchParams(): Single<out SearchParameters> =
        searchParamsUseCase.workingSearchParams.firstOrError()

    /**
     * Reads and writes go straight to the manager's property; no copy is kept here.
     */
    var lastViewport: LatLngBounds by homeSearchRequestManager::lastViewport

    /**
     * Example: a search has already run, the reason is API animation (2), and neither DYOS nor
     * school search is active, so the first branch ends in updateLastViewPort. With reason gesture
     * (1) and idle search enabled, it fetches the AVM and searches instead.
     */
    override fun onCameraIdle() {
        Logger.d(TAG, "Camera idled - current camera move reason: " + getCameraReasonUserFriendlyString(cameraMoveReason ?: REASON_UNKNOWN))
        // Uses up the flag on a single idle, so the next real pan searches normally.
        if(movingMarkerThatIsBlockedByHomeCard) {
            movingMarkerThatIsBlockedByHomeCard = false
            return
        }
        val enableSearchOnCameraIdle = homeSearchRequestManager.searchOnCameraIdle
        val isSearchingForSchool = homeSearchRequestManager.isSearchingSchool
        // && binds tighter than ||. A fresh search therefore needs all of these: no search run yet
        // or a gesture/developer move, not DYOS, no school search, and idle search enabled.
        if (homeSearchRequestManager.hasExecutedSearch && !isCameraMovedByGestureOrDeveloperAnimation(cameraMoveReason) || isDyos || isSearchingForSchool || !enableSearchOnCameraIdle) {
            // In DYOS mode, only a gesture or developer move sends the drawn-area update; any
            // other reason falls through to the viewport check.
            if (isDyos && isCameraMovedByGestureOrDeveloperAnimation(cameraMoveReason)) {
                getWorkingSearchParams().subscribeScoped { searchParams: SearchParameters ->
                    homeSearchRequestManager.onDYOSCameraIdled(
                        searchParams
                    )
                }
            } else if (!isSearchingForSchool || !isCameraMovedByGestureOrDeveloperAnimation(cameraMoveReason)) {
                // During a school search, the viewport is recorded only when the move was not a
                // gesture or developer animation; otherwise nothing happens.
                homeSearchRequestManager.updateLastViewPort()
            }
        } else {
            // The AVM request is attempted before the camera-idle search, both with the same
            // parameters.
            getWorkingSearchParams().subscribeScoped { searchParams: SearchParameters ->
                homeSearchRequestManager.tryToFetchAvmRequest(searchParams, zoomLevel)
                homeSearchRequestManager.onCameraIdled(searchParams)
            }
        }
    }

    override fun onCameraChange(zoomChange: Boolean) {}

    override fun onCameraMoveStarted(reason: Int) {
        Logger.d(TAG, "Camera move started: " + getCameraReasonUserFriendlyString(reason))
        // Kept until the next move start, so several idles in a row all see the same reason.
        cameraMoveReason = reason
        // Only gestures count as a user pan. The pan is tracked, and the current saved search
        // (rental or sale, according to the search type) is detached and its editability
        // refreshed.
        if (reason == REASON_GESTURE) {
            homeSearchActivityTracker.trackMapPanClickEvent()
            if (searchParamsUseCase.getSearchIsRental()) {
                rentalSavedSearchUseCase.setCurrentSavedSearchParams(null)
                rentalSavedSearchUseCase.updateIsSavedSearchEditable()
            } else {
                savedSearchUseCase.setCurrentSavedSearchParams(null)
                savedSearchUseCase.updateIsSavedSearchEditable()
            }
        }
    }

    private fun isCameraMovedByGestureOrDeveloperAnimation(reason: Int?): Boolean {
        // A null reason gives false.
        return (reason != null && reason == REASON_GESTURE) || (reason != null && reason == REASON_DEVELOPER_ANIMATION)
    }

    fun onSearchHereClicked() {
        homeSearchActivityTracker.trackSearchHereClicked()
        // The map region and toolbar regions are reset at once, before the parameters arrive.
        mapEventManager.emitEvent(MapEventManager.MapEvent.ResetMapRegion)
        mapEventManager.emitEvent(MapEventManager.MapEvent.ClearRegionsInToolbar)
        getWorkingSearchParams().subscribeScoped { searchParams: SearchParameters ->
            searchParams.clearAllRegions()
            searchParamsUseCase.onUpdateSearchParams(searchParams)
            homeSearchRequestManager.onUserSearchIntent(
                UserSearchTypeReducer.Intent.ClearedRegions(
                    homeSearchRequestManager.serializedCurrentViewPort
                )
            )
            homeSearchRequestManager.execute(
                searchParams,
                SearchRequestType().setUserQuery(true),
                searchOrigin = SearchOrigin.Map
            )
        }
    }

    fun onHomeCardDismissed(home: IHome) {
        homeSearchActivityTracker.trackDismissHomeCard(home)
    }

    fun onHomeCardImpression(home: IHome) {
        homeSearchActivityTracker.trackHomeImpression(home)
    }

    fun setMapProvider(mapProvider: MapProvider?) {
        homeSearchRequestManager.setMapProvider(mapProvider)
    }

    fun onDestroyView() {
        // Turns off idle-triggered searches; nothing in this class turns them back on.
        homeSearchRequestManager.searchOnCameraIdle = false
    }

    override fun onMapClick(latLng: LatLng) {
        mapEventManager.emitEvent(MapEventManager.MapEvent.MapClick)
    }

    fun onDyosRequested(polygon: List<LatLng>, bounds: LatLngBounds) {
        // isDyos is set on subscribe, before the parameters arrive, so an idle in between cannot
        // start a regular search.
        getWorkingSearchParams().doOnSubscribe { isDyos = true }.subscribeScoped { searchParams: SearchParameters ->
            val polygonStr = mapUtility.serializePolygonToString(polygon)
            homeSearchRequestManager.onUserSearchIntent(
                UserSearchTypeReducer.Intent.DrawYourOwnSearch(
                    polygonStr, mapUtility.serializeBoundsToString(bounds)
                )
            )
            // The polygon and its bounds are written into the parameters before they are stored
            // and executed as a DYOS request.
            searchParams.setIsDrawYourOwnSearch(true, polygonStr, bounds)
            searchParamsUseCase.onUpdateSearchParams(searchParams)
            homeSearchRequestManager.execute(
                searchParams,
                SearchRequestType().setDYOS(true),
                searchOrigin = SearchOrigin.Dyos
            )
        }
    }

    fun onDyosExit() {
        // The cancellation intent is sent right away, before the parameters are read.
        homeSearchRequestManager.onUserSearchIntent(
            UserSearchTypeReducer.Intent.DrawYourOwnSearchCancelled(
                homeSearchRequestManager.serializedCurrentViewPort
            )
        )
        getWorkingSearchParams().doOnSubscribe { isDyos = false }.subscribeScoped { searchParams: SearchParameters ->
            searchParams.setIsDrawYourOwnSearch(false, null, null)
            homeSearchRequestManager.tryToFetchAvmRequest(searchParams, zoomLevel)
            homeSearchRequestManager.onCameraIdled(searchParams)
        }
    }

    private fun collectFavoritesDataEvents() {
        // Collection is tied to viewModelScope and is cancelled when the view model is cleared.
        viewModelScope.launch {
            favoritesDataEventRelay.event.collect { event ->
                when (event) {
                    is FavoritesDataEventRelay.Event.FavoriteUpdated -> {
                        _continuousAccessEvent.emit(
                            ContinuousAccessEvent.FavoriteUpdated(
                                event.updatedFavoriteProperty
                            )
                        )
                    }
                }
            }
        }
    }

    private fun observeSearchManagerResults() {
        // Errors are only logged; each emitted state is passed on to onSearchResultStateChange.
        homeSearchRequestManager.searchResults.subscribeScoped(
            onError = { Logger.exception(TAG, "Error observing searchResults: ", it) }
        ) { this.onSearchResultStateChange(it) }
    }

    private fun observeMapBannerUseCase() {
        mapBannerUseCase.state.subscribeScoped {
            setMapBannerState(it)
        }
    }

    @VisibleForTesting
    internal fun onSearchResultStateChange(state: HomeSearchRequestManager.State) {
        _state.postValue(
            when (state) {
                is HomeSearchRequestManager.State.Loading -> State.Loading
                is HomeSearchRequestManager.State.Initializing -> State.Initializing
                is HomeSearchRequestManager.State.Loaded ->
                    State.HousesLoaded(state.gisSearchMasterResult, state.schools)
                is HomeSearchRequestManager.State.Error ->
                    State.Error(state.throwable)
            }
        )
    }

    private fun getCameraReasonUserFriendlyString(reason: Int): String {
        // Turns the numeric reasons into labels for debug logs only; 0 or any other value becomes
        // Unknown.
        return when(reason) {
            REASON_GESTURE -> "Gesture"
            REASON_API_ANIMATION -> "API animation"
            REASON_DEVELOPER_ANIMATION -> "Developer animation"
            else -> "Unknown"
        }
    }

    /**
     * Events the screen receives from continuousAccessEvent; favorite updates are the only kind.
     */
    sealed class ContinuousAccessEvent {
        data class FavoriteUpdated(val updatedFavoriteProperty: UpdatedFavoriteProperty) : ContinuousAccessEvent()
    }

    companion object {
        private const val TAG = "HomeSearchMapViewModel"

        // Camera move reasons as reported by the map
        private const val REASON_UNKNOWN = 0
        /**
         * These values match GoogleMap's camera move started reasons: gesture 1, API animation 2,
         * developer animation 3.
         */
        private const val REASON_GESTURE = 1
        private const val REASON_API_ANIMATION = 2
        private const val REASON_DEVELOPER_ANIMATION = 3
    }
}
