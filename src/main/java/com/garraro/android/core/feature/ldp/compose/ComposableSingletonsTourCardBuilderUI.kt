/*
 * Keeps a single composable lambda that draws the builder tour card from fixed sample tour state,
 * already wrapped as loaded data, inside screen and vertical padding.
 */
package com.garraro.android.core.feature.ldp.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.garraro.android.core.viewmodel.UiState
import com.garraro.android.uikit.compose.largestVerticalPadding
import com.garraro.android.uikit.compose.screenPadding

/**
 * The lambda is created once when the object initializes and reused on each access; all seven
 * callbacks are empty, so no card action has any effect.
 */
object `ComposableSingletons$TourCardBuilderUIKt` {
  // Builder tour card with the sample tour state and no-op callbacks
  internal val `lambda-1`: @Composable () -> Unit = {
    TourCardBuilderUI(
      Modifier.padding(
        horizontal = screenPadding,
        vertical = largestVerticalPadding
      ),
      UiState.DataLoaded(sampleTourLdpBuilderTourState),
      {},
      {},
      {},
      {},
      {},
      {},
      {}
    )
  }
}
