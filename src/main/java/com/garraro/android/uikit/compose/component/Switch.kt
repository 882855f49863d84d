/*
 * Wraps the Material 3 switch so it defaults to colors from the app's colorTheme palette and adds
 * a dark-mode-aware preview.
 */
package com.garraro.android.uikit.compose.component

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.SwitchColors
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Switch as MaterialSwitch
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewParameter

import com.garraro.android.uikit.blueprint.PreviewBPRedfinThemeWithBackground
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.util.DarkModeProvider

/**
 * Forwards every argument unchanged to the Material switch; the default interaction source is
 * remembered, so it survives recompositions.
 */
@Composable
fun Switch(
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    colors: SwitchColors = redfinSwitchColors()
) {
    MaterialSwitch(
        checked = checked,
        onCheckedChange = onCheckedChange,
        modifier = modifier,
        enabled = enabled,
        colors = colors,
        interactionSource = interactionSource
    )
}

/**
 * Reads colorTheme during composition, so the colors follow whichever theme encloses the call;
 * disabled states keep the checked thumb and unchecked track unchanged, and fade only the accent
 * track and disabled border thumb to 40% alpha.
 */
@Composable
fun redfinSwitchColors(): SwitchColors {
    return SwitchDefaults.colors(
        checkedThumbColor = colorTheme.colorUiStaticLight,
        checkedTrackColor = colorTheme.colorUiAccent,
        uncheckedThumbColor = colorTheme.colorBorderPrimary,
        uncheckedTrackColor = colorTheme.colorSurfacePrimary,
        disabledCheckedThumbColor = colorTheme.colorUiStaticLight,
        disabledCheckedTrackColor = colorTheme.colorUiAccent.copy(alpha = 0.4f),
        disabledUncheckedThumbColor = colorTheme.colorBorderDisabled.copy(alpha = 0.4f),
        disabledUncheckedTrackColor = colorTheme.colorSurfacePrimary,
    )
}

@Composable
fun SwitchPreview(@PreviewParameter(DarkModeProvider::class) darkMode: Boolean) {
    // Runs once per darkMode value from DarkModeProvider, drawing the themed background with empty
    // content.
    PreviewBPRedfinThemeWithBackground(darkTheme = darkMode) {}
}
