/*
 * Renders the contact-information step of the rentals tour checkout: a view-model-bound overload
 * feeds state and callbacks into a stateless overload, which shows optional loading and "have we
 * met" dialogs over BPTourCheckoutUi. The scrolling form inside reads every value from
 * RentalsTourUserInfoState and reports each edit back through a callback, so the state object is
 * the only source of what the fields show. The state flags choose which fields appear, and the
 * keyboard's Next action moves focus down through whichever fields are present. Sign-in is driven
 * by the caller, who receives a completion callback through which the login result reaches the
 * view model.
 */
package com.garraro.android.core.feature.multisteptourcheckout.rentals.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.garraro.android.core.R
import com.garraro.android.core.feature.haveWeMet.compose.HaveWeMetEmailDialog
import com.garraro.android.core.feature.multisteptourcheckout.compose.BPTourCheckoutUi
import com.garraro.android.core.feature.multisteptourcheckout.rentals.uiModels.RentalsTourUserInfoState
import com.garraro.android.core.feature.multisteptourcheckout.rentals.viewModels.RentalsTourUserInfoViewModel
import com.garraro.android.core.feature.multisteptourcheckout.verification.compose.BPSignInField
import com.garraro.android.core.feature.rentalcontactbox.compose.BPMoveInDatePicker
import com.garraro.android.core.model.Login
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.bpFontBodySmallSecondary
import com.garraro.android.uikit.blueprint.spacing300
import com.garraro.android.uikit.blueprint.spacing500
import com.garraro.android.uikit.blueprint.spacing700
import com.garraro.android.uikit.compose.component.BPBottomRedButtonLayoutHeader
import com.garraro.android.uikit.compose.component.BPHyperlinkText
import com.garraro.android.uikit.compose.component.BottomRedButtonLayoutSubHeader
import com.garraro.android.uikit.compose.component.LoadingDialog
import com.garraro.android.uikit.compose.component.RoundedRectangleOutlineTextField3
import com.garraro.android.uikit.util.DarkModeProvider
import com.garraro.android.uikit.util.PhoneNumberVisualTransformation
import java.time.LocalDate

/**
 * Wires the view model into the stateless overload. The caller's onSignInClick is handed a
 * completion lambda, which it must call with the resulting Login and the isAlreadyCustomer flag
 * once sign-in finishes. Both sign-in entry points forward that result to
 * viewModel.onFinishedSignIn and differ only in the third argument: false for the in-form sign-in
 * field and true for the "have we met" dialog.
 */
@Composable
fun RentalsTourUserInfoScreen(
    viewModel: RentalsTourUserInfoViewModel,
    onSignInClick: ((Login, Boolean) -> Unit) -> Unit
) {
    // For the dialog path, the sign-in request is handed to the caller first and
    // viewModel.onHaveWeMetSignInClick runs right after it. When that call is made relative to the
    // completion lambda depends on how the caller runs sign-in.
    RentalsTourUserInfoScreen(
        state = viewModel.state,
        onFirstNameChanged = viewModel::onFirstNameChanged,
        onLastNameChanged = viewModel::onLastNameChanged,
        onEmailChanged = viewModel::onEmailAddressChanged,
        onPhoneChanged = viewModel::onPhoneNumberChanged,
        onPreferredMoveInDateChanged = viewModel::onPreferredMoveInDateChanged,
        onNextClick = viewModel::onAttemptToScheduleTour,
        onBackClick = viewModel::onBackToSelectDateScreen,
        onSignInClick = {
            onSignInClick { login, isAlreadyCustomer ->
                viewModel.onFinishedSignIn(
                    login,
                    isAlreadyCustomer,
                    false
                )
            }
        },
        onHaveWeMetSignInClick = {
            onSignInClick { login, isAlreadyCustomer ->
                viewModel.onFinishedSignIn(
                    login,
                    isAlreadyCustomer,
                    true
                )
            }
            viewModel.onHaveWeMetSignInClick()
        },
        onHaveWeMetChangeEmailClick = viewModel::onHaveWeMetChangeEmailClick,
        onHaveWeMetDismissClick = viewModel::onHaveWeMetDismissClick,
    )
}


/**
 * Stateless overload that draws everything from state and raises every event through the lambdas,
 * which lets the previews drive it with fixed states. onBackClick defaults to a no-op, and the
 * previews rely on that default.
 */
