/*
 * Shows a disclaimer message inside a full-width, rounded, bordered card and turns the localized
 * "terms of use" and "privacy policy" phrases into tappable links. The composable looks up both
 * phrases from string resources and passes only those found in the message to BPHyperlinkText as
 * clickable spans. It then maps the tapped phrase back to the matching callback. A preview renders
 * the card under the theme, with dark mode supplied by DarkModeProvider.
 */
package com.garraro.feature.askredfin.ui.activity.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.borderRadius75
import com.garraro.android.uikit.blueprint.bpFontBodyXSSecondary
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.themes.consumer.spacingMedium
import com.garraro.android.uikit.blueprint.themes.consumer.spacingSmall
import com.garraro.android.uikit.compose.component.BPHyperlinkText
import com.garraro.android.uikit.util.DarkModeProvider
import com.garraro.feature.askredfin.ui.R

/**
 * Both callbacks default to no-ops, so callers can leave out either link handler.
 */
@Composable
fun DisclaimerHeaderMessageUI(
    disclaimerMessage: String,
    onTermsOfUseClick: () -> Unit = { },
    onPrivacyPolicyClick: () -> Unit = { },
) {
    // Padding is applied before border and background, so spacingSmall acts as a margin outside
    // the card rather than as inner space.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .fillMaxWidth()
            .padding(spacingSmall)
            .border(
                width = 1.dp,
                color = colorTheme.colorBorderSecondary,
                shape = RoundedCornerShape(borderRadius75)
            )
            .background(
                color = colorTheme.colorSurfacePrimary,
                shape = RoundedCornerShape(borderRadius75)
            )
    ) {
        val termsOfUse = stringResource(R.string.terms_of_use)
        val privacyPolicy = stringResource(R.string.privacy_policy)
        // Only link the phrases that actually appear in the message
        val strings = mutableListOf<String>().apply {
            // contains is case-sensitive, so a phrase whose casing in the message differs from the
            // resource text stays plain text.
            if (disclaimerMessage.contains(termsOfUse)) {
                add(termsOfUse)
            }
            if (disclaimerMessage.contains(privacyPolicy)) {
                add(privacyPolicy)
            }
        }
        // Copies the body style and changes only the color, so links keep the surrounding text's
        // size and weight.
        val highlightStyle = bpFontBodyXSSecondary().copy(
            color = colorTheme.colorTextAction
        )
        val contentTextStyle = bpFontBodyXSSecondary()
        BPHyperlinkText(
            fullText = disclaimerMessage,
            clickableTexts = strings,
            modifier = Modifier
                .padding(spacingMedium),
            style = contentTextStyle,
            clickableStyle = highlightStyle,
            onClicked = { clickedString ->
                when (clickedString) {
                    // The clicked text is matched by value against the resource strings, and with
                    // no else branch any other string is ignored.
                    termsOfUse -> {
                        onTermsOfUseClick.invoke()
                    }
                    privacyPolicy -> {
                        onPrivacyPolicyClick.invoke()
                    }
                }
            }
        )
    }
}

@Preview
@Composable
private fun DisclaimerHeaderMessageUIPreview(
    @PreviewParameter(DarkModeProvider::class) darkMode: Boolean
) {
    BPRedfinTheme(darkMode) {
        // No callbacks are given, so tapping the links in the preview does nothing.
        DisclaimerHeaderMessageUI(
            disclaimerMessage = "some message Some meesage with link to Terms of Use and Privacy Policy",
        )
    }
}
