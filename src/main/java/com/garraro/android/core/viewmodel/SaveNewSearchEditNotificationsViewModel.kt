/*
 * Drives a screen that edits or deletes one saved search, whose id is supplied at creation through
 * the assisted Factory. Construction starts a load that fetches the saved search: success
 * publishes it and moves the state to Ready, and failure moves it to Error, from which onRetry
 * loads again. Save and delete act only from Ready, pass through Saving or Deleting, and end in
 * Finished, which records what changed. A failed save or delete sends a one-shot event and returns
 * to Ready so the user can try again, while onExit finishes with no change.
 */
package com.garraro.android.core.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.garraro.android.core.domain.SavedSearchUseCase
import com.garraro.android.core.model.AlertsFrequencyType
import com.garraro.android.core.model.SavedSearch
import com.garraro.android.core.model.searchparams.BrokerageSearchParameters
import com.garraro.android.logging.Logger
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.io.Serializable
import kotlinx.coroutines.launch

class SaveNewSearchEditNotificationsViewModel @AssistedInject constructor(
    private val savedSearchUseCase: SavedSearchUseCase,
    @Assisted private val savedSearchId: Long,
) : BaseViewModel() {

    /**
     * Failures of save and delete are reported as events next to the return to Ready, because the
     * state itself goes back to Ready rather than to Error.
     */
    sealed class Event {
        object DeleteError : Event()
        object SaveError : Event()
    }

    sealed class State {
        object Deleting : State()
        object Error : State()
        /**
         * Terminal state whose flags tell the caller which path ended the screen. For example,
         * onExit gives isEdited=false and isDeleted=false with a null query and name, and a delete
         * gives isDeleted=true.
         */
        data class Finished(
                val savedSearchId: Long,
                val isEdited: Boolean = false,
                val isDeleted: Boolean = false,
                val queryString: String? = null,
                val savedSearchName: String? = null
        ) : State(), Serializable
        object Loading : State()
        object Ready : State()
        object Saving : State()
    }

    /**
     * Starts at Loading, which matches the load that init begins.
     */
    private val _state = LiveStateProcessor<State>(State.Loading)
    val state: LiveState<State> = _state.asLiveState()

    private val _savedSearch = MutableLiveData<SavedSearch>()
    val savedSearch: LiveData<SavedSearch> = _savedSearch.asLiveData()

    private val _events = LiveEventProcessor<Event>()
    val events: LiveEvent<Event> = _events.asLiveEvent()

    /**
     * The fetch begins as soon as the view model exists, so savedSearch is filled without any call
     * from the screen.
     */
    init {
        load()
    }

    fun onRetry() {
        load()
    }

    fun onSave(
            savedSearchName: String,
            notificationsFrequency: AlertsFrequencyType,
            emailsFrequency: AlertsFrequencyType,
            brokerageSearchParameters: BrokerageSearchParameters?
    ) {
        // Only save from the ready state and with search parameters present
        if (_state.value != State.Ready || brokerageSearchParameters == null) {
            return
        }

        _state.postValue(State.Saving)
        // On completion, the editable flag is refreshed before Finished is posted. The query
        // string is built from the same parameters that were just saved.
        subscribeScoped(
            completable = savedSearchUseCase.updateSavedSearch(
                id = savedSearchId,
                name = savedSearchName,
                notificationFrequency = notificationsFrequency,
                emailFrequency = emailsFrequency,
                brokerageSearchParameters = brokerageSearchParameters
            ),
            onError = {
                _events.postEvent(Event.SaveError)
                _state.postValue(State.Ready)
                Logger.exception(LOG_TAG, "Save error", it)
            },
            onComplete = {
                savedSearchUseCase.updateIsSavedSearchEditable()
                _state.postValue(
                    State.Finished(
                        savedSearchId = savedSearchId,
                        isEdited = true,
                        isDeleted = false,
                        queryString = brokerageSearchParameters.toQueryString().toString(),
                        savedSearchName = savedSearchName
                    )
                )
            }
        )
    }

    /**
     * Runs as a coroutine in viewModelScope rather than through subscribeScoped. Any Exception
     * from the use case becomes DeleteError plus a return to Ready.
     */
    fun onDelete() {
        if (_state.value != State.Ready) {
            return
        }

        _state.postValue(State.Deleting)
        viewModelScope.launch {
            try {
                savedSearchUseCase.deleteSavedSearch(savedSearchId)
                _state.postValue(State.Finished(savedSearchId = savedSearchId, isEdited = false, isDeleted = true))
            } catch (e: Exception) {
                _events.postEvent(Event.DeleteError)
                _state.postValue(State.Ready)
                Logger.exception(LOG_TAG, "Delete error", e)
            }
        }
    }

    /**
     * There is no state check here, so exit can end the screen from any state, including Loading
     * or Error.
     */
    fun onExit() {
        _state.postValue(State.Finished(savedSearchId))
    }

    /**
     * Shared by init and onRetry. Loading is posted first so that a retry from Error shows
     * progress again before the result arrives.
     */
    private fun load() {
        _state.postValue(State.Loading)
        subscribeScoped(
            maybe = savedSearchUseCase.getSavedSearch(savedSearchId),
            onError = {
                _state.postValue(State.Error)
                Logger.exception(LOG_TAG, "Load error", it)
            },
            onSuccess = {
                _savedSearch.postValue(it)
                _state.postValue(State.Ready)
            }
        )
    }

    @AssistedFactory
    interface Factory {
        fun create(savedSearchId: Long): SaveNewSearchEditNotificationsViewModel
    }

    companion object {
        private const val LOG_TAG = "SaveNewSearchEditViewModel"
    }
}
