/*
 * Turns search results from the legacy request manager into list screen state, and turns list
 * interactions into analytics calls, detail and share events and map marker selection. In the init
 * block the view model subscribes to the manager's result stream and to the favorites relay. Each
 * manager state becomes a State posted to state. A Loaded result is first sorted using the working
 * search parameters and the last stored sort choice. One-shot navigation goes out through events,
 * while favorite updates are re-emitted on a shared flow. Handlers that take a property id resolve
 * it through getHome and do nothing when no home is found.
 */
package com.garraro.android.core.viewmodel.home

import android.content.Intent
import androidx.lifecycle.viewModelScope
import com.garraro.android.core.domain.HomeSearchUseCase
import com.garraro.android.core.domain.ShareHomeUseCase
import com.garraro.android.core.domain.search.HomeSearchLegacyRequestManager
import com.garraro.android.core.domain.search.SearchParamsUseCase
import com.garraro.android.core.feature.homesearch.HomeSearchActivityTracker
import com.garraro.android.core.model.SearchRequestType
import com.garraro.android.core.model.SearchResultSortMethod
import com.garraro.android.core.model.homes.GISHomeSearchResult
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.model.searchparams.BrokerageSearchParameters
import com.garraro.android.core.model.searchparams.SearchParameters
import com.garraro.android.core.repo.favorites.FavoritesDataEventRelay
import com.garraro.android.core.viewmodel.BaseViewModel
import com.garraro.android.core.viewmodel.LiveEvent
import com.garraro.android.core.viewmodel.LiveEventProcessor
import com.garraro.android.core.viewmodel.LiveState
import com.garraro.android.core.viewmodel.LiveStateProcessor
import com.garraro.android.domain.model.favorites.UpdatedFavoriteProperty
import com.garraro.android.feature.search.map.map.viewModel.MapLegacyEventManager
import com.garraro.android.rx.util.ignoreDisposable
import com.garraro.android.uikit.util.DisplayUtil
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

