/*
 * Turns each contact field on the checkout form into an optional string resource id for its
 * validation message, where null means no error. Name checks run only when a name validator is
 * supplied. Email and phone report an error only when their validator exists and rejects the
 * value. The verification code needs only to be non-blank.
 */
package com.garraro.android.core.feature.tourCheckout.base.delegates.aboutYourself

import com.garraro.android.core.R
import com.garraro.android.core.feature.sellerContactFlows.base.domain.useCases.IsValidEmailUseCase
import com.garraro.android.core.feature.sellerContactFlows.base.domain.useCases.IsValidNameUseCase
import com.garraro.android.core.feature.sellerContactFlows.base.domain.useCases.IsValidPhoneUseCase

class ErrorTextIdRetrieverImpl(
    private val isValidNameUseCase: IsValidNameUseCase? = null,
    private val isValidEmailUseCase: IsValidEmailUseCase? = null,
    private val isValidPhoneUseCase: IsValidPhoneUseCase? = null,
) : ErrorTextIdRetriever {
    override fun getFirstNameErrorTextId(firstName: String): Int? {
        // Blank input gets the required-field message before the character check, so a blank name
        // never reaches the validator.
        return if (isValidNameUseCase != null) {
            when {
                firstName.isBlank() -> R.string.btc_validation_error_first_name
                !isValidNameUseCase(firstName) -> R.string.btc_validation_error_first_name_invalid_chars
                else -> null
            }
        } else {
            // With no name validator, first names are never flagged, even when blank.
            null
        }
    }

    override fun getLastNameErrorTextId(lastName: String): Int? {
        return if (isValidNameUseCase != null) {
            when {
                lastName.isBlank() -> R.string.btc_validation_error_last_name
                !isValidNameUseCase(lastName) -> R.string.btc_validation_error_last_name_invalid_chars
                else -> null
            }
        } else {
            null
        }
    }

    override fun getEmailErrorTextId(email: String): Int? {
        // Without a validator the safe call yields null, and null == false is false, so a missing
        // validator means no error.
        return if (isValidEmailUseCase?.invoke(email) == false) R.string.tc_validation_error_email else null
    }

    override fun getPhoneErrorTextId(phone: String): Int? {
        return if (isValidPhoneUseCase?.invoke(phone) == false) R.string.tc_validation_error_phone else null
    }

    override fun getVerificationCodeErrorTextId(smsCode: String): Int? {
        // Length and digits are not checked here; any non-blank string passes.
        if (smsCode.isNotBlank()) return null
        return R.string.btc_valid_verification_code_required
    }
}
