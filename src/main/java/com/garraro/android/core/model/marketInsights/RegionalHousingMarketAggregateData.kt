/*
 * One dated entry of a metric as read by Gson; value and yoy stay strings, not numbers.
 */
package com.garraro.android.core.model.marketInsights

import com.google.gson.annotations.SerializedName

data class RegionalHousingMarketAggregateData(
    @SerializedName("date") val date: String? = null,
    @SerializedName("value") val value: String? = null,
    @SerializedName("yoy") val yoy: String? = null
)
