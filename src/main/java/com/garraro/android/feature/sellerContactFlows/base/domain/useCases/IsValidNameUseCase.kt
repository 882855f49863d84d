/*
 * Accepts a name only when it is non-null and not blank.
 */
package com.garraro.android.feature.sellerContactFlows.base.domain.useCases

import javax.inject.Inject

class IsValidNameUseCase @Inject constructor() {
    operator fun invoke(name: String?) = !name.isNullOrBlank()
}
