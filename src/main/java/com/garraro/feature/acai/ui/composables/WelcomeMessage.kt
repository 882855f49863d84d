/*
 * Renders a full-width bordered card that shows a welcome text and turns the terms-of-use and
 * privacy-policy phrases inside it into tappable links. The two localized link phrases are looked
 * up, kept only if the message contains them, and passed to the hyperlink component, whose click
 * callback maps the tapped phrase back to the matching handler.
 */
package com.garraro.feature.acai.ui.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import com.garraro.android.core.R
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.borderRadius75
import com.garraro.android.uikit.blueprint.bpFontBodyXSSecondary
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.themes.consumer.spacingMedium
import com.garraro.android.uikit.blueprint.themes.consumer.spacingSmall
import com.garraro.android.uikit.compose.component.BPHyperlinkText
import com.garraro.android.uikit.util.DarkModeProvider

@Composable
fun WelcomeMessage(welcomeMessage: String, onTermsClicked: () -> Unit, onPolicyClicked: () -> Unit) {
    // Padding comes before the border and background, so the small spacing sits outside the card
    // edge; border and fill share one rounded shape so their corners line up.
    Column(
        modifier = Modifier.fillMaxWidth()
            .padding(spacingSmall)
            .border(1.dp, colorTheme.colorBorderSecondary, RoundedCornerShape(borderRadius75))
            .background(colorTheme.colorSurfacePrimary, RoundedCornerShape(borderRadius75)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The localized phrases act both as link targets and as keys for matching clicks.
        val termsOfUse = stringResource(id = R.string.terms_of_use)
        val privacyPolicy = stringResource(id = R.string.privacy_policy)
        // Only phrases found verbatim are linked; for example, a message without the privacy
        // phrase yields a one-element list, so only the terms text becomes clickable.
        val linkedTexts = listOf(termsOfUse, privacyPolicy).filter {
            welcomeMessage.contains(it)
        }
        BPHyperlinkText(
            fullText = welcomeMessage,
            clickableTexts = linkedTexts,
            modifier = Modifier.padding(spacingMedium),
            style = bpFontBodyXSSecondary(),
            clickableStyle = bpFontBodyXSSecondary().copy(colorTheme.colorTextAction),
            onClicked = remember(termsOfUse, onTermsClicked, privacyPolicy, onPolicyClicked) {
                { clickedString: String ->
                    when (clickedString) {
                        // Matching is by string equality; if both phrases were identical, this
                        // first branch would always win.
                        termsOfUse -> onTermsClicked()
                        privacyPolicy -> onPolicyClicked()
                        else -> {}
                    }
                }
            }
        )
    }
}

@Preview
@Composable
private fun WelcomeMessagePreview(@PreviewParameter(DarkModeProvider::class) isDarkMode: Boolean) {
    // Rendered once per value from the dark-mode provider.
    BPRedfinTheme(darkTheme = isDarkMode) {
        // The trailing lambda fills the policy-click parameter, left empty here.
        WelcomeMessage(
            welcomeMessage = "Welcome to Example Home Assistant, your smart guide to exploring the latest homes on the market. I'm here to help you by answering any questions you may have about current homes for sale. By using this service, you are agreeing to our <a href=\"#\" id=\"terms\">Terms of Use</a> and <a href=\"#\" id=\"privacy\">Privacy Policy</a>.",
            onTermsClicked = {}
        ) {

        }
    }
}
