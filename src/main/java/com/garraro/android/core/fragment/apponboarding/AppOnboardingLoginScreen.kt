/*
 * Builds the app-onboarding login screen in Compose from an AppOnboardingLoginScreenState and
 * forwards every user action to an AppOnboardingLoginUiHandler. The entry point chooses a layout:
 * phones stack a header section over a form section, and tablets put the two side by side. The
 * form reads the state to decide what to show: the email error, whether the password field and
 * forgot-password link appear, and the button's label and enabled flag. Its only local state is a
 * focus requester for the password field. The previews render both layouts with an empty state and
 * a handler whose callbacks do nothing.
 */
package com.garraro.android.core.fragment.apponboarding

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.garraro.android.core.R
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.colorBackgroundPrimary
import com.garraro.android.uikit.blueprint.colorTextAccent
import com.garraro.android.uikit.blueprint.iconSizeSmall
import com.garraro.android.uikit.blueprint.spacing200
import com.garraro.android.uikit.blueprint.spacing400
import com.garraro.android.uikit.blueprint.spacing700
import com.garraro.android.uikit.blueprint.spacing1300
import com.garraro.android.uikit.blueprint.size1300
import com.garraro.android.uikit.blueprint.bpFontHeadlineXLarge
import com.garraro.android.uikit.blueprint.bpFontBodyBase
import com.garraro.android.uikit.blueprint.bpFontBodySmallBold
import com.garraro.android.uikit.blueprint.bpFontBodyBaseBoldAction
import com.garraro.android.uikit.blueprint.fontBodySmall
import com.garraro.android.uikit.blueprint.compose.BPPrimaryButton
import com.garraro.android.uikit.blueprint.compose.BPSecondaryOutlineButton
import com.garraro.android.uikit.blueprint.compose.textFields.BPOutlinedTextField
import com.garraro.android.uikit.compose.component.BPHyperlinkText
import com.garraro.android.feature.onboarding.compose.AppOnboardingLoginScreenState
import com.garraro.android.feature.onboarding.compose.AppOnboardingLoginUiHandler

/**
 * The phone and tablet variants get the same state and handler, so isTablet changes only the
 * arrangement and never the behaviour.
 */
@Composable
fun AppOnboardingLoginScreen(
    state: AppOnboardingLoginScreenState,
    uiHandler: AppOnboardingLoginUiHandler,
    isTablet: Boolean
) {
    if (isTablet) {
        TabletAppOnboardingLoginScreen(state = state, handler = uiHandler)
    } else {
        PhoneAppOnboardingLoginScreen(state = state, handler = uiHandler)
    }
}

/**
 * The column scrolls so the form stays reachable on short screens. imePadding adds space at the
 * bottom equal to the on-screen keyboard, so the keyboard does not cover the fields.
 */
@Composable
private fun PhoneAppOnboardingLoginScreen(state: AppOnboardingLoginScreenState, handler: AppOnboardingLoginUiHandler) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .imePadding()
            .padding(spacing700),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        // The form gets its own top padding of spacing700, which separates it from the header in
        // this stacked layout.
        FromRedfinLogoToSubHeaderSection()

        FromEmailFieldToFacebookButtonSection(
            modifier = Modifier.padding(top = spacing700),
            state = state,
            handler = handler
        )
    }
}

@Composable
private fun TabletAppOnboardingLoginScreen(state: AppOnboardingLoginScreenState, handler: AppOnboardingLoginUiHandler) {
    // Both children use weight(1f), so after the outer padding each takes half of the row's width.
    // This is why both section functions accept a modifier.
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
            modifier = Modifier.weight(1f)
        )

        // The same spacing700 top padding as on phones is kept here. Because the row centres each
        // child vertically, this padding moves the form's content down relative to the header.
        FromEmailFieldToFacebookButtonSection(
            modifier = Modifier.padding(top = spacing700).weight(1f),
            state = state,
            handler = handler
        )
    }
}

/**
 * The header section is stateless: a logo, a welcome headline and a sign-in prompt. The caller's
 * modifier is applied to the outer column only.
 */
