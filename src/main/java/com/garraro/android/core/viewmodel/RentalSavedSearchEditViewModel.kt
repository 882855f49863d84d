/*
 * Drives the edit screen for one rental saved search whose id is supplied at creation.
 * Construction starts a load that publishes the saved search and moves the state from Loading to
 * Ready, or to Error, after which onRetry reloads. Save and delete act only from Ready and end in
 * Finished, which tells the caller whether the search was edited, deleted or simply left. Failures
 * of save or delete post a one-shot event and return the state to Ready so the user can try again.
 */
package com.garraro.android.core.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.garraro.android.core.domain.LoginManager
import com.garraro.android.core.domain.RentalSavedSearchUseCase
import com.garraro.android.core.model.AlertsFrequencyType
import com.garraro.android.core.model.rentalsavesearch.SavedSearchWithFilters
import com.garraro.android.core.model.searchparams.RentalSearchParameters
import com.garraro.android.core.modules.searchData.InsertCurrentQueryUseCase
import com.garraro.android.logging.Logger
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.io.Serializable
import java.util.UUID
import kotlinx.coroutines.launch

class RentalSavedSearchEditViewModel @AssistedInject constructor(
    private val rentalSavedSearchUseCase: RentalSavedSearchUseCase,
    private val insertCurrentQueryUseCase: InsertCurrentQueryUseCase,
    @Assisted private val savedSearchId: String,
    private val loginManager: LoginManager
) : BaseViewModel() {

    /**
     * Parsed from savedSearchId on the first save and reused afterwards; stays null until then.
     */
    private var uuid: UUID? = null

    private val _state = LiveStateProcessor<State>(State.Loading)
    val state: LiveState<State> = _state.asLiveState()

    private val _rentalSavedSearch = MutableLiveData<SavedSearchWithFilters?>()
    val rentalSavedSearch: LiveData<SavedSearchWithFilters?> = _rentalSavedSearch.asLiveData()

    private val _events = LiveEventProcessor<Event>()
    val events: LiveEvent<Event> = _events.asLiveEvent()

    sealed class State {

        object Loading : State()

        object Saving : State()

        object Error : State()

        object Ready : State()

        object Deleting : State()

        // isEdited and isDeleted tell an edit, a delete and a plain exit apart; queryString and
        // savedSearchName are filled only after a successful save.
        data class Finished(
            val savedSearchId: String,
            val isEdited: Boolean = false,
            val isDeleted: Boolean = false,
            val queryString: String? = null,
            val savedSearchName: String? = null
        ) : State(), Serializable
    }

    sealed class Event {

        object SaveError : Event()

        object DeleteError : Event()

        object ConfirmDelete : Event()
    }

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
        // Save is ignored unless loading has finished and no save or delete is in progress, or
        // when there are no search parameters to save.
        if (_state.value != State.Ready || rentalSearchParameters == null) {
            return
        }
        _state.postValue(State.Saving)

        // A null login id skips the update and ends in the elvis branch below, which reports a
        // save error.
        val currentLogin = loginManager.currentLogin?.loginId

        try {
            currentLogin?.let { loginId ->
                if (uuid == null) {
                    // UUID.fromString throws IllegalArgumentException for a malformed id; the
                    // catch below turns that into a save error and returns the state to Ready.
                    uuid = UUID.fromString(savedSearchId)
                }
                uuid?.let {
                    // The last argument is the query of the loaded saved search; it is null if no
                    // saved search has been published yet.
                    subscribeScoped(
                        rentalSavedSearchUseCase.updateRentalSavedSearch(
                            it,
                            loginId.toString(),
                            savedSearchName,
                            pushFrequency,
                            emailsFrequency,
                            rentalSearchParameters,
                            _rentalSavedSearch.value?.savedSearch?.query,
                        ),
                        onError = ::onSaveError,
                        onSuccess = {
                            viewModelScope.launch {
                                // Runs in its own coroutine and is not awaited, so Finished is
                                // posted without waiting for this insert.
                                insertCurrentQueryUseCase.invoke(
                                    rentalSearchParameters,
                                    rentalSearchId = savedSearchId,
                                )
                            }
                            rentalSavedSearchUseCase.currentSavedSearchParams = rentalSearchParameters
                            _state.postValue(
                                State.Finished(
                                    savedSearchId = savedSearchId,
                                    isEdited = true,
                                    queryString = rentalSearchParameters.searchQueryText,
                                    savedSearchName = savedSearchName
                                )
                            )
                        }
                    )
                }

            } ?: onSaveError(IllegalStateException("User not logged in"))
        } catch (e: IllegalArgumentException) {
            onSaveError(e)
        }

    }

    /**
     * Deleting takes two calls: the first, unconfirmed, only asks the UI to confirm, and the
     * second, with isConfirmed true, does the delete.
     */
    fun onDelete(isConfirmed: Boolean = false) {
        if (_state.value != State.Ready) {
            return
        } else if (!isConfirmed) {
            _events.postEvent(Event.ConfirmDelete)
            return
        }

        // If the delete fails, the state goes back to Ready so it can be retried.
        _state.postValue(State.Deleting)
        subscribeScoped(
            rentalSavedSearchUseCase.deleteRentalSavedSearch(savedSearchId),
            onError = {
                _events.postEvent(Event.DeleteError)
                _state.postValue(State.Ready)
                Logger.exception(LOG_TAG, "Delete error ${it.localizedMessage}")
            },
            onComplete = {
                _state.postValue(State.Finished(savedSearchId, isDeleted = true))
            }
        )
    }

    fun onExit() {
        // Only the id is set, so both flags stay false and the caller sees an exit with no change.
        _state.postValue(State.Finished(savedSearchId))
    }

    private fun load() {
        // Posting Loading first lets a retry from Error show progress again; on success the data
        // is posted before Ready.
        _state.postValue(State.Loading)
        subscribeScoped(
            rentalSavedSearchUseCase.getRentalSavedSearch(savedSearchId),
            onError = {
                _state.postValue(State.Error)
                Logger.exception(LOG_TAG, "Load error", it)
            },
            onSuccess = {
                _rentalSavedSearch.postValue(it)
                _state.postValue(State.Ready)
            }
        )
    }

    /**
     * Shared by the missing-login case, the invalid-id case and a failed update call.
     */
    private fun onSaveError(exception: Throwable) {
        _events.postEvent(Event.SaveError)
        _state.postValue(State.Ready)
        Logger.exception(LOG_TAG, "Save error", exception)
    }

    /**
     * Supplies savedSearchId when the view model is created; the other constructor parameters are
     * injected.
     */
    @AssistedFactory
    interface Factory {
        fun create(savedSearchId: String): RentalSavedSearchEditViewModel
    }

    companion object {
        private const val LOG_TAG = "RentalSavedSearchEditViewModel"
    }
}
