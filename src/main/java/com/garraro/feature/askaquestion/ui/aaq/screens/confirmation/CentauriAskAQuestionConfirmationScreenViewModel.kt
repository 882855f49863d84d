/*
 * Connects the UI to the executor. It republishes the holder's state flow and launches each intent
 * on viewModelScope, which cancels pending work when the view model is cleared.
 */
package com.garraro.feature.askaquestion.ui.aaq.screens.confirmation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class CentauriAskAQuestionConfirmationScreenViewModel @Inject constructor(
    stateHolder: CentauriAskAQuestionConfirmationScreenStateHolder,
    private val executor: CentauriAskAQuestionConfirmationScreenExecutor
) : ViewModel() {

    val state: StateFlow<CentauriAskAQuestionConfirmationScreenState> = stateHolder.state

    init {
        // Construction dispatches Load at once, so collectors soon see isLoaded true.
        viewModelScope.launch {
            executor.execute(CentauriAskAQuestionConfirmationScreenExecutor.Intent.Load)
        }
    }

    fun onBackClicked() {
        viewModelScope.launch {
            executor.execute(CentauriAskAQuestionConfirmationScreenExecutor.Intent.OnBackClicked)
        }
    }
}
