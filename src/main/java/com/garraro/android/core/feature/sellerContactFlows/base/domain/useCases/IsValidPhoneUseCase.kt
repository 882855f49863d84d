/*
 * Rejects a null phone, then lets a new PhoneNumberVisualTransformation decide validity through
 * isValidPhoneNumber.
 */
package com.garraro.android.core.feature.sellerContactFlows.base.domain.useCases

import com.garraro.android.uikit.util.PhoneNumberVisualTransformation
import javax.inject.Inject

class IsValidPhoneUseCase @Inject constructor() {
    operator fun invoke(phone: String?): Boolean {
        if (phone == null) return false

        return PhoneNumberVisualTransformation().isValidPhoneNumber(phone)
    }
}
