/*
 * Runs one suspending repository call, markUserHasAgentNotOpen, and hands its outcome back to
 * callers wrapped as a Response.
 */
package com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.useCase

import com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.network.Response
import com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.network.safeNetworkCall
import com.garraro.android.repo.TourRepository
import javax.inject.Inject

class MarkUserHasAgentNotOpenUseCase @Inject constructor(
    private val repository: TourRepository
) {
    /**
     * Must be called from a coroutine; the Response carries no payload, only the outcome of the
     * call.
     */
    suspend fun execute(): Response<Unit> {
        return safeNetworkCall {
            repository.markUserHasAgentNotOpen()
        }
    }
}
