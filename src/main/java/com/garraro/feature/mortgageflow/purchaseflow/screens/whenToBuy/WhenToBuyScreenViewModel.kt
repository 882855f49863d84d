/*
 * Routes the when-to-buy screen's UI callbacks to an executor. Each handler launches a coroutine
 * in viewModelScope and passes an Intent, while the screen reads state directly from the injected
 * state holder. A Load intent is sent once, at construction. The learn-more click skips the
 * executor and emits a navigation event instead.
 */
package com.garraro.feature.mortgageflow.purchaseflow.screens.whenToBuy

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garraro.feature.mortgageflow.EventEmitter
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class WhenToBuyScreenViewModel @Inject constructor(
    stateHolder: WhenToBuyStateHolder,
    private val executor: WhenToBuyExecutor,
    private val eventEmitter: EventEmitter
) : ViewModel(), WhenToBuyScreenUiHandler {

    /**
     * The state is exposed as-is from the holder, so this view model keeps no state of its own.
     */
    val state: StateFlow<WhenToBuyScreenState> = stateHolder.state

    init {
        // Loading starts when the view model is created, before any UI callback runs, and is
        // cancelled if the scope is cleared first.
        viewModelScope.launch {
            executor.execute(WhenToBuyExecutor.Intent.Load)
        }
    }

    override fun onOptionSelected(index: Int) {
        viewModelScope.launch {
            executor.execute(WhenToBuyExecutor.Intent.SelectOption(index))
        }
    }

    override fun onInfoIconClicked() {
        viewModelScope.launch {
            executor.execute(WhenToBuyExecutor.Intent.OnInfoIconClicked)
        }
    }

    /**
     * Confirm and dismiss send the same intent, so the executor cannot tell them apart.
     */
    override fun onRocketDisclaimerConfirmClicked() {
        viewModelScope.launch {
            executor.execute(WhenToBuyExecutor.Intent.OnAfbaDialogDismissed)
        }
    }

    override fun onRocketDisclaimerDismissed() {
        viewModelScope.launch {
            executor.execute(WhenToBuyExecutor.Intent.OnAfbaDialogDismissed)
        }
    }

    override fun onRocketDisclaimerLearnMoreClicked() {
        viewModelScope.launch {
            // The event goes to the emitter rather than the executor, so this click leaves screen
            // state unchanged.
            eventEmitter.emit(
                EventEmitter.Event.NavigateToExternalBrowser(
                    "https://www.rocketmortgage.com/legal/disclosures-licenses",
                    false
                )
            )
        }
    }

    override fun onNextClicked() {
        viewModelScope.launch {
            executor.execute(WhenToBuyExecutor.Intent.OnNextClicked)
        }
    }

    override fun onBackClicked() {
        viewModelScope.launch {
            executor.execute(WhenToBuyExecutor.Intent.OnBackClicked)
        }
    }

    override fun onErrorDismiss() {
        viewModelScope.launch {
            executor.execute(WhenToBuyExecutor.Intent.DismissErrorDialog)
        }
    }
}
