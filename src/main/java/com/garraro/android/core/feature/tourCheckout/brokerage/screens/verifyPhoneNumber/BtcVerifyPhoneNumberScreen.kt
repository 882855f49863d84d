/*
 * Renders the brokerage tour checkout step where the user enters the verification code sent to
 * their phone, as a Compose screen driven by a TcVerifyPhoneNumberState and a
 * TcVerifyPhoneNumberUiHandler. State flows down into an optional error dialog, the title, the
 * message with its clickable link, a masked numeric code field and the bottom CTA. Each user
 * action is passed up to the handler as a callback: dismissing the error, tapping the link,
 * focusing or editing the code, and tapping the CTA. The screen asks the handler to reset
 * displayed field errors once when it enters composition.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.screens.verifyPhoneNumber

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.tooling.preview.Preview
import com.garraro.android.core.R
import com.garraro.android.core.feature.tourCheckout.base.arch.verifyPhoneNumber.TcVerifyPhoneNumberState
import com.garraro.android.core.feature.tourCheckout.base.arch.verifyPhoneNumber.TcVerifyPhoneNumberUiHandler
import com.garraro.android.core.feature.tourCheckout.base.compose.TcBottomCta
import com.garraro.android.core.feature.tourCheckout.base.compose.TcTitle
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.spacing1000
import com.garraro.android.uikit.blueprint.spacing500
import com.garraro.android.uikit.blueprint.bpFontBodyBase
import com.garraro.android.uikit.blueprint.bpFontBodyBaseBoldAction
import com.garraro.android.uikit.blueprint.compose.BPAlertDialog
import com.garraro.android.uikit.blueprint.compose.textFields.BPOutlinedTextField
import com.garraro.android.uikit.compose.component.BPHyperlinkText

@Composable
fun BtcVerifyPhoneNumberScreen(
    state: TcVerifyPhoneNumberState,
    uiHandler: TcVerifyPhoneNumberUiHandler,
) {
    // reset display field errors when entering the screen
    LaunchedEffect(Unit) { uiHandler.onResetDisplayFieldErrors() }

    // Resolved once so the same string serves both as the clickable span and as the value matched
    // in onClicked; two separately built strings that differed would stop the click from matching.
    val havingIssues = stringResource(R.string.btc_having_issues)
    Column(modifier = Modifier
        .fillMaxSize()
        .verticalScroll(rememberScrollState())) {
        // Horizontal padding applies only to this inner content; the CTA sits in the outer column
        // and so is not inset by it.
        Column(modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = spacing500)) {
            // The dialog stays composed for as long as hasError is true, so it closes only when a
            // new state arrives with hasError false. Both the OK button and an outside dismissal
            // call onErrorDismiss.
            if (state.hasError) {
                BPAlertDialog(
                    title = state.errorTitle,
                    message = state.errorMessage,
                    onDismissRequest = uiHandler::onErrorDismiss,
                    confirmText = stringResource(R.string.ok),
                    onConfirmClick = uiHandler::onErrorDismiss,
                )
            }
            // Title
            TcTitle(
                stringResId = R.string.btc_verify_phone_number,
                modifier = Modifier
                    .padding(top = spacing500),
            )
            Spacer(modifier = Modifier.height(spacing500))
            // phone text
            BPHyperlinkText(
                fullText = stringResource(R.string.btc_sent_verification_code, state.phoneNumber),
                style = bpFontBodyBase(),
                clickableTexts = listOf(havingIssues),
                clickableStyle = bpFontBodyBaseBoldAction(),
                onClicked = {
                    when (it) {
                        // The clicked text is compared against havingIssues; any other value
                        // matches no branch and does nothing.
                        havingIssues -> uiHandler.onHavingIssuesClick()
                    }
                }
            )
            Spacer(modifier = Modifier.height(spacing1000))
            // Code Field
            BPOutlinedTextField(
                modifier = Modifier
                    .fillMaxWidth()
                    .onFocusChanged { uiHandler.onCodeFieldFocus(it.isFocused) },
                title = stringResource(R.string.btc_verification_code),
                text = state.smsCodeEntry.value,
                enabled = state.codeFieldIsEnabled,
                errorText = if (state.smsCodeEntry.isInvalidAndDisplay) {
                    // error holds a string resource id that is resolved here. Error text is shown
                    // only when isInvalidAndDisplay is true and error is non-null; otherwise it is
                    // null.
                    state.smsCodeEntry.error?.let { stringResource(it) }
                } else null,
                visualTransformation = PasswordVisualTransformation(),
                keyboardOptions = KeyboardOptions.Default.copy(keyboardType = KeyboardType.Number),
                onValueChange = uiHandler::onSmsCodeChange,
                backgroundColor = colorTheme.colorBackgroundPrimary,
            )
        }
        // The weighted spacer claims the height left over in the outer column, placing the CTA
        // below the form content.
        Spacer(modifier = Modifier.weight(1f))
        // Label, enabled flag and loading indicator all come from state, so the CTA does not track
        // any of them itself.
        TcBottomCta(
            text = state.ctaText,
            enabled = state.ctaIsEnabled,
            isLoading = state.isLoading,
            onCtaClick = uiHandler::onCtaClick,
        )
    }
}

/**
 * Preview with only phoneNumber and ctaText set, leaving every other field of
 * BtcVerifyPhoneNumberModel.State at its default. The handler's methods are empty, so interactions
 * in the preview change nothing.
 */
@Preview
@Composable
private fun BtcVerifyPhoneNumberScreenPreview() {
    BPRedfinTheme {
        BtcVerifyPhoneNumberScreen(
            state = BtcVerifyPhoneNumberModel.State(phoneNumber = "(555) 010-0100", ctaText = "Next"),
            uiHandler = object : TcVerifyPhoneNumberUiHandler {
                override fun onResetDisplayFieldErrors() {}
                override fun onErrorDismiss() {}
                override fun onHavingIssuesClick() {}
                override fun onCodeFieldFocus(isFocused: Boolean) {}
                override fun onSmsCodeChange(code: String) {}
                override fun onCtaClick() {}
            },
        )
    }
}
