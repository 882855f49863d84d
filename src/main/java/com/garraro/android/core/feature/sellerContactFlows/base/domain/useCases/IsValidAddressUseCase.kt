package com.garraro.android.core.feature.sellerContactFlows.base.domain.useCases

import javax.inject.Inject

class IsValidAddressUseCase @Inject constructor() {
    operator fun invoke(address: String?): Boolean {
        // Null, empty and whitespace-only input fail; any other text passes.
        if (address.isNullOrBlank()) return false

        // We do not check address format or contents here. Just that it is not null/empty

        return true
    }
}
