/*
 * Runs the repository's markUserHasAgentNotOpen request inside safeNetworkCall and hands back its
 * Response<Unit> for the caller to inspect.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.useCase

import com.garraro.android.core.feature.tourCheckout.base.network.Response
import com.garraro.android.core.feature.tourCheckout.base.network.safeNetworkCall
import com.garraro.android.core.repo.TourRepository

import javax.inject.Inject

class MarkUserHasAgentNotOpenUseCase @Inject constructor(private val repository: TourRepository) {
    suspend operator fun invoke(): Response<Unit> {
        return safeNetworkCall { repository.markUserHasAgentNotOpen() }
    }
}
