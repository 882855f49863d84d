/*
 * Shows a full-width welcome card with a fixed heading from string resources, a caller-supplied
 * message and a fixed disclaimer, stacked top to bottom and aligned to the start edge. The card's
 * border, fill, corner radius, spacing and text styles all come from the design-system tokens, so
 * it follows the active app theme.
 */
package com.garraro.feature.askredfin.ui.activity.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import com.garraro.android.uikit.blueprint.borderRadius75
import com.garraro.android.uikit.blueprint.bpFontBodyBaseBold
import com.garraro.android.uikit.blueprint.bpFontBodySmall
import com.garraro.android.uikit.blueprint.bpFontBodyXSSecondary
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.themes.consumer.spacingMedium
import com.garraro.android.uikit.blueprint.themes.consumer.spacingSmall
import com.garraro.android.uikit.util.DarkModeProvider
import com.garraro.feature.askredfin.ui.R

@Composable
fun WelcomeHeaderMessageUI(welcomeMessage: String) {
    // Padding comes before the border in the chain, so the outline sits inset by spacingSmall from
    // the parent's edges. Border and background use the same rounded shape, so the fill matches
    // the outline's corners.
    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(spacingSmall)
                .border(
                    width = 1.dp,
                    color = colorTheme.colorBorderSecondary,
                    shape = RoundedCornerShape(borderRadius75),
                ).background(
                    colorTheme.colorSurfacePrimary,
                    shape = RoundedCornerShape(borderRadius75),
                ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The inner padding keeps the text spacingMedium away from the border on every side.
        Column(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(spacingMedium),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = stringResource(R.string.welcome_header),
                style = bpFontBodyBaseBold(),
            )
            // This is the only gap in the stack; the message and the disclaimer sit directly one
            // after the other.
            Spacer(Modifier.height(spacingMedium))
            // The caller's text is shown as given, with no trimming or fallback for an empty
            // string.
            Text(
                text = welcomeMessage,
                style = bpFontBodySmall(),
            )
            Text(
                text = stringResource(R.string.welcome_disclaimer),
                style = bpFontBodyXSSecondary(),
            )
        }
    }
}

/**
 * The preview tool renders one copy for each Boolean that DarkModeProvider supplies.
 */
@Preview
@Composable
private fun WelcomeHeaderMessageUIPreview(
    @PreviewParameter(DarkModeProvider::class) isDarkMode: Boolean,
) {
    // Wrapping in the theme makes colorTheme and the font styles resolve for the chosen mode.
    BPRedfinTheme(isDarkMode) {
        WelcomeHeaderMessageUI(welcomeMessage = "How can I help you with your real estate journey today?")
    }
}
