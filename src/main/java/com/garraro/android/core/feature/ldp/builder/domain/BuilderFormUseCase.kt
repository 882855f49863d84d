/*
 * Validation checks for the builder lead form: names must be non-blank, email is judged by Util,
 * and phone is optional.
 */
package com.garraro.android.core.feature.ldp.builder.domain

import com.garraro.android.core.util.Util
import com.garraro.android.uikit.util.PhoneNumberVisualTransformation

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
        // A null or empty phone number passes, so the field stays optional; any other value is
        // checked by the phone formatter.
        return value.isNullOrEmpty() || PhoneNumberVisualTransformation(false).isValidPhoneNumber(value)
    }
}
