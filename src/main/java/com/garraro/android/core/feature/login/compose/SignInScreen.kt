/*
 * Draws a sign-in form entirely from a SignInScreenState and reports user actions by calling a
 * SignInScreenUiHandler, so the screen itself holds no form data. Data flows one way: the caller
 * supplies state, the screen renders it, and handlers send actions back for the caller to turn
 * into a new state. The only things remembered locally are a coroutine scope, a scroll state,
 * focus and bring-into-view requesters. When either text field gains focus, a coroutine waits a
 * fixed delay and then scrolls the one-time PIN button into view. The preview functions render
 * fixed states with handlers that do nothing.
 */
package com.garraro.android.core.feature.login.compose

import androidx.compose.foundation.clickable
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
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusEvent
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview

import com.garraro.android.core.R
import com.garraro.android.core.viewmodel.SignInScreenState
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.bpFontBodyBase
import com.garraro.android.uikit.blueprint.bpFontBodyBaseBoldAction
import com.garraro.android.uikit.blueprint.bpFontBodySmallBold
import com.garraro.android.uikit.blueprint.bpHeadLineLarge
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.fontBodySmall
import com.garraro.android.uikit.blueprint.size1300
import com.garraro.android.uikit.blueprint.compose.BPNotice
import com.garraro.android.uikit.blueprint.compose.BPNoticeType
import com.garraro.android.uikit.blueprint.compose.BPPrimaryButton
import com.garraro.android.uikit.blueprint.compose.BPSecondaryOutlineButton
import com.garraro.android.uikit.blueprint.compose.textFields.BPOutlinedTextField
import com.garraro.android.uikit.blueprint.themes.consumer.spacingLarge
import com.garraro.android.uikit.blueprint.themes.consumer.spacingMedium
import com.garraro.android.uikit.blueprint.themes.consumer.spacingSmall
import com.garraro.android.uikit.compose.component.BPHyperlinkText

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Stateless composable: each visible flag, text and resource id comes from state, and each click
 * or edit goes to uiHandler.
 */
