/*
 * Builds the onboarding sign-in screen in Compose from an AppOnboardingLoginScreenState and sends
 * every user action to an AppOnboardingLoginUiHandler. AppOnboardingLoginScreen picks a phone or
 * tablet layout, and both layouts combine the same two sections: a logo-and-welcome header and the
 * form with its buttons. The screen holds no login data of its own. Field text, errors, button
 * label, loading and visibility all come from the state, and typing or tapping only calls the
 * handler, so the screen changes only when the caller passes a new state. In the form, focus
 * requests, a shared bring-into-view requester and a delayed coroutine keep the focused field and
 * the buttons below it visible above the keyboard.
 */
package com.garraro.android.feature.onboarding.compose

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
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.garraro.android.core.R
import com.garraro.android.core.compose.testTag
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.bpFontBodyBase
import com.garraro.android.uikit.blueprint.bpFontBodyBaseBoldAction
import com.garraro.android.uikit.blueprint.bpFontBodySmallBold
import com.garraro.android.uikit.blueprint.bpFontHeadlineXLarge
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.fontBodySmall
import com.garraro.android.uikit.blueprint.size1300
import com.garraro.android.uikit.blueprint.spacing1300
import com.garraro.android.uikit.blueprint.spacing200
import com.garraro.android.uikit.blueprint.spacing400
import com.garraro.android.uikit.blueprint.spacing700
import com.garraro.android.uikit.blueprint.compose.BPNotice
import com.garraro.android.uikit.blueprint.compose.BPNoticeType
import com.garraro.android.uikit.blueprint.compose.BPPrimaryButton
import com.garraro.android.uikit.blueprint.compose.BPSecondaryOutlineButton
import com.garraro.android.uikit.blueprint.compose.textFields.BPOutlinedTextField
import com.garraro.android.uikit.blueprint.themes.consumer.spacingLarge
import com.garraro.android.uikit.blueprint.themes.consumer.spacingNone
import com.garraro.android.uikit.blueprint.themes.consumer.spacingSmall
import com.garraro.android.uikit.blueprint.themes.consumer.spacingXLarge
import com.garraro.android.uikit.compose.component.BPHyperlinkText
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
fun AppOnboardingLoginScreen(
    state: AppOnboardingLoginScreenState,
    uiHandler: AppOnboardingLoginUiHandler,
    isTablet: Boolean
) {
    // The flag only picks the arrangement. Both branches pass the same state and handler, so
    // behaviour is the same and only the placement of the header and the form differs.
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
 * Stacks the header above the form in one scrolling column, centred vertically. Because imePadding
 * comes after verticalScroll, the keyboard's height shrinks the scrolling area instead of covering
 * the lower fields.
 */
@Composable
    private fun PhoneAppOnboardingLoginScreen(
    state: AppOnboardingLoginScreenState,
    handler: AppOnboardingLoginUiHandler
) =
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .semantics { testTagsAsResourceId = true }
            .imePadding()
            .padding(spacing700)
            .background(colorTheme.colorBackgroundPrimary),
        verticalArrangement = Arrangement.Center
    ) {
        FromRedfinLogoToSubHeaderSection(
            state = state
        )
        FromEmailFieldToFacebookButtonSection(
            modifier = Modifier.padding(top = spacing700),
            state = state,
            handler = handler
        )
    }


/**
 * Places the header and the form side by side in a row that can scroll vertically. Each gets
 * weight 1f, so with nothing else in the row each takes half of the width left after padding.
 */
@Composable
    private fun TabletAppOnboardingLoginScreen(
    state: AppOnboardingLoginScreenState,
    handler: AppOnboardingLoginUiHandler
) =
    Row(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .imePadding()
            .padding(spacing700),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        FromRedfinLogoToSubHeaderSection(
            modifier = Modifier.weight(1f),
            state = state,
        )
        FromEmailFieldToFacebookButtonSection(
            modifier = Modifier
                .padding(top = spacing700)
                .weight(1f),
            state = state,
            handler = handler
        )
    }

