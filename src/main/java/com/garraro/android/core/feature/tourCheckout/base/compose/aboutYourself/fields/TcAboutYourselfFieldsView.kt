/*
 * Renders the about-yourself checkout form: first name, last name, email and phone fields that
 * read from a `TcAboutYourselfFields.State` and report edits, autofill results and focus loss to a
 * `UiHandler`. Each field's modifier joins its autofill handler with `tabNav`. `tabNav` steps
 * through one shared list of `FocusRequester`s, built in render order, so Tab and Shift+Tab move
 * between the enabled fields. Shown errors are reset once, when the form enters composition. A
 * preview builds a sample state and a no-op handler.
 */
package com.garraro.android.core.feature.tourCheckout.base.compose.aboutYourself.fields

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.AutofillType
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.isShiftPressed
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview

import com.garraro.android.core.R
import com.garraro.android.core.domain.model.DataEntry
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.compose.textFields.FocusAwarePhoneNumberField
import com.garraro.android.uikit.blueprint.compose.textFields.FocusAwareTextField
import com.garraro.android.uikit.blueprint.themes.consumer.spacingLarge
import com.garraro.android.uikit.util.autofillRequestHandler
import com.garraro.android.uikit.util.connectNode
import com.garraro.android.uikit.util.defaultFocusChangeAutofill

/**
 * Stateless form body: it holds no field values itself, so every change reaches the screen only
 * through `uiHandler` and comes back as a new `state`.
 */
@Suppress("LongMethod")
@Composable
fun TcAboutYourselfFieldsView(state: TcAboutYourselfFields.State, uiHandler: TcAboutYourselfFields.UiHandler) {
    // A field is hidden only when it is disabled and `invisibleInsteadOfDisabled` is true. For
    // example, `enabledFirstName=false` with `invisibleInsteadOfDisabled=true` hides first name,
    // while with `invisibleInsteadOfDisabled=false` the field shows but is disabled.
    val showFirstName = state.enabledFirstName.or(!state.invisibleInsteadOfDisabled)
    val showLastName = state.enabledLastName.or(!state.invisibleInsteadOfDisabled)
    val showEmail = state.enabledEmail.or(!state.invisibleInsteadOfDisabled)
    // `remember` keeps the same requester objects across recompositions, so `focusList` and each
    // modifier always point at the requester actually attached to its field.
    val firstNameFocus = remember { FocusRequester() }
    val lastNameFocus = remember { FocusRequester() }
    val emailFocus = remember { FocusRequester() }
    val phoneFocus = remember { FocusRequester() }
    // The order must match the column's render order so Tab steps through fields as they appear.
    // Hidden and disabled fields are left out so focus is never requested on a field that cannot
    // take it. The phone field is always shown, so it is always last. Keyed on the enabled flags so
    // the list is rebuilt when they change.
    val focusList = remember(state.enabledFirstName, state.enabledLastName, state.enabledEmail) {
        buildList {
            if (state.enabledFirstName) add(firstNameFocus)
            if (state.enabledLastName) add(lastNameFocus)
            if (state.enabledEmail) add(emailFocus)
            add(phoneFocus)
        }
    }
    // Autofill results go to the same change callbacks as typed text, so filled-in values follow
    // the same path into state as keyboard input.
    val firstNameAutofill = autofillRequestHandler(
        listOf(AutofillType.PersonFirstName),
        uiHandler::onFirstNameChange
    )
    val lastNameAutofill = autofillRequestHandler(
        listOf(AutofillType.PersonLastName),
        uiHandler::onLastNameChange
    )
    val emailAutofill = autofillRequestHandler(
        listOf(AutofillType.EmailAddress),
        uiHandler::onEmailAddressChange
    )
    val phoneAutofill = autofillRequestHandler(
        listOf(AutofillType.PhoneNumber),
        uiHandler::onPhoneNumberChange
    )
    // `tabNav` runs during composition, so each recomposition looks up the field's position again
    // in the current `focusList`.
    val firstNameModifier = tabNav(
        Modifier
            .fillMaxWidth()
            .connectNode(firstNameAutofill)
            .defaultFocusChangeAutofill(firstNameAutofill),
        focusList,
        firstNameFocus
    )
    val lastNameModifier = tabNav(
        Modifier
            .fillMaxWidth()
            .connectNode(lastNameAutofill)
            .defaultFocusChangeAutofill(lastNameAutofill),
        focusList,
        lastNameFocus
    )
    val emailModifier = tabNav(
        Modifier
            .fillMaxWidth()
            .connectNode(emailAutofill)
            .defaultFocusChangeAutofill(emailAutofill),
        focusList,
        emailFocus
    )
    val phoneNumberModifier = tabNav(
        Modifier
            .fillMaxWidth()
            .connectNode(phoneAutofill)
            .defaultFocusChangeAutofill(phoneAutofill),
        focusList,
        phoneFocus
    )

    // Keyed on `Unit`, this runs once each time the form enters composition, not on later state
    // changes. Errors are therefore cleared when the form first appears and then left alone.
    LaunchedEffect(Unit) { uiHandler.onResetDisplayFieldErrors() }

    Column(modifier = Modifier.fillMaxWidth()) {
        // The spacer sits inside the `if`, so a hidden field leaves no gap; the phone field, being
        // last, gets no trailing spacer.
        if (showFirstName) {
            FocusAwareTextField(
                modifier = firstNameModifier,
                title = stringResource(R.string.btc_about_yourself_first_name_label),
                text = state.firstNameEntry.value,
                onTextChanged = uiHandler::onFirstNameChange,
                onFocusLost = { uiHandler.onFirstNameFocus(false) },
                enabled = state.enabledFirstName,
                keyboardOptions = KeyboardOptions.Default.copy(
                    capitalization = KeyboardCapitalization.Sentences,
                    imeAction = ImeAction.Next
                ),
                errorText = state.firstNameEntry
                    .let { if (it.isInvalidAndDisplay) it.error?.let { stringResource(it) } else null },
                backgroundColor = colorTheme.colorBackgroundPrimary
            )
            Spacer(modifier = Modifier.height(spacingLarge))
        }

        if (showLastName) {
            FocusAwareTextField(
                modifier = lastNameModifier,
                title = stringResource(R.string.btc_about_yourself_last_name_label),
                text = state.lastNameEntry.value,
                onTextChanged = uiHandler::onLastNameChange,
                onFocusLost = { uiHandler.onLastNameFocus(false) },
                enabled = state.enabledLastName,
                keyboardOptions = KeyboardOptions.Default.copy(
                    capitalization = KeyboardCapitalization.Sentences,
                    imeAction = ImeAction.Next
                ),
                errorText = state.lastNameEntry
                    .let { if (it.isInvalidAndDisplay) it.error?.let { stringResource(it) } else null },
                backgroundColor = colorTheme.colorBackgroundPrimary
            )
            Spacer(modifier = Modifier.height(spacingLarge))
        }

        if (showEmail) {
            FocusAwareTextField(
                modifier = emailModifier,
                title = stringResource(R.string.btc_about_yourself_email_label),
                text = state.emailEntry.value,
                onTextChanged = uiHandler::onEmailAddressChange,
                onFocusLost = { uiHandler.onEmailFocus(false) },
                enabled = state.enabledEmail,
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Email,
                    imeAction = ImeAction.Next
                ),
                errorText = state.emailEntry
                    .let { if (it.isInvalidAndDisplay) it.error?.let { stringResource(it) } else null },
                backgroundColor = colorTheme.colorBackgroundPrimary
            )
            Spacer(modifier = Modifier.height(spacingLarge))
        }

        // Phone is rendered whatever the flags are; `enabledPhoneNumber` only controls editing. As
        // the last field it uses `ImeAction.Done` and asks the field to hide the keyboard, while
        // the fields above use `Next`.
        FocusAwarePhoneNumberField(
            modifier = phoneNumberModifier,
            title = stringResource(R.string.btc_about_yourself_phone_label),
            phoneNumber = state.phoneNumberEntry.value,
            onPhoneChanged = uiHandler::onPhoneNumberChange,
            onFocusLost = { uiHandler.onPhoneNumberFocus(false) },
            enabled = state.enabledPhoneNumber,
            imeAction = ImeAction.Done,
            errorMessage = state.phoneNumberEntry
                .let { if (it.isInvalidAndDisplay) it.error?.let { stringResource(it) } else null },
            color = colorTheme.colorBackgroundPrimary,
            hideKeyboardOnDone = true,
        )
    }
}

