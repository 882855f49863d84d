/*
 * Renders the filters Footer with fixed sample state; lambda2 hosts lambda1 in a Surface whose
 * content color comes from the theme's primary background color.
 */
package com.garraro.android.feature.search.ui.filters.screen.compose

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import com.garraro.android.feature.search.ui.filters.screen.viewModel.FiltersScreenTrivialUiHandler
import com.garraro.android.uikit.blueprint.colorTheme

// Composable content for previewing the filters footer with sample data.
@Suppress("ktlint:standard:function-naming")
object ComposableSingletonsFooter {
  /**
   * The see-homes click is routed to the onSeeHomesClick reference on
   * FiltersScreenTrivialUiHandler.
   */
  internal val lambda1: @Composable () -> Unit = {
    Footer(
      SearchFiltersBrokeragePreviewData.footerState,
      FiltersScreenTrivialUiHandler::onSeeHomesClick,
    )
  }

  internal val lambda2: @Composable () -> Unit = {
    Surface(
      contentColor = colorTheme.colorBackgroundPrimary,
      content = lambda1,
    )
  }
}
