/*
 * Bundles a widget's dependency loaders, its composable renderer and its view model class; the
 * renderer receives the base WidgetViewModel type.
 */
package com.garraro.android.core.feature.dpContainer.models

import androidx.compose.runtime.Composable
import com.garraro.android.core.feature.dpContainer.base.WidgetViewModel
import kotlin.reflect.KClass

data class WidgetInfo<T : WidgetViewModel>(
  val dependencies: List<Dependency>,
  val content: @Composable (model: WidgetViewModel) -> Unit,
  val viewModel: KClass<out T>,
)