// Moves focus to the previous/next visible field on Shift+Tab/Tab.
private fun tabNav(modifier: Modifier, all: List<FocusRequester>, current: FocusRequester): Modifier {
    // If `current` is absent from the list (a disabled field), the index is -1. Tab then requests
    // focus on the first list entry, and Shift+Tab finds nothing at -2.
    val index = all.indexOf(current)
    return modifier
        .focusRequester(current)
        .onPreviewKeyEvent { event ->
            var handled = false
            // Only key-down is acted on; the matching Tab key-up is not consumed and passes on to
            // the field.
            if (event.type == KeyEventType.KeyDown && event.key == Key.Tab) {
                // The Tab press is consumed even when there is no neighbour, so Tab on the last
                // field or Shift+Tab on the first leaves focus where it is.
                handled = true
                if (event.isShiftPressed) {
                    // With first and last name disabled, the list is [email, phone]. Email has
                    // index 0, so Tab moves to phone, and Shift+Tab asks for index -1, gets null
                    // and does nothing.
                    all.getOrNull(index - 1)?.requestFocus()
                } else {
                    all.getOrNull(index + 1)?.requestFocus()
                }
            }

            handled
        }
}

@Preview
@Composable
private fun TcAboutYourselfFieldsViewPreview() {
    // Sample state with first and last name disabled but `invisibleInsteadOfDisabled=false`, so
    // both show greyed with their values and the focus list holds only email and phone.
    val state = object : TcAboutYourselfFields.State {
        override val firstNameEntry = DataEntry<String, Int>("John", getError = { null })
        override val enabledFirstName = false
        override val lastNameEntry = DataEntry<String, Int>("Doe", getError = { null })
        override val enabledLastName = false
        override val emailEntry = DataEntry<String, Int>("", getError = { null })
        override val enabledEmail = true
        override val phoneNumberEntry = DataEntry<String, Int>("", getError = { null })
        override val enabledPhoneNumber = true
        override val invisibleInsteadOfDisabled = false
    }
    // No-op handler, so typing in the preview changes nothing.
    val uiHandler = object : TcAboutYourselfFields.UiHandler {
        override fun onFirstNameChange(firstName: String) = Unit
        override fun onFirstNameFocus(hasFocus: Boolean) = Unit
        override fun onLastNameChange(lastName: String) = Unit
        override fun onLastNameFocus(hasFocus: Boolean) = Unit
        override fun onEmailAddressChange(email: String) = Unit
        override fun onEmailFocus(hasFocus: Boolean) = Unit
        override fun onPhoneNumberChange(phoneNumber: String) = Unit
        override fun onPhoneNumberFocus(hasFocus: Boolean) = Unit
        override fun onResetDisplayFieldErrors() = Unit
    }
    BPRedfinTheme {
        TcAboutYourselfFieldsView(state = state, uiHandler = uiHandler)
    }
}
