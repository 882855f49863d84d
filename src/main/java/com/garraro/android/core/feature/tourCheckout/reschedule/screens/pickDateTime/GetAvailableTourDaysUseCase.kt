package com.garraro.android.core.feature.tourCheckout.reschedule.screens.pickDateTime

import com.garraro.android.core.feature.tourCheckout.base.network.Response
import com.garraro.android.core.repo.TourRepository
import com.garraro.android.domain.model.tours.TourDay
import com.garraro.android.domain.model.tours.TourTimeAvailabilityType
import javax.inject.Inject

/**
 * Fetches available tour days for a given listing and filters out fully-unavailable days and
 * unavailable time slots. Returns [Response.Success] with a (possibly empty) list when the service
 * call succeeds, or forwards the [Response.Error] unchanged on failure.
 */
class GetAvailableTourDaysUseCase @Inject constructor(
    private val tourRepository: TourRepository,
) {

    suspend operator fun invoke(listingId: Long, numberOfDaysOut: Int): Response<List<TourDay>> {
        return when (val response = tourRepository.getAvailableBinDates(listingId, numberOfDaysOut)) {
            is Response.Success -> Response.Success(filterValid(response.data.tourDays))
            is Response.Error -> Response.Error(response.error)
        }
    }

    private fun filterValid(tourDays: List<TourDay>): List<TourDay> {
        // A day marked UNAVAILABLE is dropped outright. Other days keep only their remaining
        // slots, and a day left with none is dropped too.
        return tourDays.mapNotNull { binMonth ->
            if (binMonth.availabilityType == TourTimeAvailabilityType.UNAVAILABLE) return@mapNotNull null

            // Only UNAVAILABLE slots are removed; every other availability type stays selectable.
            val availableTimes = binMonth.times.filter { it.availabilityType != TourTimeAvailabilityType.UNAVAILABLE }
            if (availableTimes.isEmpty()) null else binMonth.copy(times = availableTimes.toMutableList())
        }
    }
}
