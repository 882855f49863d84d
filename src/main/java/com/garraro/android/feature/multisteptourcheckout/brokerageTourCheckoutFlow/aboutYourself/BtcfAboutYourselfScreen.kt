/*
 * Renders a scrollable contact form for first name, last name, email and phone, plus a disclaimer
 * and a bottom call-to-action, entirely from a BtcfAboutYourselfContract.State. It keeps no state
 * of its own apart from scroll position. Every edit, focus change, link tap, dismiss and CTA press
 * goes back to the caller through a callback, so anything that changes on screen changes only
 * through a new State. On entering composition it calls onResetDisplayFieldErrors once, before any
 * user input. A preview at the end renders the screen with a prefilled, disabled first name.
 */
package com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.aboutYourself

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
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview

import com.garraro.android.R
import com.garraro.android.domain.model.DataEntry
import com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.compose.BtcfBottomCta
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.bpFontBodyBase
import com.garraro.android.uikit.blueprint.bpFontBodyBaseBold
import com.garraro.android.uikit.blueprint.bpFontBodyBaseBoldAction
import com.garraro.android.uikit.blueprint.bpFontBodyXSmallCompact
import com.garraro.android.uikit.blueprint.bpFontHeadlineSmall
import com.garraro.android.uikit.blueprint.colorGray0
import com.garraro.android.uikit.blueprint.colorTextSecondary
import com.garraro.android.uikit.blueprint.fontBodySmall
import com.garraro.android.uikit.blueprint.spacing500
import com.garraro.android.uikit.blueprint.spacing700
import com.garraro.android.uikit.blueprint.spacing900
import com.garraro.android.uikit.blueprint.compose.BPAlertDialog
import com.garraro.android.uikit.blueprint.compose.textFields.BPOutlinedPhoneNumberField
import com.garraro.android.uikit.blueprint.compose.textFields.BPOutlinedTextField
import com.garraro.android.uikit.compose.component.BPHyperlinkText

/**
 * Each focus callback gets true when its field gains focus and false when it loses it.
 * onResetDisplayFieldErrors defaults to a no-op, so callers that don't pass it skip the reset.
 */
