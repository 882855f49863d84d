/*
 * Renders the passcode sign-in form entirely from a SignInPasscodeScreenState and sends every user
 * action to a SignInPasscodeUiHandler, so the screen holds no state of its own and changes only
 * when a new state arrives. Inside LoginScaffold, one scrolling column shows the header, two
 * animated banners (remaining attempts and a generic error), the passcode field, the continue
 * button, an optional password button and a disclaimer with two tappable phrases. Three previews
 * render the screen with fixed preview states and a shared preview handler.
 */
package com.garraro.android.core.feature.login.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.garraro.android.core.R
import com.garraro.android.core.viewmodel.SignInPasscodeScreenState
import com.garraro.android.core.viewmodel.SignInPasscodeUiHandler
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.size1300
import com.garraro.android.uikit.blueprint.bpFontBodyBase
import com.garraro.android.uikit.blueprint.bpFontBodyBaseBold
import com.garraro.android.uikit.blueprint.bpFontBodyBaseBoldAction
import com.garraro.android.uikit.blueprint.bpHeadLineLarge
import com.garraro.android.uikit.blueprint.fontBodySmall
import com.garraro.android.uikit.blueprint.compose.BPPrimaryButton
import com.garraro.android.uikit.blueprint.compose.BPSecondaryOutlineButton
import com.garraro.android.uikit.blueprint.compose.textFields.BPOutlinedTextField
import com.garraro.android.uikit.blueprint.themes.consumer.spacingLarge
import com.garraro.android.uikit.blueprint.themes.consumer.spacingMedium
import com.garraro.android.uikit.blueprint.themes.consumer.spacingSmall
import com.garraro.android.uikit.compose.component.BPHyperlinkText

/**
 * The lambda parameter `it` passed into the column is the scaffold's content padding, which is
 * applied before scrolling so the top bar, when shown, does not cover the header.
 */
