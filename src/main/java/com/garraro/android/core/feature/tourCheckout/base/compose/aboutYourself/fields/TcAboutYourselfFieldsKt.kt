/*
 * Renders the about-yourself part of tour checkout: first name, last name, email and phone fields,
 * each fed from a state object, with every edit and focus change passed to a view contract.
 * Whether a field appears depends on its enabled flag together with invisibleInsteadOfDisabled, so
 * a disabled field is either hidden or shown greyed out with its value. When it first enters
 * composition, the composable asks the contract to reset displayed errors, and a field shows error
 * text only when its entry is marked invalid-and-display and has an error resource id. A preview
 * supplies fixed state and no-op callbacks.
 */
package com.garraro.android.core.feature.tourCheckout.base.compose.aboutYourself.fields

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
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import com.garraro.android.core.R
import com.garraro.android.core.domain.model.DataEntry
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.colorGray0
import com.garraro.android.uikit.blueprint.spacing700
import com.garraro.android.uikit.blueprint.compose.textFields.BPOutlinedPhoneNumberField
import com.garraro.android.uikit.blueprint.compose.textFields.BPOutlinedTextField

@Composable
fun TcAboutYourselfFields(
    state: TcAboutYourselfFieldsContract.State,
    viewContract: TcAboutYourselfFieldsContract.ViewContract
) {
    // A field is hidden only when it is disabled and invisibleInsteadOfDisabled is true. For
    // example, enabledFirstName=false with invisibleInsteadOfDisabled=true gives false and hides
    // the field, while invisibleInsteadOfDisabled=false gives true and shows it disabled.
    val showFirstName = state.enabledFirstName || !state.invisibleInsteadOfDisabled
    val showLastName = state.enabledLastName || !state.invisibleInsteadOfDisabled
    val showEmail = state.enabledEmail || !state.invisibleInsteadOfDisabled
    val showPhoneNumber = state.enabledPhoneNumber || !state.invisibleInsteadOfDisabled

    // Clear field errors when first composed.
    LaunchedEffect(Unit) {
        // The key is Unit, so recomposition never reruns this; it runs again only if the
        // composable leaves and re-enters composition.
        viewContract.onResetDisplayFieldErrors()
    }

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Each field chains its own onFocusChanged onto this base, and Modifier chains are
        // immutable, so one field's focus handler never carries over to another field.
        val fieldModifier = Modifier.fillMaxWidth()

        // First name.
        if (showFirstName) {
            // onFocusChanged fires on both gaining and losing focus, so the contract receives each
            // transition with its Boolean.
            BPOutlinedTextField(
                modifier = fieldModifier.onFocusChanged { viewContract.onFirstNameFocus(it.isFocused) },
                title = stringResource(R.string.btc_about_yourself_first_name_label),
                text = state.firstNameEntry.value,
                enabled = state.enabledFirstName,
                onValueChange = viewContract::onFirstNameChange,
                errorText = if (state.firstNameEntry.isInvalidAndDisplay) {
                    // Both conditions are needed: if isInvalidAndDisplay is true but error is
                    // null, the field still shows no message. stringResource runs here during
                    // composition, so the id is resolved in the current locale.
                    state.firstNameEntry.error?.let { stringResource(it) }
                } else {
                    null
                },
                keyboardOptions = KeyboardOptions.Default.copy(
                    capitalization = KeyboardCapitalization.Sentences,
                    imeAction = ImeAction.Next
                ),
                backgroundColor = colorGray0,
            )
            // The spacer sits inside the if, so a hidden field leaves no empty gap above the next
            // one.
            Spacer(modifier = Modifier.height(spacing700))
        }

        // Last name.
        if (showLastName) {
            BPOutlinedTextField(
                modifier = fieldModifier.onFocusChanged { viewContract.onLastNameFocus(it.isFocused) },
                title = stringResource(R.string.btc_about_yourself_last_name_label),
                text = state.lastNameEntry.value,
                enabled = state.enabledLastName,
                onValueChange = viewContract::onLastNameChange,
                errorText = if (state.lastNameEntry.isInvalidAndDisplay) {
                    // Same rule as the first name: a message appears only when the entry is
                    // flagged for display and carries a non-null error id.
                    state.lastNameEntry.error?.let { stringResource(it) }
                } else {
                    null
                },
                keyboardOptions = KeyboardOptions.Default.copy(
                    capitalization = KeyboardCapitalization.Sentences,
                    imeAction = ImeAction.Next
                ),
                backgroundColor = colorGray0,
            )
            Spacer(modifier = Modifier.height(spacing700))
        }

        // Email address.
        if (showEmail) {
            // The email field uses fresh KeyboardOptions with an email keyboard and sets no
            // capitalization, unlike the name fields, which capitalize sentences.
            BPOutlinedTextField(
                modifier = fieldModifier.onFocusChanged { viewContract.onEmailFocus(it.isFocused) },
                title = stringResource(R.string.btc_about_yourself_email_label),
                text = state.emailEntry.value,
                enabled = state.enabledEmail,
                onValueChange = viewContract::onEmailAddressChange,
                errorText = if (state.emailEntry.isInvalidAndDisplay) {
                    // Same rule again: no message unless the entry is flagged for display and has
                    // a non-null error id.
                    state.emailEntry.error?.let { stringResource(it) }
                } else {
                    null
                },
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Email,
                    imeAction = ImeAction.Next
                ),
                backgroundColor = colorGray0,
            )
            Spacer(modifier = Modifier.height(spacing700))
        }

        // Phone Number.
        if (showPhoneNumber) {
            // The phone field is last, so it uses ImeAction.Done instead of Next and has no
            // trailing spacer.
            BPOutlinedPhoneNumberField(
                modifier = fieldModifier.onFocusChanged { viewContract.onPhoneNumberFocus(it.isFocused) },
                title = stringResource(R.string.btc_about_yourself_phone_label),
                phoneNumber = state.phoneNumberEntry.value,
                enabled = state.enabledPhoneNumber,
                onPhoneChanged = viewContract::onPhoneNumberChange,
                errorMessage = if (state.phoneNumberEntry.isInvalidAndDisplay) {
                    // As with the other fields, the error message needs both the display flag and
                    // a non-null error id.
                    state.phoneNumberEntry.error?.let { stringResource(it) }
                } else {
                    null
                },
                imeAction = ImeAction.Done,
                color = colorGray0,
            )
        }
    }
}

