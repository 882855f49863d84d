/*
 * Turns confirmation-screen intents into effects. Load marks the screen loaded through the state
 * holder, and OnBackClicked sends ExitFlow to the navigation holder. The view model calls execute,
 * the only public entry point.
 */
package com.garraro.feature.askaquestion.ui.aaq.screens.confirmation

import com.garraro.feature.askaquestion.ui.aaq.navigation.CentauriAskAQuestionNavMutation
import com.garraro.feature.askaquestion.ui.aaq.navigation.CentauriAskAQuestionNavigationHolder
import javax.inject.Inject

class CentauriAskAQuestionConfirmationScreenExecutor @Inject constructor(
    private val stateHolder: CentauriAskAQuestionConfirmationScreenStateHolder,
    private val navHolder: CentauriAskAQuestionNavigationHolder
) {
    sealed class Intent {
        data object Load : Intent()
        data object OnBackClicked : Intent()
    }

    suspend fun execute(intent: Intent) {
        // The when covers a sealed Intent, so adding a subtype fails compilation until a branch is
        // added here.
        when (intent) {
            is Intent.Load -> load()
            is Intent.OnBackClicked -> onBackClicked()
        }
    }

    private fun load() {
        // Always sets true, so a repeated Load leaves the state unchanged.
        stateHolder.reduce(CentauriAskAQuestionConfirmationScreenStateHolder.Mutation.SetLoaded(isLoaded = true))
    }

    private suspend fun onBackClicked() {
        navHolder.update(CentauriAskAQuestionNavMutation.ExitFlow)
    }
}
