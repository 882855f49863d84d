/*
 * Backs the refinance confirmation screen by exposing the state holder's flow directly and
 * forwarding load, impression and close actions to the executor, which is also handed to the
 * shared confirmation base. On creation it loads content and logs one impression.
 */
package com.garraro.feature.mortgageflow.refiflow.screens.confirmation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import com.garraro.feature.mortgageflow.screens.confirmation.ConfirmationViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class RefiConfirmationViewModel
@Inject
constructor(
    savedStateHandle: SavedStateHandle,
    private val executor: RefiConfirmationExecutor,
    stateHolder: RefiConfirmationStateHolder,
) : ConfirmationViewModel(executor) {

  val state: StateFlow<RefiConfirmationStateHolder.State> = stateHolder.state
  // A missing key becomes -1, and onScreenImpression sends null for any value of zero or below.
  // For example, -1 or 0 gives null, while 42 gives "42".
  private val analyticContextId: Int =
      savedStateHandle.get<Int>("RefiFlowIntentProvider.KEY_ANALYTIC_CONTEXT_ID") ?: -1

  init {
    executor.onLoad()
    onScreenImpression()
  }

  fun onScreenImpression() {
    executor.onScreenImpression(
        analyticContextId.takeIf { it > 0 }?.toString(),
    )
  }

  fun onTopBarCloseClicked() {
    // The call runs in viewModelScope, so it is cancelled if the ViewModel is cleared before it
    // finishes.
    viewModelScope.launch { executor.onTopBarCloseClicked() }
  }
}
