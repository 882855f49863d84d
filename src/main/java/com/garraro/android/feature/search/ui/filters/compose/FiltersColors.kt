/*
 * Defines one top-level Color constant, named for shadows in the filters UI.
 */
package com.garraro.android.feature.search.ui.filters.compose

import androidx.compose.ui.graphics.Color

val filtersShadowColor = Color(0x29000000)
