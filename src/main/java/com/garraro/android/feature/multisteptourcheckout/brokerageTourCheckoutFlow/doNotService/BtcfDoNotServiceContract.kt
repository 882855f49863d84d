/*
 * Declares sealed event and effect types for close and support-phone taps, each case a singleton.
 */
package com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.doNotService

object BtcfDoNotServiceContract {

    /**
     * Sealed, so a when over Effect needs no else branch.
     */
    sealed class Effect {
        object CloseClick : Effect()
        object SupportPhoneNumberClick: Effect()
    }

    sealed class Event {
        object OnCloseClick : Event()
        object OnSupportPhoneClick : Event()
    }
}
