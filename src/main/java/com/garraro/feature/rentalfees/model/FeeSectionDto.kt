/*
 * A section with an optional title and a non-null list of fee groups.
 */
package com.garraro.feature.rentalfees.model

data class FeeSectionDto(
    val displayName: String?,
    val feeGroup: List<FeeGroupDto>
)
