/*
 * Drives a screen that edits or deletes one rental saved search, identified by a UUID string.
 * Construction loads the search at once: it publishes the result through rentalSavedSearch and
 * moves state from Loading to Ready, or to Error. onRetry repeats that load. Save and delete are
 * accepted only in Ready, and they hold Saving or Deleting while the use-case call runs. A failed
 * call falls back to Ready and posts a one-shot error event, while success, and also onExit, ends
 * in a Finished state that carries the id and flags for what changed.
 */
package com.garraro.android.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.garraro.android.domain.LoginManager
import com.garraro.android.domain.RentalSavedSearchUseCase
import com.garraro.android.feature.statsd.StatsDUseCase
import com.garraro.android.logging.Logger
import com.garraro.android.model.AlertsFrequencyType
import com.garraro.android.model.rentalsavesearch.SavedSearchWithFilters
import com.garraro.android.model.searchparams.RentalSearchParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.io.Serializable
import java.util.UUID

/**
 * savedSearchId comes from the assisted Factory at creation, while the other dependencies come
 * from the injection graph.
 */
class RentalSavedSearchEditViewModel @AssistedInject constructor(
    statsDUseCase: StatsDUseCase,
    private val rentalSavedSearchUseCase: RentalSavedSearchUseCase,
    @Assisted private val savedSearchId: String,
    private val loginManager: LoginManager
) : BaseViewModel(statsDUseCase) {

    @AssistedFactory
    interface Factory {
        fun create(savedSearchId: String): RentalSavedSearchEditViewModel
    }

    sealed class State {
        object Loading : State()
        object Error : State()
        object Ready : State()
        object Saving : State()
        object Deleting : State()
        /**
         * Finished is the only Serializable state. Its flags default to false, which is the form
         * that onExit posts.
         */
        data class Finished(
            val savedSearchId: String,
            val isEdited: Boolean = false,
            val isDeleted: Boolean = false,
            val queryString: String? = null,
            val savedSearchName: String? = null,
        ) : State(), Serializable
    }

    sealed class Event {
        object SaveError : Event()
        object DeleteError : Event()
        object ConfirmDelete : Event()
    }

    private val _state = LiveStateProcessor<State>(State.Loading)
    val state = _state.asLiveState()

    private val _rentalSavedSearch = MutableLiveData<SavedSearchWithFilters>()
    val rentalSavedSearch: LiveData<SavedSearchWithFilters> = _rentalSavedSearch.asLiveData()

    private val _events = LiveEventProcessor<Event>()
    val events = _events.asLiveEvent()

    /**
     * UUID.fromString throws IllegalArgumentException if savedSearchId is not in UUID form, so a
     * bad id fails during construction.
     */
    val uuid: UUID = UUID.fromString(savedSearchId)

    /**
     * Property initializers above run before this block, so _state and _rentalSavedSearch already
     * exist when load posts to them.
     */
    init {
        load()
    }

    fun onRetry() {
        load()
    }

    fun onSave(
        savedSearchName: String,
        pushFrequency: AlertsFrequencyType,
        emailsFrequency: AlertsFrequencyType,
        rentalSearchParameters: RentalSearchParameters?
    ) {
        // A call made while the state is Loading, Saving, Deleting, Error or Finished, or made
        // with null parameters, does nothing.
        if (_state.value == State.Ready && rentalSearchParameters != null) {
            _state.postValue(State.Saving)
            // The first lambda handles failure and the second handles success. On failure the
            // state returns to Ready, so the user can edit and save again.
            subscribeScoped(
                rentalSavedSearchUseCase.updateRentalSavedSearch(
                    uuid,
                    loginManager.currentLogin?.loginId.toString(),
                    savedSearchName,
                    pushFrequency,
                    emailsFrequency,
                    rentalSearchParameters
                ),
                {
                    _events.postEvent(Event.SaveError)
                    _state.postValue(State.Ready)
                    Logger.exception(LOG_TAG, "Save error", it)
                },
                {
                    // The parameters are stored in the use case before Finished is posted, so they
                    // are already current when observers see completion.
                    rentalSavedSearchUseCase.setCurrentSavedSearchParams(rentalSearchParameters)
                    _state.postValue(
                        State.Finished(
                            savedSearchId,
                            isEdited = true,
                            queryString = rentalSearchParameters.searchQueryText,
                            savedSearchName = savedSearchName
                        )
                    )
                }
            )
        }
    }

    /**
     * Deletion takes two calls: onDelete() only posts ConfirmDelete, and onDelete(true) from Ready
     * starts the actual delete.
     */
    fun onDelete(isConfirmed: Boolean = false) {
        if (_state.value != State.Ready) return

        if (!isConfirmed) {
            _events.postEvent(Event.ConfirmDelete)
            return
        }

        _state.postValue(State.Deleting)
        subscribeScoped(
            rentalSavedSearchUseCase.deleteRentalSavedSearch(savedSearchId),
            {
                _events.postEvent(Event.DeleteError)
                _state.postValue(State.Ready)
                Logger.exception(LOG_TAG, "Delete error ${it.localizedMessage}")
            },
            {
                _state.postValue(State.Finished(savedSearchId, isDeleted = true, isEdited = false))
            }
        )
    }

    fun onExit() {
        _state.postValue(State.Finished(savedSearchId))
    }

    companion object {
        private const val LOG_TAG = "RentalSavedSearchEditViewModel"
    }

    /**
     * Loading is posted first, so a retry from Error shows progress again. On success the search
     * is posted before Ready, so observers of Ready can read it.
     */
    private fun load() {
        _state.postValue(State.Loading)
        subscribeScoped(
            rentalSavedSearchUseCase.getRentalSavedSearch(savedSearchId),
            {
                _state.postValue(State.Error)
                Logger.exception(LOG_TAG, "Load error", it)
            },
            {
                _rentalSavedSearch.postValue(it)
                _state.postValue(State.Ready)
            }
        )
    }
}
