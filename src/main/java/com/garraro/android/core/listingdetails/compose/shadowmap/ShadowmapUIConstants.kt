/*
 * Holds the shared size, timing and colour values for the shadowmap UI; the animation classes here
 * all read animationDelay and animationDurationMillis.
 */
package com.garraro.android.core.listingdetails.compose.shadowmap

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.garraro.android.uikit.blueprint.GaugeColors
import com.garraro.android.uikit.blueprint.colorAmber300
import com.garraro.android.uikit.blueprint.shadowmapGaugeColors

import kotlin.time.Duration.Companion.seconds

internal object ShadowmapUIConstants {
    /**
     * Length of every tween started by the animation classes.
     */
    const val animationDurationMillis = 1000

    val chartHeight = 150.dp
    val xAxisWidth = 1.dp
    /**
     * Pause before each animation starts.
     */
    val animationDelay = 0.5.seconds

    val barColor: Color
        @Composable
        get() = colorAmber300

    val gaugeColors: GaugeColors
        @Composable
        get() = shadowmapGaugeColors
}