/**
 * Draws the logo and the welcome title. It reads only displayFacebookButton from the state.
 */
@Composable
internal fun FromRedfinLogoToSubHeaderSection(
    modifier: Modifier = Modifier,
    state: AppOnboardingLoginScreenState,
) {
    // With the Facebook button shown the header gets no vertical padding, otherwise it gets
    // spacingXLarge above and below. For example, the phone preview (no Facebook button) gets the
    // larger spacing, and the header section preview gets none.
    Column(
        modifier = modifier.padding(
            vertical = if (state.displayFacebookButton) {
                spacingNone
            } else {
                spacingXLarge
            }
        ),
        verticalArrangement = Arrangement.Center
    ) {
        // A null contentDescription makes accessibility services skip the logo, so the title that
        // follows is the first thing they announce.
        Image(
            painter = painterResource(id = com.garraro.android.uikit.R.drawable.ic_redfin_r_logo_red),
            contentDescription = null,
            modifier = Modifier.size(48.dp)
        )
        Text(
            text = stringResource(id = R.string.app_onboarding_welcome_spaced),
            modifier = Modifier
                .padding(top = spacing700)
                .testTag(tag = "onboardingWelcomeTitle"),
            style = bpFontHeadlineXLarge()
        )
    }
}

/**
 * Builds the form from top to bottom: prompt, optional general error, email field, optional
 * password field and forgot-password link, main button, optional OTP button, terms text, Google
 * button and optional Facebook button. Each optional part is controlled by its own state flag.
 */
