/*
 * Renders the form where a user enters their first name, last name, email and phone number, with
 * an optional agent question, a legal disclaimer and a bottom call-to-action. All displayed values
 * come from the passed TcAboutYourselfState, and every edit, focus change, selection, link tap and
 * CTA tap is forwarded to TcAboutYourselfUiHandler. The composable keeps no form state of its own,
 * so what it shows changes only when the caller supplies a new state. The sections are emitted in
 * a fixed order through a chain of let blocks on one Modifier. Each block draws its part and
 * returns the same modifier unchanged.
 */
package com.garraro.android.feature.tourCheckout.brokerage.aboutYourself

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview

import com.garraro.android.R
import com.garraro.android.domain.model.DataEntry
import com.garraro.android.feature.tourCheckout.base.arch.aboutYourself.TcAboutYourselfState
import com.garraro.android.feature.tourCheckout.base.arch.aboutYourself.TcAboutYourselfUiHandler
import com.garraro.android.feature.tourCheckout.base.compose.TcBottomCta
import com.garraro.android.feature.tourCheckout.base.compose.TcTitle
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.bpFontBodyBase
import com.garraro.android.uikit.blueprint.bpFontBodyBaseBold
import com.garraro.android.uikit.blueprint.bpFontBodyBaseBoldAction
import com.garraro.android.uikit.blueprint.bpFontBodyXSmallCompact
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
import com.garraro.android.uikit.compose.component.RadioGroup

