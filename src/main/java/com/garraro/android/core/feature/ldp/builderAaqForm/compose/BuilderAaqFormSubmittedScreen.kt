/*
 * Shows a confirmation view built entirely from a BuilderAaqFormSubmittedResources value: an icon,
 * a headline and body text inside an InfoScreen whose close action is forwarded to the caller. The
 * caller supplies both the content and the close behaviour, and the screen keeps no state of its
 * own. A private preview feeds it the sample resources above under the app theme, once for each
 * value DarkModeProvider supplies.
 */
package com.garraro.android.core.feature.ldp.builderAaqForm.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter

import com.garraro.android.core.feature.ldp.builderAaqForm.domain.BuilderAaqFormUseCase
import com.garraro.android.uikit.R
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.colorGreen700
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.size1600
import com.garraro.android.uikit.blueprint.size300
import com.garraro.android.uikit.blueprint.size900
import com.garraro.android.uikit.blueprint.bpFontBodyBase
import com.garraro.android.uikit.blueprint.bpFontHeadlineSmall
import com.garraro.android.uikit.compose.component.screens.InfoScreen
import com.garraro.android.uikit.util.DarkModeProvider

// Sample content used by the preview below.
private val resources = BuilderAaqFormUseCase.BuilderAaqFormSubmittedResources(
    title = "",
    headlineIcon = R.drawable.bp_confirm,
    headlineIconContentDescription = "confirmed",
    headlineIconColor = colorGreen700,
    headline = "Thank you for your interest in this home!",
    body = "We have sent your request to the builder. They will get in touch soon.",
)

/**
 * The onClose callback goes straight to InfoScreen, so dismissing the screen is handled entirely
 * by the caller.
 */
@Composable
fun BuilderAaqFormSubmittedScreen(
    resources: BuilderAaqFormUseCase.BuilderAaqFormSubmittedResources,
    onClose: () -> Unit
) {
    // Fills the window with the primary background colour and pads only the top by the system-bar
    // inset height, which keeps content below the status bar while leaving the bottom unpadded.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .fillMaxSize()
            .background(colorTheme.colorBackgroundPrimary)
            .padding(top = WindowInsets.systemBars.asPaddingValues().calculateTopPadding())
    ) {
        InfoScreen(
            title = resources.title,
            onClose = onClose
        ) {
            // The tint comes from the theme's positive icon colour, so the icon colour follows the
            // active light or dark theme.
            Icon(
                painter = painterResource(resources.headlineIcon),
                contentDescription = resources.headlineIconContentDescription,
                modifier = Modifier
                    .padding(bottom = size900)
                    .size(size1600),
                tint = colorTheme.colorIconPositive
            )

            // Bottom padding of size300 separates the headline from the body, as size900 separates
            // the icon from the headline.
            Text(
                text = resources.headline,
                style = bpFontHeadlineSmall(),
                modifier = Modifier.padding(bottom = size300)
            )

            Text(text = resources.body, style = bpFontBodyBase())
        }
    }
}

@Preview
@Composable
private fun SampleSubmittedScreen(
    @PreviewParameter(DarkModeProvider::class) darkMode: Boolean
) {
    // Wrapping in BPRedfinTheme lets colorTheme and the font styles resolve for the chosen dark or
    // light mode.
    BPRedfinTheme(darkTheme = darkMode) {
        BuilderAaqFormSubmittedScreen(
            resources = resources,
            onClose = {}
        )
    }
}
