/*
 * Renders a scrollable contact form for a rental building that asks for an email and a phone
 * number, in one of two visual styles chosen by state.isBlueprint. The top-level composable reads
 * every displayed value from RentalContactEmailPhoneFormState and passes each edit and disclaimer
 * tap to a RentalContactUiHandler, so new text appears only when the caller supplies updated
 * state. The rectangle and rounded variants of each field share test tags, keyboard options and
 * callback wiring, so UI tests find the same tagged nodes in either style. Pressing Next in the
 * email field moves focus down to the phone field, and pressing Next in the phone field calls the
 * caller's submit callback. The phone number is displayed formatted but reported to the handler
 * unformatted.
 */
package com.garraro.android.feature.rentalcontactbox.emailphoneform

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.garraro.android.R
import com.garraro.android.feature.rentalcontactbox.RentalContactUiHandler
import com.garraro.android.feature.rentalcontactbox.trivialRentalContactUiHandler
import com.garraro.android.uikit.blueprint.bpFontBodySmallSecondary
import com.garraro.android.uikit.blueprint.bpFontBodyXSmallCompactNegative
import com.garraro.android.uikit.blueprint.bpFontHeadlineSmall
import com.garraro.android.uikit.blueprint.spacing500
import com.garraro.android.uikit.blueprint.spacing700
import com.garraro.android.uikit.compose.largeSpacerHeight
import com.garraro.android.uikit.compose.mediumSpacerHeight
import com.garraro.android.uikit.compose.redfinTypography
import com.garraro.android.uikit.compose.RedfinTheme
import com.garraro.android.uikit.compose.component.BPHyperlinkText
import com.garraro.android.uikit.compose.component.HyperlinkText
import com.garraro.android.uikit.compose.component.RectangleOutlineTextField
import com.garraro.android.uikit.compose.component.RoundedRectangleOutlineTextField
import com.garraro.android.uikit.compose.screenPadding
import com.garraro.android.uikit.util.PhoneNumberVisualTransformation

/**
 * Stateless apart from scroll position and focus: email, phone, enabled flag, error ids and login
 * status all come from state, and onImeSubmitClicked is the only way the keyboard can trigger
 * submission.
 */
@Composable
fun RentalContactEmailPhoneFormUI(
    state: RentalContactEmailPhoneFormState,
    uiHandler: RentalContactUiHandler,
    onImeSubmitClicked: () -> Unit
) {
    // The focus manager is read here so the email field's Next action can move focus downward,
    // which in this layout lands on the phone field.
    val focusManager = LocalFocusManager.current
    // verticalScroll is applied before padding, so the screen padding sits inside the scrollable
    // area.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
            .padding(screenPadding)
    ) {
        // The fixed 56dp top gap and the 64dp bottom gap are used by both styles; only the spacing
        // between fields differs between branches.
        Spacer(modifier = Modifier.height(56.dp))
        RentalContactEmailFormTitle(buildingName = state.buildingName)
        // The blueprint branch uses rounded fields, BP disclaimer text and spacing500 and
        // spacing700 tokens. The other branch uses rectangle fields, HyperlinkText and the uikit
        // spacer heights. Both branches draw error lines with the same negative blueprint font.
        if (state.isBlueprint) {
            Spacer(modifier = Modifier.height(spacing700))
            BPEmailTextInput(
                email = state.email,
                onEmailChanged = { uiHandler.onEmailChange(it) },
                onImeNextActionClicked = { focusManager.moveFocus(FocusDirection.Down) },
                enabled = state.emailEnabled
            )
            // The error line is composed only when the id is non-null, so a null id leaves no gap
            // between the email field and the spacer below it.
            state.emailErrorTextId?.let { Text(text = stringResource(id = it), style = bpFontBodyXSmallCompactNegative) }
            Spacer(modifier = Modifier.height(spacing500))
            // Only the email input is given an enabled flag from state; the phone input is built
            // without one.
            BPPhoneNumberTextInput(
                phoneNumber = state.phone,
                onPhoneNumberChanged = { uiHandler.onPhoneChange(it) },
                onImeNextActionClicked = onImeSubmitClicked
            )
            state.phoneErrorTextId?.let { Text(text = stringResource(id = it), style = bpFontBodyXSmallCompactNegative) }
            Spacer(modifier = Modifier.height(spacing500))
            // Link taps are forwarded with their String argument to onDisclaimerClick. In the
            // logged-in case no links are shown, so nothing is forwarded.
            BPContactFormDisclaimerText(
                isLoggedIn = state.isLoggedIn,
                onHyperLinkTextClicked = { uiHandler.onDisclaimerClick(it) }
            )
        } else {
            Spacer(modifier = Modifier.height(largeSpacerHeight))
            EmailTextInput(
                email = state.email,
                onEmailChanged = { uiHandler.onEmailChange(it) },
                onImeNextActionClicked = { focusManager.moveFocus(FocusDirection.Down) },
                enabled = state.emailEnabled
            )
            state.emailErrorTextId?.let { Text(text = stringResource(id = it), style = bpFontBodyXSmallCompactNegative) }
            Spacer(modifier = Modifier.height(mediumSpacerHeight))
            PhoneNumberTextInput(
                phoneNumber = state.phone,
                onPhoneNumberChanged = { uiHandler.onPhoneChange(it) },
                onImeNextActionClicked = onImeSubmitClicked
            )
            state.phoneErrorTextId?.let { Text(text = stringResource(id = it), style = bpFontBodyXSmallCompactNegative) }
            Spacer(modifier = Modifier.height(mediumSpacerHeight))
            ContactFormDisclaimerText(
                isLoggedIn = state.isLoggedIn,
                onHyperLinkTextClicked = { uiHandler.onDisclaimerClick(it) }
            )
        }
        Spacer(modifier = Modifier.height(64.dp))
    }
}

