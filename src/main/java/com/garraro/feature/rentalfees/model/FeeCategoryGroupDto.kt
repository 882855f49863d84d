/*
 * Fee sections split into move-in, monthly and when-used groups; any may be null.
 */
package com.garraro.feature.rentalfees.model

data class FeeCategoryGroupDto(
    val moveIn: FeeSectionDto?,
    val monthly: FeeSectionDto?,
    val whenUsed: FeeSectionDto?
)
