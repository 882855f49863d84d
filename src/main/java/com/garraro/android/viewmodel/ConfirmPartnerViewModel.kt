/*
 * Keeps the user's answer about confirming a partner as Compose state and also emits it as a
 * one-off event. onConfirmPartnerServiceSelected is the only writer: it maps the Boolean to a
 * state, stores it, then posts that same value.
 */
package com.garraro.android.viewmodel

import androidx.compose.runtime.mutableStateOf
import com.garraro.android.feature.statsd.StatsDUseCase
import javax.inject.Inject

class ConfirmPartnerViewModel @Inject constructor(
    statsDUseCase: StatsDUseCase
) : BaseViewModel(statsDUseCase) {

    /**
     * Starts as DEFAULT until the user answers; since it is Compose state, composables that read
     * it recompose when it changes.
     */
    private val confirmedPartnerStateHolder = mutableStateOf<ConfirmedPartnerState>(ConfirmedPartnerState.DEFAULT)
    private val _confirmedPartnerServiceEvent = LiveEventProcessor<ConfirmedPartnerState>()
    val confirmedPartnerServiceEvent: LiveEvent<ConfirmedPartnerState> = _confirmedPartnerServiceEvent.asLiveEvent()

    var confirmedPartnerState: ConfirmedPartnerState
        get() = confirmedPartnerStateHolder.value
        private set(value) {
            confirmedPartnerStateHolder.value = value
        }

    fun onConfirmPartnerServiceSelected(isConfirmed: Boolean) {
        confirmedPartnerState = if (isConfirmed) {
            ConfirmedPartnerState.IS_CONFIRMED
        } else {
            ConfirmedPartnerState.IS_NOT_CONFIRMED
        }
        _confirmedPartnerServiceEvent.postEvent(confirmedPartnerState)
    }
}
