/*
 * Holds what the SMS-code verification screen shows: the phone number, the code entry, loading and
 * error flags, and CTA state. Initial supplies starting values for everything except the phone
 * number and CTA text.
 */
package com.garraro.android.feature.tourCheckout.base.arch.verifyPhoneNumber

import com.garraro.android.domain.model.DataEntry

interface TcVerifyPhoneNumberState {
    val phoneNumber: String
    val isLoading: Boolean
    val smsCodeEntry: DataEntry<String, Int?>
    val ctaIsEnabled: Boolean
    val ctaText: String
    val hasError: Boolean
    val errorTitle: String
    val errorMessage: String
    val enabledCode: Boolean

    /**
     * phoneNumber and ctaText stay abstract, so each subclass must supply them.
     */
    abstract class Initial : TcVerifyPhoneNumberState {
        override var isLoading = false
        /**
         * Starts empty, and its errorTextGetter always returns null, so a fresh entry carries no
         * error.
         */
        override val smsCodeEntry: DataEntry<String, Int?> = DataEntry(
            data = "",
            errorTextGetter = { null }
        )
        override val ctaIsEnabled: Boolean = true
        override var hasError: Boolean = false
        override val errorTitle: String = ""
        override val errorMessage: String = ""
        override val enabledCode: Boolean = true
    }
}
