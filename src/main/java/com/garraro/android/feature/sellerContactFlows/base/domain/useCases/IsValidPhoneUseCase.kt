/*
 * Treats null as invalid, otherwise asks a new PhoneNumberVisualTransformation built with false
 * whether the text is valid.
 */
package com.garraro.android.feature.sellerContactFlows.base.domain.useCases

import com.garraro.android.uikit.util.PhoneNumberVisualTransformation
import javax.inject.Inject

class IsValidPhoneUseCase @Inject constructor() {
    operator fun invoke(phone: String?) = phone != null && PhoneNumberVisualTransformation(false).isValidPhoneNumber(phone)
}