@Composable
internal fun FromEmailFieldToFacebookButtonSection(
    modifier: Modifier = Modifier,
    state: AppOnboardingLoginScreenState,
    handler: AppOnboardingLoginUiHandler
) {
    val scope = rememberCoroutineScope()
    // This requester is attached only to the OTP button further down. Both text fields call it
    // when focused, so the scroll target is that button, not the field that has focus.
    val bringIntoViewRequester: BringIntoViewRequester = remember { BringIntoViewRequester() }
    val passwordFocusRequester: FocusRequester = remember { FocusRequester() }
    // Resolved once here so the same string values serve both as the clickable words in the
    // disclaimer and as the keys matched in its click callback.
    val termsOfUse = stringResource(id = R.string.terms_of_use)
    val privacyPolicy = stringResource(id = R.string.privacy_policy)

    // Keyed on displayPassword, so it runs on first composition and again each time the flag
    // changes, but requests focus only when the flag is true. The effect runs after the
    // composition that adds the password field, so passwordFocusRequester is already attached to
    // that field when requestFocus is called.
    LaunchedEffect(state.displayPassword) {
        if (state.displayPassword) {
            passwordFocusRequester.requestFocus()
        }
    }

    Column(
        modifier = modifier
            .imePadding(),
        verticalArrangement = Arrangement.Center
    ) {
        Text(
            text = stringResource(id = R.string.app_onboarding_sign_in_prompt),
            modifier = Modifier.padding(top = spacing1300),
            style = bpFontBodyBase(),
        )
        // The notice shows state.generalError under an empty title, and the spacer below it
        // appears and disappears together with the notice.
        if (state.displayGeneralError) {
            BPNotice(
                title = "",
                message = state.generalError,
                noticeType = BPNoticeType.NEGATIVE
            )
            Spacer(modifier = Modifier.height(spacingLarge))
        }
        // On focus, the coroutine waits about as long as the keyboard animation and then scrolls
        // the shared requester's target into view. Scrolling earlier would measure against the
        // layout before the keyboard's inset is applied.
        BPOutlinedTextField(
            modifier = Modifier
                .testTag(tag = "onboardingLoginEmailField")
                .fillMaxWidth()
                .onFocusEvent { focusState ->
                    if (focusState.isFocused) {
                        scope.launch {
                            delay(420) // 420ms delay matching keyboard animation.
                            bringIntoViewRequester.bringIntoView()
                        }
                    }
                },
            title = stringResource(id = R.string.app_onboarding_login_your_email),
            text = state.email,
            errorText = if (state.displayEmailError) {
                stringResource(id = R.string.app_onboarding_login_email_error)
            } else {
                null
            },
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Email,
                imeAction = ImeAction.Next
            ),
            onValueChange = handler::onEmailChange,
            backgroundColor = colorTheme.colorBackgroundPrimary
        )

        // The password field, its focus request and the forgot-password link exist only in this
        // stage. When displayPassword becomes false they leave the composition, and the text field
        // stays whatever state.password holds.
        if (state.displayPassword) {
            BPOutlinedTextField(
                modifier = Modifier
                    .testTag(tag = "onboardingLoginPasswordField")
                    .padding(top = spacing200)
                    .fillMaxWidth()
                    .focusRequester(focusRequester = passwordFocusRequester)
                    .onFocusEvent { focusState ->
                        if (focusState.isFocused) {
                            scope.launch {
                                delay(420) // 420ms delay matching keyboard animation.
                                bringIntoViewRequester.bringIntoView()
                            }
                        }
                    },
                title = stringResource(id = R.string.password),
                text = state.password,
                visualTransformation = PasswordVisualTransformation(),
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Password,
                    imeAction = ImeAction.Next
                ),
                onValueChange = handler::onPasswordChange,
                backgroundColor = colorTheme.colorBackgroundPrimary
            )
            Text(
                modifier = Modifier
                    .padding(top = spacing400)
                    .clickable { handler.onForgotPasswordClick() },
                text = stringResource(id = R.string.change_password_forgot_pw_text),
                style = bpFontBodySmallBold().copy(color = colorTheme.colorTextAccent)
            )
        }

        // The label comes from a resource id in the state. The previews pair the
        // continue-with-email label with the email-only stage and the sign-in label with the
        // password stage. Whether the button can be pressed and whether it shows loading are read
        // straight from the state.
        BPPrimaryButton(
            modifier = Modifier
                .fillMaxWidth()
                .testTag(tag = "onboardingLoginButton")
                .padding(top = spacing400)
                .defaultMinSize(minHeight = size1300),
            text = stringResource(id = state.buttonTextId),
            enabled = state.isCtaEnabled,
            isLoading = state.isCtaLoading,
            onClick = handler::onCtaClick
        )
        // The OTP button needs both the password stage and isOTPEnable. It also carries the
        // bring-into-view requester, so the scroll set off by field focus targets it only while it
        // is composed.
        if (state.displayPassword && state.isOTPEnable) {
            Spacer(modifier = Modifier.height(spacingSmall))
            BPSecondaryOutlineButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .bringIntoViewRequester(bringIntoViewRequester),
                onClick = handler::onOtpClick
            ) {
                Text(text = stringResource(id = R.string.onboarding_email_login_with_otp))
            }
        }
        // The callback receives the tapped word and compares it by value with the two strings
        // resolved above. A word matching neither does nothing, and if both strings were equal the
        // terms branch would always be taken.
        BPHyperlinkText(
            modifier = Modifier.padding(top = spacing700),
            fullText = stringResource(id = R.string.app_onboarding_login_disclaimer),
            clickableTexts = listOf(termsOfUse, privacyPolicy),
            onClicked = { linkWord ->
                when (linkWord) {
                    termsOfUse -> handler.onTermsClick()
                    privacyPolicy -> handler.onPrivacyClick()
                }
            },
            style = fontBodySmall().copy(textAlign = TextAlign.Center),
            clickableStyle = bpFontBodyBaseBoldAction()
        )
        // Unlike the Facebook button below, the Google button has no state flag and is always
        // shown.
        BPSecondaryOutlineButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = spacing700),
            onClick = handler::onGoogleClick
        ) {
            Text(text = stringResource(id = R.string.app_onboarding_login_google))
        }
        if (state.displayFacebookButton) {
            BPSecondaryOutlineButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = spacing400),
                onClick = handler::onFacebookClick
            ) {
                Text(text = stringResource(id = R.string.app_onboarding_login_facebook))
            }
        }
    }
}

