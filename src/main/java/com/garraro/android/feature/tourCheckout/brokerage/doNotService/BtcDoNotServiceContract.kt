/*
 * Defines the do-not-service screen's contract: one stateless State object, two click side
 * effects, and view callbacks for closing and for the support phone.
 */
package com.garraro.android.feature.tourCheckout.brokerage.doNotService

import com.garraro.android.feature.tourCheckout.base.arch.TcViewSideEffect
import com.garraro.android.feature.tourCheckout.base.arch.TcViewState

object BtcDoNotServiceContract {
    object State : TcViewState

    /**
     * Sealed, so a when over Effect is exhaustive once it covers CloseClick and
     * SupportPhoneNumberClick.
     */
    sealed class Effect : TcViewSideEffect {
        object CloseClick : Effect()

        object SupportPhoneNumberClick : Effect()
    }

    interface ViewContract {
        fun onCloseClick()

        fun onSupportPhoneClick()
    }
}
