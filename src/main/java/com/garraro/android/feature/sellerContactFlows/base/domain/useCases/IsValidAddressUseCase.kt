/*
 * Accepts an address only when it is non-null and not blank.
 */
package com.garraro.android.feature.sellerContactFlows.base.domain.useCases

import javax.inject.Inject

class IsValidAddressUseCase @Inject constructor() {
    operator fun invoke(address: String?) = !address.isNullOrBlank()
}
