/*
 * Groups one listing's offer figures; all but the listing id and percentage may be null.
 */
package com.garraro.android.domain.model

class DirectOfferInfo(
    val listingId: Long,
    val sellerSavings: Money?,
    val unrepresentedBuyerCredit: Money?,
    val buySideCommissionPercentage: Double,
    val redfinRefund: Long?
)
