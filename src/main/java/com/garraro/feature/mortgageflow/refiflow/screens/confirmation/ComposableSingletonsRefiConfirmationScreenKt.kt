/*
 * Holds one stored composable that draws the refinance top app bar with a close handler that does
 * nothing.
 */
package com.garraro.feature.mortgageflow.refiflow.screens.confirmation

import androidx.compose.runtime.Composable
import com.garraro.feature.mortgageflow.refiflow.RefiTopAppBar

internal object `ComposableSingletons$RefiConfirmationScreenKt` {
  internal val lambda_1: @Composable () -> Unit = {
    RefiTopAppBar(onClose = {})
  }
}
