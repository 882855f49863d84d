/*
 * Declares the focus and text-change callbacks a view sends for the first name, last name, email
 * and phone fields. It also declares the state the view reads: one entry and one enabled flag for
 * each of those four fields.
 */
package com.garraro.android.feature.tourCheckout.base.compose.aboutYourself.fields

import com.garraro.android.domain.model.DataEntry

object TcAboutYourselfFieldsContract {

    interface ViewContract {
        fun onFirstNameFocus(hasFocus: Boolean)
        fun onLastNameFocus(hasFocus: Boolean)
        fun onPhoneNumberFocus(hasFocus: Boolean)
        fun onEmailFocus(hasFocus: Boolean)

        fun onFirstNameChange(firstName: String)
        fun onLastNameChange(lastName: String)
        fun onEmailAddressChange(email: String)
        fun onPhoneNumberChange(phoneNumber: String)
        /**
         * Called on its own, separate from the per-field focus and change callbacks.
         */
        fun onResetDisplayFieldErrors()
    }

    /**
     * Each entry pairs a String value with an Int error id, matching the DataEntry type used for
     * these fields.
     */
    interface State {
        val firstNameEntry: DataEntry<String, Int>
        val lastNameEntry: DataEntry<String, Int>
        val emailEntry: DataEntry<String, Int>
        val phoneNumberEntry: DataEntry<String, Int>

        val enabledFirstName: Boolean
        val enabledLastName: Boolean
        val enabledEmail: Boolean
        val enabledPhoneNumber: Boolean
    }
}
