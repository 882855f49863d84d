/*
 * Requests the Direct Access hours when asked and turns the result into a State held in LiveData.
 * Observers see either OnFailure or OnSuccess with the DAHours.
 */
package com.garraro.android.core.viewmodel.directAccess

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.garraro.android.core.domain.directAccess.DirectAccessUseCase
import com.garraro.android.core.model.directAccess.DAHours
import com.garraro.android.core.viewmodel.BaseViewModel
import com.garraro.android.feature.statsd.StatsDUseCase
import javax.inject.Inject

class DASelfTourViewModel @Inject constructor(
        statsDUseCase: StatsDUseCase,
        private val directAccessUseCase: DirectAccessUseCase
): BaseViewModel(statsDUseCase) {
    private val _daHoursState = MutableLiveData<State>()
    /**
     * Observers read this read-only view, while updates go through the private mutable field
     * above.
     */
    val daHoursState: LiveData<State> = _daHoursState

    /**
     * A repeated call starts another request. If several values are posted before the main thread
     * runs, observers see only the latest.
     */
    fun fetchDAHours() {
        subscribeScoped(
            directAccessUseCase.getDAHours(),
            onError = { _daHoursState.postValue(State.OnFailure) },
            onSuccess = { _daHoursState.postValue(State.OnSuccess(it)) })
    }

    /**
     * The error itself is dropped on failure, so observers cannot tell one cause from another.
     */
    sealed class State {
        object OnFailure: State()
        class OnSuccess(val daHours: DAHours): State()
    }

}
