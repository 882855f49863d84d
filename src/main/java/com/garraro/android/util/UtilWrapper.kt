package com.garraro.android.util

import com.garraro.android.uikit.util.PhoneNumberVisualTransformation
import javax.inject.Inject

/**
 * Wrapper around [Util].
 * Dependencies on [Util] should be injected using this wrapper where used to allow easier testing.
 */
class UtilWrapper @Inject constructor() {

    fun isValidPhone(phone: CharSequence?): Boolean {
        return Util.isValidPhone(phone)
    }

    /**
     * Runs the phone visual transformation once and returns only the transformed text, dropping
     * its offset mapping.
     */
    fun formattedPhoneNumber(phone: String): String {
        return PhoneNumberVisualTransformation()
                .filter(phone).text.text
    }

}
