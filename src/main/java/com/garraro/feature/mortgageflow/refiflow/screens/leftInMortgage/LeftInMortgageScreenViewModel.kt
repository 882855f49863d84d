/*
 * Forwards each UI callback to LeftInMortgageExecutor as an Intent, each one in its own
 * viewModelScope coroutine, so pending work is cancelled when the ViewModel is cleared. The
 * ViewModel never writes state itself: the screen observes the state holder's flow. The Load
 * intent is sent once, at construction. Overlapping callbacks each launch a separate coroutine, so
 * this class does not serialize them.
 */
package com.garraro.feature.mortgageflow.refiflow.screens.leftInMortgage

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class LeftInMortgageScreenViewModel @Inject constructor(
    stateHolder: LeftInMortgageStateHolder,
    private val executor: LeftInMortgageExecutor,
) : ViewModel(), LeftInMortgageScreenUiHandler {

    /**
     * This is the holder's own flow, so the screen sees every change the holder makes.
     */
    val state: StateFlow<LeftInMortgageScreenState> = stateHolder.state

    init {
        // Runs once per ViewModel instance.
        viewModelScope.launch { executor.execute(LeftInMortgageExecutor.Intent.Load) }
    }

    override fun onValueChanged(value: String) {
        viewModelScope.launch {
            executor.execute(LeftInMortgageExecutor.Intent.ValueChanged(value))
        }
    }

    override fun onNextClicked() {
        viewModelScope.launch {
            executor.execute(LeftInMortgageExecutor.Intent.OnNextClicked)
        }
    }

    override fun onBackClicked() {
        viewModelScope.launch {
            executor.execute(LeftInMortgageExecutor.Intent.OnBackClicked)
        }
    }

    /**
     * Both focus entry points send the same intent.
     */
    override fun onInputFieldFocused(focused: Boolean) {
        onFieldFocusChanged(focused)
    }

    fun onFieldFocusChanged(focused: Boolean) {
        viewModelScope.launch {
            executor.execute(LeftInMortgageExecutor.Intent.OnFieldFocusChanged(focused))
        }
    }
}
