/*
 * Renders the legal notice shown under the key-listings ask-a-question form, choosing its content
 * from the state's login flag. Logged-in users get plain text. Logged-out users get a sentence
 * with two tappable links, and each tap is forwarded to the matching callback on the UI handler.
 * The two preview functions render each branch with empty handlers.
 */
@file:JvmName("AAQTermsAndConditionsFieldKt")

package com.garraro.android.core.feature.askAQuestion.keyListings.base

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp

import com.garraro.android.core.R
import com.garraro.android.uikit.blueprint.bpFontBodyBaseBold
import com.garraro.android.uikit.blueprint.colorTextSecondary
import com.garraro.android.uikit.blueprint.fontBodySmall
import com.garraro.android.uikit.blueprint.spacing500
import com.garraro.android.uikit.compose.component.BPHyperlinkText

@Composable
fun AAQTermsAndConditionsField(state: AAQTermsAndConditionsFieldState, uiHandler: AAQTermsAndConditionsFieldUiHandler) {
    // The same resolved strings are passed as the clickable texts and then compared against the
    // tapped link in onClicked, so both uses always agree.
    val termsOfUse = stringResource(id = R.string.btc_terms_of_use)
    val privacyPolicy = stringResource(id = R.string.btc_privacy_policy)
    // Both branches share this secondary-colour style with a fixed 20sp line height; only the link
    // segments switch to the bold clickable style.
    val termsAndConditionsTextStyle = fontBodySmall().copy(
        color = colorTextSecondary,
        lineHeight = 20.sp,
    )

    // The top spacer is emitted before the login check, so both branches get the same leading gap.
    Spacer(modifier = Modifier.height(spacing500))

    if (state.isLoggedIn) {
        Text(
            modifier = Modifier.padding(bottom = spacing500),
            text = stringResource(R.string.aaq_key_listings_terms_logged_in),
            style = termsAndConditionsTextStyle,
        )
    } else {
        // A tapped link that equals neither string falls through the when and does nothing.
        BPHyperlinkText(
            modifier = Modifier.padding(bottom = spacing500),
            fullText = stringResource(R.string.aaq_key_listings_terms_logged_out),
            clickableTexts = listOf(termsOfUse, privacyPolicy),
            style = termsAndConditionsTextStyle,
            clickableStyle = bpFontBodyBaseBold(),
            onClicked = { link ->
                when (link) {
                    // The terms-of-use link is routed to onTermsAndConditionsTapped.
                    termsOfUse -> {
                        // Handle Terms of Use click
                        uiHandler.onTermsAndConditionsTapped()
                    }
                    privacyPolicy -> {
                        // Handle Privacy Policy click
                        uiHandler.onPrivacyPolicyTapped()
                    }
                }
            }
        )
    }
}

@Composable
@Preview
fun AAQTermsAndConditionsFieldLoggedOutPreview() {
    // Anonymous objects stand in for state and handler so the logged-out branch renders with no
    // real wiring.
    AAQTermsAndConditionsField(
        state = object : AAQTermsAndConditionsFieldState {
            override val isLoggedIn: Boolean = false
        },
        uiHandler = object : AAQTermsAndConditionsFieldUiHandler {
            override fun onTermsAndConditionsTapped() {

            }

            override fun onPrivacyPolicyTapped() {

            }
        }
    )
}

@Composable
@Preview
fun AAQTermsAndConditionsFieldLoggedInPreview() {
    AAQTermsAndConditionsField(
        state = object : AAQTermsAndConditionsFieldState {
            override val isLoggedIn: Boolean = true
        },
        uiHandler = object : AAQTermsAndConditionsFieldUiHandler {
            override fun onTermsAndConditionsTapped() {

            }

            override fun onPrivacyPolicyTapped() {

            }
        }
    )
}
