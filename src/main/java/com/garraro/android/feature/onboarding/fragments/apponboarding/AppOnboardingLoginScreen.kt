/*
 * Draws the onboarding sign-in screen from an AppOnboardingLoginScreenState and hands every user
 * action to an AppOnboardingLoginUiHandler; it keeps no login data of its own.
 * AppOnboardingLoginScreen picks a phone layout, which stacks the header section above the form
 * section in one scrolling column, or a tablet layout, which places the two side by side at equal
 * width. The form section composes the password field, forgot-password link and one-time-code
 * button only when the state asks for them, and it moves focus to the password field when that
 * field appears. It also scrolls focused text fields clear of the keyboard after a short delay.
 * Previews at the end render each piece with default state and a handler that ignores every call.
 */
package com.garraro.android.feature.onboarding.fragments.apponboarding

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusEvent
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import com.garraro.android.core.R
import com.garraro.android.core.compose.testTag
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.Size1300
import com.garraro.android.uikit.blueprint.Spacing1300
import com.garraro.android.uikit.blueprint.Spacing200
import com.garraro.android.uikit.blueprint.Spacing400
import com.garraro.android.uikit.blueprint.Spacing700
import com.garraro.android.uikit.blueprint.bpFontBodyBase
import com.garraro.android.uikit.blueprint.bpFontBodyBaseBoldAction
import com.garraro.android.uikit.blueprint.bpFontBodySmallBold
import com.garraro.android.uikit.blueprint.bpFontHeadlineXLarge
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.compose.BPNotice
import com.garraro.android.uikit.blueprint.compose.BPNoticeType
import com.garraro.android.uikit.blueprint.compose.BPPrimaryButton
import com.garraro.android.uikit.blueprint.compose.BPSecondaryOutlineButton
import com.garraro.android.uikit.blueprint.compose.textFields.BPOutlinedTextField
import com.garraro.android.uikit.blueprint.fontBodySmall
import com.garraro.android.uikit.blueprint.themes.consumer.SpacingLarge
import com.garraro.android.uikit.blueprint.themes.consumer.SpacingNone
import com.garraro.android.uikit.blueprint.themes.consumer.SpacingSmall
import com.garraro.android.uikit.blueprint.themes.consumer.SpacingXLarge
import com.garraro.android.uikit.compose.component.BPHyperlinkText
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

// Wrapper for all the Login Screen composables
@Composable
fun AppOnboardingLoginScreen(
    state: AppOnboardingLoginScreenState,
    uiHandler: AppOnboardingLoginUiHandler,
    isTablet: Boolean
) {
    // The layout depends only on the caller's isTablet flag; both branches get the same state and
    // handler, so only the arrangement differs.
    if (isTablet) {
        TabletAppOnboardingLoginScreen(
            state = state,
            handler = uiHandler
        )
    } else {
        PhoneAppOnboardingLoginScreen(
            state = state,
            handler = uiHandler
        )
    }
}

/**
 * Phone layout: header section on top, form section below it with Spacing700 of top padding.
 */
@Composable
private fun PhoneAppOnboardingLoginScreen(
    state: AppOnboardingLoginScreenState,
    handler: AppOnboardingLoginUiHandler
) {
    // verticalScroll lets the stacked sections scroll when the keyboard or a short screen leaves
    // too little height, and imePadding reserves the keyboard's height. Because background follows
    // padding in the chain, the colour fills only the area inside the Spacing700 inset.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .imePadding()
            .padding(Spacing700)
            .background(colorTheme.colorBackgroundPrimary),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        // Section from Redfin logo to subheader text
        FromRedfinLogoToSubHeaderSection(
            state = state
        )

        // Section from email field to Facebook button
        FromEmailFieldToFacebookButtonSection(
            state = state,
            handler = handler,
            modifier = Modifier
                .padding(
                    top = Spacing700
                )
        )
    }
}

/**
 * Tablet layout: the same two sections placed side by side and centred vertically in one row.
 */
@Composable
private fun TabletAppOnboardingLoginScreen(
    state: AppOnboardingLoginScreenState,
    handler: AppOnboardingLoginUiHandler
) {
    // Each child has weight 1f, so the two sections split the width left after padding evenly;
    // with 1000dp remaining, each gets 500dp. Unlike the phone layout, this row sets no background
    // colour.
    Row(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .imePadding()
            .padding(Spacing700),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // Section from Redfin logo to subheader text
        FromRedfinLogoToSubHeaderSection(
            state = state,
            modifier = Modifier
                .weight(1f)
        )

        // Section from email field to Facebook button
        FromEmailFieldToFacebookButtonSection(
            state = state,
            handler = handler,
            modifier = Modifier
                .padding(
                    top = Spacing700
                )
                .weight(1f)
        )
    }
}

/**
 * Header section with the logo image and the welcome headline; its vertical padding depends on
 * displayFacebookButton.
 */
