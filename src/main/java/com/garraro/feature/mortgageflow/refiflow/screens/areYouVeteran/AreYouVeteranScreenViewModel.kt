/*
 * Forwards each UI callback to the executor as an Intent, launched in viewModelScope so pending
 * work is cancelled when the ViewModel is cleared. The screen reads the state holder's flow
 * directly, so whatever the holder reduces shows up here.
 */
package com.garraro.feature.mortgageflow.refiflow.screens.areYouVeteran

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import com.garraro.feature.mortgageflow.refiflow.screens.areYouVeteran.AreYouVeteranExecutor.Intent
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class AreYouVeteranScreenViewModel @Inject constructor(
    stateHolder: AreYouVeteranStateHolder,
    private val executor: AreYouVeteranExecutor,
) : ViewModel(), AreYouVeteranScreenUiHandler {

    /**
     * This is the holder's own read-only flow, not a copy, so the view sees every reduced
     * Mutation.
     */
    val state: StateFlow<AreYouVeteranScreenState> = stateHolder.state

    init {
        // Load runs once per ViewModel instance, because it is launched from init and not from a
        // UI callback.
        viewModelScope.launch {
            executor.execute(Intent.Load)
        }
    }

    /**
     * The index is passed on unchecked; any range checks are left to the executor.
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
