/*
 * Keeps the partner confirmation choice in Compose state, so composables reading
 * confirmedPartnerState recompose when it changes, and also posts each choice as a one-shot event.
 */
package com.garraro.android.core.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import javax.inject.Inject

class ConfirmPartnerViewModel @Inject constructor(): BaseViewModel() {
    private val confirmedPartnerStateHolder: MutableState<ConfirmedPartnerState> =
        mutableStateOf(ConfirmedPartnerState.DEFAULT)
    private val _confirmedPartnerServiceEvent = LiveEventProcessor<ConfirmedPartnerState>()
    val confirmedPartnerServiceEvent = _confirmedPartnerServiceEvent.asLiveEvent()

    var confirmedPartnerState: ConfirmedPartnerState
        get() = confirmedPartnerStateHolder.value
        private set(value) {
            confirmedPartnerStateHolder.value = value
        }

    /**
     * State is set before posting, so the event and the state carry the same value; choosing the
     * same option again still posts.
     */
    fun onConfirmPartnerServiceSelected(isConfirmed: Boolean) {
        confirmedPartnerState = if (isConfirmed) {
            ConfirmedPartnerState.IS_CONFIRMED
        } else {
            ConfirmedPartnerState.IS_NOT_CONFIRMED
        }
        _confirmedPartnerServiceEvent.postEvent(confirmedPartnerState)
    }
}
