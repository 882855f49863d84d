package com.garraro.android.core.feature.tourCheckout.base.compose.pickVideoApp

import com.garraro.android.core.feature.tourCheckout.base.arch.TcViewSideEffect
import com.garraro.android.core.feature.tourCheckout.base.arch.TcViewState

object TcPickVideoAppContract {
    /**
     * selectedOptionIndex is null until an option is chosen; once set it is a position in
     * videoApps.
     */
    data class State(
        val ctaText: String,
        val videoApps: List<TcVideoAppDisplayModel>,
        val ctaIsEnabled: Boolean = true,
        val hasError: Boolean = false,
        val selectedOptionIndex: Int? = null
    ) :
        TcViewState

    sealed class Effect : TcViewSideEffect {
        /**
         * Carries the chosen app, so the receiver needs no access to the state.
         */
        data class CtaClick(val videoApp: TcVideoAppDisplayModel) : Effect()
    }

    interface ViewContract {
        /**
         * Kicks off the cta click side effect if everything is valid.
         * Sets an error state if not.
         */
        fun onCtaClick()

        fun onErrorDismiss()

        /**
         * index is a position in videoApps.
         */
        fun onOptionSelected(index: Int)

        /**
         * If video app with [index] input field has value [userId],
         * the current state's user id will be replaced with [userId].
         */
        fun onUserIdChange(userId: String, index: Int)
    }
}
