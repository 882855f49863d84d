/*
 * Wraps an integer property type together with the nested region score details.
 */
package com.garraro.android.core.model.marketInsights

import com.google.gson.annotations.SerializedName

data class MarketInsightsInfoPayload(
    @SerializedName("propertyType")
    val propertyType: Int? = null,
    @SerializedName("competeScoreInfo")
    val competeScoreInfo: CompeteScoreInfo? = null
)
