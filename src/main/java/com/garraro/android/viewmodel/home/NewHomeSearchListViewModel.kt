/*
 * Backs the home-search result list by mirroring the search request manager's state into its own
 * State, reporting list, card and photo interactions to the activity tracker, and turning clicks
 * into one-off events. Results flow from homeSearchRequestManager.searchResults into
 * onSearchRequestManagerStateChange. There, a Loaded result is combined with the current working
 * search parameters and sorted before it is posted. Favorite updates from the relay are re-emitted
 * on a separate shared flow. Several actions look up a home by property id in the request manager
 * and do nothing when it is not found.
 */
package com.garraro.android.viewmodel.home

import android.content.Intent
import androidx.lifecycle.viewModelScope
import com.garraro.android.domain.HomeSearchUseCase
import com.garraro.android.domain.ShareHomeUseCase
import com.garraro.android.domain.model.favorites.UpdatedFavoriteProperty
import com.garraro.android.domain.search.HomeSearchRequestManager
import com.garraro.android.domain.search.SearchParamsUseCase
import com.garraro.android.feature.homesearch.HomeSearchActivityTracker
import com.garraro.android.feature.statsd.StatsDUseCase
import com.garraro.android.map.MapEventManager
import com.garraro.android.model.SearchRequestType
import com.garraro.android.model.SearchResultSortMethod
import com.garraro.android.model.homes.GISHomeSearchResult
import com.garraro.android.model.homes.IHome
import com.garraro.android.model.searchparams.BrokerageSearchParameters
import com.garraro.android.model.searchparams.SearchParameters
import com.garraro.android.repo.favorites.FavoritesDataEventRelay
import com.garraro.android.rx.util.ignoreDisposable
import com.garraro.android.uikit.util.DisplayUtil
import com.garraro.android.viewmodel.BaseViewModel
import com.garraro.android.viewmodel.LiveEvent
import com.garraro.android.viewmodel.LiveEventProcessor
import com.garraro.android.viewmodel.LiveState
import com.garraro.android.viewmodel.LiveStateProcessor
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

