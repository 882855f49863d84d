package com.garraro.android.uikit.blueprint

import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RippleConfiguration
import androidx.compose.material3.RippleDefaults
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import com.garraro.android.uikit.ThemeManager
import com.garraro.android.uikit.compose.NonBPConsumerTheme
import com.garraro.android.uikit.premier.BPPremierConsumerTheme
import com.garraro.android.uikit.premier.bpPremierDarkConsumerTheme
import com.garraro.android.uikit.premier.bpPremierLightConsumerTheme

@OptIn(ExperimentalMaterial3Api::class)
val LocalConsumerTheme = staticCompositionLocalOf { BPConsumerTheme() }

@OptIn(ExperimentalMaterial3Api::class)
val LocalPremierConsumerTheme = staticCompositionLocalOf { BPPremierConsumerTheme() }

@OptIn(ExperimentalMaterial3Api::class)
val LocalConsumerThemeNonBp = staticCompositionLocalOf { NonBPConsumerTheme() }

@OptIn(ExperimentalMaterial3Api::class)
private val bpRedfinRippleConfiguration = RippleConfiguration(color = colorGray1000, rippleAlpha = RippleDefaults.RippleAlpha)

/**
 * This is the entry point to the Redfin theme, which exposes the colors, shapes, and typography.
 */
@Composable
@OptIn(ExperimentalMaterial3Api::class)
fun BPRedfinTheme(
    darkTheme: Boolean = ThemeManager(LocalContext.current).isDarkTheme(),
    content: @Composable () -> Unit,
) {
  val consumerTheme = if (darkTheme) bpDarkConsumerTheme else bpLightConsumerTheme
  val premierConsumerTheme = if (darkTheme) bpPremierDarkConsumerTheme else bpPremierLightConsumerTheme
  // No colorScheme is passed, so Material components keep the color scheme from the enclosing
  // theme or the Material default.
  MaterialTheme(
      shapes = bpRedfinShapes,
      typography = bpRedfinTypography(),
  ) {
    // Nested inside MaterialTheme so these values win over any it sets for the same locals, such
    // as text selection colors.
    CompositionLocalProvider(
        LocalRippleConfiguration provides bpRedfinRippleConfiguration,
        LocalConsumerTheme provides consumerTheme,
        LocalPremierConsumerTheme provides premierConsumerTheme,
        LocalTextSelectionColors provides bpSelectionColors(),
        content = content
    )
  }
}

/**
 * For any composable inside the `BPRedfinTheme` block, these are the colors
 * that apply to views throughout the hierarchy.
 */
@OptIn(ExperimentalMaterial3Api::class)
val colorTheme: BPConsumerTheme @Composable get() = LocalConsumerTheme.current

/**
 * For any composable inside the `BPRedfinTheme` block, these are the premier colors
 * that apply to views throughout the hierarchy.
 */
@OptIn(ExperimentalMaterial3Api::class)
val colorThemePremier: BPPremierConsumerTheme @Composable get() = LocalPremierConsumerTheme.current

/**
 * Return a `NonBPConsumerTheme` instead of ColorTheme (non BP (Blueprint) colors used inside BP theme). Use when dealing with older design code.
 * @see BPRedfinTheme for an entry point on design system usage.
 */
@Deprecated("outdated design colors", ReplaceWith("ColorTheme"))
@OptIn(ExperimentalMaterial3Api::class)
val colorThemeNonBPinBP: NonBPConsumerTheme @Composable get() = LocalConsumerThemeNonBp.current

/**
 * Sets up the `BPRedfinTheme` for use in previews, with a surface in the primary background color.
 */
@Composable
fun PreviewBPRedfinThemeWithBackground(
    darkTheme: Boolean = false,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
  BPRedfinTheme(darkTheme) {
    // Read inside BPRedfinTheme, so ColorTheme reflects the darkTheme passed above.
    Surface(modifier = modifier, color = colorTheme.colorBackgroundPrimary) {
      content()
    }
  }
}

/**
 * Sets up the light `BPRedfinTheme` for use in previews with a surface of the given colors.
 */
@Composable
fun PreviewBPRedfinThemeWithSurface(
    color: Color = colorTheme.colorBackgroundPrimary,
    contentColor: Color = colorTheme.colorTextPrimary,
    content: @Composable () -> Unit,
) {
  // The default color and contentColor are evaluated at the call site, outside the theme created
  // below, so they come from whatever LocalConsumerTheme is already provided there, or from the
  // BPConsumerTheme() fallback when none is.
  BPRedfinTheme(
      darkTheme = false
  ) {
    Surface(
        color = color,
        contentColor = contentColor
    ) {
      content()
    }
  }
}