@Composable
private fun FromRedfinLogoToSubHeaderSection(
    modifier: Modifier = Modifier,
    state: AppOnboardingLoginScreenState
) {
    // The Image has a null contentDescription, so accessibility services skip the logo and read
    // only the headline.
    Column(
        modifier = modifier
            .padding(
                vertical = when (state.displayFacebookButton) {
                    // While the Facebook button is shown, the header has no vertical padding.
                    true -> SpacingNone
                    // Without the Facebook button, the header gets SpacingXLarge above and below.
                    false -> SpacingXLarge
                }
            ),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Center
    ) {
        // Redfin logo
        Image(
            modifier = Modifier
                .size(Dp(48f)),
            painter = painterResource(id = com.garraro.android.uikit.R.drawable.ic_redfin_r_logo_red),
            contentDescription = null
        )

        // From Redfin logo to welcome text
        Text(
            modifier = Modifier
                .padding(top = Spacing700),
            text = stringResource(id = R.string.app_onboarding_welcome_spaced),
            style = bpFontHeadlineXLarge()
        )
    }
}

/**
 * Form section: sign-in prompt, optional error notice, credential fields, login and one-time-code
 * buttons, legal links and social buttons, all driven by state and wired to the handler.
 */
@Composable
private fun FromEmailFieldToFacebookButtonSection(
    modifier: Modifier = Modifier,
    state: AppOnboardingLoginScreenState,
    handler: AppOnboardingLoginUiHandler
) {
    // Bring into view
    val coroutineScope = rememberCoroutineScope()
    // Remembered so the same requester survives recomposition. It is attached only to the
    // one-time-code button, so each bringIntoView call below scrolls that button into view.
    val bringIntoViewRequester = remember { BringIntoViewRequester() }
    // Attached to the password field, so focus can be requested only while that field is composed.
    val passwordFocusRequester = remember { FocusRequester() }

    // Strings
    val termsOfUseString = stringResource(id = R.string.terms_of_use)
    // Both link strings are resolved once here because onLinkClick matches the tapped link by
    // comparing its text with these same values.
    val privacyPolicyString = stringResource(id = R.string.privacy_policy)
    val displayPassword = state.displayPassword

    // Keyed on displayPassword, so the effect restarts only when the flag changes, and it also
    // runs on first composition. It runs after the composition that added the password field, so
    // the requester is attached by the time focus is requested. When the flag turns false, the
    // restarted effect does nothing.
    LaunchedEffect(key1 = displayPassword) {
        if (state.displayPassword) {
            passwordFocusRequester.requestFocus()
        }
    }

    // The caller's modifier comes first, so the weight or top padding it carries applies before
    // this column's own imePadding.
    Column(
        modifier = modifier.imePadding(),
        verticalArrangement = Arrangement.Center
    ) {
        // Delay before scrolling a focused field into view, giving the keyboard time to open
        val keyboardAnimationTime = 420L

        Text(
            modifier = Modifier
                .padding(top = Spacing1300),
            text = stringResource(id = R.string.app_onboarding_sign_in_prompt),
            style = bpFontBodyBase()
        )

        // Error message
        if (state.displayGeneralError) {
            // The notice and its SpacingLarge gap appear only while displayGeneralError is set,
            // and the message shown is state.generalError.
            BPNotice("", state.generalError, BPNoticeType.NEGATIVE)
            Spacer(modifier = Modifier.height(SpacingLarge))
        }

        // Email field
        BPOutlinedTextField(
            modifier = Modifier
                .fillMaxWidth()
                .testTag("LOGIN_EMAIL_FIELD")
                .onFocusEvent { focusState ->
                    if (focusState.isFocused) {
                        // Each time the email field gains focus, a new coroutine starts in the
                        // remembered scope. It waits keyboardAnimationTime (420 ms) before
                        // scrolling and is cancelled if the section leaves composition first.
                        coroutineScope.launch {
                            delay(keyboardAnimationTime)
                            bringIntoViewRequester.bringIntoView()
                        }
                    }
                },
            label = stringResource(id = R.string.app_onboarding_login_your_email),
            value = state.email,
            errorText = if (state.displayEmailError) {
                // A non-null errorText puts the field in its error state with this message.
                stringResource(id = R.string.app_onboarding_login_email_error)
            } else {
                // Null leaves the email field without an error.
                null
            },
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Email,
                imeAction = ImeAction.Next
            ),
            onValueChange = handler::onEmailChange,
            backgroundColor = colorTheme.colorBackgroundPrimary
        )

        // The password field and the forgot-password link exist only in this state, which is also
        // when the effect above moves focus to the password field.
        if (state.displayPassword) {
            // Password text field
            BPOutlinedTextField(
                modifier = Modifier
                    .padding(top = Spacing200)
                    .fillMaxWidth()
                    .focusRequester(passwordFocusRequester)
                    .onFocusEvent { focusState ->
                        if (focusState.isFocused) {
                            // Uses the same delayed scroll as the email field, so the password
                            // field also ends up above the keyboard once it has opened.
                            coroutineScope.launch {
                                delay(keyboardAnimationTime)
                                bringIntoViewRequester.bringIntoView()
                            }
                        }
                    },
                label = stringResource(id = R.string.password),
                value = state.password,
                visualTransformation = PasswordVisualTransformation(),
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Password,
                    imeAction = ImeAction.Next
                ),
                onValueChange = handler::onPasswordChange,
                backgroundColor = colorTheme.colorBackgroundPrimary
            )

            // Forgot password
            Text(
                modifier = Modifier
                    .padding(top = Spacing400)
                    .clickable {
                        // The link only forwards the tap; the handler decides what happens next.
                        handler.onForgotPasswordClick()
                    },
                text = stringResource(id = R.string.change_password_forgot_pw_text),
                style = bpFontBodySmallBold().copy(
                    color = colorTheme.colorTextAccent
                )
            )
        }

        // Login button
        BPPrimaryButton(
            handler::onCtaClick,
            Modifier
                .fillMaxWidth()
                .testTag("LOGIN_BUTTON")
                .padding(
                    top = Spacing400
                )
                .defaultMinSize(minHeight = Size1300),
            state.isCtaEnabled,
            state.isCtaLoading,
            false,
            stringResource(id = state.buttonTextId)
        )

        // One-time code login
        if (state.displayPassword && state.isOTPEnable) {
            // Shown only when the password field is showing and isOTPEnable is true. This button
            // carries the bringIntoViewRequester that both text fields trigger.
            Spacer(modifier = Modifier.height(SpacingSmall))
            BPSecondaryOutlineButton(
                onClick = handler::onOtpClick,
                modifier = Modifier
                    .fillMaxWidth()
                    .bringIntoViewRequester(bringIntoViewRequester),
                fullWidth = true
            ) {
                Text(text = stringResource(id = R.string.app_onboarding_login_otp))
            }
        }

        // Terms of use and privacy policy disclaimer
        BPHyperlinkText(
            modifier = Modifier
                .padding(top = Spacing700),
            text = stringResource(id = R.string.app_onboarding_login_disclaimer),
            hyperlinks = listOf(termsOfUseString, privacyPolicyString),
            style = fontBodySmall().copy(textAlign = TextAlign.Center),
            linkStyle = bpFontBodyBaseBoldAction(),
            onLinkClick = { text ->
                when (text) {
                    // Links are matched by exact text. If both resolved strings were equal, the
                    // terms branch would always win, and any other text matches no branch and is
                    // ignored.
                    termsOfUseString -> handler.onTermsClick()
                    privacyPolicyString -> handler.onPrivacyClick()
                }
            }
        )

        // Social section - Google
        BPSecondaryOutlineButton(
            onClick = handler::onGoogleClick,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    top = Spacing700
                )
        ) {
            // The Google button is composed in every state, right below the disclaimer.
            Text(text = stringResource(id = R.string.primary_social_button_google))
        }

        // Social section - Facebook
        if (state.displayFacebookButton) {
            // Controlled by displayFacebookButton, the same flag that sets the header's vertical
            // padding.
            BPSecondaryOutlineButton(
                onClick = handler::onFacebookClick,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        top = Spacing400
                    )
            ) {
                Text(text = stringResource(id = R.string.secondary_social_button_facebook))
            }
        }
    }
}

