/*
 * Groups a region's name, URL and type name with its aggregates, extra region aggregates and a
 * list of nearby region scores.
 */
package com.garraro.android.core.model.marketInsights

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so callers must handle a missing list or nested object.
 */
data class CompeteScoreInfo(
    @SerializedName("regionName")
    val regionName: String? = null,
    @SerializedName("regionUrl")
    val regionUrl: String? = null,
    @SerializedName("aggs")
    val aggs: CompeteAggs? = null,
    @SerializedName("additionalRegionAggs")
    val additionalRegionAggs: AdditionalRegionAggs? = null,
    @SerializedName("nearbyCompeteScores")
    val nearbyCompeteScores: List<NearbyCompeteScore>? = null,
    @SerializedName("regionTypeName")
    val regionTypeName: String? = null
)
