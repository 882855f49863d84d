/*
 * Carries nullable numeric aggregates parsed by Gson; each JSON key equals its property name, and
 * absent keys stay null.
 */
package com.garraro.android.core.model.marketInsights

import com.google.gson.annotations.SerializedName

data class CompeteAggs(
    @SerializedName("hhSaleToList")
    val hhSaleToList: Double? = null,
    @SerializedName("hhDom")
    val hhDom: Double? = null,
    @SerializedName("score")
    val score: Int? = null,
    @SerializedName("saleToList")
    val saleToList: Double? = null,
    @SerializedName("dom")
    val dom: Double? = null,
    @SerializedName("lookBack")
    val lookBack: Int? = null
)
