/*
 * Connects the low-credit confirmation screen to its executor. Construction loads the screen, then
 * reports one impression. The UI reads the state holder's flow, and phone taps go to the executor
 * on a coroutine.
 */
package com.garraro.feature.mortgageflow.refiflow.screens.lowCreditConfirmation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import com.garraro.feature.mortgageflow.screens.confirmation.ConfirmationViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class LowCreditConfirmationViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val executor: LowCreditConfirmationExecutor,
    stateHolder: LowCreditConfirmationStateHolder
) : ConfirmationViewModel(executor), RatePendingScreenUiHandler {
    /**
     * Read from saved state under this literal key, falling back to -1 when it is absent.
     */
    private val analyticContextId: Int =
        savedStateHandle.get<Int>("RefiFlowIntentProvider.KEY_ANALYTIC_CONTEXT_ID") ?: -1

    val state: StateFlow<LowCreditConfirmationStateHolder.State> = stateHolder.state

    /**
     * The impression is reported only after onLoad has started.
     */
    init {
        executor.onLoad()
        onScreenImpression()
    }

    override fun onScreenImpression() {
        // Only positive ids are sent, so 42 becomes "42" while 0 or the -1 fallback become null.
        val analyticContextIdString: String? =
            if (analyticContextId > 0) this.analyticContextId.toString() else null
        executor.onScreenImpression(analyticContextIdString)
    }

    override fun onPhoneClicked(phoneNumber: String) {
        // Runs in viewModelScope, so the suspending dial call is cancelled when the ViewModel is
        // cleared.
        viewModelScope.launch {
            executor.dialPhoneNumber(phoneNumber)
        }
    }
}
