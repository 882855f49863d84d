/*
 * Declares this screen's contract: a single stateless State, the two one-shot Effect values that
 * the collector maps to navigation, and the two click callbacks the screen reports to.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.doNotService

import com.garraro.android.core.feature.tourCheckout.base.arch.TcViewSideEffect
import com.garraro.android.core.feature.tourCheckout.base.arch.TcViewState

internal object BtcDoNotServiceContract {

    object State : TcViewState

    sealed class Effect : TcViewSideEffect {
        object CloseClick : Effect()
        object SupportPhoneNumberClick : Effect()
    }

    interface ViewContract {
        fun onCloseClick()
        fun onSupportPhoneClick()
    }
}
