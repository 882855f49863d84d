/*
 * Renders a login prompt that nudges the user toward signing in with a third-party account, with
 * email kept as a fallback. ThirdPartySignInNudgeScreen reads only the authority name and the
 * isGoogle and isFacebook flags from the state. It sends every tap (back, provider buttons, email
 * and the two disclaimer links) to a method on the handler, and keeps no state of its own beyond
 * scroll position. The two previews each build a state for one provider and pass a handler whose
 * methods do nothing.
 */
package com.garraro.android.core.feature.login.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview

import com.garraro.android.core.R
import com.garraro.android.core.viewmodel.ThirdPartySignInNudgeScreenState
import com.garraro.android.core.viewmodel.ThirdPartySignInNudgeUiHandler
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.bpButtonTextStyle
import com.garraro.android.uikit.blueprint.bpFontBodyBase
import com.garraro.android.uikit.blueprint.bpFontBodyBaseBoldAction
import com.garraro.android.uikit.blueprint.bpHeadLineLarge
import com.garraro.android.uikit.blueprint.fontBodySmall
import com.garraro.android.uikit.blueprint.fontSize300
import com.garraro.android.uikit.blueprint.compose.BPGhostButton
import com.garraro.android.uikit.blueprint.compose.BPSecondaryOutlineButton
import com.garraro.android.uikit.blueprint.themes.consumer.spacingLarge
import com.garraro.android.uikit.blueprint.themes.consumer.spacingMedium
import com.garraro.android.uikit.blueprint.themes.consumer.spacingSmall
import com.garraro.android.uikit.blueprint.themes.consumer.spacingXxxLarge
import com.garraro.android.uikit.compose.component.BPHyperlinkText

@Composable
fun ThirdPartySignInNudgeScreen(
    state: ThirdPartySignInNudgeScreenState,
    uiHandler: ThirdPartySignInNudgeUiHandler,
) {
    // Back presses reach the scaffold as a method reference. Its insets arrive as paddingVals and
    // are applied before verticalScroll, so the scroll area sits inside them. imePadding and
    // spacingLarge come after verticalScroll, so they pad the scrolled content itself: while the
    // keyboard is open, the extra bottom padding lets the lower items scroll above it.
    LoginScaffold(
        onBackPressed = uiHandler::onBackPressed,
        content = { paddingVals ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(paddingVals)
                    .verticalScroll(rememberScrollState())
                    .imePadding()
                    .padding(spacingLarge),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = stringResource(R.string.bp_signin_nudge_header),
                    style = bpHeadLineLarge(),
                )
                Spacer(modifier = Modifier.height(spacingMedium))
                // state.authority fills the format argument of the description string, for example
                // "Google" in the Google preview.
                Text(
                    text = stringResource(R.string.signin_nudge_description, state.authority),
                    style = bpFontBodyBase(),
                )
                Spacer(modifier = Modifier.height(spacingXxxLarge))
                // The two provider flags are checked independently, so this column can hold zero,
                // one or both buttons.
                Column(
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.Start,
                ) {
                    if (state.isGoogle) {
                        // The Google button gets spacingLarge on top and the Facebook button only
                        // spacingSmall, so when both show, Facebook sits closer beneath Google.
                        BPSecondaryOutlineButton(
                            content = { GoogleSignInIcon() },
                            onClick = {
                                uiHandler.onGoogleClick()
                            },
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = spacingLarge),
                        )
                    }
                    if (state.isFacebook) {
                        BPSecondaryOutlineButton(
                            content = { FacebookSignInIcon() },
                            onClick = {
                                uiHandler.onFacebookClick()
                            },
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = spacingSmall),
                        )
                    }
                }
                Spacer(modifier = Modifier.height(spacingSmall))
                // The email option does not depend on either flag and is always shown; fontSize300
                // replaces only the size in a copy of the shared button text style.
                BPGhostButton(
                    text = stringResource(id = R.string.signin_nudge_continue_email),
                    onClick = {
                        uiHandler.signInWithEmail()
                    },
                    modifier = Modifier.fillMaxWidth(),
                    style = bpButtonTextStyle().copy(fontSize = fontSize300),
                )
                Spacer(modifier = Modifier.height(spacingSmall))
                // Both link labels are resolved once and used twice: as clickableTexts and as the
                // keys onClicked compares against. That keeps the highlighted text and the
                // dispatch in step for the current locale.
                val termsOfUse = stringResource(R.string.terms_of_use)
                val privacyPolicy = stringResource(R.string.privacy_policy)
                BPHyperlinkText(
                    fullText = stringResource(R.string.bp_signin_login_disclaimer),
                    clickableStyle = bpFontBodyBaseBoldAction(),
                    style = fontBodySmall().copy(
                        textAlign = TextAlign.Center,
                    ),
                    clickableTexts = listOf(
                        termsOfUse,
                        privacyPolicy,
                    ),
                    onClicked = { link ->
                        when (link) {
                            // The when has no else branch, so a reported link matching neither
                            // label does nothing. If both labels resolved to equal text, the first
                            // branch would win and only onTermsClick would run.
                            termsOfUse -> uiHandler.onTermsClick()
                            privacyPolicy -> uiHandler.onPrivacyClick()
                        }
                    },
                )
                // The trailing spacer adds room below the disclaimer inside the scrolled content,
                // alongside the spacingLarge padding.
                Spacer(modifier = Modifier.height(spacingXxxLarge))
            }
        },
    )
}

/**
 * Only authority and isGoogle are set, so isFacebook keeps its constructor default and just the
 * Google button appears.
 */
@Preview("Sign In Nudge Screen - Google")
@Composable
fun ThirdPartySignInNudgeScreenGooglePreview() {
    BPRedfinTheme {
        val state = ThirdPartySignInNudgeScreenState(
            authority = "Google",
            isGoogle = true,
        )
        ThirdPartySignInNudgeScreen(
            state = state,
            uiHandler = object : ThirdPartySignInNudgeUiHandler {
                // Every handler method returns Unit, so taps in the preview have no effect.
                override fun onBackPressed() = Unit
                override fun onGoogleClick() = Unit
                override fun onFacebookClick() = Unit
                override fun signInWithEmail() = Unit
                override fun onTermsClick() = Unit
                override fun onPrivacyClick() = Unit
            },
        )
    }
}

/**
 * Mirrors the Google preview with isFacebook set instead, showing just the Facebook button with
 * the matching authority text.
 */
@Preview("Sign In Nudge Screen - Facebook")
@Composable
fun ThirdPartySignInNudgeScreenFacebookPreview() {
    BPRedfinTheme {
        val state = ThirdPartySignInNudgeScreenState(
            authority = "Facebook",
            isFacebook = true,
        )
        ThirdPartySignInNudgeScreen(
            state = state,
            uiHandler = object : ThirdPartySignInNudgeUiHandler {
                override fun onBackPressed() = Unit
                override fun onGoogleClick() = Unit
                override fun onFacebookClick() = Unit
                override fun signInWithEmail() = Unit
                override fun onTermsClick() = Unit
                override fun onPrivacyClick() = Unit
            },
        )
    }
}
