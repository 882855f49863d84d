/*
 * Loads the Direct Access hours through the use case and publishes the outcome as a LiveData of
 * State. The state is either a bare failure or a success carrying the DAHours.
 */
package com.garraro.android.core.viewmodel.directAccess

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.garraro.android.core.domain.directAccess.DirectAccessUseCase
import com.garraro.android.core.model.directAccess.DAHours
import com.garraro.android.core.viewmodel.BaseViewModel
import com.garraro.android.feature.statsd.StatsDUseCase
import javax.inject.Inject

class DAOffHoursViewModel @Inject constructor(
        statsDUseCase: StatsDUseCase,
        private val directAccessUseCase: DirectAccessUseCase): BaseViewModel(statsDUseCase) {

    private val _daHoursState = MutableLiveData<State>()
    /**
     * Only this read-only view is exposed, so the outcome can be changed only from inside the view
     * model.
     */
    val daHourState: LiveData<State> = _daHoursState

    /**
     * Each call issues a new request. postValue can run off the main thread, and observers then
     * receive the value on the main thread.
     */
    fun fetchDAHours() {
        subscribeScoped(
                directAccessUseCase.getDAHours(),
                onError = { _daHoursState.postValue(State.OnFailure) },
                onSuccess = { _daHoursState.postValue(State.OnSuccess(it)) })
    }

    /**
     * Sealed, so an observer's when over the two outcomes is exhaustive; OnFailure carries no
     * error detail.
     */
    sealed class State {
        object OnFailure: State()
        class OnSuccess(val daHours: DAHours): State()
    }


}
