package com.garraro.feature.mortgageflow.refiflow.screens.areYouVeteran

import androidx.compose.runtime.Composable

internal object `ComposableSingletons$AreYouVeteranScreenKt` {
  /**
   * Shows the screen content with fixed state. selectedOption indexes options, so 1 marks "No".
   * The handler is the trivial one.
   */
  internal val lambda_1: @Composable () -> Unit = {
    AreYouVeteranScreenContent(
        state = AreYouVeteranScreenState(
            stepText = "Are you a veteran or active U.S. military?",
            question = null,
            options = listOf("Yes", "No"),
            selectedOption = 1,
            showButton = true,
            progress = 0.44444445f
        ),
        uiHandler = AreYouVeteranScreenUiHandler.trivial
    )
  }
}
