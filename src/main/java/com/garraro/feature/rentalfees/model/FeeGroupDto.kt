/*
 * Pairs a fee group's kind with an optional label and a nullable fee list.
 */
package com.garraro.feature.rentalfees.model

data class FeeGroupDto(
    val type: FeeGroupTypeDto,
    val displayName: String?,
    val fees: List<FeeDto>?
)
