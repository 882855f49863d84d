/*
 * Fetches a property's rental estimate at the given access level and turns its predicted value
 * into a US-dollar monthly label. It returns null when the response lacks the estimate section or
 * its estimate info.
 */
package com.garraro.android.core.listingdetails.rentalToolsEntryPoints.useCase

import com.garraro.android.core.listingdetails.rentals.RentalRepository
import com.garraro.android.core.model.AccessLevel
import java.text.NumberFormat
import java.util.Locale
import javax.inject.Inject

class GetRentalEstimateUseCase @Inject constructor(
    val rentalRepository: RentalRepository,
) {
    suspend operator fun invoke(propertyId: String, accessLevel: AccessLevel): String? {
        val result = rentalRepository.getRentalEstimate(propertyId, accessLevel)
        result.rentalEstimateSectionInfo?.let { rentalEstimateSectionInfo ->
            rentalEstimateSectionInfo.rentalEstimateInfo?.let { rentalEstimateInfo ->
                return formatRentalEstimate(rentalEstimateInfo.predictedValue)
            }
        }
        return null
    }

    private fun formatRentalEstimate(amount: Int): String {
        val formattedAmount = NumberFormat.getCurrencyInstance(Locale.US).format(amount)
        // An Int always formats with a .00 cents part, so 1500 gives $1,500.00 and then $1,500
        // /mo.
        return formattedAmount.replace(".00", "") + " /mo"
    }
}
