/*
 * The button sends OnNextClicked to the executor and back sends OnBackClicked.
 */
package com.garraro.feature.mortgageflow.screens.confirmation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garraro.feature.mortgageflow.screens.confirmation.ConfirmationExecutor.Intent
import kotlinx.coroutines.launch

abstract class ConfirmationViewModel(
    private val executor: ConfirmationExecutor,
) : ViewModel(), ConfirmationUiHandler {

    override fun onButtonClicked() = execute(Intent.OnNextClicked)

    override fun onBackClicked() = execute(Intent.OnBackClicked)

    private fun execute(intent: Intent) {
        // Each tap launches its own coroutine in viewModelScope, which is cancelled when the
        // ViewModel is cleared.
        viewModelScope.launch { executor.execute(intent) }
    }
}
