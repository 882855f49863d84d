package com.garraro.feature.mortgageflow.refiflow.screens.howMuchCash

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Native Android ViewModel for the How Much Cash screen.
 *
 * Slim bridge layer between the UI and the
 * [HowMuchCashExecutor] + [HowMuchCashStateHolder].
 *
 * Provides:
 * - [state] - UI render state from [HowMuchCashStateHolder].
 * - Eager [HowMuchCashExecutor.Intent.Load] dispatch on construction.
 * - [HowMuchCashScreenUiHandler] conformance via Intent dispatch.
 * - [onFieldFocusChanged] for forwarding focus changes to the executor.
 */
class HowMuchCashScreenViewModel @Inject constructor(
    stateHolder: HowMuchCashStateHolder,
    private val executor: HowMuchCashExecutor,
) : ViewModel(), HowMuchCashScreenUiHandler {

    /**
     * Current render state of the How Much Cash screen.
     */
    val state: StateFlow<HowMuchCashScreenState> = stateHolder.state

    /**
     * Load is dispatched once per ViewModel instance. Because a ViewModel outlives configuration
     * changes, rotating the screen does not trigger a second Load.
     */
    init {
        viewModelScope.launch {
            executor.execute(HowMuchCashExecutor.Intent.Load)
        }
    }

    /**
     * Each keystroke launches its own coroutine. Ordering between rapid calls is guaranteed here
     * only if execute does not suspend. Work still pending is cancelled when the ViewModel is
     * cleared.
     */
    override fun onValueChanged(value: String) {
        viewModelScope.launch {
            executor.execute(HowMuchCashExecutor.Intent.ValueChanged(value))
        }
    }

    override fun onNextClicked() {
        viewModelScope.launch {
            executor.execute(HowMuchCashExecutor.Intent.OnNextClicked)
        }
    }

    override fun onBackClicked() {
        viewModelScope.launch {
            executor.execute(HowMuchCashExecutor.Intent.OnBackClicked)
        }
    }

    /**
     * Routes field focus change events to the executor as a typed Intent.
     */
    override fun onInputFieldFocused(focused: Boolean) = onFieldFocusChanged(focused)

    /**
     * Forwards focus change events from the input field to the executor.
     *
     * @param focused Whether the field currently has focus.
     */
    fun onFieldFocusChanged(focused: Boolean) {
        // Both onInputFieldFocused and direct callers end up here, so both send the same intent.
        viewModelScope.launch {
            executor.execute(HowMuchCashExecutor.Intent.OnFieldFocusChanged(focused))
        }
    }
}