@Composable
fun BtcAboutYourselfScreen(
    state: TcAboutYourselfState,
    uiHandler: TcAboutYourselfUiHandler,
) {
    // Holds the scroll offset across recompositions so the form keeps its position while the user
    // types.
    val scrollState = rememberScrollState()

    // The Unit key makes this run once when the screen enters composition and not on later
    // recompositions, so field errors are reset on entry only.
    LaunchedEffect(Unit) {
        uiHandler.onResetDisplayFieldErrors()
    }

    // Both link labels are resolved once here because the same strings serve as the highlighted
    // spans and as the keys the link click handlers compare against.
    val termsOfUse = stringResource(R.string.btc_terms_of_use)
    val privacyPolicy = stringResource(R.string.btc_privacy_policy)

    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(scrollState),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Horizontal padding applies to the form content only, while the CTA below sits in the
        // outer column.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = spacing500),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The chain runs in order: error dialog, title block, then the name, email and phone
            // fields. Each let returns the unchanged full-width modifier, so the fields share it
            // as their base.
            Modifier
                .fillMaxWidth()
                .let { mod ->
                    if (state.hasError) {
                        // The alert is part of the composition only while hasError is true. It
                        // goes away once the handler's dismiss clears that flag in a new state.
                        val title = state.errorTitle
                        val message = state.errorMessage
                        val ok = stringResource(R.string.ok)
                        // Dismissing, tapping outside or pressing the single OK button all call
                        // onErrorDismiss, so every way of closing the dialog takes the same path.
                        BPAlertDialog(
                            message = message,
                            onDismiss = uiHandler::onErrorDismiss,
                            onPositionButtonClick = uiHandler::onErrorDismiss,
                            title = title,
                            positiveButtonText = ok,
                            negativeButtonText = null,
                            dismissOnClickOutside = true,
                        )
                    }

                    mod
                }
                .let { mod ->
                    TcTitle(
                        modifier = Modifier
                            .padding(top = spacing500),
                        commonTitle = R.string.btc_tell_us_about_yourself
                    )

                    Spacer(modifier = Modifier.height(spacing500))

                    Text(
                        text = stringResource(R.string.verification_account_creation_disclaimer),
                        style = bpFontBodyBase
                    )

                    Spacer(modifier = Modifier.height(spacing900))

                    mod
                }
                .let { mod ->
                    val firstName: DataEntry<String, Int> = state.firstNameEntry
                    // When this is false the field cannot be edited, but its value and any error
                    // still show.
                    val firstNameEnabled = state.enabledFirstName

                    // Sentence capitalization capitalizes the first letter, and Next moves focus
                    // to the last name field.
                    BPOutlinedTextField(
                        value = firstName.value,
                        label = stringResource(R.string.btc_about_yourself_first_name_label),
                        enabled = firstNameEnabled,
                        keyboardOptions = KeyboardOptions.Default.copy(
                            capitalization = KeyboardCapitalization.Sentences,
                            imeAction = ImeAction.Next,
                        ),
                        onValueChange = uiHandler::onFirstNameChange,
                        error = if (firstName.isInvalidAndDisplay) {
                            firstName.error?.let { stringResource(it) }
                        } else {
                            null
                        },
                        modifier = mod.onFocusChanged { focusState: FocusState ->
                            uiHandler.onFirstNameFocus(focusState.isFocused)
                        },
                        backgroundColor = colorGray0,
                    )

                    Spacer(modifier = Modifier.height(spacing700))

                    mod
                }
                .let { mod ->
                    val lastName: DataEntry<String, Int> = state.lastNameEntry
                    val lastNameEnabled = state.enabledLastName

                    // This mirrors the first name field: the same capitalization, a Next action,
                    // resource-id errors and focus reporting.
                    BPOutlinedTextField(
                        value = lastName.value,
                        label = stringResource(R.string.btc_about_yourself_last_name_label),
                        enabled = lastNameEnabled,
                        keyboardOptions = KeyboardOptions.Default.copy(
                            capitalization = KeyboardCapitalization.Sentences,
                            imeAction = ImeAction.Next,
                        ),
                        onValueChange = uiHandler::onLastNameChange,
                        error = if (lastName.isInvalidAndDisplay) {
                            lastName.error?.let { stringResource(it) }
                        } else {
                            null
                        },
                        modifier = mod.onFocusChanged { focusState: FocusState ->
                            uiHandler.onLastNameFocus(focusState.isFocused)
                        },
                        backgroundColor = colorGray0,
                        )

                    Spacer(modifier = Modifier.height(spacing700))

                    mod
                }
                .let { mod ->
                    val email: DataEntry<String, Int> = state.emailEntry
                    val emailEnabled = state.enabledEmail

                    // This field uses a plain KeyboardOptions instead of copying Default, so it
                    // gets an email keyboard with no capitalization setting.
                    BPOutlinedTextField(
                        value = email.value,
                        label = stringResource(R.string.btc_about_yourself_email_label),
                        enabled = emailEnabled,
                        keyboardOptions = KeyboardOptions(
                            keyboardType = KeyboardType.Email,
                            imeAction = ImeAction.Next,
                        ),
                        onValueChange = uiHandler::onEmailAddressChange,
                        error = if (email.isInvalidAndDisplay) {
                            email.error?.let { stringResource(it) }
                        } else {
                            null
                        },
                        modifier = mod.onFocusChanged { focusState: FocusState ->
                            uiHandler.onEmailAddressFocus(focusState.isFocused)
                        },
                        backgroundColor = colorGray0,
                        )

                    Spacer(modifier = Modifier.height(spacing700))

                    mod
                }
                .let { mod ->
                    val phoneNumber: DataEntry<String, Int> = state.phoneNumberEntry
                    val phoneNumberEnabled = state.enabledPhoneNumber

                    // As the last input, this field uses Done instead of Next so the keyboard
                    // action does not move focus to another field.
                    BPOutlinedPhoneNumberField(
                        value = phoneNumber.value,
                        label = stringResource(R.string.btc_about_yourself_phone_label),
                        imeAction = ImeAction.Done,
                        enabled = phoneNumberEnabled,
                        singleLine = true,
                        onValueChange = uiHandler::onPhoneNumberChange,
                        error = if (phoneNumber.isInvalidAndDisplay) {
                            phoneNumber.error?.let { stringResource(it) }
                        } else {
                            null
                        },
                        modifier = mod.onFocusChanged { focusState: FocusState ->
                            uiHandler.onPhoneNumberFocus(focusState.isFocused)
                        },
                        backgroundColor = colorGray0,
                    )

                    // The spacer and label sit inside this check, so the gap after the phone field
                    // appears only when the question does.
                    if (state.shouldShowAgentQuestion) {
                        Spacer(modifier = Modifier.height(spacing700))

                        Text(
                            text = stringResource(R.string.btc_have_agent_question),
                            style = bpFontBodyBase
                        )

                        // Each item is a pair whose second element is the displayed label. The
                        // selected position is the second element of hasAgentValueIndex, and
                        // onSelect reports the tapped choice to the handler.
                        RadioGroup(
                            items = state.hasAgentValueLabelList,
                            getLabel = { it.second },
                            selectedIndex = state.hasAgentValueIndex.second,
                            onSelect = uiHandler::onAgentQuestionSelected,
                            orientation = Orientation.Horizontal,
                        )
                    }

                    // There are three disclaimer variants. With this flag on, a logged-in user
                    // gets plain text with no links and a logged-out user gets the linked version;
                    // with it off, the default linked text uses larger top padding and action
                    // styling.
                    if (state.isTcfDisclaimerBouncerOn) {
                        if (state.isLoggedIn) {
                            Text(
                                text = stringResource(R.string.btc_about_yourself_disclaimer_logged_in),
                                style = bpFontBodyXSmallCompact.copy(colorTextSecondary),
                                modifier = Modifier.padding(top = spacing500, bottom = spacing700)
                            )
                        } else {
                            // The highlighted parts are matched within the disclaimer text, so the
                            // resource must contain both link labels word for word for them to
                            // become tappable.
                            BPHyperlinkText(
                                modifier = Modifier.padding(top = spacing500, bottom = spacing700),
                                text = stringResource(R.string.btc_about_yourself_disclaimer_logged_out),
                                highlightParts = listOf(termsOfUse, privacyPolicy),
                                style = bpFontBodyXSmallCompact.copy(colorTextSecondary),
                                styleHighlight = bpFontBodyBaseBold,
                                onClick = { text ->
                                    when (text) {
                                        termsOfUse -> uiHandler.onTermsOfUseClick()
                                        privacyPolicy -> uiHandler.onPrivacyPolicyClick()
                                    }
                                }
                            )
                        }
                    } else {
                        // The text differs from the flag-on variant, but the tap routing to the
                        // terms and privacy handlers is the same.
                        BPHyperlinkText(
                            modifier = Modifier.padding(top = spacing900, bottom = spacing700),
                            text = stringResource(R.string.btc_about_yourself_disclaimer),
                            highlightParts = listOf(termsOfUse, privacyPolicy),
                            style = fontBodySmall,
                            styleHighlight = bpFontBodyBaseBoldAction,
                            onClick = { text ->
                                when (text) {
                                    termsOfUse -> uiHandler.onTermsOfUseClick()
                                    privacyPolicy -> uiHandler.onPrivacyPolicyClick()
                                }
                            }
                        )
                    }

                    mod
                }
        }

        Spacer(modifier = Modifier.weight(1f))

        // The CTA's label, enabled state and loading indicator all come from state, so whether it
        // can be tapped is decided by whatever builds the state.
        TcBottomCta(
            ctaText = state.ctaText,
            ctaIsEnabled = state.ctaIsEnabled,
            isLoading = state.isLoading,
            onCtaClick = uiHandler::onCtaClick,
        )
    }
}

@Composable
@Preview(
    showBackground = true,
)
/**
 * Renders the screen in the IDE preview with a filled, disabled first name field and a "Next" CTA.
 * All other state members come from TcAboutYourselfState.Initial, and
 * TcAboutYourselfUiHandler.trivial is passed as the handler.
 */
private fun BtcAboutYourselfScreenPreview() {
    val state: TcAboutYourselfState = object : TcAboutYourselfState.Initial {
        override val firstNameEntry: DataEntry<String, Int> = DataEntry(
            value = "John",
            error = null,
        )
        override val enabledFirstName: Boolean = false
        override val ctaText: String = "Next"
    }

    BPRedfinTheme {
        BtcAboutYourselfScreen(
            state = state,
            uiHandler = TcAboutYourselfUiHandler.trivial
        )
    }
}
