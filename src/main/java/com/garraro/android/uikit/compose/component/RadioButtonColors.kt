package com.garraro.android.uikit.compose.component

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color

/**
 * The colors of a [RadioButton]: the dot and the ring around it, for each enabled and selected
 * state.
 */
interface RadioButtonColors {
    @Composable
    fun radioColor(enabled: Boolean, selected: Boolean): State<Color>

    @Composable
    fun outlineColor(enabled: Boolean, selected: Boolean): State<Color>
}
