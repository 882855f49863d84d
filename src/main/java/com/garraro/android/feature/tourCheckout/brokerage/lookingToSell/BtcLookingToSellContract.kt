/*
 * Defines the looking-to-sell screen's contract: a sealed State that is Loading, Error or Loaded,
 * one-shot navigation Effects, and the ViewContract of user callbacks. Each state also implements
 * the matching shared TcLookingToSellState type, so shared tour-checkout code can work with these
 * states.
 */
package com.garraro.android.feature.tourCheckout.brokerage.lookingToSell

import com.garraro.android.feature.tourCheckout.base.arch.TcViewSideEffect
import com.garraro.android.feature.tourCheckout.base.arch.TcViewState
import com.garraro.android.feature.tourCheckout.base.arch.lookingToSell.TcLookingToSellState
import com.garraro.android.feature.tourCheckout.base.arch.lookingToSell.TcLookingToSellUiHandler

internal object BtcLookingToSellContract {

  sealed class State: TcViewState, TcLookingToSellState {
    object Loading : State(), TcLookingToSellState.Loading

    object Error: State(), TcLookingToSellState.Error

    /**
     * Loaded starts with no option selected, not loading, the CTA enabled and no error. An error
     * after loading is shown through hasError while the question and selection are kept.
     */
    data class Loaded(
      override val question: BtcQuestionDisplayModel,
      override val selectedOptionIndex: Int? = null,
      override val isLoading: Boolean = false,
      override val ctaIsEnabled: Boolean = true,
      override val hasError: Boolean = false,
      override val errorTitle: String = "",
      override val errorMessage: String = ""
    ) : State(), TcLookingToSellState.Loaded
  }

  /**
   * Effects are single navigation events, sent apart from State.
   */
  sealed class Effect : TcViewSideEffect {
    object NavigateToNextScreen : Effect()
    object NavigateBack: Effect()
  }

  interface ViewContract : TcLookingToSellUiHandler {
    override fun onGetQuestionErrorDialogOutsideTap()

    override fun onGetQuestionErrorDialogRetryClick()

    override fun onLoadedStateErrorDismiss()

    override fun onOptionSelected(index: Int)

    override fun onScheduleTourClick()
  }
}
