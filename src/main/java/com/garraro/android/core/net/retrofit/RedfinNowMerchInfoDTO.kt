package com.garraro.android.core.net.retrofit

/**
 * Both fields are non-null; estimate is required even when shouldBeDisplayed is false.
 */
data class RedfinNowMerchInfoDTO(
    val shouldBeDisplayed: Boolean,
    val estimate: networkRedfinNowPurchaseEstimate
)
