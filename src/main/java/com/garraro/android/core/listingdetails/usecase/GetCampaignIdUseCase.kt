package com.garraro.android.core.listingdetails.usecase

import com.garraro.android.core.launch.CampaignIdRepository

import javax.inject.Inject

class GetCampaignIdUseCase
@Inject
constructor(
    val campaignIdRepository: CampaignIdRepository,
) {

    /**
     * Returns the valid campaign ID from the repository.
     */
    suspend operator fun invoke(): String? {
        // Suspends for the repository lookup, with no caching or fallback here.
        return campaignIdRepository.getValidCampaignId()
    }
}
