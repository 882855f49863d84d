/*
 * Holds the shadow tint shared by the edit screen's composables.
 */
package com.garraro.android.feature.search.ui.filters.savedSearchEdit.compose

import androidx.compose.ui.graphics.Color

val editShadowColor = Color(0x29000000)
