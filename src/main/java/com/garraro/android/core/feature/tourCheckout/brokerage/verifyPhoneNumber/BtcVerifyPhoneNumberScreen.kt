/*
 * Renders the phone-number verification step: a title, a message naming the number the code was
 * sent to with a tappable help phrase, a masked numeric code field and a bottom call-to-action.
 * Every shown value is read from the state object, and every user action is passed to the UI
 * handler, so the screen keeps no state of its own beyond its scroll position. When it first
 * enters composition it asks the handler to reset field error display. An alert dialog is drawn
 * whenever the state reports an error.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.verifyPhoneNumber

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
import com.garraro.android.core.R
import com.garraro.android.core.feature.tourCheckout.base.arch.verifyPhoneNumber.TcVerifyPhoneNumberState
import com.garraro.android.core.feature.tourCheckout.base.arch.verifyPhoneNumber.TcVerifyPhoneNumberUiHandler
import com.garraro.android.core.feature.tourCheckout.base.compose.TcBottomCta
import com.garraro.android.core.feature.tourCheckout.base.compose.TcTitle
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.bpFontBodyBase
import com.garraro.android.uikit.blueprint.bpFontBodyBaseBoldAction
import com.garraro.android.uikit.blueprint.colorGray0
import com.garraro.android.uikit.blueprint.spacing1000
import com.garraro.android.uikit.blueprint.spacing500
import com.garraro.android.uikit.blueprint.compose.BPAlertDialog
import com.garraro.android.uikit.blueprint.compose.textFields.BPOutlinedTextField
import com.garraro.android.uikit.compose.component.BPHyperlinkText

@Composable
fun BtcVerifyPhoneNumberScreen(
    state: TcVerifyPhoneNumberState,
    uiHandler: TcVerifyPhoneNumberUiHandler,
) {
    // Keyed on Unit, so this runs once when the screen enters composition and not on later
    // recompositions, clearing any field errors that were set to display earlier.
    LaunchedEffect(Unit) {
        uiHandler.onResetDisplayFieldErrors()
    }

    // Resolved once so the same string is both listed as the hyperlink and compared in onClick; a
    // click reaches onHavingIssuesClick only when the clicked text equals it.
    val havingIssues = stringResource(R.string.btc_having_issues)

    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = spacing500),
        ) {
            // The dialog is driven only by state, so it stays up until the handler changes
            // hasError. Both the close action and the OK button route to onErrorDismiss.
            if (state.hasError) {
                BPAlertDialog(
                    title = state.errorTitle,
                    body = state.errorMessage,
                    positiveActionText = stringResource(R.string.ok),
                    closeLabel = null,
                    onClose = uiHandler::onErrorDismiss,
                    onPositiveAction = uiHandler::onErrorDismiss,
                )
            }

            TcTitle(
                modifier = Modifier.padding(top = spacing500),
                titleRes = R.string.btc_verify_phone_number,
            )

            Spacer(modifier = Modifier.height(spacing500))

            // The message is formatted with the state's phone number, and the hyperlink list marks
            // the having-issues phrase as the clickable span.
            BPHyperlinkText(
                text = stringResource(
                    R.string.btc_sent_verification_code,
                    state.phoneNumber,
                ),
                hyperlinks = listOf(havingIssues),
                style = bpFontBodyBase,
                hyperlinkStyle = bpFontBodyBaseBoldAction,
                onClick = {
                    if (it == havingIssues) uiHandler.onHavingIssuesClick()
                },
            )

            Spacer(modifier = Modifier.height(spacing1000))

            // Focus changes are forwarded as a boolean, so the handler hears both gaining and
            // losing focus.
            BPOutlinedTextField(
                modifier = Modifier
                    .fillMaxWidth()
                    .onFocusChanged { uiHandler.onCodeFieldFocus(it.isFocused) },
                label = stringResource(R.string.btc_verification_code),
                value = state.smsCodeEntry.value,
                keyboardOptions = KeyboardOptions.Default.copy(keyboardType = KeyboardType.Number),
                errorMessage = if (state.smsCodeEntry.isInvalidAndDisplay) {
                    state.smsCodeEntry.error?.let { stringResource(it) }
                } else {
                    null
                },
                visualTransformation = PasswordVisualTransformation(),
                enabled = state.codeFieldIsEnabled,
                onValueChange = uiHandler::onSmsCodeChange,
                backgroundColor = colorGray0,
            )
        }

        Spacer(Modifier.weight(1f))

        // The button's label, enabled flag and loading spinner all come from state, and taps go to
        // onCtaClick.
        TcBottomCta(
            text = state.ctaText,
            enabled = state.ctaIsEnabled,
            loading = state.isLoading,
            onClick = uiHandler::onCtaClick,
        )
    }
}

/**
 * Preview that wraps the screen in the app theme and feeds it the default state builder's output
 * and a default handler.
 */
@PreviewWithBackground
@Composable
private fun BtcVerifyPhoneNumberScreenPreview() {
    BPRedfinTheme {
        BtcVerifyPhoneNumberScreen(
            state = DefaultVerifyPhoneNumberStateBuilder().build(),
            uiHandler = DefaultVerifyPhoneNumberUiHandler(),
        )
    }
}