/**
 * The building name is substituted into the title string resource as its format argument.
 */
@Composable
fun RentalContactEmailFormTitle(buildingName: String) {
    Text(
        text = stringResource(id = R.string.rental_contact_email_form_title, buildingName),
        style = bpFontHeadlineSmall
    )
}

/**
 * Rectangle-style email field marked as required, with an email keyboard whose Next key calls
 * onImeNextActionClicked. The "Email" label is a hardcoded string rather than a resource.
 */
@Composable
private fun EmailTextInput(
    email: String,
    enabled: Boolean,
    onEmailChanged: (String) -> Unit,
    onImeNextActionClicked: () -> Unit
) {
    RectangleOutlineTextField(
        modifier = Modifier
            .fillMaxWidth()
            .testTag("rental-contact-email-text-input"),
        text = email,
        onValueChanged = onEmailChanged,
        enabled = enabled,
        label = { Text(text = "Email") },
        isRequired = { true },
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Email,
            imeAction = ImeAction.Next
        ),
        keyboardActions = KeyboardActions(onNext = { onImeNextActionClicked() })
    )
}

/**
 * Matches EmailTextInput in every setting except the rounded field component. The shared test tag
 * means changes to either variant should be mirrored in the other.
 */
@Composable
private fun BPEmailTextInput(
    email: String,
    enabled: Boolean,
    onEmailChanged: (String) -> Unit,
    onImeNextActionClicked: () -> Unit
) {
    RoundedRectangleOutlineTextField(
        modifier = Modifier
            .fillMaxWidth()
            .testTag("rental-contact-email-text-input"),
        text = email,
        onValueChanged = onEmailChanged,
        enabled = enabled,
        label = { Text(text = "Email") },
        isRequired = { true },
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Email,
            imeAction = ImeAction.Next
        ),
        keyboardActions = KeyboardActions(onNext = { onImeNextActionClicked() })
    )
}

/**
 * Rectangle-style required phone field with a phone keyboard and a Next action that the form wires
 * to submission.
 */
@Composable
private fun PhoneNumberTextInput(
    phoneNumber: String,
    onPhoneNumberChanged: (String) -> Unit,
    onImeNextActionClicked: () -> Unit
) {
    // The same transformation instance formats the displayed text and strips formatting from
    // edits, so both directions use one set of rules. A new instance is created on each
    // recomposition.
    val visualTransformation = PhoneNumberVisualTransformation()
    RectangleOutlineTextField(
        modifier = Modifier
            .fillMaxWidth()
            .testTag("rental-contact-phone-text-input"),
        text = phoneNumber,
        onValueChanged = { onPhoneNumberChanged(visualTransformation.getNonFormattedPhoneNumber(it)) },
        label = { Text(text = "Phone") },
        isRequired = { true },
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Phone,
            imeAction = ImeAction.Next
        ),
        keyboardActions = KeyboardActions(onNext = { onImeNextActionClicked() }),
        visualTransformation = visualTransformation
    )
}

/**
 * Same behaviour as PhoneNumberTextInput, using the rounded field component and the same phone
 * test tag.
 */
