/*
 * Searches schools by zip code through the injected use case and exposes the outcome as a
 * LiveState of State values, alongside a LiveEvent stream for one-shot events. A failed search
 * posts Error and logs the exception; a successful one posts Ready with the returned list.
 */
package com.garraro.android.core.viewmodel

import com.garraro.android.core.domain.SchoolsLabUseCase
import com.garraro.android.domain.model.SchoolsLabSchool
import com.garraro.android.logging.Logger
import javax.inject.Inject

private const val LOG_TAG = "SchoolsLabViewModel"

class SchoolsLabViewModel @Inject constructor(private val schoolsLabUseCase: SchoolsLabUseCase) : BaseViewModel() {

    sealed class State {
        object Loading : State()
        data class Ready(val schools: List<SchoolsLabSchool>) : State()
        object Error : State()
    }

    sealed class Event {
        data class SchoolSelected(val school: SchoolsLabSchool) : Event()
    }

    /**
     * Starts as Ready with an empty list, so observers see an empty result before any search has
     * run.
     */
    private val _state: LiveStateProcessor<State> = LiveStateProcessor(State.Ready(listOf()))
    val state = _state.asLiveState()

    private val _events = LiveEventProcessor<Event>()
    val events = _events.asLiveEvent()

    fun searchForSchoolsByZip(zip: String) {

        // Each call starts a new request; results are delivered with postValue, so updates may
        // come from a background thread.
        schoolsLabUseCase.getSchoolsByZip(zip)
            .doOnSubscribe { }
            .subscribeScoped(
                onError = {
                    _state.postValue(State.Error)
                    Logger.exception(LOG_TAG, "Error retrieving schools by zip", it)
                },
                onSuccess = { _state.postValue(State.Ready(it)) }
            )
    }

    fun onSchoolClicked(school: SchoolsLabSchool) {

    }

}
