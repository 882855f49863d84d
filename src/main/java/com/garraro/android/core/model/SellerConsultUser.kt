/*
 * Two request-received flags, both false when omitted.
 */
package com.garraro.android.core.model

data class SellerConsultUser(
    val partnerRequestReceived: Boolean = false,
    val requestReceived: Boolean = false,
)
