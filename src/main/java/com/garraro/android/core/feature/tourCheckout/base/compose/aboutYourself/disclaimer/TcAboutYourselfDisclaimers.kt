/*
 * Renders the legal disclaimer block for the about-yourself step. It picks its text from two State
 * flags and sends taps on the terms-of-use and privacy-policy phrases to the ViewContract. It only
 * reads State and never changes it, so the caller owns both flags and must supply new values to
 * change what is shown.
 */
package com.garraro.android.core.feature.tourCheckout.base.compose.aboutYourself.disclaimer

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.garraro.android.core.R
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.bpFontBodyBaseBold
import com.garraro.android.uikit.blueprint.bpFontBodyBaseBoldAction
import com.garraro.android.uikit.blueprint.bpFontBodyXSmallCompact
import com.garraro.android.uikit.blueprint.colorTextSecondary
import com.garraro.android.uikit.blueprint.fontBodySmall
import com.garraro.android.uikit.blueprint.spacing500
import com.garraro.android.uikit.blueprint.spacing700
import com.garraro.android.uikit.blueprint.spacing900
import com.garraro.android.uikit.compose.component.BPHyperlinkText

/**
 * These private aliases are visible only in this file and shorten the parameter and preview types.
 */
private typealias State = TcAboutYourselfDisclaimersContract.State
private typealias ViewContract = TcAboutYourselfDisclaimersContract.ViewContract

@Composable
fun TcAboutYourselfDisclaimers(state: State, viewContract: ViewContract) {

    // Both strings are resolved once, so the same values serve as the tappable phrases passed to
    // each link component and as the keys the click handlers compare against.
    val termsOfUse = stringResource(R.string.btc_terms_of_use)
    val privacyPolicy = stringResource(R.string.btc_privacy_policy)

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // There are three outcomes: flag on and logged in gives plain text, flag on and logged out
        // gives linked text, and flag off gives the linked disclaimer plus the consent line.
        // isLoggedIn matters only when the flag is on.
        if (state.isTcfDisclaimerBouncerOn) {
            if (state.isLoggedIn) {
                // This branch has no links, so neither callback can fire while it is shown.
                Text(
                    text = stringResource(R.string.btc_about_yourself_disclaimer_logged_in),
                    modifier = Modifier.padding(top = spacing500, bottom = spacing700),
                    style = bpFontBodyXSmallCompact.copy(color = colorTextSecondary)
                )
            } else {
                BPHyperlinkText(
                    modifier = Modifier.padding(top = spacing500, bottom = spacing700),
                    fullText = stringResource(R.string.btc_about_yourself_disclaimer_logged_out),
                    clickableTexts = listOf(termsOfUse, privacyPolicy),
                    style = bpFontBodyXSmallCompact.copy(color = colorTextSecondary),
                    clickableStyle = bpFontBodyBaseBold,
                    onClicked = { link ->
                        when (link) {
                            // The received value is matched by string equality. If both resources
                            // resolved to the same text, the first branch would always win, and a
                            // value matching neither branch is ignored.
                            termsOfUse -> viewContract.onTermsOfUseClick()
                            privacyPolicy -> viewContract.onPrivacyPolicyClick()
                        }
                    }
                )
            }
        } else {
            // The default branch uses larger vertical spacing and a different body and link style
            // than the logged-out variant above.
            BPHyperlinkText(
                modifier = Modifier.padding(top = spacing900, bottom = spacing900),
                fullText = stringResource(R.string.btc_about_yourself_disclaimer),
                clickableTexts = listOf(termsOfUse, privacyPolicy),
                style = fontBodySmall().copy(color = colorTextSecondary),
                clickableStyle = bpFontBodyBaseBoldAction,
                onClicked = { link ->
                    when (link) {
                        termsOfUse -> viewContract.onTermsOfUseClick()
                        privacyPolicy -> viewContract.onPrivacyPolicyClick()
                    }
                },
            )
            // The consent line appears only in the flag-off branch, directly below the linked
            // disclaimer, with no padding of its own.
            Text(
                text = stringResource(R.string.btc_about_yourself_disclaimer_calls_and_text_consent),
                style = fontBodySmall().copy(color = colorTextSecondary)
            )
        }
    }
}

/**
 * The preview sets the flag off, so it shows the default branch, and its isLoggedIn value of true
 * has no effect on the output.
 */
@Preview
@Composable
private fun TcAboutYourselfDisclaimersPreview() {
    BPRedfinTheme {
        TcAboutYourselfDisclaimers(
            state = object : State {
                override val isTcfDisclaimerBouncerOn = false
                override val isLoggedIn = true
            },
            viewContract = object : ViewContract {
                override fun onTermsOfUseClick() { }
                override fun onPrivacyPolicyClick() { }
            }
        )
    }
}
