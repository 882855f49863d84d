/*
 * Pairs a display flag with a purchase estimate.
 */
package com.garraro.android.net.retrofit

data class RedfinNowMerchInfoDTO(
        val shouldBeDisplayed: Boolean,
        val estimate: networkRedfinNowPurchaseEstimate,
)
