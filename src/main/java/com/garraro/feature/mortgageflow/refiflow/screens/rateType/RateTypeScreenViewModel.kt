/*
 * Turns screen callbacks into work for the executor: each handler launches a coroutine in
 * viewModelScope and passes the matching Intent to executor.execute, so that work is cancelled
 * when the view model is cleared. The UI reads state from the state holder's StateFlow, which is
 * exposed unchanged. Load is sent once, at construction. The learn-more action bypasses the
 * executor and emits a navigation event.
 */
package com.garraro.feature.mortgageflow.refiflow.screens.rateType

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garraro.feature.mortgageflow.EventEmitter
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class RateTypeScreenViewModel @Inject constructor(
    stateHolder: RateTypeStateHolder,
    private val executor: RateTypeExecutor,
    private val eventEmitter: EventEmitter,
) : ViewModel(), RateTypeScreenUiHandler {

    /**
     * Nothing here writes to this flow, so the UI sees only what the holder publishes.
     */
    val state: StateFlow<RateTypeScreenState> = stateHolder.state

    init {
        // Running in init issues Load once per view model instance, not again on each
        // recomposition or configuration change.
        viewModelScope.launch { executor.execute(RateTypeExecutor.Intent.Load) }
    }

    override fun onOptionSelected(index: Int) {
        // The index is forwarded without bounds checks here.
        viewModelScope.launch { executor.execute(RateTypeExecutor.Intent.SelectOption(index)) }
    }

    override fun onInfoIconClicked() {
        viewModelScope.launch { executor.execute(RateTypeExecutor.Intent.OnInfoIconClicked) }
    }

    // Confirming the disclaimer closes the dialog the same way as dismissing it.
    override fun onRocketDisclaimerConfirmClicked() {
        viewModelScope.launch { executor.execute(RateTypeExecutor.Intent.OnAfbaDialogDismissed) }
    }

    override fun onRocketDisclaimerDismissed() {
        viewModelScope.launch { executor.execute(RateTypeExecutor.Intent.OnAfbaDialogDismissed) }
    }

    override fun onRocketDisclaimerLearnMoreClicked() {
        viewModelScope.launch {
            // The URL and flag go straight to the event emitter, with no intent sent to the
            // executor.
            eventEmitter.emit(
                EventEmitter.Event.NavigateToExternalBrowser(
                    "https://www.rocketmortgage.com/legal/disclosures-licenses",
                    false,
                ),
            )
        }
    }

    override fun onNextClicked() {
        // Each click starts its own coroutine, so two quick clicks give two execute calls that
        // nothing here serializes.
        viewModelScope.launch { executor.execute(RateTypeExecutor.Intent.OnNextClicked) }
    }

    override fun onBackClicked() {
        viewModelScope.launch { executor.execute(RateTypeExecutor.Intent.OnBackClicked) }
    }

    override fun onErrorDismiss() {
        viewModelScope.launch { executor.execute(RateTypeExecutor.Intent.DismissErrorDialog) }
    }
}
