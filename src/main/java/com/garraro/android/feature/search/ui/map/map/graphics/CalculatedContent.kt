package com.garraro.android.feature.search.ui.map.map.graphics

import android.graphics.Canvas

/**
 * Defines contextual metadata of the content and how to [draw] it by specifying its actual
 * [width].
 */
internal data class CalculatedContent(val width: Float, val draw: (Canvas, Float, Float, Float) -> Unit)
