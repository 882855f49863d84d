/*
 * Renders the rental contact form: a title naming the building, an email field, a phone field,
 * each field's optional error line, and a disclaimer. All displayed values come from
 * RentalContactEmailPhoneFormState, and edits and disclaimer link clicks go out through
 * RentalContactUiHandler, so the composables keep no form state of their own apart from scroll
 * position. Focus moves down a chain: pressing Next on the email keyboard moves focus to the phone
 * field, and Next on the phone field calls the caller's onImeSubmitClicked. The disclaimer shows
 * plain text for logged-in users and otherwise a text with clickable terms and privacy links.
 */
package com.garraro.android.core.feature.rentalcontactbox.emailphoneform

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.garraro.android.core.R
import com.garraro.android.core.feature.rentalcontactbox.RentalContactUiHandler
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.bpFontBodySmall
import com.garraro.android.uikit.blueprint.bpFontBodySmallSecondary
import com.garraro.android.uikit.blueprint.bpFontBodyXSmallCompactNegative
import com.garraro.android.uikit.blueprint.bpFontHeadlineSmall
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.spacing500
import com.garraro.android.uikit.blueprint.spacing700
import com.garraro.android.uikit.compose.component.BPHyperlinkText
import com.garraro.android.uikit.compose.component.RoundedRectangleOutlineTextField
import com.garraro.android.uikit.compose.screenPadding
import com.garraro.android.uikit.util.DarkModeProvider
import com.garraro.android.uikit.util.PhoneNumberVisualTransformation

@Composable
fun RentalContactEmailPhoneFormUI(
    state: RentalContactEmailPhoneFormState,
    uiHandler: RentalContactUiHandler,
    onImeSubmitClicked: () -> Unit,
) {
    // Taken during composition because the email field's keyboard action runs outside composition
    // and needs it to move focus to the phone field.
    val focusManager = LocalFocusManager.current

    Surface(
        modifier = Modifier.background(colorTheme.colorBackgroundPrimary),
        color = colorTheme.colorBackgroundPrimary,
    ) {
        // rememberScrollState keeps the scroll offset across recompositions, so the column stays
        // where it was when the state changes.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .padding(screenPadding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(Modifier.height(56.dp))
            RentalContactEmailFormTitle(buildingName = state.buildingName)
            Spacer(Modifier.height(spacing700))
            // Email's Next action only moves focus downward instead of submitting, so submission
            // starts only from the phone field.
            BPEmailTextInput(
                value = state.email,
                enabled = state.emailEnabled,
                onValueChange = uiHandler::onEmailChange,
                onImeSubmitClicked = { focusManager.moveFocus(FocusDirection.Down) }
            )
            // The error line appears only while the state holds a non-null string resource id, and
            // it is resolved to text here.
            state.emailErrorTextId?.let { Text(text = stringResource(it), style = bpFontBodyXSmallCompactNegative()) }
            Spacer(Modifier.height(spacing500))
            // This is the last field, so its keyboard Next action hands control to the caller's
            // submit callback.
            BPPhoneNumberTextInput(
                value = state.phone,
                onValueChange = uiHandler::onPhoneChange,
                onImeSubmitClicked = onImeSubmitClicked
            )
            state.phoneErrorTextId?.let { Text(text = stringResource(it), style = bpFontBodyXSmallCompactNegative()) }
            Spacer(Modifier.height(spacing500))
            // The disclaimer text id from state replaces the logged-out default, while the
            // logged-in text is chosen inside the disclaimer composable itself.
            BPContactFormDisclaimerText(
                loggedIn = state.isLoggedIn,
                onHyperLinkTextClicked = uiHandler::onDisclaimerClick,
                disclaimerTextId = state.disclaimerTextId,
            )
            Spacer(Modifier.height(64.dp))
        }
    }
}

@Composable
fun RentalContactEmailFormTitle(buildingName: String) {
    // The building name fills the format argument of the title string resource.
    Text(
        text = stringResource(R.string.rental_contact_email_form_title, buildingName),
        style = bpFontHeadlineSmall()
    )
}

@Composable
private fun BPEmailTextInput(
    value: String,
    enabled: Boolean,
    onValueChange: (String) -> Unit,
    onImeSubmitClicked: () -> Unit
) {
    // The test tag lets UI tests find this field, and the enabled flag comes from state, so the
    // caller can lock email entry.
    RoundedRectangleOutlineTextField(
        modifier = Modifier
            .fillMaxWidth()
            .testTag("rental-contact-email-text-input"),
        value = value,
        onValueChanged = onValueChange,
        enabled = enabled,
        header = { Text(text = stringResource(R.string.rental_contact_email_address_label)) },
        placeholder = { Text(text = stringResource(R.string.rental_contact_email_address_placeholder)) },
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email, imeAction = ImeAction.Next),
        keyboardActions = KeyboardActions(onNext = { onImeSubmitClicked() })
    )
}

