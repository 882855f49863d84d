/*
 * Renders the phone-verification step of the tour checkout as a stateless composable. Every value
 * shown comes from the contract State, and every user action is handed to the caller through a
 * callback. The layout is a scrolling column that holds a padded content column, a weighted spacer
 * and the bottom CTA. The content column holds the error dialog, the heading, a message with a
 * "having issues" link, and a masked numeric code field. The caller owns the state and must update
 * it in response to those callbacks.
 */
package com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.verifyPhoneNumber

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation

import com.garraro.android.R
import com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.compose.BtcfBottomCta
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.bpFontBodyBase
import com.garraro.android.uikit.blueprint.bpFontBodyBaseBoldAction
import com.garraro.android.uikit.blueprint.bpFontHeadlineSmall
import com.garraro.android.uikit.blueprint.colorGray0
import com.garraro.android.uikit.blueprint.spacing1000
import com.garraro.android.uikit.blueprint.spacing500
import com.garraro.android.uikit.blueprint.compose.BPAlertDialog
import com.garraro.android.uikit.blueprint.compose.textFields.BPOutlinedTextField
import com.garraro.android.uikit.compose.component.BPHyperlinkText

@Composable
fun BtcfVerifyPhoneNumberScreen(
    state: BtcfVerifyPhoneNumberContract.State,
    onCtaClick: () -> Unit,
    onHavingIssuesClick: () -> Unit,
    onSmsCodeChange: (String) -> Unit,
    onErrorDismiss: () -> Unit,
    onResetDisplayFieldErrors: () -> Unit = {},
    onCodeFieldFocus: (Boolean) -> Unit
) {
    // Clear any field errors left over when the screen is first shown
    LaunchedEffect(Unit) {
        // Keyed on Unit, so the reset runs once when the screen enters composition, not on every
        // recomposition.
        onResetDisplayFieldErrors()
    }
    // Read once so the click handler compares the tapped span against the same localized text that
    // was passed in as the hyperlink.
    val havingIssues = stringResource(R.string.btcf_having_issues)
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = spacing500)
        ) {
            // The dialog is composed only while hasError is true. Both dismissal and the OK button
            // call onErrorDismiss, so the caller must clear hasError for the dialog to go away.
            if (state.hasError) {
                BPAlertDialog(
                    state.errorMessage,
                    title = state.errorTitle,
                    onDismissRequest = onErrorDismiss,
                    primaryButtonText = stringResource(R.string.ok),
                    onPrimaryButtonClick = onErrorDismiss,
                )
            }
            Text(
                text = stringResource(R.string.btcf_verify_phone_number),
                modifier = Modifier
                    .padding(top = spacing500),
                style = bpFontHeadlineSmall
            )
            Spacer(
                modifier = Modifier.height(height = spacing500)
            )
            // The state's phoneNumber is formatted into the message resource, and only the
            // havingIssues substring is styled as a link.
            BPHyperlinkText(
                text = stringResource(R.string.btcf_sent_verification_code, state.phoneNumber),
                hyperlinkTexts = listOf(havingIssues),
                textStyle = bpFontBodyBase,
                hyperlinkTextStyle = bpFontBodyBaseBoldAction,
                onTextClick = { clickText ->
                    if (clickText == havingIssues) {
                        // Taps on any other text are ignored. Only an exact match with the
                        // havingIssues string triggers the callback.
                        onHavingIssuesClick()
                    }
                }
            )
            Spacer(
                modifier = Modifier.height(height = spacing1000)
            )
            // onFocusChanged fires on both gaining and losing focus and passes the new isFocused
            // value, so the caller sees every transition.
            BPOutlinedTextField(
                modifier = Modifier
                    .fillMaxWidth()
                    .onFocusChanged { onCodeFieldFocus(it.isFocused) },
                label = stringResource(R.string.btcf_verification_code),
                value = state.smsCodeEntry.value,
                onValueChange = onSmsCodeChange,
                enabled = state.enabledCode,
                visualTransformation = PasswordVisualTransformation(),
                keyboardOptions = KeyboardOptions.Default.copy(keyboardType = KeyboardType.Number),
                error = if (state.smsCodeEntry.isInvalidAndDisplay()) {
                    // Error text appears only when isInvalidAndDisplay() is true and error holds a
                    // resource id. Otherwise null is passed and the field shows no error.
                    state.smsCodeEntry.error?.let { stringResource(id = it) }
                } else null,
                backgroundColor = colorGray0
            )
        }
        Spacer(
            modifier = Modifier.weight(weight = 1.0f)
        )
        // Label, enabled and loading flags come straight from the state, so the screen does no
        // validation of the code itself.
        BtcfBottomCta(
            ctaText = state.ctaText,
            isEnabled = state.ctaIsEnabled,
            isLoading = state.isLoading,
            onCtaClick = onCtaClick,
        )
    }
}

@Composable
@ThemedPreview
private fun BtcfVerifyPhoneNumberScreenPreview() {
    BPRedfinTheme {
        // onResetDisplayFieldErrors is omitted here, so its default no-op lambda is used. The
        // five-digit value appears masked because of the password transformation.
        BtcfVerifyPhoneNumberScreen(
            state = BtcfVerifyPhoneNumberContract.State(
                phoneNumber = "123-456-7890",
                smsCodeEntry = BtcfVerifyPhoneNumberContract.Field(value = "12345"),
                enabledCode = true,
                ctaIsEnabled = true,
            ),
            onCtaClick = {},
            onHavingIssuesClick = {},
            onSmsCodeChange = {},
            onErrorDismiss = {},
            onCodeFieldFocus = {  }
        )
    }
}
