/*
 * Passes UI callbacks to the executor: each callback becomes an Intent run in its own coroutine on
 * viewModelScope. The screen reads state directly from the shared state holder. Construction
 * requests Load right away.
 */
package com.garraro.feature.mortgageflow.screens.yourCreditProfile

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

abstract class YourCreditProfileViewModel(
    private val stateHolder: YourCreditProfileStateHolder,
    protected val executor: YourCreditProfileExecutor,
    protected val tracker: YourCreditProfileTracker,
) : ViewModel(), YourCreditProfileUiHandler {
    val state: StateFlow<YourCreditProfileScreenState> = stateHolder.state

    init {
        // The executor is a constructor property, so it is already set when this init block runs.
        execute(YourCreditProfileExecutor.Intent.Load)
    }

    override fun onOptionSelected(index: Int) {
        execute(YourCreditProfileExecutor.Intent.SelectOption(index))
    }

    override fun onNextClicked() {
        execute(YourCreditProfileExecutor.Intent.OnNextClicked)
    }

    override fun onBackClicked() {
        execute(YourCreditProfileExecutor.Intent.OnBackClicked)
    }

    override fun onErrorDismiss() {
        execute(YourCreditProfileExecutor.Intent.DismissErrorDialog)
    }

    protected fun execute(intent: YourCreditProfileExecutor.Intent) {
        // These coroutines are cancelled when the ViewModel is cleared. Because each intent gets
        // its own launch, a later intent does not wait for an earlier one that has suspended.
        viewModelScope.launch {
            executor.execute(intent)
        }
    }
}
