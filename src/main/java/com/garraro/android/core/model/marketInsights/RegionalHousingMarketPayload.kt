/*
 * Top of the regional market JSON: a region name plus its metrics, each holding dated entries.
 */
package com.garraro.android.core.model.marketInsights

import com.google.gson.annotations.SerializedName

data class RegionalHousingMarketPayload(
    @SerializedName("metrics") val metrics: List<RegionalHousingMarketMetric>? = null,
    @SerializedName("regionName") val regionName: String? = null
)
