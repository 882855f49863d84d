/*
 * Defines what the brokerage checkout view model can send to its activity and which calls the
 * screens may make on it.
 */
package com.garraro.android.feature.tourCheckout.brokerage

import com.garraro.android.feature.tourCheckout.base.arch.TcViewSideEffect
import com.garraro.android.feature.tourCheckout.base.arch.TcViewState

object BrokerageTourCheckoutContract {
    sealed class Effect : TcViewSideEffect {
        object AttemptSignIn : Effect()
        data class ShowActionBar(val show: Boolean) : Effect()
        object ShowAlreadyHaveAgentDialog : Effect()
    }

    /**
     * A data-free singleton, so this screen keeps no view state.
     */
    object State : TcViewState

    interface ViewContract {
        fun onAttemptSignIn()
        fun onNavigateToConfirmationFragment()
    }
}