/**
 * Shows the phone layout in the email-only stage. Fields not named here, such as
 * displayGeneralError and isOTPEnable, take the defaults of AppOnboardingLoginScreenState.
 */
@Preview(device = Devices.NEXUS_5, showBackground = true)
@Composable
fun PhoneAppOnboardingLoginScreenPreview() {
    BPRedfinTheme {
        AppOnboardingLoginScreen(
            state = AppOnboardingLoginScreenState(
                email = "",
                displayEmailError = false,
                password = "",
                displayPassword = false,
                isCtaEnabled = true,
                buttonTextId = R.string.app_onboarding_login_continue_with_email,
                displayFacebookButton = false
            ),
            uiHandler = PreviewAppOnboardingLoginUiHandler,
            isTablet = false
        )
    }
}

/**
 * Shows the tablet layout in the password stage on a 673dp by 841dp device spec, so both
 * half-width sections and the password field can be checked together.
 */
@Preview(device = "spec:width=673dp,height=841dp,dpi=480", showSystemUi = true, showBackground = true, heightDp = 841, widthDp = 673)
@Composable
fun TabletAppOnboardingLoginScreenPreview() {
    BPRedfinTheme {
        AppOnboardingLoginScreen(
            state = AppOnboardingLoginScreenState(
                email = "",
                displayEmailError = false,
                password = "",
                displayPassword = true,
                isCtaEnabled = true,
                buttonTextId = R.string.login_sign_in_title,
                displayFacebookButton = false
            ),
            uiHandler = PreviewAppOnboardingLoginUiHandler,
            isTablet = true
        )
    }
}

/**
 * Shows the form alone with both the password field and the Facebook button present. Because
 * isOTPEnable is not set, whether the OTP button appears depends on its default.
 */
@Preview(showBackground = true)
@Composable
fun FromEmailFieldToFacebookButtonSectionPreview() {
    BPRedfinTheme {
        FromEmailFieldToFacebookButtonSection(
            state = AppOnboardingLoginScreenState(
                email = "",
                displayEmailError = false,
                password = "",
                displayPassword = true,
                isCtaEnabled = true,
                buttonTextId = R.string.login_sign_in_title,
                displayFacebookButton = true
            ),
            handler = PreviewAppOnboardingLoginUiHandler
        )
    }
}

/**
 * Sets displayFacebookButton to true, so this preview shows the header with no vertical padding.
 * The other fields do not affect this section.
 */
@Preview(showBackground = true)
@Composable
fun FromRedfinLogoToSubHeaderSectionPreview() {
    BPRedfinTheme {
        FromRedfinLogoToSubHeaderSection(
            state = AppOnboardingLoginScreenState(
                email = "",
                displayEmailError = false,
                password = "",
                displayPassword = true,
                isCtaEnabled = true,
                buttonTextId = R.string.login_sign_in_title,
                displayFacebookButton = true
            ),
        )
    }
}

/** Does nothing on any action; only the previews above use it. */
private object PreviewAppOnboardingLoginUiHandler : AppOnboardingLoginUiHandler {
    /**
     * The preview state is a fixed value, so typing into a field in an interactive preview leaves
     * its text unchanged.
     */
    override fun onEmailChange(email: String) {}
    override fun onPasswordChange(password: String) {}
    override fun onCtaClick() {}
    override fun onGoogleClick() {}
    override fun onFacebookClick() {}
    override fun onForgotPasswordClick() {}
    override fun onOtpClick() {}
    override fun onTermsClick() {}
    override fun onPrivacyClick() {}
}
