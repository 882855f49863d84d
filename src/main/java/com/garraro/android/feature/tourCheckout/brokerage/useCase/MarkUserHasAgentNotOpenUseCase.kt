/*
 * Runs repository.markUserHasAgentNotOpen through safeNetworkCall and hands the result back as a
 * Response<Unit>.
 */
package com.garraro.android.feature.tourCheckout.brokerage.useCase

import com.garraro.android.feature.tourCheckout.base.network.Response
import com.garraro.android.feature.tourCheckout.base.network.safeNetworkCall
import com.garraro.android.repo.TourRepository

import javax.inject.Inject

class MarkUserHasAgentNotOpenUseCase @Inject constructor(
    private val repository: TourRepository
) {
    /**
     * Operator invoke lets callers write useCase() with no arguments.
     */
    suspend operator fun invoke(): Response<Unit> =
        safeNetworkCall { repository.markUserHasAgentNotOpen() }

}
