/*
 * Describes one fee; displayName, amount and options have no defaults and must be passed, even as
 * null, while the other fields default to null or false.
 */
package com.garraro.feature.rentalfees.model

data class FeeDto(
    val type: FeeTypeDto? = null,
    val displayName: String?,
    val amount: FeeAmountDto?,
    val counter: FeeCounterDto? = null,
    val zillowDisclaimers: List<String>? = null,
    val partnerDisclaimer: String? = null,
    val required: Boolean = false,
    val options: List<FeeOptionDto>?,
    val isOptional: Boolean = false,
)
