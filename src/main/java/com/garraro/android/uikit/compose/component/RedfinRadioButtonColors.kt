/*
 * Supplies radio button colors from the current colorTheme. radioColor picks one of three theme
 * colors from the enabled and selected flags. outlineColor returns the primary text color in every
 * state.
 */
package com.garraro.android.uikit.compose.component

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color
import com.garraro.android.uikit.blueprint.colorTheme

/**
 * Defines the colors for [RadioButton]s.
 */

internal object RedfinRadioButtonColors : RadioButtonColors {
    @Composable
    override fun radioColor(enabled: Boolean, selected: Boolean): State<Color> =
        (if (enabled && selected) {
            colorTheme.colorUiAccent
        } else if (enabled && !selected) {
            colorTheme.colorTextPrimary
        } else if (!enabled && selected) {
            colorTheme.colorTextSecondary
        } else {
            // Disabled and unselected reuses the enabled, unselected color, so only the selected
            // state looks different when disabled.
            colorTheme.colorTextPrimary
        }).let<Color, State<Color>> { color ->
            if (enabled) {
                // Enabled colors fade over 100 ms when selection toggles.
                animateColorAsState(color, tween(durationMillis = 100))
            } else {
                // Disabled colors change at once, without animation.
                rememberUpdatedState(color)
            }
        }

    @Composable
    override fun outlineColor(enabled: Boolean, selected: Boolean): State<Color> {
        return rememberUpdatedState(colorTheme.colorTextPrimary)
    }
}
