/*
 * Defines the confirmation step's contract: a Loaded or Error view state, three calls the screen
 * makes on its handler, and two one-shot effects the destination turns into navigation.
 */
package com.garraro.android.core.feature.tourCheckout.partner.confirmation

import com.garraro.android.core.feature.tourCheckout.base.arch.TcViewSideEffect
import com.garraro.android.core.feature.tourCheckout.base.arch.TcViewState

object PtcConfirmationContract {

    sealed class State : TcViewState {
        /**
         * selectedDate is passed to the screen unchanged as its displayed date.
         */
        data class Loaded(val selectedDate: String) : State()
        object Error : State()
    }

    interface ViewContract {
        fun onCloseButtonClick()
        fun learnMoreClick()
        fun confirmationScreenImpression()
    }

    sealed class Effect : TcViewSideEffect {
        object FinishTourCheckoutFlow : Effect()
        object NavigateToLearnMoreAboutPartnerAgents : Effect()
    }
}
