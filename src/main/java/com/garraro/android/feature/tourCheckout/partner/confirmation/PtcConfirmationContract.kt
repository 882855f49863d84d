/*
 * Declares what the partner tour confirmation screen uses: the user actions the UI reports through
 * ViewContract, a Loaded state holding the selected date or an Error state, and one-shot
 * navigation effects.
 */
package com.garraro.android.feature.tourCheckout.partner.confirmation

import com.garraro.android.feature.tourCheckout.base.arch.TcViewSideEffect
import com.garraro.android.feature.tourCheckout.base.arch.TcViewState

object PtcConfirmationContract {

    interface ViewContract {
        fun onCloseButtonClick()
        fun learnMoreClick()
        fun confirmationScreenImpression()
    }

    sealed class State: TcViewState {
        data class Loaded(val selectedDate: String): State()
        object Error: State()
    }
    sealed class Effect: TcViewSideEffect {
        object NavigateToLearnMoreAboutPartnerAgents: Effect()
        object FinishTourCheckoutFlow: Effect()
    }
}
