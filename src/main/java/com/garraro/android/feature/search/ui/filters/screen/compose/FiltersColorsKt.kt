/*
 * Defines the shadow color the filters footer uses for both its ambient and spot shadows.
 */
package com.garraro.android.feature.search.ui.filters.screen.compose

import androidx.compose.ui.graphics.Color

internal val filtersShadowColor = Color(0x29000000)
