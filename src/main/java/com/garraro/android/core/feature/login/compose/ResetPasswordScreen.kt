/*
 * Renders the reset-password screen from a ResetPasswordScreenState and sends every user action to
 * a ResetPasswordUiHandler, so the screen keeps no state of its own beyond scroll position. State
 * flags decide which parts appear: a result dialog, the email field, the OTP button and the top
 * bar. Two previews render it with the email field locked and showing its error, one without and
 * one with the OTP button.
 */
package com.garraro.android.core.feature.login.compose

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
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview

import com.garraro.android.core.R
import com.garraro.android.core.viewmodel.ResetPasswordScreenState
import com.garraro.android.core.viewmodel.ResetPasswordUiHandler
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.bpFontBodyBase
import com.garraro.android.uikit.blueprint.bpFontBodyBaseBoldAction
import com.garraro.android.uikit.blueprint.bpHeadLineLarge
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.fontBodySmall
import com.garraro.android.uikit.blueprint.size1300
import com.garraro.android.uikit.blueprint.compose.BPAlertDialog
import com.garraro.android.uikit.blueprint.compose.BPPrimaryButton
import com.garraro.android.uikit.blueprint.compose.BPSecondaryOutlineButton
import com.garraro.android.uikit.blueprint.compose.textFields.BPOutlinedTextField
import com.garraro.android.uikit.blueprint.themes.consumer.spacingLarge
import com.garraro.android.uikit.blueprint.themes.consumer.spacingMedium
import com.garraro.android.uikit.blueprint.themes.consumer.spacingSmall
import com.garraro.android.uikit.compose.component.BPHyperlinkText

/**
 * Recomposes whenever the caller supplies a new state; inputs such as typed email go back out
 * through uiHandler and return only via that state.
 */
@Composable
fun ResetPasswordScreen(
    state: ResetPasswordScreenState,
    uiHandler: ResetPasswordUiHandler
) {
    if (state.showDialog) {
        val dialogTitle = stringResource(state.dialogTitle)
        // A blank target email uses the message resource as is, so any format placeholder in it
        // stays as literal text.
        val dialogMessage = if (state.dialogTargetEmail.isBlank()) {
            stringResource(state.dialogMessage)
        } else {
            String.format(stringResource(state.dialogMessage), state.dialogTargetEmail)
        }
        // Confirming and dismissing both call onDismissDialog, and dismissText is null, so the
        // dialog offers a single button.
        BPAlertDialog(
            title = dialogTitle,
            message = dialogMessage,
            confirmText = stringResource(id = R.string.syh_generic_error_confirm_text),
            confirmColor = colorTheme.colorTextAction,
            dismissText = null,
            onDismissRequest = uiHandler::onDismissDialog,
            onConfirmClick = uiHandler::onDismissDialog
        )
    }
    // Modifier order matters: the scaffold's padding sits outside the scroll, while imePadding and
    // spacingLarge sit inside it, so content can scroll above the keyboard.
    LoginScaffold(
        onBackPressed = uiHandler::onBackPressed,
        showTopBar = state.showTopAppBar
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
            Text(stringResource(state.headerTitle), style = bpHeadLineLarge())
            Spacer(modifier = Modifier.height(spacingMedium))
            Text(stringResource(state.headerDescription), style = bpFontBodyBase())

            // spacer
            Spacer(modifier = Modifier.height(spacingLarge))
            // Together with the spacer above, this leaves a gap of twice spacingLarge before the
            // email field.
            Spacer(modifier = Modifier.height(spacingLarge))

            if (state.showEmail) {
                // The field only shows state.email, so typed text appears only once the handler
                // feeds it back through a new state.
                BPOutlinedTextField(
                    modifier = Modifier.fillMaxWidth(),
                    text = state.email,
                    title = stringResource(R.string.app_onboarding_login_your_email),
                    onValueChange = uiHandler::onEmailChange,
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Email,
                        imeAction = ImeAction.Next
                    ),
                    enabled = state.canEditEmail,
                    maxLines = 1,
                    keyboardActions = KeyboardActions(onNext = {
                        uiHandler.onResetPasswordClick()
                    }),
                    errorText = if (state.displayEmailError) {
                        // When displayEmailError is false, errorText is null and the field shows
                        // no error.
                        stringResource(R.string.app_onboarding_login_email_error)
                    } else { null },
                    backgroundColor = colorTheme.colorBackgroundPrimary
                )
            }

            // spacer
            Spacer(modifier = Modifier.height(spacingLarge))
            // isLoading is fixed at false, so this button never shows a loading state from here;
            // defaultMinSize lets it grow taller than size1300.
            BPPrimaryButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .defaultMinSize(minHeight = size1300),
                text = stringResource(state.sendPasswordResetCta),
                isLoading = false,
                onClick = uiHandler::onResetPasswordClick
            )

            if (state.isOtpEnabled) {
                // Unlike the primary button, this one has a fixed height of size1300, and its
                // spacer appears only with it.
                Spacer(modifier = Modifier.height(spacingSmall))
                BPSecondaryOutlineButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(size1300),
                    enabled = true,
                    onClick = uiHandler::onOTPCtaClick
                ) {
                    Text(text = stringResource(R.string.reset_password_otp_cta))
                }
            }

            // The two link labels are resolved once so the same strings serve as the clickable
            // spans and as the match keys below.
            val termsOfUse = stringResource(R.string.terms_of_use)
            val privacyPolicy = stringResource(R.string.privacy_policy)
            // A tapped span is matched to an action by string equality; any other text does
            // nothing, and if both labels were equal only the terms branch would run.
            BPHyperlinkText(
                modifier = Modifier
                    .padding(top = spacingLarge),
                fullText = stringResource(state.disclaimerTextId),
                clickableTexts = listOf(
                    termsOfUse,
                    privacyPolicy
                ),
                style = fontBodySmall().copy(
                    textAlign = TextAlign.Center
                ),
                clickableStyle = bpFontBodyBaseBoldAction(),
                onClicked = { text ->
                    when (text) {
                        termsOfUse -> uiHandler.onTermsClick()
                        privacyPolicy -> uiHandler.onPrivacyClick()
                    }
                }
            )
        }
    }
}

@Preview
@Composable
private fun ResetPasswordScreenPreview() {
    BPRedfinTheme {
        // Other constructor parameters use their defaults; canEditEmail false with
        // displayEmailError true shows a disabled field with its error text.
        ResetPasswordScreen(
            state = ResetPasswordScreenState(
                email = "user@mail.example",
                displayEmailError = true,
                canEditEmail = false,
                showEmail = true,
                isOtpEnabled = false,
                showDialog = false
            ),
            uiHandler = ResetPasswordUiHandlerMock()
        )
    }
}

@Preview
@Composable
private fun ResetPasswordScreenOtpPreview() {
    BPRedfinTheme {
        // Same as the first preview except isOtpEnabled is true, which adds the OTP button below
        // the primary one.
        ResetPasswordScreen(
            state = ResetPasswordScreenState(
                email = "user@mail.example",
                displayEmailError = true,
                canEditEmail = false,
                showEmail = true,
                isOtpEnabled = true,
                showDialog = false
            ),
            uiHandler = ResetPasswordUiHandlerMock()
        )
    }
}