@Preview
@Composable
private fun TcAboutYourselfFieldsPreview() {
    // Both names are disabled and invisibleInsteadOfDisabled is true, so the preview renders only
    // the email and phone fields. Every getError returns null, so no error text appears.
    val state = object : TcAboutYourselfFieldsContract.State {
        override val enabledFirstName = false
        override val firstNameEntry: DataEntry<String, Int> = DataEntry(value = "John", getError = { null })
        override val enabledLastName = false
        override val lastNameEntry: DataEntry<String, Int> = DataEntry(value = "Doe", getError = { null })
        override val enabledEmail = true
        override val emailEntry: DataEntry<String, Int> = DataEntry(value = "", getError = { null })
        override val phoneNumberEntry: DataEntry<String, Int> = DataEntry(value = "", getError = { null })
        override val enabledPhoneNumber = true
        override val invisibleInsteadOfDisabled = true
    }
    // The callbacks do nothing, so typing in the preview never changes the state it shows.
    val viewContract = object : TcAboutYourselfFieldsContract.ViewContract {
        override fun onResetDisplayFieldErrors() {}
        override fun onFirstNameChange(firstName: String) {}
        override fun onFirstNameFocus(hasFocus: Boolean) {}
        override fun onLastNameChange(lastName: String) {}
        override fun onLastNameFocus(hasFocus: Boolean) {}
        override fun onEmailAddressChange(email: String) {}
        override fun onEmailFocus(hasFocus: Boolean) {}
        override fun onPhoneNumberChange(phoneNumber: String) {}
        override fun onPhoneNumberFocus(hasFocus: Boolean) {}
    }
    // The fields are rendered inside BPRedfinTheme, the themed parent they would have on a real
    // screen.
    BPRedfinTheme {
        TcAboutYourselfFields(state, viewContract)
    }
}
