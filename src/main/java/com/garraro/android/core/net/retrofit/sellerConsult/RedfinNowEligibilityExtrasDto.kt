/*
 * Eligibility flags and a threshold; any field missing from the JSON stays null.
 */
package com.garraro.android.core.net.retrofit.sellerConsult

data class RedfinNowEligibilityExtrasDto(
        val isOutOfService: Boolean?,
        val mustConfirmPartnerService: Boolean?,
        val sellsideThreshold: Int?,
        val hasConcierge: Boolean?,
)
