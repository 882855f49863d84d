/*
 * Holds one optional count that Gson reads from a snake_case JSON key.
 */
package com.garraro.android.core.model.marketInsights

import com.google.gson.annotations.SerializedName

data class AdditionalRegionAggs(
    @SerializedName("potential_buyer_count_180")
    val potentialBuyerCount180: Long? = null
)
