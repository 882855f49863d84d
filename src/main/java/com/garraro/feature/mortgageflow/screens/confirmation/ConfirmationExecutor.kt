/*
 * Turns confirmation-screen intents into calls on two abstract suspend handlers that subclasses
 * supply.
 */
package com.garraro.feature.mortgageflow.screens.confirmation

abstract class ConfirmationExecutor {
    sealed class Intent {
        data object OnBackClicked : Intent()
        data object OnNextClicked : Intent()
    }

    /**
     * As an expression over the sealed Intent, this when must cover every subclass, so adding an
     * intent requires adding a branch.
     */
    suspend fun execute(intent: Intent) = when (intent) {
        Intent.OnBackClicked -> onBackClicked()
        Intent.OnNextClicked -> onNextClicked()
    }

    abstract suspend fun onBackClicked()
    abstract suspend fun onNextClicked()
}
