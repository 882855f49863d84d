/*
 * Renders the about-yourself disclaimer as one block of small secondary-coloured text in which the
 * terms-of-use and privacy-policy phrases are styled as clickable links. Taps on those phrases are
 * routed to the matching handler method. A preview shows the view inside the theme with a no-op
 * handler.
 */
package com.garraro.android.core.feature.tourCheckout.partner.screens.aboutYourself.disclaimer

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter

import com.garraro.android.core.R
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.bpFontBodyBaseBoldAction
import com.garraro.android.uikit.blueprint.bpFontBodySmall
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.compose.component.BPHyperlinkText
import com.garraro.android.uikit.util.DarkModeProvider

@Composable
fun PtcAboutYourselfDisclaimersView(
    uiHandler: PtcAboutYourselfDisclaimers.UiHandler,
) {
    // These resolved strings are passed as the clickable phrases and compared again in the
    // callback below, so one value drives both the link styling and the dispatch.
    val termsOfUse = stringResource(R.string.btc_terms_of_use)
    val privacyPolicy = stringResource(R.string.btc_privacy_policy)

    Column(modifier = Modifier.fillMaxWidth()) {
        // The general disclaimer and the calls-and-text consent sentence are joined with a single
        // space into the full text.
        val disclaimer =
            stringResource(R.string.btc_about_yourself_disclaimer) + " " +
                    stringResource(R.string.btc_about_yourself_disclaimer_calls_and_text_consent)

        BPHyperlinkText(
            fullText = disclaimer,
            clickableTexts = listOf(termsOfUse, privacyPolicy),
            style = bpFontBodySmall().copy(color = colorTheme.colorTextSecondary),
            clickableStyle = bpFontBodyBaseBoldAction()
        ) {
            // Matching is by string equality: if both phrases resolved to the same text, only the
            // terms branch would run, and any other value is ignored.
            when (it) {
                termsOfUse -> uiHandler.onTermsOfUseClick()
                privacyPolicy -> uiHandler.onPrivacyPolicyClick()
            }
        }
    }
}

@Preview
@Composable
private fun TcAboutYourselfDisclaimersViewPreview(@PreviewParameter(DarkModeProvider::class) darkMode: Boolean) {
    val uiHandler = object : PtcAboutYourselfDisclaimers.UiHandler {
        override fun onTermsOfUseClick() = Unit
        override fun onPrivacyPolicyClick() = Unit
    }

    BPRedfinTheme(darkMode) {
        Surface(color = colorTheme.colorBackgroundPrimary) {
            PtcAboutYourselfDisclaimersView(uiHandler = uiHandler)
        }
    }
}
