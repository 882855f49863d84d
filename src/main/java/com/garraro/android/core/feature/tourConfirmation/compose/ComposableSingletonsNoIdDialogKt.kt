/*
 * Shared composable lambda that shows NoIdDialog with a dismiss callback that does nothing.
 */
package com.garraro.android.core.feature.tourConfirmation.compose

import androidx.compose.runtime.Composable

internal object `ComposableSingletons$NoIdDialogKt` {
  internal val lambda_1: @Composable () -> Unit =
    {
      NoIdDialog(onDismiss = {})
    }
}
