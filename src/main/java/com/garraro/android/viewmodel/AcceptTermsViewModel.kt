/*
 * Accepts the terms of one data source and reports progress as a state that starts at READY, moves
 * to LOADING, then ends at ACCEPTED or ERROR. The data source id comes from the assisted factory
 * at creation, while the other dependencies are injected.
 */
package com.garraro.android.viewmodel

import com.garraro.android.domain.DataSourceRequirementsUseCase
import com.garraro.android.feature.statsd.StatsDUseCase
import com.garraro.android.logging.Logger
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class AcceptTermsViewModel @AssistedInject constructor(
    statsDUseCase: StatsDUseCase,
    @Assisted private val dataSourceId: Long,
    private val dataSourceRequirementsUseCase: DataSourceRequirementsUseCase,
) : BaseViewModel(statsDUseCase) {
    enum class State { READY, LOADING, ACCEPTED, ERROR }

    private val _state = LiveStateProcessor(State.READY)
    val state = _state.asLiveState()

    fun onAcceptClicked() {
        val onAcceptClickedCompletable = dataSourceRequirementsUseCase.acceptDataSourceTerms(dataSourceId)
            .doOnSubscribe {
                _state.postValue(State.LOADING)
            }

        // Each click starts a new request; nothing shown here skips a click made while LOADING.
        subscribeScoped(
            onAcceptClickedCompletable,
            onError = { throwable ->
                _state.postValue(State.ERROR)
                Logger.exception(
                    "AcceptTermsViewModel",
                    "Error accepting terms for data source ($dataSourceId)",
                    throwable,
                )
            },
            onComplete = {
                _state.postValue(State.ACCEPTED)
            },
        )
    }

    @AssistedFactory
    interface Factory {
        fun create(dataSourceId: Long): AcceptTermsViewModel
    }
}
