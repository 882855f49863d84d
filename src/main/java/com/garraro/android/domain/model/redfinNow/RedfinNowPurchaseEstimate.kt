/*
 * Serializable offer-range estimate for one property, given as low and high amounts, plus a
 * purchasable flag.
 */
package com.garraro.android.domain.model.redfinNow

import com.garraro.android.domain.model.Money
import java.io.Serializable

data class RedfinNowPurchaseEstimate(
    val propertyId: Long,
    val offerRangeLow: Money,
    val offerRangeHigh: Money,
    val isPurchasable: Boolean
) : Serializable
