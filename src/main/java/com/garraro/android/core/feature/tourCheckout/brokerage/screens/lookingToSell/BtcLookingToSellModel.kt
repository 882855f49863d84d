/*
 * Defines the view states of the looking-to-sell screen: a sealed State that is Loading, Error or
 * Loaded, each also implementing the matching shared TcLookingToSellState variant, plus a flow
 * handler that adds back navigation to TcNavigationHandler.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.screens.lookingToSell

import com.garraro.android.core.feature.tourCheckout.base.arch.TcNavigationHandler
import com.garraro.android.core.feature.tourCheckout.base.arch.TcViewState
import com.garraro.android.core.feature.tourCheckout.base.arch.lookingToSell.TcLookingToSellState

object BtcLookingToSellModel {

    sealed class State : TcViewState, TcLookingToSellState {

        object Loading : State(), TcLookingToSellState.Loading

        object Error : State(), TcLookingToSellState.Error

        /**
         * Only question has no default, so a fresh Loaded shows the subtitle and explanations, has
         * no option selected, an enabled CTA and no error, with empty error texts.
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
        ) : State(), TcLookingToSellState.Loaded
    }

    interface FlowHandler : TcNavigationHandler {
        fun onNavigateBack()
    }
}
