/*
 * Passes an owner-verification request for a property, with its claim source and e-postcard
 * subscribe source, straight to the repository, and returns the repository's Single unchanged.
 */
package com.garraro.android.core.domain

import com.garraro.android.core.model.OwnerVerificationResult
import com.garraro.android.core.model.homes.claimHome.ClaimHomeSource
import com.garraro.android.core.model.homes.claimHome.EpostcardSubscribeSource
import com.garraro.android.core.repo.OwnerVerificationRepository

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class OwnerVerificationUseCase @Inject constructor(
    private val ownerVerificationRepository: OwnerVerificationRepository
) {
    /**
     * This method adds no checks of its own, so any validation or error handling comes from the
     * repository's Single.
     */
    fun verifyOwner(
        propertyId: Long,
        owner: String,
        claimHomeSource: ClaimHomeSource,
        epostcardSubscribeSource: EpostcardSubscribeSource
    ):Single<OwnerVerificationResult> = ownerVerificationRepository.verifyOwner(
        propertyId,
        owner,
        claimHomeSource,
        epostcardSubscribeSource
    )
}
