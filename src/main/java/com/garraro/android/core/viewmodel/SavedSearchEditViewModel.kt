package com.garraro.android.core.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.garraro.android.core.domain.SavedSearchUseCase
import com.garraro.android.core.model.AlertsFrequencyType
import com.garraro.android.core.model.SavedSearch
import com.garraro.android.core.model.searchparams.BrokerageSearchParameters
import com.garraro.android.core.modules.searchData.InsertCurrentQueryUseCase
import com.garraro.android.logging.Logger
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.io.Serializable
import kotlinx.coroutines.launch

/**
 * View model for editing a saved search.
 */
class SavedSearchEditViewModel @AssistedInject constructor(
    private val savedSearchUseCase: SavedSearchUseCase,
    private val insertCurrentQueryUseCase: InsertCurrentQueryUseCase,
    @Assisted private val savedSearchId: Long
) : BaseViewModel() {

    /**
     * Represents the current view state.
     */
    sealed class State {
        /** Initial loading. */
        object Loading : State()

        /** Something failed in the [Loading] state. */
        object Error : State()

        /** Ready to save/delete. */
        object Ready : State()

        /** Waiting for the save operation to complete. */
        object Saving : State()

        /** Waiting for the delete operation to complete. */
        object Deleting : State()

        /**
         * Indicates a terminal state to leave this view.
         *
         * [isEdited] indicates whether any changes were made.
         * [queryString] has the final search query string from the screen.
         * [savedSearchName] has the final search name string from the screen.
         */
        data class Finished(
            val savedSearchId: Long,
            val isEdited: Boolean = false,
            val isDeleted: Boolean = false,
            val queryString: String? = null,
            val savedSearchName: String? = null
        ) : State(), Serializable
    }

    /** Current state. */
    private val _state = LiveStateProcessor<State>(State.Loading)
    val state = _state.asLiveState()

    /** Loaded saved search object. */
    private val _savedSearch = MutableLiveData<SavedSearch>()
    val savedSearch = _savedSearch.asLiveData()

    /** Events that may occur during the flow. */
    sealed class Event {
        /** Ask for delete confirmation. */
        object ConfirmDelete : Event()

        /** Error while saving the saved search */
        object SaveError : Event()

        /** Error while deleting the saved search */
        object DeleteError : Event()
    }

    /** Notifications. */
    private val _events = LiveEventProcessor<Event>()
    val events = _events.asLiveEvent()

    init {
        // Loading begins as soon as the view model is created, so the view never needs to trigger
        // it.
        load()
    }

    /**
     * Retries the load when in [State.Error].
     */
    fun onRetry() = load()

    /**
     * Commits the editable field values specified as parameters to the data model.
     *  If successful, transitions to [State.Finished].
     */
    fun onSave(
        savedSearchName: String,
        notificationsFrequency: AlertsFrequencyType,
        emailsFrequency: AlertsFrequencyType,
        brokerageSearchParameters: BrokerageSearchParameters?
    ) {
        // Saving is allowed only once loading has succeeded and no save or delete is running. A
        // call in any other state, or one without search parameters, is dropped with no event.
        if (_state.value != State.Ready || brokerageSearchParameters == null) {
            return
        }
        _state.postValue(State.Saving)

        // On failure the state returns to Ready, so the user can edit and save again.
        subscribeScoped(
            savedSearchUseCase.updateSavedSearch(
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
                viewModelScope.launch {
                    // This insert runs in its own coroutine, and Finished is posted below without
                    // waiting for it.
                    insertCurrentQueryUseCase.invoke(brokerageSearchParameters, savedSearchId)
                }

                savedSearchUseCase.currentSavedSearchParams = brokerageSearchParameters
                savedSearchUseCase.updateIsSavedSearchEditable()
                _state.postValue(
                    State.Finished(
                        savedSearchId = savedSearchId,
                        isEdited = true,
                        queryString = brokerageSearchParameters.toQueryString().toString(),
                        savedSearchName = savedSearchName
                    )
                )
            }
        )
    }

    /**
     * Transitions to [State.Deleting] if currently in [State.Ready].
     * [isConfirmed] indicates if the deletion was confirmed.  If not, then this emits an
     * [Event.ConfirmDelete] event to prompt the view.
     */
    fun onDelete(isConfirmed: Boolean = false) {
        // Deletion is ignored unless the search is loaded and idle, so it cannot overlap a save or
        // another delete.
        if (_state.value != State.Ready) return

        // Deletion takes two steps. The first call only asks the view to confirm, and the view
        // then calls again with isConfirmed set to true.
        if (!isConfirmed) {
            _events.postEvent(Event.ConfirmDelete)
            return
        }

        _state.postValue(State.Deleting)

        viewModelScope.launch {
            try {
                savedSearchUseCase.deleteSavedSearch(savedSearchId)
                _state.postValue(
                    State.Finished(
                        savedSearchId = savedSearchId,
                        isDeleted = true
                    )
                )
            } catch (ex: Exception) {
                // As with a save error, return to Ready so the delete can be retried.
                _events.postEvent(Event.DeleteError)
                _state.postValue(State.Ready)
                Logger.exception(LOG_TAG, "Delete error", ex)
            }
        }
    }

    /**
     * Transitions to [State.Finished] immediately.  Can be used from any state.
     */
    fun onExit() {
        // Nothing here cancels a save or delete that is already running, so its completion can
        // still post its own state after this.
        _state.postValue(State.Finished(savedSearchId = savedSearchId))
    }

    /**
     * Performs the load of the [SavedSearch].  Success transitions to [State.Ready],
     * while failure goes into [State.Error].
     */
    private fun load() {
        // Reset to Loading so that a retry from Error shows progress again.
        _state.postValue(State.Loading)

        subscribeScoped(
            savedSearchUseCase.getSavedSearch(savedSearchId),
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

    companion object {
        private const val LOG_TAG = "SavedSearchEditViewModel"
    }

    /**
     * Dagger supplies the use cases; the caller passes only savedSearchId through create.
     */
    @AssistedFactory
    interface Factory {
        fun create(savedSearchId: Long): SavedSearchEditViewModel
    }
}
