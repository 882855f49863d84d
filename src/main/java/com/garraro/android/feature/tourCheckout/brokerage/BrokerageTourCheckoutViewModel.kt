/*
 * Turns checkout screen calls into one-shot effects for the activity. After a login result, it
 * checks whether the user already has a partner or pending agent.
 */
package com.garraro.android.feature.tourCheckout.brokerage

import com.garraro.android.domain.UserHasPartnerAgentOrPendingAgentRequestUseCase
import com.garraro.android.feature.tourCheckout.base.arch.TcViewModel
import javax.inject.Inject

class BrokerageTourCheckoutViewModel @Inject constructor(
    private val userHasPartnerAgentOrPendingAgentRequestUseCase: UserHasPartnerAgentOrPendingAgentRequestUseCase,
) : TcViewModel<BrokerageTourCheckoutContract.State, BrokerageTourCheckoutContract.Effect>(),
        BrokerageTourCheckoutContract.ViewContract {
    /**
     * Always returns the same singleton, since the state carries nothing.
     */
    override fun createInitialState(): BrokerageTourCheckoutContract.State =
        BrokerageTourCheckoutContract.State

    override fun onAttemptSignIn() {
        emitEffect { BrokerageTourCheckoutContract.Effect.AttemptSignIn }
    }

    override fun onNavigateToConfirmationFragment() {
        emitEffect { BrokerageTourCheckoutContract.Effect.ShowActionBar(true) }
    }

    fun onLoginResult() {
        // Runs synchronously on each login result. When it returns false, nothing is emitted.
        if (userHasPartnerAgentOrPendingAgentRequestUseCase()) {
            emitEffect { BrokerageTourCheckoutContract.Effect.ShowAlreadyHaveAgentDialog }
        }
    }
}