@Composable
fun SignInScreen(
    state: SignInScreenState,
    uiHandler: SignInScreenUiHandler
) {
    // Scope tied to this composition; coroutines launched from the focus handlers are cancelled
    // when the screen leaves composition.
    val coroutineScope = rememberCoroutineScope()
    // Remembered so the same requester survives recomposition; the one-time PIN button registers
    // it and both focus handlers use it to scroll.
    val bringIntoViewRequester = remember { BringIntoViewRequester() }

    // Milliseconds each focused field waits before asking for the scroll, shared by both fields.
    val keyboardAnimationTime = 420L

    // Back presses and top-bar visibility go to the scaffold, and its paddingValues are applied
    // before any other Column padding.
    LoginScaffold(
        onBackPressed = uiHandler::onBackPressed,
        showTopBar = state.showTopAppBar,
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
                .verticalScroll(rememberScrollState())
                .imePadding()
                .padding(spacingLarge),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Header text is a string resource id chosen by the caller, so the same screen can
            // show different titles.
            Text(
                text = stringResource(id = state.headerId),
                style = bpHeadLineLarge(),
            )

            val passwordFocusRequester = remember { FocusRequester() }

            // The optional message adds its own medium gap, so it only changes the spacing when
            // shown.
            if (state.showSignInMessage) {
                Spacer(modifier = Modifier.height(spacingMedium))
                Text(
                    text = stringResource(id = state.signInMessageId),
                    style = bpFontBodyBase()
                )
            }

            // This gap is always present; with the error notice the header-to-email spacing
            // becomes large, large, notice, large, and without it just two large gaps.
            Spacer(modifier = Modifier.height(spacingLarge))

            // The notice text is state.generalError itself rather than a resource id, shown with
            // the NEGATIVE notice type.
            if (state.displayGeneralError) {
                Spacer(modifier = Modifier.height(spacingLarge))
                BPNotice(
                    "",
                    state.generalError,
                    BPNoticeType.NEGATIVE
                )
            }

            Spacer(modifier = Modifier.height(spacingLarge))

            // The field shows state.email and sends each edit to onEmailChange; the screen keeps
            // no copy, so what is displayed depends on the caller updating state.
            BPOutlinedTextField(
                modifier = Modifier
                    .fillMaxWidth()
                    .onFocusEvent { focusState ->
                        if (focusState.isFocused) {
                            // A new coroutine is launched on every focus event where the field is
                            // focused; nothing cancels an earlier one, so quick focus changes can
                            // queue several delayed scrolls.
                            coroutineScope.launch {
                                delay(keyboardAnimationTime)
                                // Scrolls the nearest scrollable ancestor, the Column's
                                // verticalScroll, until the node holding the requester, the
                                // one-time PIN button, is visible.
                                bringIntoViewRequester.bringIntoView()
                            }
                        }
                    },
                onValueChange = uiHandler::onEmailChange,
                title = stringResource(id = R.string.email_hint),
                text = state.email,
                enabled = state.canEditEmail,
                maxLines = 1,
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Email,
                    imeAction = ImeAction.Next
                ),
                placeholder = if (state.displayEmailError) {
                    // The error message is passed as the field's placeholder instead of separate
                    // error text, and only while displayEmailError is true.
                    stringResource(id = R.string.app_onboarding_login_email_error)
                } else null,
                backgroundColor = colorTheme.colorBackgroundPrimary
            )

            Spacer(modifier = Modifier.height(spacingMedium))

            // Password field: it has no enabled flag, so it stays editable even when canEditEmail
            // is false.
            BPOutlinedTextField(
                modifier = Modifier
                    .fillMaxWidth()
                    .focusRequester(passwordFocusRequester)
                    .onFocusEvent { focusState ->
                        if (focusState.isFocused) {
                            // Same delayed scroll as the email field, using the same requester and
                            // delay.
                            coroutineScope.launch {
                                delay(keyboardAnimationTime)
                                bringIntoViewRequester.bringIntoView()
                            }
                        }
                    },
                onValueChange = uiHandler::onPasswordChange,
                title = stringResource(id = R.string.password),
                maxLines = 1,
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Password,
                    imeAction = ImeAction.Next
                ),
                keyboardActions = KeyboardActions(onNext = { uiHandler.onCtaClick() }),
                backgroundColor = colorTheme.colorBackgroundPrimary,
                text = state.password,
                placeholder = if (state.displayPasswordError) {
                    // Like the email field, the empty-password error is shown through the
                    // placeholder only while displayPasswordError is true.
                    stringResource(id = R.string.bp_signin_empty_password_error)
                } else null,
                visualTransformation = PasswordVisualTransformation()
            )

            // The small gap keeps the forgot-password link close to the password field it relates
            // to.
            Spacer(modifier = Modifier.height(spacingSmall))

            // align(Alignment.End) overrides the Column's Start alignment for this item only,
            // pushing the link to the right edge.
            Text(
                modifier = Modifier
                    .align(Alignment.End)
                    .clickable {
                        // The link is always clickable; no state flag disables it.
                        uiHandler.onForgotPasswordClick()
                    },
                text = stringResource(id = R.string.bp_forgot_password_header),
                style = bpFontBodySmallBold().copy(color = colorTheme.colorTextAction)
            )

            Spacer(modifier = Modifier.height(spacingLarge))

            // The main button's enabled state comes from state.isCtaEnabled, and isLoading is
            // fixed to false, so this screen never shows a loading spinner on it.
            BPPrimaryButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = spacingSmall)
                    .defaultMinSize(minHeight = size1300),
                text = stringResource(id = R.string.login_continue_cta_text),
                onClick = uiHandler::onCtaClick,
                enabled = state.isCtaEnabled,
                isLoading = false
            )

            // The bring-into-view requester is attached only inside this branch, so the
            // focus-driven scroll target exists only when isOtpEnabled is true.
            if(state.isOtpEnabled) {
                // Unlike the main button's minimum height, this button has a fixed height of
                // size1300, and its label is a literal string rather than a resource.
                BPSecondaryOutlineButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = spacingSmall)
                        .height(size1300)
                        .bringIntoViewRequester(bringIntoViewRequester),
                    onClick = uiHandler::onOTPCtaClick,
                    content = {
                        Text(
                            text = "Sign in with One-Time PIN",
                            style = bpFontBodyBaseBoldAction()
                        )
                    }
                )
            }

            // Both link strings are resolved once and used twice, as the clickable parts of the
            // disclaimer and as the values matched in onClicked.
            val termsOfUseText = stringResource(id = R.string.terms_of_use)
            val privacyPolicy = stringResource(id = R.string.privacy_policy)
            // The disclaimer's full text comes from state.disclaimerId, and the clicked link is
            // reported as a string.
            BPHyperlinkText(
                fullText = stringResource(state.disclaimerId),
                style = fontBodySmall().copy(textAlign = TextAlign.Center),
                clickableTexts = listOf(termsOfUseText, privacyPolicy),
                clickableStyle = bpFontBodyBaseBoldAction(),
                modifier = Modifier.padding(top = spacingLarge),
                onClicked = { linkClicked ->
                    when (linkClicked) {
                        // Matching is by string equality; with no else branch, any other reported
                        // text does nothing, and if both strings were equal the terms branch would
                        // always win.
                        termsOfUseText -> uiHandler.onTermsClick()
                        privacyPolicy -> uiHandler.onPrivacyClick()
                    }
                }
            )

            // Social buttons are nested: Google needs only showSocialSignIn, Facebook needs both
            // showSocialSignIn and displayFacebookButton, so showSocialSignIn = false with
            // displayFacebookButton = true shows neither.
            if (state.showSocialSignIn) {
                BPSecondaryOutlineButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = spacingLarge),
                    onClick = uiHandler::onGoogleClick,
                    content = {
                        Text(
                            text = stringResource(id = R.string.bp_sign_in_via_google),
                            style = bpFontBodyBaseBoldAction()
                        )
                    }
                )

                // This button's top padding is smaller than the Google button's, so it sits close
                // to the Google button.
                if (state.displayFacebookButton) {
                    BPSecondaryOutlineButton(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = spacingSmall),
                        onClick = uiHandler::onFacebookClick,
                        content = {
                            Text(
                                text = stringResource(id = R.string.bp_sign_in_via_facebook),
                                style = bpFontBodyBaseBoldAction()
                            )
                        },
                    )
                }
            }

        }
    }
}

