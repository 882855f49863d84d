/*
 * Renders a text label from WidgetOneViewModel's state flow, showing a loading message while
 * isLoading is set and the loaded message otherwise.
 */
package com.garraro.android.core.feature.dpContainer.widgets

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.viewmodel.compose.viewModel

@Composable
fun WidgetOne(
  model: WidgetOneViewModel = viewModel(),
) {
  // Recomposes whenever the view model emits a new State.
  val state by model.state.collectAsState()

  if (state.isLoading) {
    Text(text = "Loading...")
  } else {
    Text(text = "Widget one, message: ${state.message}")
  }
}