@Composable
fun RentalsTourUserInfoScreen(
    state: RentalsTourUserInfoState,
    onFirstNameChanged: (String) -> Unit,
    onLastNameChanged: (String) -> Unit,
    onEmailChanged: (String) -> Unit,
    onPhoneChanged: (String) -> Unit,
    onPreferredMoveInDateChanged: (LocalDate) -> Unit,
    onNextClick: () -> Unit,
    onBackClick: () -> Unit = {},
    onSignInClick: () -> Unit,
    onHaveWeMetSignInClick: () -> Unit,
    onHaveWeMetChangeEmailClick: () -> Unit,
    onHaveWeMetDismissClick: () -> Unit,
) {
    // The loading dialog is drawn in addition to the screen, not in place of it. The form below is
    // still composed while isLoading is true.
    if (state.isLoading) {
        LoadingDialog(modifier = Modifier.testTag("RentalsTourUserInfoScreenTestTags.LOADING_DIALOG"))
    }

    // This is checked separately from isLoading, so both dialogs can be on screen at once. It
    // shows the email the user typed, taken from state.emailAddress, and routes its three buttons
    // to the sign-in, change-email and dismiss callbacks.
    if (state.isLoggedOutUsingKnownEmail) {
        HaveWeMetEmailDialog(
            email = state.emailAddress,
            signInClick = onHaveWeMetSignInClick,
            diffClick = onHaveWeMetChangeEmailClick,
            onDismiss = onHaveWeMetDismissClick,
        )
    }
    // BPTourCheckoutUi supplies the footer from state.footer along with the next and back actions.
    // This file only provides the scrolling form as its content.
    BPTourCheckoutUi(
        tourCheckoutFooter = state.footer,
        content = {
            BPRentalsTourUserInfoMainContent(
                state = state,
                onFirstNameChanged = onFirstNameChanged,
                onLastNameChanged = onLastNameChanged,
                onEmailChanged = onEmailChanged,
                onPhoneChanged = onPhoneChanged,
                onPreferredMoveInDateChanged = onPreferredMoveInDateChanged,
                onSignInClick = onSignInClick,
            )
        },
        onNextClick = onNextClick,
        onBackClick = onBackClick,
    )
}

/**
 * Builds the form column in a fixed order: header, subheader, optional name fields, optional
 * email, phone, move-in date, optional sign-in field, then the legal disclaimer.
 */
