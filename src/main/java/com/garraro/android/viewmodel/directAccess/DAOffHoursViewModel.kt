/*
 * Loads direct-access hours through the use case and publishes the result as a State: a success
 * carrying the DAHours, or a failure with no detail. Observers receive nothing until fetchDAHours
 * is called.
 */
package com.garraro.android.viewmodel.directAccess

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.garraro.android.domain.DirectAccessUseCase
import com.garraro.android.feature.statsd.StatsDUseCase
import com.garraro.android.model.directAccess.DAHours
import com.garraro.android.viewmodel.BaseViewModel
import javax.inject.Inject

class DAOffHoursViewModel @Inject constructor(
    statsDUseCase: StatsDUseCase,
    private val directAccessUseCase: DirectAccessUseCase
) : BaseViewModel(statsDUseCase) {

    sealed class State {
        class OnSuccess(val daHours: DAHours) : State()
        object OnFailure : State()
    }

    /**
     * The backing field stays private and mutable so only this view model writes it, while
     * daHourState exposes it read-only.
     */
    private val _daHoursState = MutableLiveData<State>()
    val daHourState: LiveData<State> = _daHoursState

    fun fetchDAHours() {
        subscribeScoped(
            directAccessUseCase.getDAHours(),
            onError = { _daHoursState.postValue(State.OnFailure) },
            onSuccess = {
                _daHoursState.postValue(State.OnSuccess(it))
            }
        )
    }
}
