/*
 * Delegates email validation entirely to Util.isValidEmail, passing null input to it unchanged.
 */
package com.garraro.android.core.feature.sellerContactFlows.base.domain.useCases

import com.garraro.android.core.util.Util
import javax.inject.Inject

class IsValidEmailUseCase @Inject constructor() {
    operator fun invoke(email: String?): Boolean {
        return Util.isValidEmail(email)
    }
}
