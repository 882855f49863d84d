/*
 * Describes the SMS code verification screen: the entered code with its attached result, loading
 * and error flags, and display text. Initial fills in defaults but leaves phoneNumber and ctaText
 * to each concrete state.
 */
package com.garraro.android.core.feature.tourCheckout.base.arch.verifyPhoneNumber

import com.garraro.android.core.domain.model.DataEntry

interface TcVerifyPhoneNumberState {
    val hasError: Boolean
    val isLoading: Boolean
    val ctaIsEnabled: Boolean
    val smsCodeEntry: DataEntry<String, Int?>
    val errorTitle: String
    val errorMessage: String
    val phoneNumber: String
    val ctaText: String
    val codeFieldIsEnabled: Boolean

    abstract class Initial : TcVerifyPhoneNumberState {
        override val hasError = false
        override val isLoading = false
        /**
         * Starts with an empty code, and the lambda yields null for any input.
         */
        override val smsCodeEntry: DataEntry<String, Int?> = DataEntry("") { null }
        override val ctaIsEnabled = true
        override val errorTitle: String = ""
        override val errorMessage: String = ""
        override val codeFieldIsEnabled: Boolean = true
    }
}
