/*
 * Drives an accept-terms screen for one data source: a click accepts that source's terms and then
 * refreshes the user's access level, exposing progress as a READY, LOADING, ACCEPTED or ERROR
 * state. The data source id comes through the assisted factory, and the other dependencies come
 * through injection.
 */
package com.garraro.android.core.viewmodel

import com.garraro.android.core.domain.DataSourceRequirementsUseCase
import com.garraro.android.core.domain.LoginManager
import com.garraro.android.logging.Logger
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

private const val LOG_TAG = "AcceptTermsViewModel"

class AcceptTermsViewModel @AssistedInject constructor(
    @Assisted private val dataSourceId: Long,
    private val dataSourceRequirementsUseCase: DataSourceRequirementsUseCase,
    private val loginManager: LoginManager
) : BaseViewModel() {

    enum class State {
        READY,
        LOADING,
        ACCEPTED,
        ERROR
    }

    /**
     * Starts in READY, and only onAcceptClicked moves it on: to LOADING at subscription, then to
     * ACCEPTED or ERROR.
     */
    private val _state: LiveStateProcessor<State> = LiveStateProcessor(State.READY)
    val state: LiveState<State> = _state.asLiveState()

    fun onAcceptClicked() {
        // The access-level refresh starts only after the terms call completes, and its value is
        // just logged and then dropped, so a failure in either step ends in ERROR.
        subscribeScoped(
            dataSourceRequirementsUseCase.acceptDataSourceTerms(dataSourceId)
                .andThen(
                    loginManager.refreshAccessLevel()
                        .doOnSuccess { accessLevel ->
                            Logger.i(tag = LOG_TAG, message = "New access level: $accessLevel")
                        }
                        .ignoreElement()
                )
                .doOnSubscribe { _state.postValue(State.LOADING) },
            onError = {
                _state.postValue(State.ERROR)
                Logger.exception(tag = LOG_TAG, message = "Error accepting terms for data source ($dataSourceId)", throwable = it)
            },
            onComplete = {
                _state.postValue(State.ACCEPTED)
            }
        )
    }

    @AssistedFactory
    interface Factory {
        fun create(dataSourceId: Long): AcceptTermsViewModel
    }
}
