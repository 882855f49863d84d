/*
 * Passes a claim request for a property, with its claim and e-postcard source codes, to the
 * service and returns its result map.
 */
package com.garraro.android.repo

import com.garraro.android.model.ResultMap
import com.garraro.android.net.retrofit.ClaimHomeService
import javax.inject.Inject

class ClaimHomeRepository @Inject constructor(
    private val claimHomeService: ClaimHomeService
) {

    suspend fun claimHome(propertyId: Long, claimSource: Int, epostcardSource: Int): ResultMap =
        claimHomeService.claimHome(propertyId, claimSource, epostcardSource = epostcardSource)
}
