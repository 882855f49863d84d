/*
 * Turns UI events into executor intents: each callback launches a coroutine in viewModelScope that
 * sends the matching Intent. State is not kept here; it is read straight from the state holder's
 * StateFlow, which the executor's work is expected to update. Loading is requested once, when the
 * view model is created.
 */
package com.garraro.feature.mortgageflow.refiflow.screens.howUsingHome

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garraro.feature.mortgageflow.refiflow.screens.howUsingHome.HowUsingHomeExecutor.Intent
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class HowUsingHomeScreenViewModel @Inject constructor(
    stateHolder: HowUsingHomeStateHolder,
    private val executor: HowUsingHomeExecutor
) : ViewModel(), HowUsingHomeScreenUiHandler {

    val state: StateFlow<HowUsingHomeScreenState> = stateHolder.state

    /**
     * Load is sent at construction, so the screen content is requested without any UI call; the
     * coroutine is cancelled if the view model is cleared first.
     */
    init {
        viewModelScope.launch {
            executor.execute(Intent.Load)
        }
    }

    /**
     * Each tap launches a separate coroutine, and nothing here merges or drops repeated
     * selections.
     */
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
