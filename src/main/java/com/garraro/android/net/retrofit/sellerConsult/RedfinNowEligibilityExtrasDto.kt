package com.garraro.android.net.retrofit.sellerConsult

/**
 * tells you if a propertyId allows you to send to a seller consult / if we would like to accept a property sellside.
 * */
data class RedfinNowEligibilityExtrasDto(
    val isOutOfService: Boolean?,
    val mustConfirmPartnerService: Boolean?,
    val sellsideThreshold: Int?,
    val hasConcierge: Boolean?,
)
