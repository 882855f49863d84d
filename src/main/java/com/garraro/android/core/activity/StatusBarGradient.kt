package com.garraro.android.core.activity

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.garraro.android.uikit.blueprint.colorTheme

/**
 * Height of the band drawn behind the status bar of an edge-to-edge activity.
 */
internal val statusBarLayoutHeight: Dp = 24.dp

/**
 * A top-down gradient that starts at the theme's background colour (light or dark with the app
 * theme) and continues through [colors].
 */
@Composable
internal fun getLightOrDarkGradient(colors: List<Color>): Brush =
    Brush.verticalGradient(listOf(colorTheme.colorBackgroundPrimary) + colors)
