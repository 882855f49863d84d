/*
 * Wraps the Material3 Switch in this kit's palette: every argument is forwarded unchanged, and
 * only the default colors come from colorTheme. A preview function wraps the theme for light and
 * dark values.
 */
package com.garraro.android.uikit.blueprint.compose

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchColors
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.util.DarkModeProvider

/**
 * Defaults read colorTheme when the call is composed, so they follow the enclosing theme. Disabled
 * states reuse the enabled colors, several at alpha 0.4; for example, the checked track becomes
 * the accent color at 40% opacity. The interaction source is remembered, so press and focus state
 * survive recomposition.
 */
@Composable
fun BpSwitch(
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    colors: SwitchColors = SwitchDefaults.colors(
        checkedThumbColor = colorTheme.colorUiStaticLight,
        checkedTrackColor = colorTheme.colorUiAccent,
        checkedBorderColor = colorTheme.colorUiAccent,
        checkedIconColor = colorTheme.colorUiAccent,
        uncheckedThumbColor = colorTheme.colorBorderPrimary,
        uncheckedTrackColor = colorTheme.colorSurfacePrimary,
        uncheckedBorderColor = colorTheme.colorBorderPrimary,
        uncheckedIconColor = colorTheme.colorUiPrimary,
        disabledCheckedThumbColor = colorTheme.colorUiStaticLight,
        disabledCheckedTrackColor = colorTheme.colorUiAccent.copy(alpha = 0.4f),
        disabledCheckedBorderColor = colorTheme.colorUiAccent,
        disabledCheckedIconColor = colorTheme.colorUiAccent.copy(alpha = 0.4f),
        disabledUncheckedThumbColor = colorTheme.colorBorderDisabled.copy(alpha = 0.4f),
        disabledUncheckedTrackColor = colorTheme.colorSurfacePrimary,
        disabledUncheckedBorderColor = colorTheme.colorUiAccent.copy(alpha = 0.4f),
        disabledUncheckedIconColor = colorTheme.colorUiPrimary,
    ),
) {
    // The switch is controlled: it holds no checked state, so callers must update checked inside
    // onCheckedChange, or the thumb never moves.
    Switch(
        checked = checked,
        onCheckedChange = onCheckedChange,
        modifier = modifier,
        enabled = enabled,
        colors = colors,
        interactionSource = interactionSource,
    )
}

/**
 * Compose tooling renders one preview for each Boolean that DarkModeProvider supplies.
 */
@Preview
@Composable
fun SwitchPreview(
    @PreviewParameter(DarkModeProvider::class) darkMode: Boolean,
) {
    // darkMode picks the theme variant whose colors colorTheme resolves to.
    BPRedfinTheme(darkTheme = darkMode) {
    }
}
