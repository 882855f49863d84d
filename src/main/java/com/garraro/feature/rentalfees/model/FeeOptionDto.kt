/*
 * One named option whose amount may be null, so callers must check.
 */
package com.garraro.feature.rentalfees.model

data class FeeOptionDto(
    val displayName: String,
    val amount: FeeAmountDto?
)
