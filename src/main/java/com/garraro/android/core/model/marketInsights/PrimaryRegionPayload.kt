/*
 * Gson-mapped pair of a region type code and a table id; either may be null.
 */
package com.garraro.android.core.model.marketInsights

import com.google.gson.annotations.SerializedName

data class PrimaryRegionPayload(
    @SerializedName("regionType") val regionType: Int? = null,
    @SerializedName("tableId") val tableId: Long? = null
)
