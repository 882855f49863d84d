package com.garraro.android.core.feature.ldp.keyListings.repository

import com.garraro.android.core.net.retrofit.tour.KeyListingAgentInfoDTO
import com.garraro.android.core.net.retrofit.tour.KeyListingsService
import javax.inject.Inject

/**
 * Fetches the key listing agent of a listing. A failed request comes back as a failed Result
 * instead of throwing.
 */
class GetKeyListingAgentInfoRepository @Inject constructor(
    private val keyListingsService: KeyListingsService
) {
    suspend fun getKeyListingAgentInfo(listingId: Long): Result<KeyListingAgentInfoDTO?> =
        runCatching { keyListingsService.getKeyListingAgentInfo(listingId) }
}
