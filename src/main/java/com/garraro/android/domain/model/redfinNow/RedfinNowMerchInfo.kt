/*
 * Serializable holder pairing a display flag with a purchase estimate.
 */
package com.garraro.android.domain.model.redfinNow

import java.io.Serializable

data class RedfinNowMerchInfo(
    val shouldDisplay: Boolean,
    val estimate: RedfinNowPurchaseEstimate
) : Serializable
