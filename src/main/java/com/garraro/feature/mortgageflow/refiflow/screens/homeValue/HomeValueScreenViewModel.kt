/*
 * Connects the screen to the home value logic. State is read straight from the injected holder,
 * and every UI callback becomes an executor intent run in a coroutine. Loading starts once, when
 * the view model is built.
 */
package com.garraro.feature.mortgageflow.refiflow.screens.homeValue

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class HomeValueScreenViewModel @Inject constructor(
    stateHolder: HomeValueStateHolder,
    private val executor: HomeValueExecutor
) : ViewModel(), HomeValueScreenUiHandler {
    /**
     * Exposes the holder's flow as is, so updates come from what the executor writes into the
     * holder, not from this class.
     */
    val state: StateFlow<HomeValueScreenState> = stateHolder.state

    init {
        // Coroutines on viewModelScope are cancelled when the view model is cleared, so unfinished
        // work stops with the screen.
        viewModelScope.launch {
            executor.execute(HomeValueExecutor.Intent.Load)
        }
    }

    override fun onValueChanged(value: String) {
        // Each edit launches a separate, unawaited coroutine, so ordering between intents depends
        // on how execute suspends.
        viewModelScope.launch {
            executor.execute(HomeValueExecutor.Intent.ValueChanged(value))
        }
    }

    override fun onNextClicked() {
        viewModelScope.launch {
            executor.execute(HomeValueExecutor.Intent.OnNextClicked)
        }
    }

    override fun onBackClicked() {
        viewModelScope.launch {
            executor.execute(HomeValueExecutor.Intent.OnBackClicked)
        }
    }

    override fun onInputFieldFocused(focused: Boolean) {
        viewModelScope.launch {
            executor.execute(HomeValueExecutor.Intent.OnFieldFocusChanged(focused))
        }
    }
}
