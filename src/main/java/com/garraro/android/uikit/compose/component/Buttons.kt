/*
 * Defines the library's Compose button variants as thin wrappers over Material3 TextButton. Each
 * variant fixes a color set from the shared button color functions, and some also fix a border,
 * shape or padding. Text-taking variants pick a text color from the enabled flag and pass it
 * straight to Text, while content-taking variants hand the caller's RowScope lambda through
 * unchanged. The Blueprint pair routes through one private helper so both share a single shape and
 * padding.
 */
package com.garraro.android.uikit.compose.component

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.borderRadius100Percent
import com.garraro.android.uikit.blueprint.borderRadius75
import com.garraro.android.uikit.blueprint.bpRedfinTypography
import com.garraro.android.uikit.blueprint.colorThemeNonBPinBP
import com.garraro.android.uikit.blueprint.spacing300
import com.garraro.android.uikit.blueprint.spacing400
import com.garraro.android.uikit.compose.ghostButtonColors
import com.garraro.android.uikit.compose.primaryButtonColors
import com.garraro.android.uikit.compose.secondaryButtonColors
import com.garraro.android.uikit.compose.tertiaryButtonColors
import com.garraro.android.uikit.premier.premierSecondaryButtonColors
import com.garraro.android.uikit.premier.premierTypography
import com.garraro.android.uikit.util.DarkModeProvider

/**
 * Text gets textStyle alone and no explicit color, so the style's color (white by default) shows
 * in both enabled and disabled states. A style without a color falls back to the content color the
 * button supplies from primaryButtonColors. Padding defaults to 48dp horizontally and none
 * vertically.
 */
@Composable
fun PrimaryButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    textStyle: TextStyle = bpRedfinTypography().labelMedium.copy(color = colorThemeNonBPinBP.white),
    contentPadding: PaddingValues = PaddingValues(horizontal = 48.dp)
) {
    TextButton(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        colors = primaryButtonColors(),
        contentPadding = contentPadding
    ) {
        Text(text = text, style = textStyle)
    }
}

/**
 * Uses the same colors as the text overload, but passes no contentPadding, so TextButton's own
 * default padding applies instead of the 48dp horizontal padding.
 */
@Composable
fun PrimaryButton(
    content: @Composable RowScope.() -> Unit,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true
) {
    TextButton(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        colors = primaryButtonColors(),
        content = content
    )
}

@Composable
fun SecondaryButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    textStyle: TextStyle = bpRedfinTypography().labelMedium,
    enabled: Boolean = true
) {
    // The outline is only drawn while the button is disabled
    val border = if (enabled) null else BorderStroke(1.dp, colorThemeNonBPinBP.color400)
    // Enabled text uses the theme's background color. The explicit color given to Text takes
    // precedence over any color set inside textStyle.
    val textColor = if (enabled) colorThemeNonBPinBP.background else colorThemeNonBPinBP.disabled
    TextButton(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        colors = secondaryButtonColors(),
        border = border
    ) {
        Text(text = text, color = textColor, style = textStyle)
    }
}

/**
 * Draws a 1dp outline in both states, unlike SecondaryButton. It uses Text's default style because
 * it takes no textStyle parameter.
 */
@Composable
fun TertiaryButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true
) {
    // The label color is chosen here and passed explicitly, so the content colors in
    // tertiaryButtonColors do not affect this label.
    val textColor = if (enabled) colorThemeNonBPinBP.subtext else colorThemeNonBPinBP.disabled
    TextButton(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        colors = tertiaryButtonColors(),
        border = BorderStroke(1.dp, colorThemeNonBPinBP.color400)
    ) {
        Text(text = text, color = textColor)
    }
}

/**
 * Matches TertiaryButton in its border and text colors; only the colors from ghostButtonColors
 * differ.
 */
@Composable
fun GhostButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true
) {
    val textColor = if (enabled) colorThemeNonBPinBP.subtext else colorThemeNonBPinBP.disabled
    TextButton(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        colors = ghostButtonColors(),
        border = BorderStroke(1.dp, colorThemeNonBPinBP.color400)
    ) {
        Text(text = text, color = textColor)
    }
}

/**
 * Shared by both BlueprintPrimaryButton overloads. It fixes a borderRadius75 rounded shape and
 * padding of spacing300 vertically and spacing400 horizontally, so callers can vary only colors,
 * state and content.
 */
