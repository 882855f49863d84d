/*
 * Holds the screen state for a school lookup by zip code, plus a separate stream of one-off
 * events. Both are exposed to observers as read-only views of private processors. A zip search
 * subscribes to the use case's request, and a failure sets the state to Error and logs the
 * exception.
 */
package com.garraro.android.viewmodel

import com.garraro.android.domain.SchoolsLabUseCase
import com.garraro.android.domain.model.SchoolsLabSchool
import com.garraro.android.feature.statsd.StatsDUseCase
import com.garraro.android.logging.Logger
import javax.inject.Inject

private const val LOG_TAG = "SchoolsLabViewModel"

class SchoolsLabViewModel @Inject constructor(
    statsDUseCase: StatsDUseCase,
    private val schoolsLabUseCase: SchoolsLabUseCase
) : BaseViewModel(statsDUseCase) {
    
    /**
     * Observers must handle all three cases, and only Ready carries a school list.
     */
    sealed class State {
        object Loading : State()
        object Error : State()
        data class Ready(val schools: List<SchoolsLabSchool>) : State()
    }

    /**
     * Starts as Ready with an empty list, so observers see no schools rather than Loading before
     * any search.
     */
    private val _state = LiveStateProcessor<State>(State.Ready(emptyList()))
    val state: LiveState<State> = _state.asLiveState()

    sealed class Event {
        data class SchoolSelected(val school: SchoolsLabSchool) : Event()
    }

    private val _events = LiveEventProcessor<Event>()
    val events: LiveEvent<Event> = _events.asLiveEvent()

    /**
     * On failure this posts Error with postValue, then logs the exception under LOG_TAG.
     */
    fun searchForSchoolsByZip(zip: String) {
        schoolsLabUseCase
                .getSchoolsByZip(zip)
                .doOnSubscribe {
                }
                .subscribeScoped(
                        onSuccess = {
                        },
                        onError = {
                            _state.postValue(State.Error)
                            Logger.exception(
                                    LOG_TAG,
                                    "Error retrieving schools by zip",
                                    it
                            )
                        }
                )
    }

    fun onSchoolClicked(school: SchoolsLabSchool) {
    }
}
