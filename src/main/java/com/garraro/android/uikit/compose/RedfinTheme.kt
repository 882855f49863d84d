/*
 * Applies the app's Material theme, picking light or dark colors and a matching non-BP consumer
 * theme from one flag that defaults to ThemeManager's answer for the current context. It then
 * supplies ripple, non-BP theme and selection colors through composition locals, which
 * ColorThemeNonBp reads back.
 */
package com.garraro.android.uikit.compose

import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.material3.RippleConfiguration
import androidx.compose.material3.RippleDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import com.garraro.android.uikit.ThemeManager

/**
 * Read outside RedfinTheme, this falls back to a default NonBPConsumerTheme.
 */
val LocalNonBpConsumerTheme: ProvidableCompositionLocal<NonBPConsumerTheme> = staticCompositionLocalOf {
    NonBPConsumerTheme()
}

private val redfinRippleConfiguration = RippleConfiguration(
    color = Color.Black,
    rippleAlpha = RippleDefaults.RippleAlpha
)

@Deprecated(message = "Use BPRedfinTheme instead")
@Composable
fun RedfinTheme(
    darkTheme: Boolean = ThemeManager(LocalContext.current).isDarkTheme(),
    content: @Composable () -> Unit
) {
    // Both lookups use the same flag, so the Material colors and the non-BP theme stay in step.
    val nonBpTheme = if (darkTheme) nonBpDarkConsumerTheme else nonBpLightConsumerTheme
    val colors = if (darkTheme) darkRedfinColors else lightRedfinColors

    MaterialTheme(
        colors = colors,
        shapes = redfinShapes,
        typography = redfinTypography
    ) {
        // Nested inside MaterialTheme so these values take precedence over any it sets for the
        // same locals.
        CompositionLocalProvider(
            LocalRippleConfiguration provides redfinRippleConfiguration,
            LocalNonBpConsumerTheme provides nonBpTheme,
            LocalTextSelectionColors provides selectionColors(),
            content = content
        )
    }
}

val ColorThemeNonBp: NonBPConsumerTheme
    @Composable
    get() = LocalNonBpConsumerTheme.current