@Composable
private fun BlueprintButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    colors: ButtonColors,
    enabled: Boolean = true,
    content: @Composable RowScope.() -> Unit
) {
    TextButton(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        shape = RoundedCornerShape(borderRadius75),
        colors = colors,
        contentPadding = PaddingValues(vertical = spacing300, horizontal = spacing400),
        content = content
    )
}

@Composable
fun BlueprintPrimaryButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    textStyle: TextStyle = bpRedfinTypography().labelMedium,
    enabled: Boolean = true
) {
    // Delegates to the content overload below, so the text version gets the same shape and
    // padding.
    BlueprintPrimaryButton(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled
    ) {
        Text(text = text, style = textStyle)
    }
}

@Composable
fun BlueprintPrimaryButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    content: @Composable RowScope.() -> Unit
) {
    // Supplies primaryButtonColors, so Blueprint and plain primary buttons share colors but differ
    // in shape and padding.
    BlueprintButton(onClick, modifier, primaryButtonColors(), enabled, content = content)
}

/**
 * Keeps the same disabled-only outline rule as SecondaryButton. It adds a fully rounded shape,
 * spacing400 padding on every side, and premier colors and typography. Enabled text is white.
 */
@Composable
fun PremierSecondaryButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    textStyle: TextStyle = premierTypography().labelLarge,
    enabled: Boolean = true
) {
    // The outline is only drawn while the button is disabled
    val border = if (enabled) null else BorderStroke(1.dp, colorThemeNonBPinBP.color400)
    val textColor = if (enabled) colorThemeNonBPinBP.white else colorThemeNonBPinBP.disabled
    TextButton(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        shape = RoundedCornerShape(borderRadius100Percent),
        colors = premierSecondaryButtonColors(),
        border = border,
        contentPadding = PaddingValues(spacing400)
    ) {
        Text(text = text, color = textColor, style = textStyle)
    }
}

/**
 * Builds a ButtonColors by passing the four colors to ButtonDefaults.buttonColors. Because that
 * call is composable, this function must also be called during composition.
 */
@Composable
fun redfinButtonColors(
    containerColor: Color,
    contentColor: Color,
    disabledContainerColor: Color,
    disabledContentColor: Color
): ButtonColors = ButtonDefaults.buttonColors(
    containerColor = containerColor,
    contentColor = contentColor,
    disabledContainerColor = disabledContainerColor,
    disabledContentColor = disabledContentColor
)

/**
 * Renders PrimaryButton inside BPRedfinTheme, with darkMode taken from DarkModeProvider and a
 * click handler that does nothing. The samples below follow the same pattern for the other
 * variants.
 */
@Composable
@Suppress("UnusedPrivateMember")
private fun SamplePrimaryButton(
    @PreviewParameter(DarkModeProvider::class) darkMode: Boolean,
) {
    BPRedfinTheme(darkMode) {
        PrimaryButton(text = "Primary Button", onClick = { })
    }
}

@Composable
@Suppress("UnusedPrivateMember")
private fun SampleSecondaryButton(
    @PreviewParameter(DarkModeProvider::class) darkMode: Boolean,
) {
    BPRedfinTheme(darkMode) {
        SecondaryButton(text = "Secondary Button", onClick = { })
    }
}

@Composable
@Suppress("UnusedPrivateMember")
private fun SampleTertiaryButton(
    @PreviewParameter(DarkModeProvider::class) darkMode: Boolean,
) {
    BPRedfinTheme(darkMode) {
        TertiaryButton(text = "Tertiary Button", onClick = { })
    }
}

@Composable
@Suppress("UnusedPrivateMember")
private fun SampleGhostButton(
    @PreviewParameter(DarkModeProvider::class) darkMode: Boolean,
) {
    BPRedfinTheme(darkMode) {
        GhostButton(text = "Ghost Button", onClick = { })
    }
}

@Composable
@Suppress("UnusedPrivateMember")
private fun SampleBlueprintPrimaryButton(
    @PreviewParameter(DarkModeProvider::class) darkMode: Boolean,
) {
    BPRedfinTheme(darkMode) {
        BlueprintPrimaryButton(text = "Blueprint Button", onClick = { })
    }
}

@Composable
@Suppress("UnusedPrivateMember")
private fun SamplePremierSecondaryButton(
    @PreviewParameter(DarkModeProvider::class) darkMode: Boolean,
) {
    BPRedfinTheme(darkMode) {
        PremierSecondaryButton(text = "Premier Secondary Button", onClick = { })
    }
}
