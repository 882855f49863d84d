/*
 * Defines the brokerage checkout activity's contract: a stateless State, a UiHandler of callbacks,
 * and the Effects the activity collects, of which only AttemptSignIn triggers work there.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.activity

import com.garraro.android.core.feature.tourCheckout.base.arch.TcViewSideEffect
import com.garraro.android.core.feature.tourCheckout.base.arch.TcViewState

object BtcActivityModel {
    interface UiHandler {
        fun onAttemptSignIn(email: String?)
        fun onNavigateToConfirmationFragment()
    }

    object State : TcViewState

    sealed class Effect : TcViewSideEffect {
        data class ShowActionBar(val show: Boolean) : Effect()
        object ShowAlreadyHaveAgentDialog : Effect()
        data class AttemptSignIn(val email: String?) : Effect()
    }
}
