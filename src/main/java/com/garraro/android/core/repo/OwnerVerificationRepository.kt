/*
 * Fetches owner verification info for a property and submits an owner verification claim through
 * the network service. Verification requests always carry the Android platform ids for both the
 * claim and e-postcard subscription.
 */
package com.garraro.android.core.repo

import com.garraro.android.core.model.OwnerVerificationResult
import com.garraro.android.core.model.homes.claimHome.ClaimHomePlatform
import com.garraro.android.core.model.homes.claimHome.ClaimHomeSource
import com.garraro.android.core.model.homes.claimHome.EpostcardSubscribePlatform
import com.garraro.android.core.model.homes.claimHome.EpostcardSubscribeSource
import com.garraro.android.core.net.retrofit.OwnerVerificationInfo
import com.garraro.android.core.net.retrofit.OwnerVerificationService

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

/**
 * The repository is unscoped, so each injection may get a new instance.
 */
class OwnerVerificationRepository @Inject constructor(
    private val ownerVerificationService: OwnerVerificationService
) {

    /**
     * The includeNearbyOwners flag is forwarded to the service unchanged.
     */
    fun getOwnerVerificationInfo(propertyId: Long, includeNearbyOwners: Boolean): Single<OwnerVerificationInfo> =
        ownerVerificationService.getOwnerVerificationInfo(propertyId, includeNearbyOwners)

    /**
     * Sends the sources' ids with both ANDROID platform ids and a fixed "4" as the final argument.
     */
    fun verifyOwner(
        propertyId: Long,
        owner: String,
        claimHomeSource: ClaimHomeSource,
        epostcardSubscribeSource: EpostcardSubscribeSource
    ): Single<OwnerVerificationResult> =
        ownerVerificationService.verifyOwner(
            propertyId,
            owner,
            claimHomeSource.id,
            ClaimHomePlatform.ANDROID.id,
            epostcardSubscribeSource.id,
            EpostcardSubscribePlatform.ANDROID.id,
            "4"
        )
}