/**
 * Preview of the default form; fields not set here use SignInScreenState's defaults, and
 * displayFacebookButton only has an effect if those defaults also enable showSocialSignIn.
 */
@Preview
@Composable
fun SignInScreenPreview() = BPRedfinTheme {
    // The screen is wrapped in the app theme because its styles and colors read theme values.
    SignInScreen(
        state = SignInScreenState(
            displayFacebookButton = true,
            showTopAppBar = true
        ),
        uiHandler = object : SignInScreenUiHandler {
            // Handlers are empty, so interacting in the preview changes nothing; the state is
            // fixed.
            override fun onBackPressed() {}
            override fun onEmailChange(email: String) {}
            override fun onPasswordChange(password: String) {}
            override fun onForgotPasswordClick() {}
            override fun onCtaClick() {}
            override fun onTermsClick() {}
            override fun onPrivacyClick() {}
            override fun onFacebookClick() {}
            override fun onGoogleClick() {}
            override fun onOTPCtaClick() {}
        }
    )
}

/**
 * Same as the default preview but with displayPasswordError set, so the password field shows the
 * empty-password placeholder.
 */
@Preview
@Composable
fun SignInScreenPasswordErrorPreview() = BPRedfinTheme {
    SignInScreen(
        state = SignInScreenState(
            displayPasswordError = true,
            displayFacebookButton = true,
            showTopAppBar = true
        ),
        uiHandler = object : SignInScreenUiHandler {
            override fun onBackPressed() {}
            override fun onEmailChange(email: String) {}
            override fun onPasswordChange(password: String) {}
            override fun onForgotPasswordClick() {}
            override fun onCtaClick() {}
            override fun onTermsClick() {}
            override fun onPrivacyClick() {}
            override fun onFacebookClick() {}
            override fun onGoogleClick() {}
            override fun onOTPCtaClick() {}
        }
    )
}

/**
 * Shows the optional sign-in message under a different header resource, exercising the extra
 * medium gap.
 */
@Preview
@Composable
fun SignInScreenSignInMessagePreview() = BPRedfinTheme {
    SignInScreen(
        state = SignInScreenState(
            showSignInMessage = true,
            showTopAppBar = true,
            displayFacebookButton = true,
            headerId = R.string.login_header_message
        ),
        uiHandler = object : SignInScreenUiHandler {
            override fun onBackPressed() {}
            override fun onEmailChange(email: String) {}
            override fun onPasswordChange(password: String) {}
            override fun onForgotPasswordClick() {}
            override fun onCtaClick() {}
            override fun onTermsClick() {}
            override fun onPrivacyClick() {}
            override fun onFacebookClick() {}
            override fun onGoogleClick() {}
            override fun onOTPCtaClick() {}
        }
    )
}

/**
 * Sets both displayGeneralError and generalError, since the notice needs the flag to appear and
 * the string for its text.
 */
@Preview
@Composable
fun SignInScreenErrorPreview() = BPRedfinTheme {
    SignInScreen(
        state = SignInScreenState(
            displayGeneralError = true,
            showTopAppBar = true,
            generalError = "Hmm, something isn't right. Please try again.",
            displayFacebookButton = true
        ),
        uiHandler = object : SignInScreenUiHandler {
            override fun onBackPressed() {}
            override fun onEmailChange(email: String) {}
            override fun onPasswordChange(password: String) {}
            override fun onForgotPasswordClick() {}
            override fun onCtaClick() {}
            override fun onTermsClick() {}
            override fun onPrivacyClick() {}
            override fun onFacebookClick() {}
            override fun onGoogleClick() {}
            override fun onOTPCtaClick() {}
        }
    )
}

/**
 * Sets canEditEmail to false, so the email field is disabled while the password field stays
 * editable.
 */
@Preview
@Composable
fun SignInScreenReadOnlyEmailPreview() = BPRedfinTheme {
    SignInScreen(
        state = SignInScreenState(
            canEditEmail = false,
            showTopAppBar = true,
            displayFacebookButton = true
        ),
        uiHandler = object : SignInScreenUiHandler {
            override fun onBackPressed() {}
            override fun onEmailChange(email: String) {}
            override fun onPasswordChange(password: String) {}
            override fun onForgotPasswordClick() {}
            override fun onCtaClick() {}
            override fun onTermsClick() {}
            override fun onPrivacyClick() {}
            override fun onFacebookClick() {}
            override fun onGoogleClick() {}
            override fun onOTPCtaClick() {}
        }
    )
}
