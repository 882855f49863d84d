/*
 * Counter bounds default to 1 and 10 only when omitted; an explicitly passed null stays null.
 */
package com.garraro.feature.rentalfees.model

data class FeeCounterDto(
    val min: Int? = 1,
    val max: Int? = 10
)
