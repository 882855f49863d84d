/*
 * Maps date-picker data to a likely-under-contract source label. Under contract wins over recently
 * sold, and null data or neither flag gives an empty string.
 */
package com.garraro.android.core.domain.tourCheckout

import com.garraro.android.domain.model.tours.DatePickerData

import javax.inject.Inject

class GetLikelyUnderContractTypeUseCase @Inject constructor() {
    operator fun invoke(datePickerData: DatePickerData?): String {
        // If both are true, the "likely under contract" type takes precedence.
        return when {
            datePickerData == null -> ""

            datePickerData.isListingUnderContract -> UNDER_CONTRACT_VALUE

            datePickerData.isListingRecentlyMarkedSold -> RECENTLY_SOLD_VALUE

            else -> ""
        }
    }

    companion object {
        /**
         * Returned verbatim by invoke, so changing these changes its output.
         */
        private const val UNDER_CONTRACT_VALUE = "MLS"
        private const val RECENTLY_SOLD_VALUE = "Internal Data"
    }
}
