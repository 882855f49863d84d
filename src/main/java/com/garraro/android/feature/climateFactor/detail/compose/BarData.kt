/*
 * Holds one bar's two labels, its fill fraction and its color for a bar graph.
 */
package com.garraro.android.feature.climateFactor.detail.compose

import androidx.compose.ui.graphics.Color

data class BarData(
    val topLabel: String,
    val bottomLabel: String,
    val fillPortion: Float,
    val barColor: Color
)
