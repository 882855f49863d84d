/*
 * Bar and track colours for a gauge, compared by value.
 */
package com.garraro.android.uikit.blueprint

import androidx.compose.ui.graphics.Color

data class GaugeColors(
    val bar: Color,
    val track: Color,
)