@Composable
private fun BPRentalsTourUserInfoMainContent(
    state: RentalsTourUserInfoState,
    onFirstNameChanged: (String) -> Unit,
    onLastNameChanged: (String) -> Unit,
    onEmailChanged: (String) -> Unit,
    onPhoneChanged: (String) -> Unit,
    onPreferredMoveInDateChanged: (LocalDate) -> Unit,
    onSignInClick: () -> Unit,
) {
    val scrollState = rememberScrollState()
    // Vertical scrolling keeps the lower fields and the disclaimer reachable when the column is
    // taller than the space BPTourCheckoutUi leaves it.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(scrollState),
    ) {
        // One focus manager serves every field's Next action. Moving focus Down lands on the next
        // focusable element that is actually composed, so hidden fields simply drop out of the
        // chain.
        val focusManager = LocalFocusManager.current
        // Only the date picker uses this modifier. The picker adds another spacing300 of
        // horizontal padding on top, so it is inset by spacing300 twice on each side, while the
        // text inputs use spacing500 through their own Column.
        val fieldModifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = spacing300)
        BPBottomRedButtonLayoutHeader(
            modifier = Modifier.padding(horizontal = spacing500),
            text = stringResource(R.string.contact_info_title)
        )
        Spacer(Modifier.size(spacing300))
        BottomRedButtonLayoutSubHeader(
            modifier = Modifier.padding(horizontal = spacing500),
            text = stringResource(R.string.bp_contact_info_subtitle)
        )
        Spacer(Modifier.size(spacing500))
        // One flag shows or hides both name fields together. The spacer after them sits outside
        // this block, so when they are hidden the subheader and the email field are separated by
        // two spacing500 gaps, from this spacer and the next.
        if (state.displayNameFields) {
            BPFirstNameTextInput(
                value = state.firstName,
                onFirstNameChanged = onFirstNameChanged,
                onNext = { focusManager.moveFocus(FocusDirection.Down) }
            )
            Spacer(Modifier.size(spacing500))
            BPLastNameTextInput(
                value = state.lastName,
                onLastNameChanged = onLastNameChanged,
                onNext = { focusManager.moveFocus(FocusDirection.Down) }
            )
        }
        Spacer(Modifier.size(spacing500))
        // As with the names, the spacer after this block is unconditional. A hidden email field
        // therefore leaves two spacing500 gaps before the phone field.
        if (state.displayEmailField) {
            BPEmailTextInput(
                value = state.emailAddress,
                onEmailChanged = onEmailChanged,
                onNext = { focusManager.moveFocus(FocusDirection.Down) }
            )
        }
        Spacer(Modifier.size(spacing500))
        // The phone field is shown no matter which flags are set.
        BPPhoneNumberTextInput(
            value = state.phoneNumber,
            onPhoneChanged = onPhoneChanged,
            onNext = {
                focusManager.moveFocus(FocusDirection.Down)
            }
        )
        Spacer(Modifier.size(spacing500))
        // minimumMoveInDate is passed to the picker as the lower bound for selectable dates. The
        // asterisk follows moveInDateRequiredHintDisplayed rather than a fixed setting, and
        // opening the picker triggers no extra callback here.
        BPMoveInDatePicker(
            date = state.preferredMoveInDate,
            minimumMoveInDate = state.minimumMoveInDate,
            onDateSelected = onPreferredMoveInDateChanged,
            onOpenDatePickerClicked = {},
            modifier = fieldModifier
                .padding(horizontal = spacing300)
                .defaultMinSize(
                    minWidth = TextFieldDefaults.MinWidth,
                    minHeight = TextFieldDefaults.MinHeight
                ),
            showAsterisk = state.moveInDateRequiredHintDisplayed,
            enabled = true,
        )
        // The spacer is inside the condition, so signed-in users get no empty gap where the
        // sign-in field would be.
        if (!state.isSignedIn) {
            Spacer(Modifier.size(spacing500))
            BPSignInField(onSignInClick)
        }
        Spacer(Modifier.size(spacing500))
        // The two clickable strings are the phrases within fullText that BPHyperlinkText renders
        // as links. The disclaimer gets a wider horizontal inset, spacing700, than the fields
        // above it.
        Box(modifier = Modifier.padding(horizontal = spacing700)) {
            BPHyperlinkText(
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("rental-contact-disclaimer-text"),
                fullText = stringResource(R.string.bp_rental_contact_logged_out_disclaimer),
                clickableTexts = listOf(
                    stringResource(id = R.string.rental_contact_terms_of_use),
                    stringResource(id = R.string.rental_contact_privacy_policy),
                ),
                style = bpFontBodySmallSecondary(),
                onClicked = {},
            )
        }
        Spacer(Modifier.size(spacing500))
    }
}

/**
 * First-name input. Words capitalization capitalizes each word, and the IME Next action calls
 * onNext to move focus down. The label and placeholder use the same string.
 */
@Composable
private fun BPFirstNameTextInput(
    value: String,
    onFirstNameChanged: (String) -> Unit,
    onNext: () -> Unit
) {
    Column(
        modifier = Modifier.padding(start = spacing500, end = spacing500),
    ) {
        RoundedRectangleOutlineTextField3(
            modifier = Modifier
                .fillMaxWidth()
                .testTag("rental-contact-first-name-input"),
            value = value,
            onValueChanged = onFirstNameChanged,
            keyboardOptions = KeyboardOptions(
                capitalization = KeyboardCapitalization.Words,
                imeAction = ImeAction.Next
            ),
            keyboardActions = KeyboardActions(onNext = { onNext() }),
            label = { Text(stringResource(R.string.bp_field_label_first_name)) },
            placeholder = { Text(stringResource(R.string.bp_field_label_first_name)) }
        )
    }
}

/**
 * Last-name input, configured the same way as the first-name field apart from its test tag, label
 * and change callback.
 */
@Composable
private fun BPLastNameTextInput(
    value: String,
    onLastNameChanged: (String) -> Unit,
    onNext: () -> Unit
) {
    Column(
        modifier = Modifier.padding(start = spacing500, end = spacing500),
    ) {
        RoundedRectangleOutlineTextField3(
            modifier = Modifier
                .fillMaxWidth()
                .testTag("rental-contact-last-name-input"),
            value = value,
            onValueChanged = onLastNameChanged,
            keyboardOptions = KeyboardOptions(
                capitalization = KeyboardCapitalization.Words,
                imeAction = ImeAction.Next
            ),
            keyboardActions = KeyboardActions(onNext = { onNext() }),
            label = { Text(stringResource(R.string.bp_field_label_last_name)) },
            placeholder = { Text(stringResource(R.string.bp_field_label_last_name)) }
        )
    }
}

/**
 * Email input with the email keyboard and a Next action. The enabled parameter defaults to true,
 * and the single call in this file does not override it.
 */
