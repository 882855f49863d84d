/*
 * Describes one entry of a region's nearby score list, with its name, URL and nested score
 * aggregates.
 */
package com.garraro.android.core.model.marketInsights

import com.google.gson.annotations.SerializedName

data class NearbyCompeteScore(
    @SerializedName("regionName")
    val regionName: String? = null,
    @SerializedName("regionUrl")
    val regionUrl: String? = null,
    @SerializedName("scoreAggs")
    val scoreAggs: NearbyScoreAggs? = null
)
