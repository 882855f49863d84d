/*
 * Injectable instance that delegates phone validation to Util and formats numbers with
 * PhoneNumberVisualTransformation, returning its filtered plain text.
 */
package com.garraro.android.core.util

import com.garraro.android.uikit.util.PhoneNumberVisualTransformation

import javax.inject.Inject

class UtilWrapper @Inject constructor() {
    fun isValidPhone(phone: CharSequence?): Boolean {
        return Util.isValidPhone(phone)
    }

    fun formattedPhoneNumber(phone: String): String =
        PhoneNumberVisualTransformation()
            .filter(phone).text.text
}
