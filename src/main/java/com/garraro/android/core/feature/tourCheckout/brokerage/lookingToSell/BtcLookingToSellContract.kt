/*
 * Defines the states, UI callbacks and one-shot navigation effects for the looking-to-sell
 * question screen. Each type also implements a shared tour-checkout base contract, so generic base
 * code can work with it. State is Loading, Loaded or Error. Only Loaded carries data.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.lookingToSell

import com.garraro.android.core.feature.tourCheckout.base.arch.TcViewSideEffect
import com.garraro.android.core.feature.tourCheckout.base.arch.TcViewState
import com.garraro.android.core.feature.tourCheckout.base.arch.lookingToSell.TcLookingToSellState
import com.garraro.android.core.feature.tourCheckout.base.arch.lookingToSell.TcLookingToSellUiHandler
import com.garraro.android.core.feature.tourCheckout.brokerage.screens.lookingToSell.BtcQuestionDisplayModel

object BtcLookingToSellContract {

    sealed class State :
        TcViewState,
        TcLookingToSellState {

        object Loading :
            State(),
            TcLookingToSellState.Loading

        /**
         * Only question has no default. A null selectedOptionIndex means no option is chosen.
         * hasError defaults to false with empty title and message strings.
         */
        data class Loaded(
            override val showSubtitle: Boolean = true,
            override val question: BtcQuestionDisplayModel,
            override val selectedOptionIndex: Int? = null,
            override val showOptionExplanations: Boolean = true,
            override val isLoading: Boolean = false,
            override val ctaIsEnabled: Boolean = true,
            override val hasError: Boolean = false,
            override val errorTitle: String = "",
            override val errorMessage: String = "",
        ) : State(),
            TcLookingToSellState.Loaded

        object Error :
            State(),
            TcLookingToSellState.Error
    }

    /**
     * Each member redeclares a TcLookingToSellUiHandler method without a body, which makes it
     * abstract here. Implementations must therefore provide all five methods.
     */
    interface ViewContract : TcLookingToSellUiHandler {
        override fun onGetQuestionErrorDialogOutsideTap()

        override fun onGetQuestionErrorDialogRetryClick()

        override fun onLoadedStateErrorDismiss()

        override fun onOptionSelected(index: Int)

        override fun onScheduleTourClick()
    }

    /**
     * Both effects are data-free objects, so they are told apart only by type.
     */
    sealed class Effect :
        TcViewSideEffect {
        object NavigateToNextScreen : Effect()
        object NavigateBack : Effect()
    }
}
