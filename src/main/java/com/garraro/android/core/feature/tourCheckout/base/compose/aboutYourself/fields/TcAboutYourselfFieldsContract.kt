package com.garraro.android.core.feature.tourCheckout.base.compose.aboutYourself.fields

import com.garraro.android.core.domain.model.DataEntry

/**
 * Contract between the Tour Checkout About Yourself Fields views and their parent viewmodels
 */
object TcAboutYourselfFieldsContract {
    /**
     * Represents the data to display on the About Yourself Screen base
     */
    interface State {
        /**
         * Each entry type is DataEntry<String, Int>: the field's text together with an Int value.
         */
        val firstNameEntry: DataEntry<String, Int>
        val lastNameEntry: DataEntry<String, Int>
        val emailEntry: DataEntry<String, Int>
        val phoneNumberEntry: DataEntry<String, Int>
        val enabledFirstName: Boolean
        val enabledLastName: Boolean
        val enabledEmail: Boolean
        val enabledPhoneNumber: Boolean
        /**
         * Chooses how a field whose enabled flag is false is shown: hidden when true, otherwise
         * visible but disabled.
         */
        val invisibleInsteadOfDisabled: Boolean
    }

    interface ViewContract {
        fun onFirstNameChange(firstName: String)
        fun onLastNameChange(lastName: String)
        fun onEmailAddressChange(email: String)
        fun onPhoneNumberChange(phoneNumber: String)
        /**
         * These are called with false as well as true, so callers can react when a field loses
         * focus.
         */
        fun onFirstNameFocus(hasFocus: Boolean)
        fun onLastNameFocus(hasFocus: Boolean)
        fun onEmailFocus(hasFocus: Boolean)
        fun onPhoneNumberFocus(hasFocus: Boolean)
        fun onResetDisplayFieldErrors()
    }
}
