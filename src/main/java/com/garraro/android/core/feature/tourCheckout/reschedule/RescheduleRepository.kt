/*
 * Sends a tour reschedule request to the tour service, with the outcome wrapped by safeNetworkCall
 * into the checkout Response type.
 */
package com.garraro.android.core.feature.tourCheckout.reschedule

import com.garraro.android.core.feature.tourCheckout.base.network.Response
import com.garraro.android.core.feature.tourCheckout.base.network.safeNetworkCall
import com.garraro.android.core.model.tours.TourRequest
import com.garraro.android.core.net.retrofit.tour.TourService
import javax.inject.Inject

class RescheduleRepository @Inject constructor(
    private val tourService: TourService
) {

    /**
     * Start and end times are passed through unchanged, and a null agent id is forwarded as is to
     * the service call.
     */
    suspend fun reschedule(
        tourId: Long,
        newStartTime: Long,
        newEndTime: Long,
        newAgentId: Long?
    ): Response<TourRequest> = safeNetworkCall {
        tourService.rescheduleTour(
            tourId,
            newStartTime,
            newEndTime,
            newAgentId
        )
    }
}
