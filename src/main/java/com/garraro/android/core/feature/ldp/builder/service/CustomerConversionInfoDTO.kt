package com.garraro.android.core.feature.ldp.builder.service

import com.google.gson.annotations.SerializedName
import com.garraro.android.core.model.CustomerConversionExperienceType

data class CustomerConversionInfoDTO(
    val experienceData: ExperienceData?,
    val experienceType: Int?,
    val serviceRegionId: Long?,
    @SerializedName("recommendedAgent")
    val recommendedAgent: RecommendedAgentDTO? = null
) {
    /**
     * This reads communityInfo, not communityBuilderInfo. A null anywhere in the chain gives an
     * empty string.
     */
    val phoneNumber: String
        get() = experienceData?.communityInfo?.phoneNumber.orEmpty()

    val builderName: String
        get() = experienceData.builderName

    /**
     * To identify if the experience type is a builder lead from Zillow,
     * we check if the experience type is [CustomerConversionExperienceType.NEW_CONSTRUCTION_BUILDER].
     * @return true if the experience type is a builder lead, false otherwise.
     */
    fun isZillowBuilderLeadExperienceType(): Boolean {
        // The null check comes first, so experienceType is smart-cast and fromId only receives a
        // non-null id.
        return experienceType != null &&
            CustomerConversionExperienceType.fromId(experienceType) ==
            CustomerConversionExperienceType.NEW_CONSTRUCTION_BUILDER
    }
}
