/*
 * Groups builder, community, business and listing-agent details. Only communityBuilderInfo is
 * declared non-nullable, and every other field may be null.
 */
package com.garraro.android.core.feature.ldp.builder.service

data class ExperienceData(
    val communityBuilderInfo: CommunityInfo,
    val businessInfo: BusinessInfo?,
    val communityInfo: CommunityInfo?,
    val builderInfo: BuilderInfo?,
    val listingAgentName: String?,
    val brokerageName: String?,
    val listingAgentPhotoUrl: String?
)
