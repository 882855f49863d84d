/*
 * Wraps the repository's tour availability lookup in safeNetworkCall so callers get a Response
 * instead of handling failures themselves.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.fragment.useCase

import com.garraro.android.core.feature.tourCheckout.base.network.Response
import com.garraro.android.core.feature.tourCheckout.base.network.safeNetworkCall
import com.garraro.android.core.repo.TourRepository
import com.garraro.android.domain.model.tours.AvailableBinTourDays
import javax.inject.Inject

class GetTourAvailabilityUseCase @Inject constructor(
    private val repository: TourRepository
) {
    suspend operator fun invoke(cartIds: List<Long>): Response<AvailableBinTourDays> {
        // The cart ids are sent as one comma-joined string, for example [12, 34] becomes "12,34".
        return safeNetworkCall { repository.getTourAvailability(
            cartIds.joinToString(",")
        ) }
    }

}
