/*
 * Turns each UI callback into an executor intent, launched in its own coroutine on viewModelScope.
 * The state holder's flow is exposed unchanged for the UI to observe. On creation, it reads the
 * property value from saved state and sends a Load intent with it.
 */
package com.garraro.feature.mortgageflow.purchaseflow.screens.downPayment

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garraro.feature.mortgageflow.purchaseflow.screens.downPayment.DownPaymentExecutor.Intent
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class DownPaymentScreenViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    stateHolder: DownPaymentStateHolder,
    private val executor: DownPaymentExecutor,
) : ViewModel(), DownPaymentScreenUiHandler {

    /**
     * The entry is read as a Float and widened to Double. A missing entry gives 0.0, so Load still
     * runs.
     */
    private val propertyValue: Double = savedStateHandle
        .get<Float>("PurchaseFlowIntentProvider.KEY_PROPERTY_VALUE")
        ?.toDouble() ?: 0.0

    val state: StateFlow<DownPaymentScreenState> = stateHolder.state

    init {
        viewModelScope.launch {
            executor.execute(Intent.Load(propertyValue))
        }
    }

    override fun onOptionSelected(index: Int) {
        viewModelScope.launch {
            executor.execute(Intent.SelectOption(index))
        }
    }

    override fun onNextClicked() {
        viewModelScope.launch {
            executor.execute(Intent.OnNextClicked)
        }
    }

    override fun onBackClicked() {
        viewModelScope.launch {
            executor.execute(Intent.OnBackClicked)
        }
    }

    override fun onErrorDismiss() {
        viewModelScope.launch {
            executor.execute(Intent.DismissErrorDialog)
        }
    }
}
