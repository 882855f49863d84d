/*
 * Declares the state, the user events and the one outward effect that the pick-video-app screen
 * exchanges with its handler.
 */
package com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.pickVideoApp

object BtcfPickVideoAppContract {

    data class State(
        val ctaText: String,
        val videoApps: List<BtcfVideoAppDisplayModel>,
        val ctaIsEnabled: Boolean = true,
        val hasError: Boolean = false,
        val selectedOptionIndex: Int? = null
    )

    sealed class Event {
        data class OnOptionSelected(val index: Int) : Event()
        object OnCtaClick : Event()
        object OnErrorDismiss : Event()
        /**
         * Carries both the typed user ID and the index of the option it belongs to.
         */
        data class OnUserIdChange(val userId: String, val index: Int) : Event()
    }

    sealed class Effect {
        data class CtaClick(val videoApp: BtcfVideoAppDisplayModel) : Effect()
    }
}
