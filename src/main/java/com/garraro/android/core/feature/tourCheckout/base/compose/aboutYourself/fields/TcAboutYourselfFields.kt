/*
 * Declares the contract for the first name, last name, email and phone number inputs. State holds
 * each field's entry and enabled flag, plus invisibleInsteadOfDisabled, and UiHandler receives
 * each field's focus changes and text changes along with one error reset.
 */
package com.garraro.android.core.feature.tourCheckout.base.compose.aboutYourself.fields

import com.garraro.android.core.domain.model.DataEntry

object TcAboutYourselfFields {

    interface State {
        val firstNameEntry: DataEntry<String, Int>
        val lastNameEntry: DataEntry<String, Int>
        val emailEntry: DataEntry<String, Int>

        val phoneNumberEntry: DataEntry<String, Int>
        val enabledFirstName: Boolean
        val enabledLastName: Boolean
        val enabledEmail: Boolean
        val enabledPhoneNumber: Boolean
        val invisibleInsteadOfDisabled: Boolean
    }

    interface UiHandler {
        fun onFirstNameFocus(hasFocus: Boolean)
        fun onFirstNameChange(firstName: String)

        fun onLastNameFocus(hasFocus: Boolean)
        fun onLastNameChange(lastName: String)

        fun onEmailFocus(hasFocus: Boolean)
        fun onEmailAddressChange(email: String)

        fun onPhoneNumberFocus(hasFocus: Boolean)
        fun onPhoneNumberChange(phoneNumber: String)

        /**
         * Takes no field argument, so it is not tied to any one of the four fields.
         */
        fun onResetDisplayFieldErrors()
    }

}
