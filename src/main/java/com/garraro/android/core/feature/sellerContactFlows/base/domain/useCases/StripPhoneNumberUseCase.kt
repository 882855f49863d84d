/*
 * Removes every non-digit character, so "(555) 123-4567" becomes "5551234567".
 */
package com.garraro.android.core.feature.sellerContactFlows.base.domain.useCases

import javax.inject.Inject

class StripPhoneNumberUseCase @Inject constructor() {
    operator fun invoke(phone: String): String {
        return phone.replace("[^0-9]".toRegex(), "")
    }
}
