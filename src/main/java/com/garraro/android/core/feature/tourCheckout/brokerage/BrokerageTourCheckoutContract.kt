package com.garraro.android.core.feature.tourCheckout.brokerage

import com.garraro.android.core.feature.tourCheckout.base.arch.TcViewSideEffect
import com.garraro.android.core.feature.tourCheckout.base.arch.TcViewState

object BrokerageTourCheckoutContract {
    /**
     * A single instance with no fields.
     */
    object State : TcViewState

    interface ViewContract {
        /**
         * Attempts sign in with pre-filled email.
         *
         * @param email pre-filled email address
         */
        fun onAttemptSignIn(email: String)

        /**
         * Navigates to confirmation screen.
         */
        fun onNavigateToConfirmationFragment()
    }

    /**
     * The activity reacts only to AttemptSignIn and ShowActionBar, so ShowAlreadyHaveAgentDialog
     * falls through its no-op branch.
     */
    sealed class Effect : TcViewSideEffect {
        /**
         * User attempts to sign in with an email address.
         */
        data class AttemptSignIn(val email: String?) : Effect()

        /**
         * Shows/hides action bar
         */
        data class ShowActionBar(val show: Boolean) : Effect()

        /**
         * Show a dialog asking the user about already having an agent.
         */
        object ShowAlreadyHaveAgentDialog : Effect()
    }
}
