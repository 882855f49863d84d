/*
 * Forwards owner-verification lookups and ownership claims for a property to the injected service
 * and returns its Singles unchanged.
 */
package com.garraro.android.repo

import com.garraro.android.model.OwnerVerificationResult
import com.garraro.android.model.homes.claimHome.ClaimHomePlatform
import com.garraro.android.model.homes.claimHome.ClaimHomeSource
import com.garraro.android.model.homes.claimHome.EpostcardSubscribePlatform
import com.garraro.android.model.homes.claimHome.EpostcardSubscribeSource
import com.garraro.android.net.retrofit.OwnerVerificationInfo
import com.garraro.android.net.retrofit.OwnerVerificationService
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

private const val LOG_TAG = "OwnerVerificationRepository"

class OwnerVerificationRepository @Inject constructor(
    private val ownerVerificationService: OwnerVerificationService
) {

    /**
     * Both arguments are passed through as given, with no caching or transformation here.
     */
    fun getOwnerVerificationInfo(
        propertyId: Long,
        includeNearbyOwners: Boolean
    ): Single<OwnerVerificationInfo> {
        return ownerVerificationService.getOwnerVerificationInfo(
            propertyId,
            includeNearbyOwners
        )
    }

    fun verifyOwner(
        propertyId: Long,
        owner: String,
        claimHomeSource: ClaimHomeSource,
        epostcardSubscribeSource: EpostcardSubscribeSource
    ): Single<OwnerVerificationResult> {
        // The caller's source enums are sent as their ids, while both platform ids always come
        // from the ANDROID constants, so callers choose only the claim's origin; the last argument
        // is a fixed string.
        return ownerVerificationService.verifyOwner(
            propertyId,
            owner,
            claimHomeSource.id,
            ClaimHomePlatform.ANDROID.id,
            epostcardSubscribeSource.id,
            EpostcardSubscribePlatform.ANDROID.id,
            "4"
        )
    }
}
