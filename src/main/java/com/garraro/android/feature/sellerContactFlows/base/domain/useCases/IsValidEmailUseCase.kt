/*
 * Passes the possibly null email straight to Util.isValidEmail and returns its verdict.
 */
package com.garraro.android.feature.sellerContactFlows.base.domain.useCases

import com.garraro.android.util.Util
import javax.inject.Inject

class IsValidEmailUseCase @Inject constructor() {
    operator fun invoke(email: String?) = Util.isValidEmail(email)
}