@Composable
private fun BPPhoneNumberTextInput(
    value: String,
    onValueChange: (String) -> Unit,
    onImeSubmitClicked: () -> Unit
) {
    // The same instance formats the displayed number and strips formatting from typed text, so
    // state only ever holds the unformatted value.
    val visualTransformation = PhoneNumberVisualTransformation()
    RoundedRectangleOutlineTextField(
        modifier = Modifier
            .fillMaxWidth()
            .testTag("rental-contact-phone-text-input"),
        value = value,
        onValueChanged = { inputText ->
            val digits = visualTransformation.getNonFormattedPhoneNumber(inputText)
            // Ignore input beyond a 10-digit phone number
            if (digits.length <= 10) {
                // Only values of at most 10 characters reach the handler. For example, typing an
                // eleventh digit yields an 11-character value, the callback is skipped, and the
                // field keeps showing the previous 10 because its value comes from state.
                onValueChange(digits)
            }
        },
        header = { Text(text = stringResource(R.string.rental_contact_phone_label)) },
        placeholder = { Text(text = stringResource(R.string.rental_contact_phone_placeholder)) },
        visualTransformation = visualTransformation,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone, imeAction = ImeAction.Next),
        keyboardActions = KeyboardActions(onNext = { onImeSubmitClicked() })
    )
}

/**
 * This variant passes no clickable style, so the links use the same bpFontBodySmallSecondary style
 * as the rest of the text.
 */
@Composable
fun BPContactFormDisclaimerText(
    loggedIn: Boolean,
    onHyperLinkTextClicked: (String) -> Unit,
    modifier: Modifier = Modifier,
    @StringRes disclaimerTextId: Int = R.string.rental_contact_logged_out_disclaimer,
) {
    // Logged-in users get a non-interactive text, so onHyperLinkTextClicked and disclaimerTextId
    // are ignored on this branch.
    if (loggedIn) {
        Text(
            modifier = modifier
                .fillMaxWidth()
                .testTag("rental-contact-disclaimer-text"),
            text = stringResource(id = R.string.rental_contact_logged_in_disclaimer),
            style = bpFontBodySmallSecondary()
        )
    } else {
        // These strings are resolved here because the onClicked lambda runs outside composition,
        // where stringResource cannot be called. They are compared with the clicked substring.
        val privacyPolicyString = stringResource(R.string.rental_contact_privacy_policy)
        val termsOfUseString = stringResource(R.string.rental_contact_terms_of_use)
        val termsString = stringResource(R.string.rental_contact_terms)
        BPHyperlinkText(
            modifier = modifier
                .fillMaxWidth()
                .testTag("rental-contact-disclaimer-text"),
            fullText = stringResource(disclaimerTextId),
            clickableTexts = listOf(
                termsString,
                privacyPolicyString
            ),
            style = bpFontBodySmallSecondary(),
            onClicked = {
                when (it) {
                    // Clicking the short terms text reports the terms-of-use string rather than
                    // the clicked text, while a privacy-policy click reports its own text. Any
                    // other value is ignored.
                    termsString -> onHyperLinkTextClicked(termsOfUseString)
                    privacyPolicyString -> onHyperLinkTextClicked(privacyPolicyString)
                    else -> {}
                }
            }
        )
    }
}

/**
 * Same branching and click mapping as BPContactFormDisclaimerText, but the plain text uses
 * bpFontBodySmall with the secondary text color, and the links get a separate action-colored
 * style.
 */
@Composable
fun ContactFormDisclaimerText(
    loggedIn: Boolean,
    onHyperLinkTextClicked: (String) -> Unit,
    modifier: Modifier = Modifier,
    @StringRes disclaimerTextId: Int = R.string.rental_contact_logged_out_disclaimer,
) {
    if (loggedIn) {
        Text(
            modifier = modifier
                .fillMaxWidth()
                .testTag("rental-contact-disclaimer-text"),
            text = stringResource(id = R.string.rental_contact_logged_in_disclaimer),
            style = bpFontBodySmall().copy(color = colorTheme.colorTextSecondary)
        )
    } else {
        val privacyPolicyString = stringResource(R.string.rental_contact_privacy_policy)
        val termsOfUseString = stringResource(R.string.rental_contact_terms_of_use)
        val termsString = stringResource(R.string.rental_contact_terms)
        BPHyperlinkText(
            modifier = modifier
                .fillMaxWidth()
                .testTag("rental-contact-disclaimer-text"),
            fullText = stringResource(disclaimerTextId),
            clickableTexts = listOf(
                termsString,
                privacyPolicyString
            ),
            style = bpFontBodySmall().copy(color = colorTheme.colorTextSecondary),
            clickableStyle = bpFontBodySmall().copy(color = colorTheme.colorTextAction),
            onClicked = {
                when (it) {
                    // Clicks are forwarded with the same mapping as the BP variant, so handlers
                    // receive identical strings from either disclaimer.
                    termsString -> onHyperLinkTextClicked(termsOfUseString)
                    privacyPolicyString -> onHyperLinkTextClicked(privacyPolicyString)
                    else -> {}
                }
            }
        )
    }
}

/**
 * Shows only the logged-in disclaimer, once for each dark-mode value DarkModeProvider supplies.
 */
@Preview
@Composable
private fun RentalContactEmailPhoneFormLoggedInPreview(
    @PreviewParameter(DarkModeProvider::class) darkMode: Boolean
) {
    BPRedfinTheme(darkTheme = darkMode) {
        ContactFormDisclaimerText(
            loggedIn = true,
            onHyperLinkTextClicked = {}
        )
    }
}

/**
 * Shows the logged-out disclaimer with the default text id, in both themes supplied by
 * DarkModeProvider.
 */
@Preview
@Composable
private fun RentalContactEmailPhoneFormLoggedOutPreview(
    @PreviewParameter(DarkModeProvider::class) darkMode: Boolean
) {
    BPRedfinTheme(darkTheme = darkMode) {
        ContactFormDisclaimerText(
            loggedIn = false,
            onHyperLinkTextClicked = {}
        )
    }
}
