/*
 * Provides one stored composable lambda that draws the premier tour card inside a Box filled with
 * the theme's primary background, feeding it sample tour and call-to-action state and empty
 * lambdas for every callback.
 */
package com.garraro.android.core.feature.ldp.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.garraro.android.core.viewmodel.UiState
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.compose.largestVerticalPadding
import com.garraro.android.uikit.compose.screenPadding

/**
 * Both state arguments are wrapped in UiState.DataLoaded, so the card here only receives the
 * loaded case and never a loading or error state.
 */
object `ComposableSingletons$TourCardPremierUIKt` {
  // Premier tour card with sample state and CTA on the primary background
  internal val `lambda-1`: @Composable () -> Unit = {
    Box(modifier = Modifier.background(colorTheme.colorBackgroundPrimary), contentAlignment = Alignment.TopStart) {
      // Padding goes on the card, not the Box, so the primary background fills the padded margin
      // around the card.
      TourCardPremierUI(
        Modifier.padding(horizontal = screenPadding, vertical = largestVerticalPadding),
        UiState.DataLoaded(sampleTourState),
        UiState.DataLoaded(sampleTourCta),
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
}