@Composable
internal fun FromRedfinLogoToSubHeaderSection(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        // The logo is decorative, so its contentDescription is null and accessibility services
        // skip it.
        Image(
            painter = painterResource(id = com.garraro.android.uikit.R.drawable.ic_redfin_r_logo_red),
            contentDescription = null,
            modifier = Modifier
                .size(48.dp)
        )

        Text(
            text = stringResource(R.string.app_onboarding_welcome_spaced),
            modifier = Modifier
                .padding(top = spacing700),
            style = bpFontHeadlineXLarge()
        )

        Text(
            text = stringResource(R.string.app_onboarding_sign_in_prompt),
            modifier = Modifier
                .padding(top = spacing1300),
            style = bpFontBodyBase()
        )
    }
}

/**
 * The form section renders fields and buttons from the state, and every callback goes back through
 * the handler. Typed text is not stored here, so state.email and state.password must be updated by
 * the handler's owner for input to show.
 */
@Composable
internal fun FromEmailFieldToFacebookButtonSection(
    modifier: Modifier = Modifier,
    state: AppOnboardingLoginScreenState,
    handler: AppOnboardingLoginUiHandler
) {
    // remember keeps one FocusRequester across recompositions, so the effect below and the
    // password field's modifier refer to the same instance.
    val passwordFocusRequester = remember { FocusRequester() }

    // The effect is keyed on displayPassword, so it restarts each time the flag changes and
    // requests focus only when it turns true. The effect runs after the composition that adds the
    // password field, so the requester is already attached to that field when focus is requested.
    LaunchedEffect(state.displayPassword) {
        if (state.displayPassword) {
            passwordFocusRequester.requestFocus()
        }
    }

    Column(
        modifier = modifier.imePadding(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        // An errorText of null leaves the field without an error. The Next IME action asks the
        // keyboard to offer moving on rather than submitting.
        BPOutlinedTextField(
            modifier = Modifier.fillMaxWidth(),
            title = stringResource(R.string.app_onboarding_login_your_email),
            text = state.email,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Email,
                imeAction = ImeAction.Next
            ),
            errorText = if (state.displayEmailError) stringResource(R.string.app_onboarding_login_email_error) else null,
            onValueChange = handler::onEmailChange,
            backgroundColor = colorBackgroundPrimary
        )

        // When displayPassword is false, neither the password field nor the forgot-password link
        // is composed, and the focus requester stays unattached.
        if (state.displayPassword) {
            // PasswordVisualTransformation masks only what is drawn; state.password and the values
            // passed to onPasswordChange keep the real characters.
            BPOutlinedTextField(
                modifier = Modifier
                    .padding(top = spacing200)
                    .fillMaxWidth()
                    .focusRequester(passwordFocusRequester),
                title = stringResource(R.string.password),
                text = state.password,
                visualTransformation = PasswordVisualTransformation(),
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Password,
                    imeAction = ImeAction.Next
                ),
                onValueChange = handler::onPasswordChange,
                backgroundColor = colorBackgroundPrimary
            )

            // This is a plain Text made clickable to act as a link, styled with the accent colour.
            Text(
                modifier = Modifier
                    .padding(top = spacing400)
                    .clickable {
                        handler.onForgotPasswordClick()
                    },
                text = stringResource(R.string.change_password_forgot_pw_text),
                style = bpFontBodySmallBold().copy(color = colorTextAccent),
            )
        }

        // The label comes from state.buttonTextId, so one button can read, for example, "continue
        // with email" in the preview state and something else once the state changes.
        // defaultMinSize keeps the button at least size1300 tall.
        BPPrimaryButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = spacing400)
                .defaultMinSize(minHeight = size1300),
            text = stringResource(state.buttonTextId),
            enabled = state.isCtaEnabled,
            onClick = handler::onCtaClick
        )

        // Both strings are resolved once and used twice: as the substrings BPHyperlinkText makes
        // clickable, and as the when keys below. For example, tapping the privacy text passes
        // redfinPrivacy back, which matches the second branch and calls onPrivacyClick. Keys are
        // compared by string equality, so if the two strings were ever equal only onTermsClick
        // would fire, and any other value does nothing.
        val redfinTermsOfUse = stringResource(R.string.terms_of_use)
        val redfinPrivacy = stringResource(R.string.privacy_policy)
        BPHyperlinkText(
            modifier = Modifier.padding(top = spacing700),
            fullText = stringResource(R.string.app_onboarding_login_disclaimer),
            clickableTexts = listOf(redfinTermsOfUse, redfinPrivacy),
            style = fontBodySmall().copy(textAlign = TextAlign.Center),
            clickableStyle = bpFontBodyBaseBoldAction(),
            onClicked = {
                when (it) {
                    redfinTermsOfUse -> handler.onTermsClick()
                    redfinPrivacy -> handler.onPrivacyClick()
                }
            }
        )

        // Color.Unspecified turns off icon tinting, so the multicolour Google drawable keeps its
        // own colours.
        BPSecondaryOutlineButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = spacing700),
            leadingIcon = {
                Icon(
                    modifier = Modifier
                        .requiredSize(iconSizeSmall),
                    painter = painterResource(id = R.drawable.ic_google_colors),
                    contentDescription = null,
                    tint = Color.Unspecified
                )
            },
            onClick = handler::onGoogleClick
        )

        // This button has a smaller top gap (spacing400) than the Google button, so the two social
        // buttons sit closer together than the disclaimer does.
        BPSecondaryOutlineButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = spacing400),
            leadingIcon = {
                Icon(
                    modifier = Modifier
                        .requiredSize(iconSizeSmall),
                    painter = painterResource(id = R.drawable.ic_facebook),
                    contentDescription = null,
                    tint = Color.Unspecified
                )
            },
            onClick = handler::onFacebookClick
        )
    }
}

