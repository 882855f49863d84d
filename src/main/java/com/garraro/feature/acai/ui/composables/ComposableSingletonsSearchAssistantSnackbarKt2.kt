/*
 * Renders SearchAssistantSnackbar with an error message only, so no action label is passed to
 * previewSnackbarData.
 */
package com.garraro.feature.acai.ui.composables

import androidx.compose.runtime.Composable

internal object ComposableSingletonsSearchAssistantSnackbarKt2 {
  //region @Composable operator fun invoke
  @Composable
  operator fun invoke() {
      SearchAssistantSnackbar(
      data = previewSnackbarData(
      message = "Something went wrong. Please try again.",
      )
      )
  }
  //endregion
}
