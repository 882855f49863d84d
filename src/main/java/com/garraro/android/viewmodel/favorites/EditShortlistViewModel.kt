/*
 * Backs a screen that edits a shortlist of homes around one candidate property. getHomeCardData
 * loads cards for that candidate. setHomeData then fills the shared homes map and id sets, and
 * publishes Ready once mobile config arrives. The add and remove handlers move ids between the two
 * sets and announce changes through editShortlistEvents. onUpdatePressed sends the current ids to
 * the use case and reports the result through events. setHomeData must run before any handler can
 * find a home.
 */
package com.garraro.android.viewmodel.favorites

import androidx.annotation.VisibleForTesting
import com.garraro.android.domain.favorites.EditShortlistUseCase
import com.garraro.android.domain.favorites.FavoritesManager
import com.garraro.android.domain.favorites.ShortlistHomeData
import com.garraro.android.feature.statsd.StatsDUseCase
import com.garraro.android.logging.Logger
import com.garraro.android.mobileConfig.MobileConfigUseCase
import com.garraro.android.mobileConfig.MobileConfigV2
import com.garraro.android.model.homes.IHome
import com.garraro.android.util.extensions.take
import com.garraro.android.viewmodel.BaseViewModel
import com.garraro.android.viewmodel.LiveEvent
import com.garraro.android.viewmodel.LiveEventProcessor
import com.garraro.android.viewmodel.LiveState
import com.garraro.android.viewmodel.LiveStateProcessor

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

private const val LOG_TAG = "EditShortlistViewModel"

class EditShortlistViewModel @AssistedInject constructor(
    statsDUseCase: StatsDUseCase,
    @Assisted private val candidateProperty: Long,
    private val shortlistUseCase: EditShortlistUseCase,
    private val favoritesManager: FavoritesManager,
    private val mobileConfigUseCase: MobileConfigUseCase
) : BaseViewModel(statsDUseCase) {

    /**
     * Keyed by propertyId and filled only by setHomeData; it is never cleared, so a later load
     * adds entries or overwrites ones with the same id.
     */
    private val homes = mutableMapOf<Long, IHome>()
    private val shortlistCandidatesIds = mutableSetOf<Long>()
    /**
     * These are the ids sent on update; the set starts as every loaded id, the candidate's
     * included.
     */
    private val currentShortlistIds = mutableSetOf<Long>()

    private val _state = LiveStateProcessor<State>(State.Loading)
    private val _events = LiveEventProcessor<Event>()
    private val _editShortlistEvents = LiveEventProcessor<EditShortlistEvent>()

    val state: LiveState<State> = _state.asLiveState()
    val events: LiveEvent<Event> = _events.asLiveEvent()
    val editShortlistEvents: LiveEvent<EditShortlistEvent> = _editShortlistEvents.asLiveEvent()

    fun onUpdatePressed() {
        // The check is strictly greater: with a max of 5, five ids go to the use case and six post
        // InvalidUpdate.
        if (currentShortlistIds.size > favoritesManager.maxShortlistSize) {
            _events.postEvent(Event.InvalidUpdate)
        } else {
            subscribeScoped(
                shortlistUseCase.updateShortlist(currentShortlistIds.toList()),
                onError = { error ->
                    Logger.exception(LOG_TAG, "Error updating shortlist.", error)
                    _events.postEvent(Event.UpdateError)
                },
                onSuccess = {
                    _events.postEvent(Event.Updated(homes.keys.filter(currentShortlistIds::contains)))
                }
            )
        }
    }

    fun onBackPressed() {
        _events.postEvent(Event.Cancelled)
    }

    fun onHomeCardPressed(propertyId: Long) {
        // An id with no loaded home posts nothing.
        homes[propertyId]?.let { _events.postEvent(Event.ShowPropertyDetails(it)) }
    }

    fun onAddCandidateToShortlistPressed(propertyId: Long) {
        addToShortlist(propertyId)
    }

    fun onRemoveShortlistCandidatePressed(propertyId: Long) {
        removeFromShortlist(propertyId)
    }

    fun getHomeCardData() {
        // Loading is posted first so a retry after Error shows progress again.
        _state.postValue(State.Loading)
        subscribeScoped(
            shortlistUseCase.getShortlistHomeCards(listOf(candidateProperty)),
            onError = { error ->
                Logger.exception(LOG_TAG, "Error fetching shortlist home cards.", error)
                _state.postValue(State.Error)
            },
            onSuccess = ::setHomeData
        )
    }

    @VisibleForTesting
    internal fun setHomeData(shortlistHomeData: ShortlistHomeData) {
        shortlistHomeData.currentHomes
            .union(shortlistHomeData.candidateHomes)
            .forEach { itHome -> homes[itHome.propertyId] = itHome }
        // Every loaded home starts in currentShortlistIds: current ids 1 and 2 plus candidate 3
        // give {1, 2, 3}.
        currentShortlistIds.addAll(homes.keys)

        subscribeScoped(
            mobileConfigUseCase.currentMobileConfig,
            onError = { Logger.exception(it) },
            onSuccess = {
                _state.postValue(
                    State.Ready(shortlistHomeData.getAllHomes(), favoritesManager.maxShortlistSize, it)
                )
            }
        )
    }

    private fun addToShortlist(propertyId: Long) {
        // An event is posted only when take returns an id with a loaded home; the elvis return
        // leaves the function without posting.
        take(currentShortlistIds, propertyId, shortlistCandidatesIds)?.let {
            _editShortlistEvents.postEvent(EditShortlistEvent.Added(homes[it] ?: return))
        }
    }

    private fun removeFromShortlist(propertyId: Long) {
        take(shortlistCandidatesIds, propertyId, currentShortlistIds)?.let {
            _editShortlistEvents.postEvent(EditShortlistEvent.Removed(homes[it] ?: return))
        }
    }

    /**
     * The union drops any home equal to one already present before converting to a list.
     */
    private fun ShortlistHomeData.getAllHomes(): List<IHome> =
        currentHomes.union(candidateHomes).toList()

    sealed class State {
        object Loading : State()

        data class Ready(
            val homes: List<IHome>,
            val maxShortlistSize: Int,
            val mobileConfigV2: MobileConfigV2
        ) : State()

        object Error : State()
    }

    sealed class Event {
        data class Updated(
            val shortlistPropertyIds: List<Long>
        ) : Event()

        object InvalidUpdate : Event()

        object Cancelled : Event()

        object UpdateError : Event()

        data class ShowPropertyDetails(
            val home: IHome
        ) : Event()
    }

    sealed class EditShortlistEvent {
        data class Added(
            val home: IHome
        ) : EditShortlistEvent()

        data class Removed(
            val home: IHome
        ) : EditShortlistEvent()
    }

    @AssistedFactory
    interface Factory {
        /**
         * Only candidateProperty is given at runtime; Dagger supplies the other constructor
         * arguments.
         */
        fun create(candidateProperty: Long): EditShortlistViewModel
    }
}