class NewHomeSearchListViewModel @Inject constructor(
    private val homeSearchRequestManager: HomeSearchLegacyRequestManager,
    private val searchParameterUseCase: SearchParamsUseCase,
    private val displayUtil: DisplayUtil,
    private val shareHomeUseCase: ShareHomeUseCase,
    private val mapEventManager: MapLegacyEventManager,
    private val homeSearchActivityTracker: HomeSearchActivityTracker,
    private val homeSearchUseCase: HomeSearchUseCase,
    private val favoritesDataEventRelay: FavoritesDataEventRelay
) : BaseViewModel() {

    /**
     * Screen states; Loaded holds the brokerage parameters only when the working search parameters
     * are of that subtype, otherwise null.
     */
    sealed class State {
        data class Loaded(
            val homesResult: GISHomeSearchResult,
            val brokerageSearchParameters: BrokerageSearchParameters?,
        ) : State()

        data class Error(val error: String) : State()
        object Loading : State()
        object Initializing : State()
    }

    sealed class Event {
        data class OpenDetailPage(val home: IHome, val photoPosition: Int, val isTablet: Boolean) : Event()
        data class OpenShareSheet(val intent: Intent) : Event()
    }

    sealed class ContinuousAccessEvent {
        data class FavoriteUpdated(val updatedFavoriteProperty: UpdatedFavoriteProperty) : ContinuousAccessEvent()
    }

    /**
     * Starts as Initializing and changes only when the request manager emits or onUpdateSort
     * re-posts a Loaded state.
     */
    private val _state = LiveStateProcessor<State>(State.Initializing)
    val state: LiveState<State>
        get() = _state.asLiveState()

    private val _events = LiveEventProcessor<Event>()
    val events: LiveEvent<Event> = _events

    /**
     * Created with no replay or extra buffer, so emit suspends until current collectors take the
     * value, and values sent while nobody collects are dropped.
     */
    private val _continuousAccessEvent = MutableSharedFlow<ContinuousAccessEvent>()
    val continuousAccessEvent: SharedFlow<ContinuousAccessEvent> = _continuousAccessEvent

    /**
     * Both subscriptions start at construction, so results can arrive before the screen observes
     * state.
     */
    init {
        homeSearchRequestManager.getSearchResults().subscribeScoped(
            onNext = ::onSearchRequestManagerStateChange
        )
        collectFavoritesDataEvents()
    }

    private fun collectFavoritesDataEvents() {
        // Runs until viewModelScope is cancelled; each FavoriteUpdated from the relay is forwarded
        // unchanged to continuousAccessEvent.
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

    /**
     * Delegates to the request manager; callers treat a null result as an unknown id and return
     * early.
     */
    fun getHome(propertyId: Long) = homeSearchRequestManager.getHome(propertyId)

    /**
     * Reruns the search with the current working parameters, flagged as a user query. firstOrError
     * takes one snapshot rather than following later changes, and fails if the stream completes
     * without a value.
     */
    fun onSwipeToRefresh() {
        searchParameterUseCase.getWorkingSearchParams()
            .firstOrError()
            .subscribeScoped(
                onSuccess = {
                    homeSearchRequestManager.execute(it, SearchRequestType().setUserQuery(true))
                }
            )
    }

    /**
     * On tablets the matching map marker is also selected before the click is tracked and the
     * detail page event is posted.
     */
    fun onHomeClicked(propertyId: Long, photoPosition: Int) {
        val home = getHome(propertyId) ?: return
        if (displayUtil.isTablet()) {
            mapEventManager.emitEvent(MapLegacyEventManager.MapEvent.SelectMarker(home))
        }

        homeSearchActivityTracker.trackHomeClicked(home)
        _events.postEvent(Event.OpenDetailPage(home, photoPosition, displayUtil.isTablet()))
    }

    /**
     * The share is tracked once, but every intent the observable emits posts its own
     * OpenShareSheet event.
     */
    fun onShareClicked(propertyId: Long) {
        getHome(propertyId)?.let { home ->
            homeSearchActivityTracker.trackShareClicked(home)
            shareHomeUseCase.getShareHomeLinkIntentObservable(home).subscribeScoped(
                onNext = {
                    _events.postEvent(Event.OpenShareSheet(it))
                }
            )
        }
    }

    fun onHomeFavoriteCanceled(favorite: Boolean, home: IHome) {
        homeSearchActivityTracker.trackHomeFavoriteCancelled(favorite, home)
    }

    /**
     * Maps each request manager state to a view State. Only Loaded needs async work to fetch the
     * search parameters; the other cases wrap a ready value in Single.just.
     */
    private fun onSearchRequestManagerStateChange(holder: HomeSearchLegacyRequestManager.State) {
        val single: Single<State> = when (holder) {
            is HomeSearchLegacyRequestManager.State.Error -> {
                // A throwable with a null message yields the text "null", because toString is
                // called on a nullable String.
                Single.just(State.Error(holder.throwable.message.toString()))
            }
            HomeSearchLegacyRequestManager.State.Initializing -> {
                Single.just(State.Initializing)
            }
            is HomeSearchLegacyRequestManager.State.Loaded -> {
                // Without a home search result there is nothing to show
                val result = holder.gisSearchMasterResult.homeSearchResult
                    ?: return

                // doOnSuccess runs before map, so the sort is applied to the result object in
                // place before it is wrapped in Loaded.
                searchParameterUseCase.getWorkingSearchParams()
                    .firstOrError()
                    .doOnSuccess { setSortingMethod(it, result) }
                    .map { searchParameters ->
                        State.Loaded(result, searchParameters as? BrokerageSearchParameters)
                    }
            }
            HomeSearchLegacyRequestManager.State.Loading -> {
                Single.just(State.Loading)
            }
        }

        // For Loaded, the list impression is tracked before the state is posted; every state
        // reaching this point is posted.
        single.subscribeScoped(
            onSuccess = { state ->
                when (state) {
                    is State.Loaded -> {
                        homeSearchActivityTracker.trackListImpression(state.homesResult.homes)
                    }
                    is State.Error,
                    State.Loading,
                    State.Initializing -> {
                        // Nothing to do here, this is just a state update
                    }
                }
                _state.postValue(state)
            }
        )
    }

    /**
     * We need to set the sort method (and reverse status) on the result. If the user
     * has NOT interacted with the list to set a sort method we default to DISTANCE when
     * searching by current or map location, and to DEFAULT otherwise.
     * Otherwise we default to last used.
     */
    private fun setSortingMethod(
        searchParameters: SearchParameters,
        results: GISHomeSearchResult
    ) {
        // Example: with no stored sort and useMapLocation true, sort becomes DISTANCE; with a
        // stored sort such as DEFAULT, that stored value wins regardless of the location flags.
        val lastSearchSortMethod: SearchResultSortMethod? = homeSearchUseCase.getLastSearchSortMethod()
        val sort = lastSearchSortMethod ?: if (searchParameters.useCurrentLocation ||
            searchParameters.useMapLocation
        ) {
            SearchResultSortMethod.DISTANCE
        } else {
            SearchResultSortMethod.DEFAULT
        }
        // The reverse flag always comes from the stored setting, even when the method itself falls
        // back to a default.
        val isReverse = homeSearchUseCase.isLastSearchSortReversed
        results.setSortMethod(sort, isReverse)
    }

    /**
     * Called when the sort method changes without the data changing.
     */
    fun onUpdateSort() {
        // Does nothing unless the current state is Loaded; the same result object is sorted again
        // and re-wrapped.
        val state = _state.value as? State.Loaded ?: return

        searchParameterUseCase.getWorkingSearchParams()
            .firstOrError()
            .doOnSuccess { setSortingMethod(it, state.homesResult) }
            .map { searchParameters ->
                State.Loaded(state.homesResult, searchParameters as? BrokerageSearchParameters)
            }
            .subscribe { newState ->
                _state.postValue(newState)
            }
            .ignoreDisposable()
    }

    fun trackFavorites(favorite: Boolean, home: IHome) {
        homeSearchActivityTracker.trackUpdateFavorites(favorite, home)
    }

    /**
     * Ids that getHome cannot resolve are ignored without tracking.
     */
    fun onHomeCardViewed(propertyId: Long) {
        val home = getHome(propertyId) ?: return
        homeSearchActivityTracker.trackHomeImpression(home)
    }

    fun onLastHomeCardViewed(propertyId: Long) {
        val home = getHome(propertyId) ?: return
        homeSearchActivityTracker.trackLastHomeImpression(home)
    }

    fun onShowMoreHomesViewed() {
        homeSearchActivityTracker.trackShowMoreHomesImpression()
    }

    /**
     * Forwards the photo number and whether this is the first swipe straight to the tracker;
     * unknown ids are skipped.
     */
    fun onSwipeNext(propertyId: Long, nextPhotoNum: Int, firstSwipe: Boolean) {
        getHome(propertyId)?.let { home ->
            homeSearchActivityTracker.trackSwipeNextPhoto(home, nextPhotoNum, firstSwipe)
        }
    }

    fun onSwipePrevious(propertyId: Long, prevPhotoNum: Int, firstSwipe: Boolean) {
        getHome(propertyId)?.let { home ->
            homeSearchActivityTracker.trackSwipePreviousPhoto(home, prevPhotoNum, firstSwipe)
        }
    }
}
