/*
 * Keeps composable lambdas as single shared instances. Two lazy-list item spacers each add large
 * top padding. A preview renders the home value content with fixed sample state and the trivial
 * handler, so no real input reaches it.
 */
package com.garraro.feature.mortgageflow.refiflow.screens.homeValue

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.garraro.android.uikit.blueprint.themes.consumer.spacingLarge

object `ComposableSingletons$HomeValueScreenKt` {

  /**
   * Each call adds an empty item whose top padding of spacingLarge separates the list content.
   */
  internal val `lambda-1`: @Composable (LazyItemScope.() -> Unit) = {
    Spacer(Modifier.padding(top = spacingLarge))
  }

  /**
   * Has the same content as lambda-1 but is kept as its own instance.
   */
  internal val `lambda-2`: @Composable (LazyItemScope.() -> Unit) = {
    Spacer(Modifier.padding(top = spacingLarge))
  }

  // Preview content for the home value screen
  internal val `lambda-3`: @Composable () -> Unit = {
    HomeValueScreenContent(
        HomeValueScreenState(
            title = "What's the current value of your home?",
            additionalInfo = null,
            label = "Home value",
            value = "$0",
            placeholder = "500000",
            tcpaText = true,
            sliderValue = 0.55f,
        ),
        HomeValueScreenUiHandler.trivial,
    )
  }
}
