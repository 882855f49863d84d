/*
 * Drives an edit screen for one saved search, chosen by its id, through a state machine. Creation
 * starts a load that leads to Ready or Error. From Ready the user can save, which ends in Finished
 * with isEdited set, or delete, which ends in Finished with isDeleted set. A failed save or delete
 * goes back to Ready and sends a one-off event. Save, delete and the confirm step are ignored
 * unless the state is Ready, so a second tap while Saving or Deleting does nothing.
 */
package com.garraro.android.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.garraro.android.domain.SavedSearchUseCase
import com.garraro.android.feature.statsd.StatsDUseCase
import com.garraro.android.logging.Logger
import com.garraro.android.model.AlertsFrequencyType
import com.garraro.android.model.SavedSearch
import com.garraro.android.model.searchparams.BrokerageSearchParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.io.Serializable
import kotlinx.coroutines.launch

/**
 * The saved search id is a runtime argument, so instances are built through Factory and not
 * injected directly.
 */
class SavedSearchEditViewModel @AssistedInject constructor(
        statsDUseCase: StatsDUseCase,
        private val savedSearchUseCase: SavedSearchUseCase,
        @Assisted private val savedSearchId: Long
        ) : BaseViewModel(statsDUseCase) {

    @AssistedFactory
    interface Factory {
        fun create(
                savedSearchId: Long
        ): SavedSearchEditViewModel
    }

    sealed class State {
        object Loading : State()
        object Ready : State()
        object Saving : State()
        object Deleting : State()
        object Error : State()
        /**
         * The final result. With only the id set, both flags are false and both strings are null,
         * meaning nothing changed, which is what onExit reports.
         */
        data class Finished(
                val savedSearchId: Long,
                val isEdited: Boolean = false,
                val isDeleted: Boolean = false,
                val queryString: String? = null,
                val savedSearchName: String? = null,
        ) : State(), Serializable
    }

    /**
     * Single-shot signals kept apart from State, so a failure can be reported while the state
     * returns to Ready.
     */
    sealed class Event {
        object SaveError : Event()
        object DeleteError : Event()
        object ConfirmDelete : Event()
    }

    private val _state = LiveStateProcessor<State>(State.Loading)
    val state = _state.asLiveState()

    private val _savedSearch = MutableLiveData<SavedSearch?>()
    val savedSearch = asLiveData(_savedSearch)

    private val _events = LiveEventProcessor<Event>()
    val events = _events.asLiveEvent()

    /**
     * Loading starts as soon as the view model is created. The state is Loading before any
     * observer attaches.
     */
    init {
        load()
    }

    /**
     * Reruns the same load, moving the state from Error back through Loading.
     */
    fun onRetry() {
        load()
    }

    fun onSave(
            savedSearchName: String,
            notificationsFrequency: AlertsFrequencyType,
            emailsFrequency: AlertsFrequencyType,
            brokerageSearchParameters: BrokerageSearchParameters?
    ) {
        // Saving needs both the Ready state and search parameters, and a call missing either is
        // dropped silently.
        if (_state.value == State.Ready && brokerageSearchParameters != null) {
            _state.postValue(State.Saving)
            subscribeScoped(
                    savedSearchUseCase.updateSavedSearch(
                            id = savedSearchId,
                            name = savedSearchName,
                            labelType = notificationsFrequency,
                            emailType = emailsFrequency,
                            searchParameters = brokerageSearchParameters,
                    ),
                    onError = {
                        _events.postEvent(Event.SaveError)
                        _state.postValue(State.Ready)
                        Logger.exception(LOG_TAG, "Save error", it)
                    },
                    onNext = {
                        savedSearchUseCase.setCurrentSavedSearchParams(brokerageSearchParameters)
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
    }

    /**
     * Delete takes two calls. A call with isConfirmed false only sends ConfirmDelete. A later call
     * with isConfirmed true, made while still Ready, performs the delete.
     */
    fun onDelete(isConfirmed: Boolean = false) {
        if (_state.value != State.Ready) return

        if (!isConfirmed) {
            _events.postEvent(Event.ConfirmDelete)
            return
        }

        _state.postValue(State.Deleting)

        // Deletion runs as a suspend call in viewModelScope, unlike load and save, which go
        // through subscribeScoped. Any exception it throws sends DeleteError and restores Ready.
        viewModelScope.launch {
            try {
                savedSearchUseCase.deleteSavedSearch(savedSearchId)
                _state.postValue(State.Finished(savedSearchId, isDeleted = true))
            } catch (e: Exception) {
                _events.postEvent(Event.DeleteError)
                _state.postValue(State.Ready)
                Logger.exception(LOG_TAG, "Delete error", e)
            }
        }
    }

    fun onExit() {
        _state.postValue(State.Finished(savedSearchId))
    }

    /**
     * Publishes the loaded search before moving to Ready. A failure only moves to Error, so
     * onRetry is the way back.
     */
    private fun load() {
        _state.postValue(State.Loading)
        subscribeScoped(
                savedSearchUseCase.getSavedSearch(savedSearchId),
                onError = {
                    _state.postValue(State.Error)
                    Logger.exception(LOG_TAG, "Load error", it)
                },
                onNext = {
                    _savedSearch.postValue(it)
                    _state.postValue(State.Ready)
                }
        )
    }

    companion object {
        private const val LOG_TAG = "SavedSearchEditViewModel"
    }
}