@Composable
private fun BPEmailTextInput(
    value: String,
    enabled: Boolean = true,
    onEmailChanged: (String) -> Unit,
    onNext: () -> Unit
) {
    Column(
        modifier = Modifier.padding(start = spacing500, end = spacing500),
    ) {
        RoundedRectangleOutlineTextField3(
            modifier = Modifier
                .fillMaxWidth()
                .testTag("rental-contact-email-text-input"),
            value = value,
            enabled = enabled,
            onValueChanged = onEmailChanged,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Email,
                imeAction = ImeAction.Next
            ),
            keyboardActions = KeyboardActions(onNext = { onNext() }),
            label = { Text(stringResource(R.string.bp_field_label_email)) },
            placeholder = { Text(stringResource(R.string.bp_field_label_email)) }
        )
    }
}

/**
 * Phone input that keeps the formatted display and the stored value apart. The field shows the
 * number formatted, while onPhoneChanged receives it without formatting.
 */
@Composable
private fun BPPhoneNumberTextInput(
    value: String,
    onPhoneChanged: (String) -> Unit,
    onNext: () -> Unit
) {
    // The same transformation instance formats the text for display and strips formatting from
    // edits. Using one instance keeps both directions consistent.
    val phoneNumberVisualTransformation = PhoneNumberVisualTransformation()
    Column(
        modifier = Modifier.padding(start = spacing500, end = spacing500),
    ) {
        // Formatting is removed before the value is forwarded, so state.phoneNumber holds the
        // unformatted number. The visual transformation reapplies the formatting only for display
        // and never writes it back into state.
        RoundedRectangleOutlineTextField3(
            modifier = Modifier
                .fillMaxWidth()
                .testTag("rental-contact-phone-text-input"),
            value = value,
            onValueChanged = {
                val phoneWithNoFormat =
                    phoneNumberVisualTransformation.getNonFormattedPhoneNumber(it)
                onPhoneChanged(phoneWithNoFormat)
            },
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Phone,
                imeAction = ImeAction.Next
            ),
            keyboardActions = KeyboardActions(onNext = { onNext() }),
            visualTransformation = phoneNumberVisualTransformation,
            label = { Text(stringResource(R.string.bp_field_label_phone)) },
            placeholder = { Text(stringResource(R.string.bp_field_label_phone)) }
        )
    }
}

/**
 * Signed-out preview using previewStates[0], the default state. DarkModeProvider supplies the
 * darkMode values, so the preview is drawn once for each value it provides.
 */
@Preview(group = "RentalsTourUserInfoScreen")
@Composable
private fun BPRentalsTourUserInfoScreenNotLoggedInPreview(
    @PreviewParameter(DarkModeProvider::class) darkMode: Boolean
) {
    BPRedfinTheme(darkTheme = darkMode) {
        RentalsTourUserInfoScreen(
            state = previewStates[0],
            onFirstNameChanged = {},
            onLastNameChanged = {},
            onEmailChanged = {},
            onPhoneChanged = {},
            onPreferredMoveInDateChanged = {},
            onNextClick = {},
            onSignInClick = {},
            onHaveWeMetSignInClick = {},
            onHaveWeMetChangeEmailClick = {},
            onHaveWeMetDismissClick = {},
        )
    }
}


/**
 * Signed-in preview using previewStates[1]. Because isSignedIn is true there, the sign-in field is
 * left out, and the name fields show the sample values.
 */
@Preview(group = "RentalsTourUserInfoScreen")
@Composable
private fun BPRentalsTourUserInfoScreenLoggedInPreview(
    @PreviewParameter(DarkModeProvider::class) darkMode: Boolean
) {
    BPRedfinTheme(darkTheme = darkMode) {
        RentalsTourUserInfoScreen(
            state = previewStates[1],
            onFirstNameChanged = {},
            onLastNameChanged = {},
            onEmailChanged = {},
            onPhoneChanged = {},
            onPreferredMoveInDateChanged = {},
            onNextClick = {},
            onSignInClick = {},
            onHaveWeMetSignInClick = {},
            onHaveWeMetChangeEmailClick = {},
            onHaveWeMetDismissClick = {},
        )
    }
}

/**
 * Preview states: a signed-out user with empty fields, and a signed-in user with the name fields
 * filled.
 */
private val previewStates = listOf(
    RentalsTourUserInfoState(),
    RentalsTourUserInfoState(firstName = "Sam", lastName = "Sample", isSignedIn = true),
)