@Composable
fun SignInPasscodeScreen(
    state: SignInPasscodeScreenState,
    uiHandler: SignInPasscodeUiHandler
) {

    // Back presses go straight to the handler, and state.showTopAppBar decides whether
    // LoginScaffold draws the top bar.
    LoginScaffold(
        onBackPressed = uiHandler::onBackPressed,
        showTopBar = state.showTopAppBar
    ) {
        // Modifier order matters: the scaffold padding comes first, then scrolling, then
        // imePadding, which shrinks the area by the keyboard height so the field and buttons can
        // still be scrolled into view, and finally the inner spacingLarge margin.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(it)
                .verticalScroll(rememberScrollState())
                .imePadding()
                .padding(spacingLarge),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // headerTitle and headerDescription are string resource ids, so the state chooses
            // which texts appear and this screen only resolves them.
            Text(
                text = stringResource(id = state.headerTitle),
                style = bpHeadLineLarge()
            )

            Spacer(modifier = Modifier.height(spacingMedium))

            Text(
                text = stringResource(id = state.headerDescription),
                style = bpFontBodyBase()
            )

            Spacer(modifier = Modifier.height(spacingLarge))

            // The attempts banner shows state.displayRemainingAttemptsText as a finished string
            // rather than a resource id, and it slides in or out whenever displayAttemptInfo
            // changes.
            AnimatedVisibility(
                visible = state.displayAttemptInfo,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = spacingLarge),
                content = {
                    Text(
                        text = state.displayRemainingAttemptsText,
                        color = colorTheme.colorWarningDefault,
                        style = bpFontBodyBaseBold(),
                        textAlign = TextAlign.Center,
                        modifier = Modifier
                            .fillMaxWidth()
                            .border(1.dp, colorTheme.colorWarningDefault, RectangleShape)
                            .padding(vertical = spacingLarge)
                    )
                }
            )

            // The general error banner always shows the same generic message, and only its
            // visibility comes from the state.
            AnimatedVisibility(
                visible = state.displayGeneralError,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = spacingLarge),
                content = {
                    Text(
                        text = stringResource(R.string.generic_error_message),
                        color = colorTheme.colorWarningDefault,
                        style = bpFontBodyBaseBold(),
                        textAlign = TextAlign.Center,
                        modifier = Modifier
                            .fillMaxWidth()
                            .border(1.dp, colorTheme.colorErrorDefault, RectangleShape)
                            .padding(vertical = spacingLarge)
                    )
                }
            )

            Spacer(modifier = Modifier.height(spacingLarge))

            // The field shows state.passcode and reports edits to the handler after trimming them
            // with take(maxPasscodeLength). For example, with a maximum of 6, pasting "12345678"
            // sends "123456". The callback is remembered with state as a key so that it reads the
            // current maximum. The error text is resolved from otpError only while
            // displayPasscodeError is true; otherwise null is passed.
            BPOutlinedTextField(
                modifier = Modifier.fillMaxWidth(),
                title = stringResource(R.string.otp_six_digits),
                text = state.passcode,
                maxLines = 1,
                onValueChange = remember(uiHandler, state) {
                    {
                        // Input is cut to the maximum passcode length
                        uiHandler.onPasscodeChange(
                            it.take(
                                state.maxPasscodeLength
                            )
                        )
                    }
                },
                errorText = if (state.displayPasscodeError) stringResource(state.otpError) else null,
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Number,
                    imeAction = ImeAction.Done
                ),
                backgroundColor = colorTheme.colorBackgroundPrimary
            )

            Spacer(modifier = Modifier.height(spacingLarge))

            // While isLoading is true, the button shows its loading indicator and is disabled, so
            // onContinue cannot be triggered again until the state clears the flag. The method
            // reference is remembered per handler.
            BPPrimaryButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .defaultMinSize(minHeight = size1300),
                text = stringResource(state.continueCTA),
                isLoading = state.isLoading,
                enabled = !state.isLoading,
                onClick = remember(uiHandler) { uiHandler::onContinue }
            )

            // The password button appears only when showSetAPasswordCta is true. It passes
            // hasPasswordSet to the handler, which decides what to do, while the label comes from
            // passwordCtaString.
            if (state.showSetAPasswordCta) {
                BPSecondaryOutlineButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = spacingSmall)
                        .height(size1300),
                    onClick = remember(uiHandler, state) {
                        { uiHandler.onPasswordCTAClick(state.hasPasswordSet) }
                    },
                    content = {
                        Text(
                            text = stringResource(state.passwordCtaString),
                            style = bpFontBodyBaseBold()
                        )
                    }
                )
            }

            // tou and pp are resolved once and used twice: as the phrases BPHyperlinkText makes
            // clickable, and as the values the click callback compares against. The comparison
            // uses string equality, so tou is checked first, and a tapped string that matches
            // neither value triggers no handler call.
            val tou = stringResource(R.string.terms_of_use)
            val pp = stringResource(R.string.privacy_policy)
            BPHyperlinkText(
                modifier = Modifier.padding(top = spacingLarge),
                fullText = stringResource(R.string.app_onboarding_login_disclaimer),
                clickableTexts = listOf(tou, pp),
                style = fontBodySmall().copy(textAlign = TextAlign.Center),
                clickableStyle = bpFontBodyBaseBoldAction(),
                onClicked = remember(tou, uiHandler, pp) {
                    { str ->
                        if (str == tou) {
                            uiHandler.onTermsClick()
                        } else if (str == pp) {
                            uiHandler.onPrivacyClick()
                        }
                    }
                }
            )

        }
    }
}

/**
 * Each preview wraps the screen in the app theme so that colorTheme and the font styles resolve.
 * This preview shows the default state.
 */
@Preview
@Composable
private fun SignInPasscodeScreenPreview() {
    BPRedfinTheme {
        SignInPasscodeScreen(
            state = SignInPasscodeScreenPreviewState,
            uiHandler = SignInPasscodeUiHandlerPreview
        )
    }
}

/**
 * Renders the state in which the passcode field shows its error text.
 */
@Preview
@Composable
private fun SignInPasscodeScreenErrorPreview() {
    BPRedfinTheme {
        SignInPasscodeScreen(
            state = SignInPasscodeScreenWithPasscodeErrorPreviewState,
            uiHandler = SignInPasscodeUiHandlerPreview
        )
    }
}

/**
 * Renders the state in which the generic error banner is visible.
 */
@Preview
@Composable
private fun SignInPasscodeScreenGeneralErrorPreview() {
    BPRedfinTheme {
        SignInPasscodeScreen(
            state = SignInPasscodeScreenWithGeneralErrorPreviewState,
            uiHandler = SignInPasscodeUiHandlerPreview
        )
    }
}
