/*
 * Carries an agent's name, photo URL, brokerage, license number and bio as nullable strings.
 * create copies each field straight from the network DTO, so a value missing in the response stays
 * null here.
 */
package com.garraro.android.core.feature.tourCheckout.keyListings.domain.model

import com.garraro.android.core.net.retrofit.tour.KeyListingAgentInfoDTO

data class KtcConfirmationAgentInfo(
    val fullName: String?,
    val imageUrl: String?,
    val brokerage: String?,
    val licenseNumber: String?,
    val bio: String?
) {
    companion object {
        fun create(dto: KeyListingAgentInfoDTO): KtcConfirmationAgentInfo {
            return KtcConfirmationAgentInfo(
                fullName = dto.fullName,
                imageUrl = dto.agentPhotoUrl,
                brokerage = dto.brokerageName,
                licenseNumber = dto.licenseNumber,
                bio = dto.bio
            )
        }
    }
}