/**
 * The phone and tablet previews differ only in isTablet, so they show the two layouts with the
 * same content.
 */
@Preview(name = "Device - Phone")
@Composable
fun PhoneAppOnboardingLoginScreenPreview() {
    BPRedfinTheme {
        AppOnboardingLoginScreen(
            state = previewLoginScreenState,
            uiHandler = PreviewLoginUiHandler,
            isTablet = false
        )
    }
}

@Preview(name = "Device - Tablet")
@Composable
fun TabletAppOnboardingLoginScreenPreview() {
    BPRedfinTheme {
        AppOnboardingLoginScreen(
            state = previewLoginScreenState,
            uiHandler = PreviewLoginUiHandler,
            isTablet = true
        )
    }
}

/**
 * This preview renders the form alone, with no outer padding or scrolling.
 */
@Preview
@Composable
fun FromEmailFieldToFacebookButtonSectionPreview() {
    BPRedfinTheme {
        FromEmailFieldToFacebookButtonSection(
            state = previewLoginScreenState,
            handler = PreviewLoginUiHandler
        )
    }
}

@Preview
@Composable
fun FromRedfinLogoToSubHeaderSectionPreview() {
    BPRedfinTheme {
        FromRedfinLogoToSubHeaderSection()
    }
}

/**
 * What the previews show: an empty email form, and a handler that does nothing.
 */
private val previewLoginScreenState = AppOnboardingLoginScreenState(
    email = "",
    displayEmailError = false,
    password = "",
    displayPassword = false,
    isCtaEnabled = false,
    buttonTextId = R.string.app_onboarding_login_continue_with_email
)

/**
 * The handler is a stateless singleton shared by every preview. Each callback returns Unit, so
 * taps and typing in a preview change nothing.
 */
private object PreviewLoginUiHandler : AppOnboardingLoginUiHandler {
    override fun onEmailChange(email: String) = Unit
    override fun onPasswordChange(password: String) = Unit
    override fun onCtaClick() = Unit
    override fun onGoogleClick() = Unit
    override fun onFacebookClick() = Unit
    override fun onForgotPasswordClick() = Unit
    override fun onOtpClick() = Unit
    override fun onTermsClick() = Unit
    override fun onPrivacyClick() = Unit
}
