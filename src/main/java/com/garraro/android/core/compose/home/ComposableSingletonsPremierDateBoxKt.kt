/*
 * Three composable lambdas each show one date box variant, passing today's date and a saved
 * selection that starts at today and is updated through the box's callback; the second and third
 * wrap the box in a primary-background Box.
 */
package com.garraro.android.core.compose.home

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.garraro.android.uikit.blueprint.colorTheme

import java.time.LocalDate

internal object `ComposableSingletons$PremierDateBoxKt` {
  // Premier date box seeded with today's date, keeping the selection across recreation.
  internal val lambda_1: @Composable () -> Unit = {
      val key = LocalDate.now()
      var chosenDate by rememberSaveable { mutableStateOf(key) }
      val modifier = Modifier.padding(16.dp)
      val date = chosenDate
      PremierDateBox(modifier, key, date, { chosenDate = it })
  }

  // Builder date box on the primary background.
  internal val lambda_2: @Composable () -> Unit = {
      Box(Modifier.background(colorTheme.colorBackgroundPrimary)) {
          // LocalDate.now() runs again on every recomposition, so this value can move past
          // midnight while the saved selection stays put.
          val key = LocalDate.now()
          // The initial value is used only on first composition; after recreation the restored
          // date wins.
          var chosenDate by rememberSaveable { mutableStateOf(key) }
          val modifier = Modifier.padding(16.dp)
          // Reading the state here makes this scope recompose whenever the selection changes.
          val date = chosenDate
          BuilderDateBox(modifier, key, date, { chosenDate = it })
      }
  }

  // Standard date box on the primary background.
  internal val lambda_3: @Composable () -> Unit = {
      Box(Modifier.background(colorTheme.colorBackgroundPrimary)) {
          val key = LocalDate.now()
          var chosenDate by rememberSaveable { mutableStateOf(key) }
          val modifier = Modifier.padding(16.dp)
          val date = chosenDate
          // Same wiring as the builder variant: the callback writes the picked date back into the
          // saved state.
          StandardDateBox(modifier, key, date, { chosenDate = it })
      }
  }
}
