/*
 * Fetches a listing's bookable tour days for a number of days ahead from the tour repository,
 * turning an error response into null so callers only check for absence.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.useCase

import com.garraro.android.core.feature.tourCheckout.base.network.Response
import com.garraro.android.core.repo.TourRepository
import com.garraro.android.domain.model.tours.AvailableBinTourDays

import javax.inject.Inject

class GetBinTimesUseCase @Inject constructor(
    private val tourRepository: TourRepository
) {
    suspend operator fun invoke(listingId: Long, daysOut: Int): AvailableBinTourDays? {
        val result = tourRepository.getAvailableBinDates(listingId, daysOut)
        return when (result) {
            is Response.Success -> result.data
            is Response.Error -> null
        }
    }
}
