/*
 * Connects the screen to its state and its actions. The UI reads the holder's flow, and each
 * callback becomes an executor intent launched in viewModelScope. Because of this, callbacks
 * return before the executor finishes.
 */
package com.garraro.feature.mortgageflow.refiflow.screens.interestedIn

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
public class InterestedInScreenViewModel @Inject constructor(
    stateHolder: InterestedInStateHolder,
    private val executor: InterestedInExecutor,
) : ViewModel(),
    InterestedInScreenUiHandler {

    /**
     * This class never changes the state itself; it only re-exposes the holder's flow.
     */
    public val state: StateFlow<InterestedInScreenState> = stateHolder.state

    init {
        viewModelScope.launch {
            // Runs once per view model instance, so a configuration change that keeps the view
            // model does not trigger another load.
            executor.execute(InterestedInExecutor.Intent.Load)
        }
    }

    override fun onOptionSelected(
        index: Int,
    ) {
        viewModelScope.launch {
            executor.execute(
                InterestedInExecutor.Intent.SelectOption(
                    index = index,
                ),
            )
        }
    }

    override fun onNextClicked() {
        viewModelScope.launch {
            executor.execute(InterestedInExecutor.Intent.OnNextClicked)
        }
    }

    override fun onBackClicked() {
        viewModelScope.launch {
            executor.execute(InterestedInExecutor.Intent.OnBackClicked)
        }
    }

    override fun onErrorDismiss() {
        viewModelScope.launch {
            executor.execute(InterestedInExecutor.Intent.DismissErrorDialog)
        }
    }
}
