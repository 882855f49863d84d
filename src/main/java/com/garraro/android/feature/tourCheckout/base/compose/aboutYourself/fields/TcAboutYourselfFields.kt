/*
 * Renders a four-field contact form (first name, last name, email, phone) from a read-only State
 * and sends every edit and focus change to a ViewContract. Each field reads its text and enabled
 * flag from the state, and shows an error string only when its DataEntry reports
 * isInvalidAndDisplay and holds a non-null error resource id. When the form enters composition it
 * calls onResetDisplayFieldErrors once. A preview feeds a fixed state and a do-nothing contract
 * through the same composable inside the app theme.
 */
package com.garraro.android.feature.tourCheckout.base.compose.aboutYourself.fields

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import com.garraro.android.R
import com.garraro.android.domain.model.DataEntry
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.colorGray0
import com.garraro.android.uikit.blueprint.spacing700
import com.garraro.android.uikit.blueprint.compose.textFields.BPOutlinedPhoneNumberField
import com.garraro.android.uikit.blueprint.compose.textFields.BPOutlinedTextField

/**
 * Holds no state of its own: what each field shows comes from the state, and user input only
 * reaches the state through the contract callbacks.
 */
@Composable
fun TcAboutYourselfFields(
    state: TcAboutYourselfFieldsContract.State,
    viewContract: TcAboutYourselfFieldsContract.ViewContract
) {
    // The Unit key means recompositions triggered by state changes never rerun this reset; it runs
    // again only if the form leaves composition and comes back.
    LaunchedEffect(Unit) {
        viewContract.onResetDisplayFieldErrors()
    }

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The focus callback receives both gaining and losing focus through isFocused, so the
        // contract sees each transition for this field rather than only focus gains.
        BPOutlinedTextField(
            modifier = Modifier
                .fillMaxWidth()
                .onFocusChanged { focusState: FocusState ->
                    viewContract.onFirstNameFocus(focusState.isFocused)
                },
            label = stringResource(id = R.string.btc_about_yourself_first_name_label),
            text = state.firstNameEntry.value,
            enabled = state.enabledFirstName,
            keyboardOptions = KeyboardOptions.Default.copy(
                capitalization = KeyboardCapitalization.Sentences,
                imeAction = ImeAction.Next
            ),
            instructions = if (state.firstNameEntry.isInvalidAndDisplay()) {
                // The error type is an Int string resource id, resolved here. If the entry is
                // flagged for display but its error is null, instructions stay null and no message
                // appears.
                state.firstNameEntry.error?.let { stringResource(id = it) }
            } else null,
            onTextChange = viewContract::onFirstNameChange,
            backgroundColor = colorGray0,
            readOnly = false
        )

        Spacer(modifier = Modifier.height(spacing700))

        // Configured like the first-name field: sentence capitalization and a Next action that
        // moves the keyboard on to the email field.
        BPOutlinedTextField(
            modifier = Modifier
                .fillMaxWidth()
                .onFocusChanged { focusState: FocusState ->
                    viewContract.onLastNameFocus(focusState.isFocused)
                },
            label = stringResource(id = R.string.btc_about_yourself_last_name_label),
            text = state.lastNameEntry.value,
            enabled = state.enabledLastName,
            keyboardOptions = KeyboardOptions.Default.copy(
                capitalization = KeyboardCapitalization.Sentences,
                imeAction = ImeAction.Next,
            ),
            instructions = if (state.lastNameEntry.isInvalidAndDisplay()) {
                state.lastNameEntry.error?.let { stringResource(id = it) }
            } else null,
            onTextChange = viewContract::onLastNameChange,
            backgroundColor = colorGray0,
            readOnly = false
        )

        Spacer(modifier = Modifier.height(spacing700))

        // KeyboardOptions is built from scratch here instead of copying Default with
        // capitalization, so the email keyboard type is set and no auto-capitalization is
        // requested.
        BPOutlinedTextField(
            modifier = Modifier
                .fillMaxWidth()
                .onFocusChanged { focusState: FocusState ->
                    viewContract.onEmailFocus(focusState.isFocused)
                },
            label = stringResource(id = R.string.btc_about_yourself_email_label),
            text = state.emailEntry.value,
            enabled = state.enabledEmail,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Email,
                imeAction = ImeAction.Next
            ),
            instructions = if (state.emailEntry.isInvalidAndDisplay()) {
                state.emailEntry.error?.let { stringResource(id = it) }
            } else null,
            onTextChange = viewContract::onEmailAddressChange,
            backgroundColor = colorGray0,
            readOnly = false
        )

        Spacer(modifier = Modifier.height(spacing700))

        // The phone field takes imeAction and singleLine directly instead of KeyboardOptions. Done
        // is used because this is the last field, while the three above use Next.
        BPOutlinedPhoneNumberField(
            modifier = Modifier
                .fillMaxWidth()
                .onFocusChanged { focusState: FocusState ->
                    viewContract.onPhoneNumberFocus(focusState.isFocused)
                },
            label = stringResource(id = R.string.btc_about_yourself_phone_label),
            text = state.phoneNumberEntry.value,
            instructions = if (state.phoneNumberEntry.isInvalidAndDisplay()) {
                state.phoneNumberEntry.error?.let { stringResource(id = it) }
            } else null,
            enabled = state.enabledPhoneNumber,
            imeAction = ImeAction.Done,
            singleLine = true,
            onTextChange = viewContract::onPhoneNumberChange,
            backgroundColor = colorGray0,
            readOnly = false
        )
    }
}

@Preview
@Composable
private fun TcAboutYourselfFieldsPreview() {

    // Each validator lambda returns null for any input. The names are disabled and prefilled while
    // email and phone are enabled and empty, so both field states render side by side.
    val state = object : TcAboutYourselfFieldsContract.State {
        override val firstNameEntry = DataEntry<String, Int>("John", validator = { null })
        override val enabledFirstName: Boolean = false
        override val lastNameEntry = DataEntry<String, Int>("Doe", validator = { null })
        override val enabledLastName: Boolean = false
        override val emailEntry = DataEntry<String, Int>("", validator = { null })
        override val enabledEmail: Boolean = true
        override val phoneNumberEntry = DataEntry<String, Int>("", validator = { null })
        override val enabledPhoneNumber: Boolean = true
    }

    // Every callback is empty, so typing in the preview changes nothing: the displayed text always
    // comes back from the fixed state object.
    val viewContract = object : TcAboutYourselfFieldsContract.ViewContract {
        override fun onFirstNameFocus(isFocused: Boolean) {}

        override fun onFirstNameChange(firstName: String) {}

        override fun onLastNameFocus(isFocused: Boolean) {}

        override fun onLastNameChange(lastName: String) {}

        override fun onEmailFocus(isFocused: Boolean) {}

        override fun onEmailAddressChange(email: String) {}

        override fun onPhoneNumberFocus(isFocused: Boolean) {
        }

        override fun onPhoneNumberChange(phoneNumber: String) {}

        override fun onResetDisplayFieldErrors() {}
    }

    // The theme wrapper is needed for the blueprint fields to pick up their styling in the
    // preview.
    BPRedfinTheme {
        TcAboutYourselfFields(state, viewContract)
    }
}
