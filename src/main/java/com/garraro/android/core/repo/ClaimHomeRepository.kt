/*
 * Passes claim and unclaim requests for a property straight to the claim-home service from
 * coroutines and returns the service's result map, which may be null.
 */
package com.garraro.android.core.repo

import com.garraro.android.core.model.ResultMap
import com.garraro.android.core.net.retrofit.ClaimHomeService
import javax.inject.Inject

class ClaimHomeRepository @Inject constructor(private val claimHomeService: ClaimHomeService) {
    suspend fun claimHome(propertyId: Long, claimSource: Int, epostcardSource: Int): ResultMap? {
        // The third value is passed by name as epostcardSource.
        return claimHomeService.claimHome(
            propertyId,
            claimSource,
            epostcardSource = epostcardSource
        )
    }

    suspend fun unClaimHome(propertyId: Long): ResultMap? {
        return claimHomeService.unClaimHome(propertyId)
    }
}
