package com.garraro.feature.mortgageflow.refiflow.screens.areYouVeteran

import androidx.compose.runtime.Composable

internal object `ComposableSingletons$AreYouVeteranScreenKt` {
  /**
   * Shows the screen content with fixed state. selectedIndex indexes optionList, so 1 marks "No".
   * The handler is the trivial one.
   */
  internal val lambda_1: @Composable () -> Unit = {
    AreYouVeteranScreenContent(
        state = AreYouVeteranScreenState(
            title = "Are you a veteran or active U.S. military?",
            subtitle = null,
            optionList = listOf("Yes", "No"),
            selectedIndex = 1,
            isButtonEnabled = true,
            progress = 0.44444445f
        ),
        uiHandler = AreYouVeteranScreenUiHandler.trivial
    )
  }
}
