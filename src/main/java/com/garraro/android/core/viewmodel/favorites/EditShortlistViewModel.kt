/*
 * Backs a screen for editing a property shortlist. getHomeCardData loads the current and candidate
 * homes, caches them by id and marks every one as shortlisted, then emits Ready once the mobile
 * config arrives. The add and remove handlers move ids between two id sets and emit per-home
 * events. onUpdatePressed checks the shortlist size limit and then saves the current id set.
 * Screen state, navigation events and per-home edit events go out on three separate streams.
 */
package com.garraro.android.core.viewmodel.favorites

import com.garraro.android.core.domain.favorites.EditShortlistUseCase
import com.garraro.android.core.domain.favorites.FavoritesManager
import com.garraro.android.core.domain.favorites.ShortlistHomeData
import com.garraro.android.core.mobileConfig.MobileConfigUseCase
import com.garraro.android.core.mobileConfig.MobileConfigV2
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.util.extensions.take
import com.garraro.android.core.viewmodel.BaseViewModel
import com.garraro.android.core.viewmodel.LiveEvent
import com.garraro.android.core.viewmodel.LiveEventProcessor
import com.garraro.android.core.viewmodel.LiveState
import com.garraro.android.core.viewmodel.LiveStateProcessor
import com.garraro.android.logging.Logger
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

private const val LOG_TAG = "EditShortlistViewModel"

class EditShortlistViewModel @AssistedInject constructor(
    @Assisted private val candidateProperty: Long,
    private val shortlistUseCase: EditShortlistUseCase,
    private val favoritesManager: FavoritesManager,
    private val mobileConfigUseCase: MobileConfigUseCase
) : BaseViewModel() {
    /**
     * Every loaded home keyed by propertyId; a later load for the same id overwrites the earlier
     * entry, and the map keeps insertion order.
     */
    private val homes = mutableMapOf<Long, IHome>()
    /**
     * Starts empty and changes only through the take calls in addToShortlist and
     * removeFromShortlist.
     */
    private val shortlistCandidatesIds = mutableSetOf<Long>()
    private val currentShortlistIds = mutableSetOf<Long>()

    private val _state = LiveStateProcessor<State>(State.Loading)
    private val _events = LiveEventProcessor<Event>()
    private val _editShortlistEvents = LiveEventProcessor<EditShortlistEvent>()

    val state: LiveState<State> = _state.asLiveState()
    val events: LiveEvent<Event> = _events.asLiveEvent()
    val editShortlistEvents: LiveEvent<EditShortlistEvent> = _editShortlistEvents.asLiveEvent()

    sealed class State {
        data class Ready(val homes: List<IHome>, val maxShortlistSize: Int, val mobileConfigV2: MobileConfigV2) : State()
        object Error : State()
        object Loading : State()
    }

    sealed class Event {
        data class Updated(val shortlistPropertyIds: List<Long>) : Event()
        object InvalidUpdate : Event()
        data class ShowPropertyDetails(val home: IHome) : Event()
        object Cancelled : Event()
        object UpdateError : Event()
    }

    @AssistedFactory
    interface Factory {
        fun create(candidateProperty: Long): EditShortlistViewModel
    }

    sealed class EditShortlistEvent {
        data class Added(val home: IHome) : EditShortlistEvent()
        data class Removed(val home: IHome) : EditShortlistEvent()
    }

    fun onUpdatePressed() {
        // A size equal to the limit is accepted; with a limit of 5, six ids post InvalidUpdate and
        // nothing is saved.
        if (currentShortlistIds.size > favoritesManager.maxShortlistSize) {
            _events.postEvent(Event.InvalidUpdate)
        } else {
            subscribeScoped(
                shortlistUseCase.updateShortlist(currentShortlistIds.toList()),
                {
                    Logger.exception(LOG_TAG, "Error updating shortlist.", it)
                    _events.postEvent(Event.UpdateError)
                },
                {
                    // Only ids that have a cached home are reported, in the order they were loaded
                    // into homes.
                    _events.postEvent(Event.Updated(homes.keys.filter { id -> currentShortlistIds.contains(id) }))
                }
            )
        }
    }

    fun onBackPressed() {
        _events.postEvent(Event.Cancelled)
    }

    fun onHomeCardPressed(propertyId: Long) {
        // Ids with no cached home are ignored.
        homes[propertyId]?.let { home ->
            _events.postEvent(Event.ShowPropertyDetails(home))
        }
    }

    fun onAddCandidateToShortlistPressed(propertyId: Long) {
        addToShortlist(propertyId)
    }

    fun onRemoveShortlistCandidatePressed(propertyId: Long) {
        removeFromShortlist(propertyId)
    }

    fun onRetry() {
        getHomeCardData()
    }

    /**
     * Retrying does not clear the earlier cache; repeated ids are collapsed by the map and the
     * set.
     */
    fun getHomeCardData() {
        _state.postValue(State.Loading)
        // Only the candidate id is sent; the returned data holds both the current and candidate
        // homes.
        subscribeScoped(
            shortlistUseCase.getShortlistHomeCards(listOf(candidateProperty)),
            {
                Logger.exception(LOG_TAG, "Error fetching shortlist home cards.", it)
                _state.postValue(State.Error)
            },
            this::setHomeData
        )
    }

    internal fun setHomeData(homeData: ShortlistHomeData) {
        for (home in getAllHomes(homeData)) {
            homes[home.propertyId] = home
        }

        // Every loaded home, candidates included, starts out as part of the shortlist being
        // edited.
        currentShortlistIds.addAll(homes.keys)
        // Only a successful config result posts Ready; if it fails, the error is just logged and
        // the state stays Loading.
        subscribeScoped(
            mobileConfigUseCase.getCurrentMobileConfig(),
            Logger::exception
        ) {
            _state.postValue(
                State.Ready(
                    getAllHomes(homeData),
                    favoritesManager.maxShortlistSize,
                    it
                )
            )
        }
    }

    private fun addToShortlist(propertyId: Long) {
        // An Added event is posted only when take returns an id and that id has a cached home.
        currentShortlistIds.take(propertyId, shortlistCandidatesIds)?.let { id ->
            homes[id]?.let { _editShortlistEvents.postEvent(EditShortlistEvent.Added(it)) }
        }
    }

    private fun removeFromShortlist(propertyId: Long) {
        // The same as addToShortlist, with the two sets swapped, and it posts Removed.
        shortlistCandidatesIds.take(propertyId, currentShortlistIds)?.let { id ->
            homes[id]?.let { _editShortlistEvents.postEvent(EditShortlistEvent.Removed(it)) }
        }
    }

    private fun getAllHomes(homeData: ShortlistHomeData): List<IHome> {
        // Set union drops duplicates; current homes come first, then candidate homes that are not
        // already present.
        return homeData.currentHomes.union(homeData.candidateHomes).toList()
    }
}
