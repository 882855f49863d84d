/*
 * Validates builder contact form fields: first and last names need a non-blank value, email is
 * left to Util.isValidEmail, and the phone number may be left out.
 */
package com.garraro.android.feature.ldp.builder.domain

import com.garraro.android.uikit.util.PhoneNumberVisualTransformation
import com.garraro.android.util.Util

object BuilderFormUseCase {
    fun firstNameValid(value: String?): Boolean {
        return !value.isNullOrBlank()
    }

    fun lastNameValid(value: String?): Boolean {
        return !value.isNullOrBlank()
    }

    fun emailValid(value: String?): Boolean {
        return Util.isValidEmail(value)
    }

    fun phoneNumberValid(value: String?): Boolean {
        // Null or "" passes as an omitted phone, but a blank value such as " " is not empty, so it
        // still goes to isValidPhoneNumber.
        return value.isNullOrEmpty() || PhoneNumberVisualTransformation(false).isValidPhoneNumber(value)
    }
}