/**
 * A handler with no effect for every callback, so previews render without a real handler behind
 * them.
 */
private object PreviewAppOnboardingLoginUiHandler : AppOnboardingLoginUiHandler {
    override fun onEmailChange(email: String) = Unit
    override fun onPasswordChange(password: String) = Unit
    override fun onForgotPasswordClick() = Unit
    override fun onCtaClick() = Unit
    override fun onOtpClick() = Unit
    override fun onTermsClick() = Unit
    override fun onPrivacyClick() = Unit
    override fun onGoogleClick() = Unit
    override fun onFacebookClick() = Unit
}

/**
 * Renders the phone layout with default state.
 */
@Preview
@Composable
fun PhoneAppOnboardingLoginScreenPreview() {
    BPRedfinTheme {
        AppOnboardingLoginScreen(
            state = AppOnboardingLoginScreenState(),
            uiHandler = PreviewAppOnboardingLoginUiHandler,
            isTablet = false
        )
    }
}

/**
 * Renders the tablet layout with default state, using the same handler.
 */
@Preview
@Composable
fun TabletAppOnboardingLoginScreenPreview() {
    BPRedfinTheme {
        AppOnboardingLoginScreen(
            state = AppOnboardingLoginScreenState(),
            uiHandler = PreviewAppOnboardingLoginUiHandler,
            isTablet = true
        )
    }
}

/**
 * Renders only the form section, with no caller modifier, so no weight or top padding is applied.
 */
@Preview
@Composable
fun FromEmailFieldToFacebookButtonSectionPreview() {
    BPRedfinTheme {
        FromEmailFieldToFacebookButtonSection(
            state = AppOnboardingLoginScreenState(),
            handler = PreviewAppOnboardingLoginUiHandler
        )
    }
}

/**
 * Renders only the header section. With default state, its padding follows the default
 * displayFacebookButton value.
 */
@Preview
@Composable
fun FromRedfinLogoToSubHeaderSectionPreview() {
    BPRedfinTheme {
        FromRedfinLogoToSubHeaderSection(
            state = AppOnboardingLoginScreenState()
        )
    }
}
