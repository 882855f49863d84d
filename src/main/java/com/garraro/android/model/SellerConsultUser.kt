/*
 * Records which consultation requests a user has submitted; both flags start false.
 */
package com.garraro.android.model

data class SellerConsultUser(
    val partnerRequestReceived: Boolean = false,
    val requestReceived: Boolean = false
)
