/*
 * Response model for on-market conversion info; its derived getters flatten nested experience data
 * into non-null values.
 */
package com.garraro.android.feature.ldp.builder.service

import com.garraro.android.model.CustomerConversionExperienceType

data class CustomerConversionInfoDTO(
    val experienceData: ExperienceData?,
    val experienceType: Int?,
) {
    val takingBuilderLeads: Boolean get() = experienceData?.takingBuilderLeads ?: false

    val phoneNumber: String get() = experienceData?.communityInfo?.phoneNumber ?: ""

    val builderName: String get() = experienceData?.builderName ?: ""

    /**
     * A null experienceType gives false before fromId is called; otherwise the id must resolve to
     * NEW_CONSTRUCTION_BUILDER.
     */
    fun isZillowBuilderLeadExperienceType() = experienceType.let { type ->
        type != null && CustomerConversionExperienceType.fromId(type) == CustomerConversionExperienceType.NEW_CONSTRUCTION_BUILDER
    }
}
