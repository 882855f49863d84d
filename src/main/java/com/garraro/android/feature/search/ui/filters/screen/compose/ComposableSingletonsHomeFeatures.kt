/*
 * Renders HomeFeatures with fixed sample state, wiring each pool, garage-spot and checkbox
 * callback to the matching FiltersScreenTrivialUiHandler member; lambda2 hosts lambda1 in a themed
 * Surface.
 */
package com.garraro.android.feature.search.ui.filters.screen.compose

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import com.garraro.android.feature.search.ui.filters.screen.viewModel.FiltersScreenTrivialUiHandler
import com.garraro.android.uikit.blueprint.colorTheme

// Composable content for previewing the home features filters with sample data.
@Suppress("ktlint:standard:function-naming")
object ComposableSingletonsHomeFeatures {
  /**
   * The five handler references are passed by position, so their order must match the HomeFeatures
   * parameter order or callbacks get crossed.
   */
  internal val lambda1: @Composable () -> Unit = {
    HomeFeatures(
      SearchFiltersBrokeragePreviewData.homeFeaturesState,
      FiltersScreenTrivialUiHandler::onPoolExpandClick,
      FiltersScreenTrivialUiHandler::onPoolDismissClick,
      FiltersScreenTrivialUiHandler::onPoolSelect,
      FiltersScreenTrivialUiHandler::onGarageSpotsSelect,
      FiltersScreenTrivialUiHandler::onHomeFeaturesCheckboxToggle,
    )
  }

  internal val lambda2: @Composable () -> Unit = {
    Surface(
      contentColor = colorTheme.colorBackgroundPrimary,
      content = lambda1,
    )
  }
}
