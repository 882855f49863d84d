/*
 * Holds one set of nearby aggregate figures read from JSON by Gson. Each key is bound through
 * @SerializedName, so a property can be renamed without changing its JSON key, and every field may
 * be null.
 */
package com.garraro.android.core.model.marketInsights

import com.google.gson.annotations.SerializedName

data class NearbyScoreAggs(
    @SerializedName("hhSaleToList") val hhSaleToList: Double? = null,
    @SerializedName("hhDom") val hhDom: Double? = null,
    @SerializedName("numOffers") val numOffers: Double? = null,
    @SerializedName("score") val score: Int? = null,
    @SerializedName("saleToList") val saleToList: Double? = null,
    @SerializedName("dom") val dom: Double? = null,
    @SerializedName("waivedContingency") val waivedContingency: Double? = null,
    @SerializedName("lookBack") val lookBack: Int? = null
)
