/*
 * A labeled metric with its value and a nullable list of dated aggregate entries, mapped by Gson.
 */
package com.garraro.android.core.model.marketInsights

import com.google.gson.annotations.SerializedName

data class RegionalHousingMarketMetric(
    @SerializedName("label") val label: String? = null,
    @SerializedName("value") val value: String? = null,
    @SerializedName("aggregateData") val aggregateData: List<RegionalHousingMarketAggregateData>? = null
)
