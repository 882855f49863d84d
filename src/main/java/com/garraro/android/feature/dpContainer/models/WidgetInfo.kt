/*
 * Describes a widget by the dependencies it needs, its composable content and its view model
 * class.
 */
package com.garraro.android.feature.dpContainer.models

import androidx.compose.runtime.Composable
import com.garraro.android.feature.dpContainer.base.WidgetViewModel
import kotlin.reflect.KClass

data class WidgetInfo<T : WidgetViewModel>(
    val dependencies: List<Dependency>,
    val content: @Composable (WidgetViewModel) -> Unit,
    val viewModel: KClass<out T>,
)
