/*
 * A suspending use case that hands a campaign id to the repository for saving.
 */
package com.garraro.android.core.launch

import javax.inject.Inject

class SaveCampaignIdUseCase @Inject constructor(
    val campaignIdRepository: CampaignIdRepository
) {

    suspend operator fun invoke(campaignId: String) = campaignIdRepository.saveCampaignId(campaignId)
}
