/*
 * Compose ripple theme that draws ripples in one fixed color. It works out both color and alpha as
 * for a light theme, whatever the surrounding theme is.
 */
package com.garraro.android.uikit.blueprint.compose

import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material.ripple.RippleTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

/**
 * Alpha applied to the ripple color before it is passed as the content color.
 */
private const val highContrastRippleAlpha = 0.16f

@Immutable
internal class CustomRippleTheme private constructor(
    private val rippleColor: Color,
) : RippleTheme {
    @Composable
    override fun defaultColor(): Color =
        RippleTheme.defaultRippleColor(
            rippleColor,
            lightTheme = true,
        )

    /**
     * The light-theme default alpha set is picked from the ripple color at 0.16 alpha rather than
     * from the real content color.
     */
    @Composable
    override fun rippleAlpha(): RippleAlpha =
        RippleTheme.defaultRippleAlpha(
            contentColor = rippleColor.copy(alpha = highContrastRippleAlpha),
            lightTheme = true,
        )
}