class NewHomeSearchListViewModel @Inject constructor(
    statsDUseCase: StatsDUseCase,
    private val homeSearchRequestManager: HomeSearchRequestManager,
    private val searchParameterUseCase: SearchParamsUseCase,
    private val displayUtil: DisplayUtil,
    private val shareHomeUseCase: ShareHomeUseCase,
    private val mapEventManager: MapEventManager,
    private val homeSearchActivityTracker: HomeSearchActivityTracker,
    private val homeSearchUseCase: HomeSearchUseCase,
    private val favoritesDataEventRelay: FavoritesDataEventRelay,
) : BaseViewModel(statsDUseCase) {

    /**
     * One-shot navigation requests for the screen, posted through the event processor so each is
     * handled once.
     */
    sealed class Event {
        data class OpenDetailPage(
            val home: IHome,
            val photoPosition: Int,
            val isTablet: Boolean,
        ) : Event()

        data class OpenShareSheet(val intent: Intent) : Event()
    }

    /**
     * Screen state, posted from the request manager's states and, for sorting changes, from
     * onUpdateSort.
     */
    sealed class State {
        object Initializing : State()

        data class Loaded(
            val homesResult: GISHomeSearchResult,
            val brokerageSearchParameters: BrokerageSearchParameters?,
        ) : State()

        data class Error(val error: String) : State()

        object Loading : State()
    }

    private val _state: LiveStateProcessor<State> = LiveStateProcessor(State.Initializing)
    val state: LiveState<State> get() = _state.asLiveState()

    private val _events = LiveEventProcessor<Event>()
    val events: LiveEvent<Event> get() = _events

    /**
     * With no replay or buffer, an emit made while nothing is collecting is dropped, so only
     * active collectors see favorite updates.
     */
    private val _continuousAccessEvent = MutableSharedFlow<ContinuousAccessEvent>()
    val continuousAccessEvent: SharedFlow<ContinuousAccessEvent> = _continuousAccessEvent

    init {
        // Subscribed in init so the state tracks the request manager from construction, before any
        // UI call.
        subscribeScoped(homeSearchRequestManager.searchResults) { searchState ->
            onSearchRequestManagerStateChange(searchState)
        }

        collectFavoritesDataEvents()
    }

    private fun collectFavoritesDataEvents() {
        viewModelScope.launch {
            // Only FavoriteUpdated relay events are forwarded; all other relay events are ignored.
            favoritesDataEventRelay.event.collect { event ->
                if (event is FavoritesDataEventRelay.Event.FavoriteUpdated) {
                    _continuousAccessEvent.emit(
                        ContinuousAccessEvent.FavoriteUpdated(event.updatedFavoriteProperty),
                    )
                }
            }
        }
    }

    fun getHome(propertyId: Long): IHome? {
        return homeSearchRequestManager.getHome(propertyId)
    }

    fun onSwipeToRefresh() {
        // Takes only the current working parameters; firstOrError fails if the stream completes
        // without emitting.
        val searchParams = searchParameterUseCase.workingSearchParams.firstOrError()
        subscribeScoped(searchParams) { searchParameters ->
            homeSearchRequestManager.execute(
                searchParams = searchParameters,
                requestType = SearchRequestType().setUserQuery(true),
            )
        }
    }

    /**
     * Posts OpenDetailPage only when the id resolves to a home; otherwise nothing is tracked or
     * posted.
     */
    fun onHomeClicked(propertyId: Long, photoPosition: Int) {
        val home = homeSearchRequestManager.getHome(propertyId) ?: return

        // On tablets the map marker for the same home is selected as well, and the tablet flag is
        // passed on in the event.
        if (displayUtil.isTablet()) {
            mapEventManager.emitEvent(MapEventManager.MapEvent.SelectMarker(home))
        }
        homeSearchActivityTracker.trackHomeClicked(home)

        _events.postEvent(Event.OpenDetailPage(home, photoPosition, displayUtil.isTablet()))
    }

    fun onShareClicked(propertyId: Long) {
        val home = homeSearchRequestManager.getHome(propertyId) ?: return
        homeSearchActivityTracker.trackShareClicked(home)
        // The share intent arrives asynchronously, and the share sheet event is posted only once
        // it is emitted.
        subscribeScoped(shareHomeUseCase.getShareHomeLinkIntentObservable(home)) { intent ->
            _events.postEvent(Event.OpenShareSheet(intent))
        }
    }

    fun onHomeFavoriteCanceled(favorite: Boolean, home: IHome) {
        homeSearchActivityTracker.trackHomeFavoriteCancelled(favorite, home)
    }

    private fun onSearchRequestManagerStateChange(searchState: HomeSearchRequestManager.State) {
        subscribeScoped(
            when (searchState) {
                is HomeSearchRequestManager.State.Error -> {
                    // A throwable with a null message becomes the text "null", because toString on
                    // a null String? returns that.
                    Single.just(State.Error(searchState.throwable.message.toString()))
                }
                HomeSearchRequestManager.State.Initializing -> {
                    Single.just(State.Initializing)
                }
                is HomeSearchRequestManager.State.Loaded -> {
                    // A Loaded state without a home search result returns from the whole method,
                    // so nothing is posted and the previous state stays.
                    val result =
                        searchState.gisSearchMasterResult.homeSearchResult
                            ?: return
                    // Sorting runs in doOnSuccess before map, so the posted Loaded state already
                    // holds the sorted result. The brokerage parameters are null when the working
                    // parameters are some other SearchParameters type.
                    searchParameterUseCase.workingSearchParams
                        .firstOrError()
                        .doOnSuccess { searchParams -> setSortingMethod(searchParams, result) }
                        .map { searchParam ->
                            State.Loaded(result, searchParam as? BrokerageSearchParameters)
                        }
                }
                HomeSearchRequestManager.State.Loading -> {
                    Single.just(State.Loading)
                }
            },
        ) { newState ->
            when (newState) {
                is State.Loaded -> {
                    // List impressions are tracked only for Loaded states, once per received
                    // result.
                    homeSearchActivityTracker.trackListImpression(newState.homesResult.homes)
                }
                is State.Error -> {
                    // We have nothing to do for error
                }
                State.Initializing, State.Loading -> {
                    // We have nothing to do for loading and initializing
                }
            }
            // Every mapped state, including Error, Initializing and Loading, is posted after the
            // tracking step.
            _state.postValue(newState)
        }
    }

    private fun setSortingMethod(
        searchParams: SearchParameters,
        result: GISHomeSearchResult,
    ) {
        // The last sort method the user chose wins. Without one, a search by current location or
        // map area, for example useMapLocation true, sorts by DISTANCE, and any other search uses
        // DEFAULT.
        val sortMethod =
            homeSearchUseCase.lastSearchSortMethod
                ?: if (searchParams.useCurrentLocation || searchParams.useMapLocation) {
                    SearchResultSortMethod.DISTANCE
                } else {
                    SearchResultSortMethod.DEFAULT
                }

        // The reversed flag from the last search is applied whichever sort method was chosen
        // above.
        result.setSortMethod(sortMethod, homeSearchUseCase.isLastSearchSortReversed)
    }

    /**
     * Applies only while the state is Loaded. It re-sorts the same result with the current
     * parameters and posts a fresh Loaded state; in any other state the call does nothing.
     */
    fun onUpdateSort() {
        (_state.value as? State.Loaded)?.let { state ->
            searchParameterUseCase
                .workingSearchParams
                .firstOrError()
                .doOnSuccess { setSortingMethod(it, state.homesResult) }
                .map { State.Loaded(state.homesResult, it as? BrokerageSearchParameters) }
                .subscribe { _state.postValue(it) }.ignoreDisposable()
        }
    }

    fun trackFavorites(favorite: Boolean, home: IHome) {
        homeSearchActivityTracker.trackUpdateFavorites(favorite, home)
    }

    /**
     * Per-card impression, tracked only when the property id resolves to a home.
     */
    fun onHomeCardViewed(propertyId: Long) {
        getHome(propertyId)?.let {
            homeSearchActivityTracker.trackHomeImpression(it)
        }
    }

    /**
     * Tracked separately from the per-card impression for the last card in the list.
     */
    fun onLastHomeCardViewed(propertyId: Long) {
        getHome(propertyId)?.let {
            homeSearchActivityTracker.trackLastHomeImpression(it)
        }
    }

    fun onShowMoreHomesViewed() {
        homeSearchActivityTracker.trackShowMoreHomesImpression()
    }

    /**
     * The swipe is tracked with the target photo number and whether it was the first swipe, and
     * nothing happens when the id is unknown.
     */
    fun onSwipeNext(
        propertyId: Long,
        nextPhotoNum: Int,
        firstSwipe: Boolean,
    ) {
        val home = homeSearchRequestManager.getHome(propertyId) ?: return
        homeSearchActivityTracker.trackSwipeNextPhoto(home, nextPhotoNum, firstSwipe)
    }

    fun onSwipePrevious(
        propertyId: Long,
        prevPhotoNum: Int,
        firstSwipe: Boolean,
    ) {
        val home = homeSearchRequestManager.getHome(propertyId) ?: return
        homeSearchActivityTracker.trackSwipePreviousPhoto(home, prevPhotoNum, firstSwipe)
    }

    /**
     * Events for collectors of continuousAccessEvent, currently only favorite updates taken from
     * the relay.
     */
    sealed class ContinuousAccessEvent {
        data class FavoriteUpdated(val updatedFavoriteProperty: UpdatedFavoriteProperty) :
            ContinuousAccessEvent()
    }
}
