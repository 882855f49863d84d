/*
 * Fetches the agent info for a listing from the service and wraps the outcome in a Result, logging
 * any failure instead of throwing it to the caller.
 */
package com.garraro.android.core.feature.ldp.redfinDirectSale.repository

import com.garraro.android.core.net.retrofit.tour.RedfinDirectSaleAgentInfoDTO
import com.garraro.android.core.net.retrofit.tour.RedfinDirectSaleService
import com.garraro.android.logging.Logger

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Singleton
class RedfinDirectSaleRepository @Inject constructor(private val redfinDirectSaleService: RedfinDirectSaleService) {
    suspend fun getRedfinDirectSaleAgentInfo(
        listingId: Long,
        dispatcher: CoroutineDispatcher = Dispatchers.IO
    ): Result<RedfinDirectSaleAgentInfoDTO> {
        // Runs the call on the given dispatcher, which is IO unless a caller passes another one,
        // such as a test dispatcher; withContext suspends until the block finishes and returns its
        // Result.
        return withContext(dispatcher) {
            try {
                Result.success(
                    redfinDirectSaleService.getRedfinDirectSaleAgentInfo(
                        listingId
                    )
                )
            } catch (throwable: Throwable) {
                // Any Throwable from the service call is logged together with the listing id and
                // then returned as a failed Result.
                Logger.exception(
                    RedfinDirectSaleRepository::class.java.simpleName,
                    "Error attempting to get redfin direct sale agent info for listingId: $listingId",
                    throwable
                )
                Result.failure(throwable)
            }
        }
    }
}
