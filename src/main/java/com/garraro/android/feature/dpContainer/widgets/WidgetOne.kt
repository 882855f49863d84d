/*
 * Shows either a loading text or the view model's message, and recomposes whenever the state flow
 * emits.
 */
package com.garraro.android.feature.dpContainer.widgets

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.viewmodel.compose.viewModel

@Composable
fun WidgetOne(model: WidgetOneViewModel = viewModel()) {
    val widgetOneState by model.state.collectAsState()
    // Loading takes priority, so a message that is already set stays hidden while isLoading is
    // true.
    if (widgetOneState.isLoading) Text("Loading...") else Text("Widget one, message: ${widgetOneState.message}")
}