@Composable
private fun BPPhoneNumberTextInput(
    phoneNumber: String,
    onPhoneNumberChanged: (String) -> Unit,
    onImeNextActionClicked: () -> Unit
) {
    val visualTransformation = PhoneNumberVisualTransformation()
    RoundedRectangleOutlineTextField(
        modifier = Modifier
            .fillMaxWidth()
            .testTag("rental-contact-phone-text-input"),
        text = phoneNumber,
        onValueChanged = { onPhoneNumberChanged(visualTransformation.getNonFormattedPhoneNumber(it)) },
        label = { Text(text = "Phone") },
        isRequired = { true },
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Phone,
            imeAction = ImeAction.Next
        ),
        keyboardActions = KeyboardActions(onNext = { onImeNextActionClicked() }),
        visualTransformation = visualTransformation
    )
}

/**
 * Logged-in users see plain disclaimer text, and onHyperLinkTextClicked is ignored. Logged-out
 * users see HyperlinkText with the terms-of-use and privacy-policy strings as its links, and the
 * callback is passed through as its onClick. In both branches the caller's modifier is extended
 * with full width and the shared disclaimer test tag.
 */
@Composable
fun ContactFormDisclaimerText(
    isLoggedIn: Boolean,
    onHyperLinkTextClicked: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    if (isLoggedIn) {
        Text(
            modifier = modifier
                .fillMaxWidth()
                .testTag("rental-contact-disclaimer-text"),
            text = stringResource(id = R.string.rental_contact_logged_in_disclaimer),
            style = redfinTypography.body1
        )
    } else {
        HyperlinkText(
            modifier = modifier
                .fillMaxWidth()
                .testTag("rental-contact-disclaimer-text"),
            text = stringResource(id = R.string.rental_contact_logged_out_disclaimer),
            links = listOf(
                stringResource(id = R.string.rental_contact_terms_of_use),
                stringResource(id = R.string.rental_contact_privacy_policy)
            ),
            style = redfinTypography.body1,
            onClick = onHyperLinkTextClicked
        )
    }
}

/**
 * Same branching as ContactFormDisclaimerText, but uses BPHyperlinkText and
 * bpFontBodySmallSecondary instead of HyperlinkText and redfinTypography.body1.
 */
@Composable
fun BPContactFormDisclaimerText(
    isLoggedIn: Boolean,
    onHyperLinkTextClicked: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    if (isLoggedIn) {
        Text(
            modifier = modifier
                .fillMaxWidth()
                .testTag("rental-contact-disclaimer-text"),
            text = stringResource(id = R.string.rental_contact_logged_in_disclaimer),
            style = bpFontBodySmallSecondary
        )
    } else {
        BPHyperlinkText(
            modifier = modifier
                .fillMaxWidth()
                .testTag("rental-contact-disclaimer-text"),
            text = stringResource(id = R.string.rental_contact_logged_out_disclaimer),
            links = listOf(
                stringResource(id = R.string.rental_contact_terms_of_use),
                stringResource(id = R.string.rental_contact_privacy_policy)
            ),
            style = bpFontBodySmallSecondary,
            onClick = onHyperLinkTextClicked
        )
    }
}

/**
 * The preview holds state in remember, but nothing reassigns it, so typing in the preview does not
 * change the shown email or phone. isBlueprint is false, so only the rectangle-style branch is
 * previewed, here with the logged-in disclaimer.
 */
@Composable
@Preview
private fun RentalContactEmailPhoneFormLoggedInPreview() {
    var state by remember {
        mutableStateOf(
            RentalContactEmailPhoneFormState(
                buildingName = "Endor Cave Resort",
                isLoggedIn = true,
                isBlueprint = false
            )
        )
    }
    RedfinTheme {
        Surface {
            RentalContactEmailPhoneFormUI(
                state = state,
                uiHandler = trivialRentalContactUiHandler,
                onImeSubmitClicked = {}
            )
        }
    }
}

/**
 * Same setup as the logged-in preview, but isLoggedIn is false, so the disclaimer renders as
 * HyperlinkText with the terms and privacy links.
 */
@Composable
@Preview
private fun RentalContactEmailPhoneFormLoggedOutPreview() {
    var state by remember {
        mutableStateOf(
            RentalContactEmailPhoneFormState(
                buildingName = "Endor Cave Resort",
                isLoggedIn = false,
                isBlueprint = false
            )
        )
    }
    RedfinTheme {
        Surface {
            RentalContactEmailPhoneFormUI(
                state = state,
                uiHandler = trivialRentalContactUiHandler,
                onImeSubmitClicked = {}
            )
        }
    }
}
