/*
 * Translucent white overlays used to build the viewed variants: 0.4 alpha for light, 0.6 for dark.
 */
@file:JvmName("MarkerColorSchemeKt")

package com.garraro.android.feature.search.ui.map.map.compose.marker

import androidx.compose.ui.graphics.Color

internal val white40Alpha = Color.White.copy(alpha = 0.4f)

internal val white40AlphaDark = Color.White.copy(alpha = 0.6f)
