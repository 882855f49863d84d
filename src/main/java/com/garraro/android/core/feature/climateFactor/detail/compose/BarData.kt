package com.garraro.android.core.feature.climateFactor.detail.compose

import androidx.compose.ui.graphics.Color

/**
 * Graph bar data.
 *
 * @property topLabel The text to display on top of the bar.
 * @property bottomLabel The text to display below the bar.
 * @property fillPortion The portion of the bar that is filled.
 * @property barColor The color of the bar.
 */
data class BarData(
    val topLabel: String,
    val bottomLabel: String,
    val fillPortion: Float,
    val barColor: Color
)
