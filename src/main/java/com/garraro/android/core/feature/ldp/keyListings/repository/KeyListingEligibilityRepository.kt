/*
 * Hands a listing ID straight to KeyListingsService to check its eligibility.
 */
package com.garraro.android.core.feature.ldp.keyListings.repository

import com.garraro.android.core.net.retrofit.tour.KeyListingEligibilityDTO
import com.garraro.android.core.net.retrofit.tour.KeyListingsService
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

/**
 * Asks the server whether a listing takes part in key listings.
 */
class KeyListingEligibilityRepository @Inject constructor(
    private val keyListingsService: KeyListingsService
) {
    /**
     * Returns the service's Single as is, so a failure reaches subscribers through its error path,
     * unlike the Result wrapping in GetKeyListingAgentInfoRepository.
     */
    fun getKeyListingEligibility(listingId: Long): Single<KeyListingEligibilityDTO> =
        keyListingsService.getKeyListingEligibility(listingId)
}