@Composable
fun BtcfAboutYourselfScreen(
    state: BtcfAboutYourselfContract.State,
    onTermsOfUseClick: () -> Unit,
    onPrivacyPolicyClick: () -> Unit,
    onFirstNameChange: (String) -> Unit,
    onLastNameChange: (String) -> Unit,
    onEmailAddressChange: (String) -> Unit,
    onPhoneNumberChange: (String) -> Unit,
    onCtaClick: () -> Unit,
    onErrorDismiss: () -> Unit,
    onFirstNameFocus: (Boolean) -> Unit,
    onLastNameFocus: (Boolean) -> Unit,
    onEmailAddressFocus: (Boolean) -> Unit,
    onPhoneNumberFocus: (Boolean) -> Unit,
    onResetDisplayFieldErrors: () -> Unit = {},
) {
    // Reset the display of field errors when the screen enters composition
    LaunchedEffect(Unit) {
        // The key is Unit, which never changes, so recompositions caused by new State do not rerun
        // this. It runs again only if the screen leaves composition and comes back.
        onResetDisplayFieldErrors()
    }

    // These two strings serve as both the link labels and the match keys in each linkFun below.
    // The when has no else branch, so a clicked value equal to neither string calls no callback.
    val termsOfUse = stringResource(R.string.btcf_terms_of_use)
    val privacyPolicy = stringResource(R.string.btcf_privacy_policy)

    // The outer column holds both the padded form and the CTA, so the CTA is not inside the
    // horizontal padding applied to the inner column.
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
            // Each field appends its own onFocusChanged to this shared base. Compose modifier
            // chains are immutable, so one field's focus handler never leaks into another field.
            val fieldModifier = Modifier.fillMaxWidth()

            // The dialog stays up while hasError is true. Both the dismiss request and the OK
            // button call onErrorDismiss, so it closes only when the caller produces a State with
            // hasError cleared.
            if (state.hasError) {
                BPAlertDialog(
                    description = state.errorMessage,
                    onDismissRequest = onErrorDismiss,
                    title = state.errorTitle,
                    rightButtonText = stringResource(R.string.ok),
                    onRightButtonClick = onErrorDismiss,
                    leftButtonText = null,
                    dismissOnBackPress = true,
                )
            }

            Text(
                text = stringResource(R.string.btcf_tell_us_about_yourself),
                modifier = Modifier.padding(top = spacing500),
                style = bpFontHeadlineSmall,
            )
            Spacer(modifier = Modifier.height(spacing500))
            Text(
                text = stringResource(R.string.verification_account_creation_disclaimer),
                style = bpFontBodyBase,
            )
            Spacer(modifier = Modifier.height(spacing900))

            // Name
            BPOutlinedTextField(
                modifier = fieldModifier.onFocusChanged { onFirstNameFocus(it.isFocused) },
                labelText = stringResource(R.string.btcf_about_yourself_first_name_label),
                value = state.firstNameEntry.value,
                enabled = state.enabledFirstName,
                keyboardOptions = KeyboardOptions.Default.copy(
                    capitalization = KeyboardCapitalization.Sentences,
                    imeAction = ImeAction.Next,
                ),
                errorText = if (state.firstNameEntry.isInvalidAndDisplay) {
                    // Error text appears only when isInvalidAndDisplay is true and error holds a
                    // string resource id, which is resolved here. An entry flagged for display but
                    // with a null error shows no text. An entry with an error whose display flag
                    // is off also shows none.
                    state.firstNameEntry.error?.let { stringResource(it) }
                } else {
                    null
                },
                onValueChange = onFirstNameChange,
                backgroundColor = colorGray0,
            )

            Spacer(modifier = Modifier.height(spacing700))

            BPOutlinedTextField(
                modifier = fieldModifier.onFocusChanged { onLastNameFocus(it.isFocused) },
                labelText = stringResource(R.string.btcf_about_yourself_last_name_label),
                value = state.lastNameEntry.value,
                enabled = state.enabledLastName,
                keyboardOptions = KeyboardOptions.Default.copy(
                    capitalization = KeyboardCapitalization.Sentences,
                    imeAction = ImeAction.Next,
                ),
                errorText = if (state.lastNameEntry.isInvalidAndDisplay) {
                    // Same rule as the first name field: the last name error shows only while its
                    // display flag is set and a resource id is present.
                    state.lastNameEntry.error?.let { stringResource(it) }
                } else {
                    null
                },
                onValueChange = onLastNameChange,
                backgroundColor = colorGray0,
            )

            Spacer(modifier = Modifier.height(spacing700))

            // Email address
            BPOutlinedTextField(
                modifier = fieldModifier.onFocusChanged {
                    // This field builds a fresh KeyboardOptions for the email keyboard instead of
                    // copying Default with sentence capitalization, so typed addresses are not
                    // auto-capitalized.
                    onEmailAddressFocus(it.isFocused)
                },
                labelText = stringResource(R.string.btcf_about_yourself_email_label),
                value = state.emailEntry.value,
                enabled = state.enabledEmail,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email, imeAction = ImeAction.Next),
                errorText = if (state.emailEntry.isInvalidAndDisplay) {
                    state.emailEntry.error?.let { stringResource(it) }
                } else {
                    null
                },
                onValueChange = onEmailAddressChange,
                backgroundColor = colorGray0,
            )

            Spacer(modifier = Modifier.height(spacing700))

            // Phone number
            BPOutlinedPhoneNumberField(
                modifier = fieldModifier.onFocusChanged {
                    // Phone is the last input, so it takes ImeAction.Done, while the three fields
                    // above take Next.
                    onPhoneNumberFocus(it.isFocused)
                },
                labelText = stringResource(R.string.btcf_about_yourself_phone_label),
                value = state.phoneNumberEntry.value,
                imeAction = ImeAction.Done,
                enabled = state.enabledPhoneNumber,
                singleLine = true,
                errorText = if (state.phoneNumberEntry.isInvalidAndDisplay) {
                    state.phoneNumberEntry.error?.let { stringResource(it) }
                } else {
                    null
                },
                onValueChange = onPhoneNumberChange,
                backgroundColor = colorGray0,
            )

            // There are three disclaimer variants. With the flag on and the user logged in, the
            // disclaimer is plain text with no links. With the flag on and the user logged out, it
            // has links in a bold body style. With the flag off, it has links in the action style,
            // with larger top padding.
            if (state.isTcfDisclaimerBouncerOn) {
                if (state.isLoggedIn) {
                    Text(
                        text = stringResource(R.string.btcf_about_yourself_disclaimer_logged_in),
                        modifier = Modifier.padding(top = spacing500, bottom = spacing700),
                        style = bpFontBodyXSmallCompact.copy(color = colorTextSecondary),
                    )
                } else {
                    BPHyperlinkText(
                        baseString = stringResource(R.string.btcf_about_yourself_disclaimer_logged_out),
                        baseTextStyle = bpFontBodyXSmallCompact.copy(color = colorTextSecondary),
                        linkText = listOf(termsOfUse, privacyPolicy),
                        linkTextStyle = bpFontBodyBaseBold,
                        modifier = Modifier.padding(top = spacing500, bottom = spacing700),
                        linkFun = {
                            when (it) {
                                termsOfUse -> onTermsOfUseClick()
                                privacyPolicy -> onPrivacyPolicyClick()
                            }
                        },
                    )
                }
            } else {
                // This branch repeats the terms and privacy link matching, so the link strings and
                // callbacks must stay in step with the logged-out branch above.
                BPHyperlinkText(
                    modifier = Modifier.padding(top = spacing900, bottom = spacing700),
                    baseString = stringResource(R.string.btcf_about_yourself_disclaimer),
                    baseTextStyle = fontBodySmall,
                    linkText = listOf(termsOfUse, privacyPolicy),
                    linkTextStyle = bpFontBodyBaseBoldAction,
                    linkFun = {
                        when (it) {
                            termsOfUse -> onTermsOfUseClick()
                            privacyPolicy -> onPrivacyPolicyClick()
                        }
                    },
                )
            }
        }

        Spacer(modifier = Modifier.weight(1f))

        // CTA label, enabled state and loading state all come from State. The press goes straight
        // to onCtaClick, and nothing here checks the fields first.
        BtcfBottomCta(
            text = state.ctaText,
            enabled = state.ctaIsEnabled,
            isLoading = state.isLoading,
            onCtaClick = onCtaClick,
        )
    }
}

@Preview
@Composable
private fun BtcfAboutYourselfScreenPreview() {
    // Only three State fields are set here and the rest keep their defaults. With value "John",
    // enabledFirstName false and a null error, the first name shows filled and disabled with no
    // error text.
    val state = BtcfAboutYourselfContract.State(
        firstNameEntry = DataEntry(value = "John", error = null),
        enabledFirstName = false,
        ctaText = "Next",
    )
    BPRedfinTheme {
        // Every callback is an empty lambda, so interacting in the preview changes nothing.
        // onResetDisplayFieldErrors is omitted and uses its no-op default.
        BtcfAboutYourselfScreen(
            state = state,
            onTermsOfUseClick = {},
            onPrivacyPolicyClick = {},
            onFirstNameChange = {},
            onLastNameChange = {},
            onEmailAddressChange = {},
            onPhoneNumberChange = {},
            onCtaClick = {},
            onErrorDismiss = {},
            onFirstNameFocus = {},
            onLastNameFocus = {},
            onEmailAddressFocus = {},
            onPhoneNumberFocus = {},
        )
    }
}
