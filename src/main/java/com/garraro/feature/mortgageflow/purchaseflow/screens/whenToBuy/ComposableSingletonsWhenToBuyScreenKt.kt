/*
 * Holds one composable lambda that draws WhenToBuyScreenContent with fixed sample state and the
 * handler named trivial. The sample has six options with the first selected, the button enabled,
 * progress at a quarter and both dialogs hidden.
 */
package com.garraro.feature.mortgageflow.purchaseflow.screens.whenToBuy

import androidx.compose.runtime.Composable

internal object ComposableSingletonsWhenToBuyScreenKt {
    /**
     * Nothing here reads live state, so the content always draws the same selection and never
     * shows the error or disclaimer dialog.
     */
    @Suppress("PropertyName")
    internal val lambda_1: @Composable () -> Unit = {
        WhenToBuyScreenContent(
            state =
            WhenToBuyScreenState(
                title = "When do you plan to buy?",
                subtitle = "This helps us provide a better experience",
                errorTitle = "",
                optionList =
                listOf(
                    "Within 3 months",
                    "3-6 months",
                    "6-12 months",
                    "12-18 months",
                    "18-24 months",
                    "More than 24 months",
                ),
                selectedIndex = 0,
                isButtonEnabled = true,
                progress = 0.25f,
                showErrorDialog = false,
                showAfbaDialog = false,
            ),
            uiHandler = WhenToBuyScreenUiHandler.trivial,
        )
    }
}
