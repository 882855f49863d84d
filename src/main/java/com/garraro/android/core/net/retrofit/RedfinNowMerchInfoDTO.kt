/*
 * Carries a domain purchase estimate and a flag saying whether to display it.
 */
package com.garraro.android.core.net.retrofit

import com.garraro.android.domain.model.redfinNow.RedfinNowPurchaseEstimate as networkRedfinNowPurchaseEstimate

data class RedfinNowMerchInfoDTO(
    val shouldBeDisplayed: Boolean,
    val estimate: networkRedfinNowPurchaseEstimate
)
