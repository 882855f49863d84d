/*
 * Immutable promotion state that reports no promotions unless set otherwise.
 */
package com.garraro.android.core.listingdetails.viewmodel

data class SendRentalPromotionState(
    val hasPromotions: Boolean = false
)
