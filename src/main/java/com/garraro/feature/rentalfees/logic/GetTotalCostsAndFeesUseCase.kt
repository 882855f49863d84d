/*
 * Fetches a rental's total costs and fees by passing the id straight to the repository unchanged;
 * callers must invoke it from a coroutine.
 */
package com.garraro.feature.rentalfees.logic

import com.garraro.feature.rentalfees.model.RentalFeesResponse
import com.garraro.feature.rentalfees.repo.RentalFeesRepository

import javax.inject.Inject

class GetTotalCostsAndFeesUseCase @Inject constructor(
    private val repo: RentalFeesRepository
) {
    suspend operator fun invoke(rentalId: String): RentalFeesResponse {
        return repo.getTotalRentalCostsAndFees(rentalId)
    }
}
