/*
 * Renders SearchAssistantSnackbar from its invoke operator, using previewSnackbarData built with a
 * feedback message and an action label.
 */
package com.garraro.feature.acai.ui.composables

import androidx.compose.runtime.Composable

internal object ComposableSingletonsSearchAssistantSnackbarKt1 {
  //region @Composable operator fun invoke
  @Composable
  operator fun invoke() {
      SearchAssistantSnackbar(
      data = previewSnackbarData(
      message = "Feedback submitted!",
      actionLabel = "Tell us more",
      )
      )
  }
  //endregion
}
