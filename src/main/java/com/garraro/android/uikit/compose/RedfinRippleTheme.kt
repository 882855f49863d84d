/*
 * Ripple theme object whose ripple color is always black, with the default light-theme alpha
 * levels for black content. Being private, it is usable only within this file.
 */
package com.garraro.android.uikit.compose

import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material.ripple.RippleTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

@Immutable
private object RedfinRippleTheme : RippleTheme {

    @Composable
    override fun defaultColor(): Color = Color.Black

    @Composable
    override fun rippleAlpha(): RippleAlpha = RippleTheme.defaultRippleAlpha(
        contentColor = Color.Black,
        lightTheme = true
    )
}
