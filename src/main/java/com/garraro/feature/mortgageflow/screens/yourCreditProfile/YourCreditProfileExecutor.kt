/*
 * Declares the credit-profile screen's actions as a sealed set of intents, each handled by an
 * implementation's suspending execute.
 */
package com.garraro.feature.mortgageflow.screens.yourCreditProfile

abstract class YourCreditProfileExecutor {
    abstract suspend fun execute(intent: Intent)

    sealed class Intent {
        // Carries the position of the chosen entry in the option list.
        data class SelectOption(val index: Int) : Intent()

        data object DismissErrorDialog : Intent()

        data object OnNextClicked : Intent()

        data object OnBackClicked : Intent()

        data object Load : Intent()
    }
}
