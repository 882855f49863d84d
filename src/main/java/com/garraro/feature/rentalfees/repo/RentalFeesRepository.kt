package com.garraro.feature.rentalfees.repo

import com.garraro.feature.rentalfees.model.RentalFeesResponse
import com.garraro.feature.rentalfees.service.RentalFeesService
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Singleton
class RentalFeesRepository @Inject constructor(
    private val service: RentalFeesService,
) {
    /**
     * Fetches total rental costs and fees for the given rental ID.
     * @param rentalId The ID of the rental.
     * @return A [RentalFeesResponse] object containing the costs and fees details.
     */
    suspend fun getTotalRentalCostsAndFees(
        rentalId: String,
        dispatcher: CoroutineDispatcher = Dispatchers.IO,
    ): RentalFeesResponse = withContext(dispatcher) {
        // Switches to the given dispatcher, IO by default, so main-thread callers don't block;
        // tests can pass their own. Service exceptions reach the caller unchanged.
        service.getTotalRentalCostsAndFees(rentalId)
    }
}
