/*
 * Lets Java code host the default ActionBarGradient inside an existing ComposeView.
 */
package com.garraro.android.uikit.compose.component.gradients

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy

object JavaActionBarGradientHelper {
  @JvmStatic
  fun showCompose(composeView: ComposeView) {
    // The strategy is set before setContent so it governs the composition created next.
    composeView.setViewCompositionStrategy(ViewCompositionStrategy.Default)
    composeView.setContent { ActionBarGradient() }
  }
}
