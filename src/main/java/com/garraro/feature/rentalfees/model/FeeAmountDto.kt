/*
 * Optional min, max and display text for a fee; each defaults to null.
 */
package com.garraro.feature.rentalfees.model

data class FeeAmountDto(
    val min: Double? = null,
    val max: Double? = null,
    val displayText: String? = null
)
