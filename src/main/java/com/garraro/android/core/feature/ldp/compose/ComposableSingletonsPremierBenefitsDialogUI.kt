/*
 * Holds one stored composable lambda that draws the header version of the premier benefits dialog
 * on the theme's primary background, passing empty lambdas for both callbacks.
 */
package com.garraro.android.core.feature.ldp.compose

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.garraro.android.uikit.blueprint.colorTheme

object `ComposableSingletons$PremierBenefitsDialogUIKt` {
  // Header dialog on the primary background with no-op callbacks
  internal val `lambda-1`: @Composable () -> Unit = {
    PremierBenefitsDialogWithHeaderUI(
      Modifier.background(colorTheme.colorBackgroundPrimary),
      {},
      {}
    )
  }
}
