/*
 * Bundles business, community and builder info, each of which may be null.
 */
package com.garraro.android.feature.ldp.builder.service

data class ExperienceData (
    val businessInfo: BusinessInfo?,
    val communityInfo: CommunityInfo?,
    val builderInfo: BuilderInfo?
)
